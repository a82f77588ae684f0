// Stand-in for the Icons.Filled.Close getter under another name: a placeholder vector.
package filled;

public final class Destination {
    private static final s1.d_2 ICON = new s1.d_2("Close");

    public static s1.d_2 vector(k0.c_2.a_2 receiver) {
        return ICON;
    }
}
