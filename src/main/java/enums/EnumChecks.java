/*
 * Null-check for enums stored as ints: a 0 throws NullPointerException carrying the given name.
 */
package enums;

/** Checks an int enum value: 0 stands for a null enum and is rejected. */
public final class EnumChecks {
    public static void checkNotNull(int value, String name) {
        if (value == 0) throw new NullPointerException(name);
    }
}
