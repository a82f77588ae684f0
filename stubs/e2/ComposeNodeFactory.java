// Stand-in for androidx.compose.ui.node.ComposeUiNode under a third name in e2; d0 is its Companion, an e2.g_2.a_2.
package e2;

import androidx.compose.ui.node.LayoutNode;

public interface ComposeNodeFactory extends g_2 {
    a_2 d0 = new a_2();

    /** ComposeUiNode.Companion; b (getSetCompositeKeyHash) is typed as the we.ComposeLambda2 its callers hold. */
    final class a_2 extends g_2.a_2 {
        @Override
        public we.ComposeLambda2<LayoutNode, Object, ee.c1_2> b() {
            we.p_2<LayoutNode, Object, ee.c1_2> setter = super.b();
            return setter::o;
        }
    }
}
