/*
 * Holds an action's title, destructive flag and click callback, all fixed at construction. equals
 * and hashCode use all three fields, so two actions with the same title and flag are unequal
 * unless their onClick values are equal.
 */
package app.designsystem;

import we.a_2;

public final class SheetAction {
    public final boolean destructive;
    public final a_2 onClick;
    public final String title;

    public SheetAction(String title, boolean destructive, a_2 onClick) {
        xe.t_2.f(title, "title");
        xe.t_2.f(onClick, "onClick");
        this.title = title;
        this.destructive = destructive;
        this.onClick = onClick;
    }

    /**
     * Bit 2 of defaultsMask forces destructive to false whatever value was passed; marker does not
     * affect the result.
     */
    public SheetAction(String title, boolean destructive, a_2 onClick, int defaultsMask, xe.k_2 marker) {
        this(title, (defaultsMask & 2) != 0 ? false : destructive, onClick);
    }

    public final boolean getDestructive() {
        return this.destructive;
    }

    public final a_2 getOnClick() {
        return this.onClick;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetAction)) {
            return false;
        }
        SheetAction sheetAction = (SheetAction) other;
        if (!xe.t_2.b(this.title, sheetAction.title)) {
            return false;
        }
        if (this.destructive != sheetAction.destructive) {
            return false;
        }
        return xe.t_2.b(this.onClick, sheetAction.onClick);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with a multiplier of 31, so equal
        // actions get equal hashes.
        return (((this.title.hashCode() * 31) + Boolean.hashCode(this.destructive)) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "SolvanixSheetAction(title=" + this.title + ", destructive=" + this.destructive + ", onClick=" + this.onClick + ")";
    }
}
