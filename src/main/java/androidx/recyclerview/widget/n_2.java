package androidx.recyclerview.widget;

/** Checks an int enum value: 0 stands for a null enum and is rejected. */
public final class n_2 {
    public static void d(int value, String name) {
        if (value == 0) throw new NullPointerException(name);
    }
}
