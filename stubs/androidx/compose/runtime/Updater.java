// Stand-in for androidx.compose.runtime.Updater: a(composer) is the updater, b sets a value on the current node.
package androidx.compose.runtime;

public class Updater {
    public static u0.Composer a(Composer composer) {
        return (u0.Composer) composer;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.w(value, setter);
    }
}
