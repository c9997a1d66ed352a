package quadetia.classlookup;

/**
 * Type lookup utility.
 */
public class TypeResolver {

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
        // Turns the checked lookup failure into an error that needs no throws clause, with the
        // original exception as its cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Erasure makes this cast a no-op, and the original throwable is rethrown.
    throw (T) t;
  }
}
