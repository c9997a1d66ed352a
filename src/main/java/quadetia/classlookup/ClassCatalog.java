package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class ClassCatalog {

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
        // The checked exception is kept as the cause of an unchecked NoClassDefFoundError, so
        // callers need not catch it.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Because T is erased, this rethrows the original throwable without any cast check.
    throw (T) t;
  }
}
