// Stand-in for androidx.compose.runtime.Composer under its source-level member names: the one composer (u0.Composer extends it).
package runtime;

public class Composer extends u0.s_2 {
    public static final Companion Companion = new Companion();

    protected Composer(android.content.Context context, kotlin.jvm.functions.Function0<?> content) {
        super(context, content);
    }

    /** Composer.Companion: getEmpty() is what rememberedValue gives for an empty slot. */
    public static final class Companion {
        public Object getEmpty() {
            return EMPTY;
        }
    }

    public Composer startRestartGroup(int key) {
        p(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        return null;
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return LocalMap.EMPTY;
    }

    public void createNode(functions.Function0<?> factory) {
        B(factory);
    }

    public void apply(Object value, functions.Function2<?, ?, ?> block) {
        w(value, block);
    }

    /** startNode: nodes start in createNode. */
    public void startNode() {
    }

    /** startReplaceableGroup. */
    public void startReplaceableGroup(int key) {
    }

    /** endReplaceableGroup. */
    public void endReplaceableGroup() {
    }

    /** startDefaults. */
    public void startDefaults() {
    }

    /** endDefaults. */
    public void endDefaults() {
    }

    /** getDefaultsInvalid. */
    public boolean getDefaultsInvalid() {
        return F();
    }
}
