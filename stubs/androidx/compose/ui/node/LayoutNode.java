// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the compiled layout, shown as one view group.
package androidx.compose.ui.node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutElement;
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

    /** Offers a node's custom accessibility actions (ids from 0x7f0f0000 on, in order) and runs the one asked for. */
    private static final class CustomActionsDelegate extends View.AccessibilityDelegate {
        private static final int FIRST_ID = 0x7f0f0000;
        private final java.util.List<androidx.compose.ui.semantics.CustomAccessibilityAction> actions;

        CustomActionsDelegate(java.util.List<androidx.compose.ui.semantics.CustomAccessibilityAction> actions) {
            this.actions = actions;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            for (int i = 0; i < actions.size(); i++) {
                info.addAction(new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(FIRST_ID + i, actions.get(i).getLabel()));
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
            int index = action - FIRST_ID;
            if (index >= 0 && index < actions.size()) {
                return actions.get(index).getAction().invoke();
            }
            return super.performAccessibilityAction(host, action, args);
        }
    }

    /**
     * Reads clicks, content descriptions, custom accessibility actions and layout blocks (a view they do
     * not place is hidden) off modifier; sizes, padding and drawing are ignored.
     */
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
                SemanticsElement semantics = (SemanticsElement) element;
                view.setContentDescription(semantics.getContentDescription());
                if (!semantics.getCustomActions().isEmpty()) {
                    view.setAccessibilityDelegate(new CustomActionsDelegate(semantics.getCustomActions()));
                }
            } else if (element instanceof LayoutElement
                    && !((LayoutElement) element).places(view.getResources().getDisplayMetrics().density)) {
                view.setVisibility(View.GONE);
            }
            return null;
        });
    }
}
