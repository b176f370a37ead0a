/* Stand-in for the newer data binding runtime's android.databinding.DynamicUtil (not in runtime 1.3.1); only what this app calls. */
package android.databinding;

/**
 * Helpers that generated bindings call on values read from expressions.
 */
public class DynamicUtil {
    /**
     * Unboxes a Boolean read from a binding expression; a null value counts as false.
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
