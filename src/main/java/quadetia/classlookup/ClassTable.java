package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class ClassTable {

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
        // A name that cannot be found is rethrown as NoClassDefFoundError, with the original
        // exception kept as the cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The unchecked, erased cast rethrows any throwable undeclared.
    throw (T) t;
  }
}
