/*
 * Holds eight mutable static int ids whose values rise by one from itemOne through itemEight; they
 * are not final, so they can be reassigned.
 */
package app.designsystem;

public abstract class ViewIds {
    public static int itemOne = 2131296256;
    public static int itemTwo = 2131296257;
    public static int itemThree = 2131296258;
    public static int itemFour = 2131296259;
    public static int itemFive = 2131296260;
    public static int itemSix = 2131296261;
    public static int itemSeven = 2131296262;
    public static int itemEight = 2131296263;
}
