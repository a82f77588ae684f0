// Stand-in for androidx.compose.ui.node.ComposeUiNode under another name; Companion hands on to e2.g_2's.
package node;

import androidx.compose.ui.node.LayoutNode;

import functions.ComposeLambda2;
import functions.Function0;

public interface ComposeNodeFactory extends e2.g_2 {
    Companion Companion = new Companion();

    /** ComposeUiNode.Companion: the node constructor and the setters that Updater.set calls. */
    /** ComposeUiNode.Companion's type under its source-level name. */
    interface ComposeNodeCompanion {
        Function0<LayoutNode> getConstructor();

        ComposeLambda2<LayoutNode, Object, Object> getSetCompositeKeyHash();

        ComposeLambda2<LayoutNode, androidx.compose.ui.layout.MeasurePolicy, Object> getSetMeasurePolicy();

        ComposeLambda2<LayoutNode, androidx.compose.ui.Modifier, Object> getSetModifier();

        ComposeLambda2<LayoutNode, Object, Object> getSetResolvedCompositionLocals();
    }

    /**
     * Each getter builds a new lambda on every call, unlike Compose, whose Companion returns the
     * same stored function object each time; the lambdas only pass their arguments on.
     */
    final class Companion implements ComposeNodeCompanion {
        public Function0<LayoutNode> getConstructor() {
            return () -> d0.a().invoke();
        }

        public ComposeLambda2<LayoutNode, Object, Object> getSetCompositeKeyHash() {
            return (node, hash) -> d0.b().invoke(node, hash);
        }

        public ComposeLambda2<LayoutNode, androidx.compose.ui.layout.MeasurePolicy, Object> getSetMeasurePolicy() {
            return (node, policy) -> d0.c().invoke(node, policy);
        }

        public ComposeLambda2<LayoutNode, androidx.compose.ui.Modifier, Object> getSetModifier() {
            return (node, modifier) -> d0.d().invoke(node, modifier);
        }

        public ComposeLambda2<LayoutNode, Object, Object> getSetResolvedCompositionLocals() {
            return (node, locals) -> d0.e().invoke(node, locals);
        }
    }
}
