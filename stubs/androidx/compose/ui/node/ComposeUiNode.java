// Stand-in for androidx.compose.ui.node.ComposeUiNode: what the compiled layout calls set up; see LayoutNode.
package androidx.compose.ui.node;

public interface ComposeUiNode {
}
