package quadetia.classlookup;

/**
 * Loads a class by name.
 */
public class ClassDirectory {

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
        // Only ClassNotFoundException is wrapped here. Other failures from forName reach the outer
        // catch unchanged.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast to T is erased. The returned RuntimeException type only lets callers write "throw".
    throw (T) t;
  }
}
