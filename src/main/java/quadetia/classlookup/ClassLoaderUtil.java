package quadetia.classlookup;

/**
 * Class lookup utility.
 */
public class ClassLoaderUtil {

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
        // A name that cannot be found surfaces as NoClassDefFoundError with the original exception
        // attached as its cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The generic cast is erased, so checked throwables escape without being declared.
    throw (T) t;
  }
}
