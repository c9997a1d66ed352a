/*
 * Loads a class by name via Class.forName, turning a missing class into an unchecked
 * NoClassDefFoundError; the static primaryClass field is not assigned here.
 */
package quadetia.reflect;

public class ClassLookupR2 {
    public static Class primaryClass;

    public static Class lookupClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException classNotFoundException) {
                // initCause keeps the ClassNotFoundException as the cause, so traces show the
                // failing name.
                throw new NoClassDefFoundError().initCause(classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            throw ClassLookupR2.rethrow(throwable);
        }
    }

    // Throws the given throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
