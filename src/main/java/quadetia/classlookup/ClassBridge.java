package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class ClassBridge {

  public static Class<?> cachedClass;
  public static Class<?> thirdClass;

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
        // Only ClassNotFoundException is converted to NoClassDefFoundError. The original is kept
        // as the cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      // Other errors from forName, and the one thrown just above, are rethrown without further
      // wrapping.
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The erased cast lets checked throwables escape undeclared.
    throw (T) t;
  }
}
