// Stand-in for androidx.compose.ui.ComposedModifierKt: e is materializeModifier, which has nothing to resolve here.
package androidx.compose.ui;

public class ComposedModifierKt {
    public static d_2 e(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return (d_2) modifier;
    }

    /** materialize, as some compiled callers name it. */
    public static d_2 materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }

    public static d_2 materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return e(composer, modifier);
    }
}
