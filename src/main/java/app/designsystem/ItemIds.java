/*
 * Holds two consecutive int ids as mutable static fields.
 */
package app.designsystem;

public abstract class ItemIds {
    public static int firstRowId = 2131362239;
    public static int secondRowId = 2131362240;
}
