package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class TypeFinder {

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
        // The checked exception is converted to an unchecked error and kept as its cause, so this
        // method declares no throws.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The unchecked cast is erased, so the throwable passes through unchanged.
    throw (T) t;
  }
}
