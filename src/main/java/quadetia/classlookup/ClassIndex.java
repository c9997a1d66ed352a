package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class ClassIndex {

  public static Class<?> firstClass;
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
        // Wrapping keeps the original exception as the cause and turns a checked failure into an
        // error, so no throws clause is needed.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The erased cast rethrows the throwable unchanged.
    throw (T) t;
  }
}
