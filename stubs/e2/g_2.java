// Stand-in for androidx.compose.ui.node.ComposeUiNode under its shrunk name; d0 is its Companion.
package e2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public interface g_2 extends androidx.compose.ui.node.ComposeUiNode {
    a_2 d0 = new a_2();

    /** ComposeUiNode.Companion: the node constructor and the setters that Updater.set calls. */
    class a_2 {
        /** getConstructor. */
        public we.Function0<LayoutNode> a() {
            return LayoutNode::new;
        }

        /** getSetCompositeKeyHash. */
        public we.p_2<LayoutNode, Object, ee.c1_2> b() {
            return (node, hash) -> ee.c1_2.a;
        }

        /** getSetMeasurePolicy. */
        public we.p_2<LayoutNode, MeasurePolicy, ee.c1_2> c() {
            return (node, policy) -> {
                node.setPolicy(policy);
                return ee.c1_2.a;
            };
        }

        /** getSetModifier. */
        public we.p_2<LayoutNode, Modifier, ee.c1_2> d() {
            return (node, modifier) -> {
                LayoutNode.applyModifier(node.group(), modifier);
                return ee.c1_2.a;
            };
        }

        /** getSetResolvedCompositionLocals. */
        public we.p_2<LayoutNode, Object, ee.c1_2> e() {
            return (node, locals) -> ee.c1_2.a;
        }
    }
}
