package quadetia.classlookup;

/**
 * Loads a class by name.
 */
public class ClassLocator {

  public static Class<?> firstClass;
  public static Class<?> secondClass;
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
        // Only ClassNotFoundException is converted. Loading or linkage errors from forName pass
        // through to the outer catch as they are.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast to T is unchecked and erased. Any throwable leaves here as its own type.
    throw (T) t;
  }
}
