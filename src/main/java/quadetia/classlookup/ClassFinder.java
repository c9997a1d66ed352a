package quadetia.classlookup;

/**
 * Class lookup utility.
 */
public class ClassFinder {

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
        // This keeps the checked exception as the cause, so its message and stack survive under
        // the unchecked error.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The erased cast never fails. The declared return type only lets callers write "throw".
    throw (T) t;
  }
}
