// Stand-in for the consent SDK's precondition helper: a not-null check.
package h;

public final class a_2 {
    public static <T> T i(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
