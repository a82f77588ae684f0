// Stand-in for androidx.compose.ui.node.ComposeUiNode: what the compiled layout calls set up; see LayoutNode.
package androidx.compose.ui.node;

public interface ComposeUiNode {
    /** ComposeUiNode.Companion under its source-level name; hands on to e2.g_2's. */
    Companion Companion = new Companion();

    final class Companion {
        public kotlin.jvm.functions.Function0<LayoutNode> getConstructor() {
            return e2.g_2.d0.a();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, androidx.compose.ui.layout.MeasurePolicy, ?> getSetMeasurePolicy() {
            return e2.g_2.d0.c();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, Object, ?> getSetResolvedCompositionLocals() {
            return e2.g_2.d0.e();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, Object, ?> getSetCompositeKeyHash() {
            return e2.g_2.d0.b();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, androidx.compose.ui.Modifier, ?> getSetModifier() {
            return e2.g_2.d0.d();
        }

        /** The getters above under their compiled names: a getConstructor, b getSetCompositeKeyHash, c getSetMeasurePolicy, d getSetModifier, e getSetResolvedCompositionLocals. */
        public kotlin.jvm.functions.Function0<LayoutNode> a() {
            return getConstructor();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, Object, ?> b() {
            return getSetCompositeKeyHash();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, androidx.compose.ui.layout.MeasurePolicy, ?> c() {
            return getSetMeasurePolicy();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, androidx.compose.ui.Modifier, ?> d() {
            return getSetModifier();
        }

        public kotlin.jvm.functions.Function2<LayoutNode, Object, ?> e() {
            return getSetResolvedCompositionLocals();
        }
    }
}
