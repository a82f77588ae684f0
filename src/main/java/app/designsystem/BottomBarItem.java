/*
 * Immutable pair of a label and an icon whose equals, hashCode and toString all cover both fields,
 * so two items with the same label and equal icons compare and hash alike.
 */
package app.designsystem;

import s1.d_2;

import xe.t_2;

public final class BottomBarItem {
    public final d_2 icon;
    public final String label;

    /**
     * Both arguments pass through t_2.f before assignment. equals and hashCode use the fields
     * directly, so they are expected to be non-null.
     */
    public BottomBarItem(String label, d_2 icon) {
        t_2.f(label, "label");
        t_2.f(icon, "icon");
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomBarItem)) {
            return false;
        }
        BottomBarItem bottomBarItem = (BottomBarItem) other;
        return t_2.b(this.label, bottomBarItem.label) && t_2.b(this.icon, bottomBarItem.icon);
    }

    public final d_2 getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // With label hash h and icon hash k the result is 31*h + k, and int overflow wraps
        // silently.
        return (this.label.hashCode() * 31) + this.icon.hashCode();
    }

    @Override
    public String toString() {
        return "SolvanixBottomBarItem(label=" + this.label + ", icon=" + this.icon + ")";
    }
}
