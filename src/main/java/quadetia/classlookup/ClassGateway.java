package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class ClassGateway {

  public static Class<?> cachedClass;

  public static Class<?> thirdClass;
  public static Class<?> firstClass;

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
        // The checked exception becomes an unchecked NoClassDefFoundError, so this method declares
        // no throws. The original failure is kept as the cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // T is erased, so nothing is checked and the throwable is rethrown unchanged.
    throw (T) t;
  }
}
