// Stand-in for androidx.compose.ui.node.ComposeUiNode under a second name in e2; d0 is its Companion, an e2.g_2.a_2.
package e2;

import androidx.compose.ui.node.LayoutNode;

public interface ComposeUiNode extends g_2 {
    Companion d0 = new Companion();

    /** ComposeUiNode.Companion; b (getSetCompositeKeyHash) is typed as the we.Function2 its callers hold. */
    final class Companion extends g_2.a_2 {
        @Override
        public we.Function2<LayoutNode, Object, ee.c1_2> b() {
            we.p_2<LayoutNode, Object, ee.c1_2> setter = super.b();
            return new we.Function2<LayoutNode, Object, ee.c1_2>() {
                @Override
                public ee.c1_2 o(LayoutNode node, Object value) {
                    return setter.o(node, value);
                }
            };
        }
    }
}
