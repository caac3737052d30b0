/*
 * Formats an object's identity hash code as lowercase hex, for debug labels.
 */
package coroutine;

public final class DebugStrings {
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
