package quadetia.classlookup;

/**
 * Class lookup utility.
 */
public class ClassBinder {

  public static Class<?> cachedClass;

  /**
   * Gets the class.
   *
   * @param className the class name
   * @return the class
   */
  public static Class<?> getClass(final String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        // The checked exception becomes an unchecked error carrying the original as its cause, so
        // callers need no throws clause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Erasure makes the cast a no-op, and the throwable is rethrown unchanged.
    throw (T) t;
  }
}
