package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class ClassSupplier {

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
        // Wrapping keeps the original exception as the cause, so callers see a
        // NoClassDefFoundError and the failed lookup beneath it.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The unchecked cast is erased, and the throwable passes through unchanged.
    throw (T) t;
  }
}
