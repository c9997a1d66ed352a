package quadetia.classlookup;

/**
 * Class lookup utility.
 */
public class ClassAccess {

  public static Class<?> cachedClass;

  /**
   * Loads the class with the given name; a missing class is thrown as a
   * {@link NoClassDefFoundError}.
   *
   * @param className the class name to load
   * @return the loaded class
   */
  public static Class<?> getClassNullSafe(final String className) {
    try {
      try {
        // A null name makes forName throw NullPointerException, which the outer catch rethrows
        // unchanged.
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // A missing class becomes NoClassDefFoundError with the original exception kept as its
        // cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
