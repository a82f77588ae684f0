// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the compiled layout, shown as one view group.
package androidx.compose.ui.node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsElement;

public final class LayoutNode implements e2.g_2 {
    public LayoutNode parent;
    public Context context;
    public ViewGroup view;

    /** The measure policy chooses the view: a LinearLayout for a row or column, else a FrameLayout. */
    public void setPolicy(MeasurePolicy policy) {
        if (view == null) {
            attach(policy.newGroup(context));
        }
    }

    /** This node's view, made a FrameLayout when no policy chose one. */
    public ViewGroup group() {
        if (view == null) {
            attach(new FrameLayout(context));
        }
        return view;
    }

    private void attach(ViewGroup group) {
        view = group;
        parent.group().addView(group);
    }

    /** Reads clicks and content descriptions off modifier; sizes, padding and drawing are ignored. */
    public static void applyModifier(View view, Modifier modifier) {
        if (modifier == null) {
            return;
        }
        modifier.foldIn(null, (unused, element) -> {
            if (element instanceof ClickableElement) {
                ClickableElement click = (ClickableElement) element;
                view.setEnabled(click.getEnabled());
                view.setOnClickListener(v -> click.getOnClick().invoke());
                if (click.getOnLongClick() != null) {
                    view.setOnLongClickListener(v -> {
                        click.getOnLongClick().invoke();
                        return true;
                    });
                }
            } else if (element instanceof SemanticsElement) {
                view.setContentDescription(((SemanticsElement) element).getContentDescription());
            }
            return null;
        });
    }
}
