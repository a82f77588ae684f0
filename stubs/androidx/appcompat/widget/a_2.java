package androidx.appcompat.widget;

/**
 * Stand-in for a shrinker-made helper that takes a value cast to a class the app never creates.
 * It does nothing with the value.
 */
public final class a_2 {
    public static void a(Object value) {
    }
}
