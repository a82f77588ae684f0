// Stand-in for the material icons' Refresh getter under its shrunk name: a placeholder vector.
package n0;

public final class w0_2 {
    /** Icons.Filled.Refresh. */
    public static s1.d_2 a(k0.c_2.a_2 filled) {
        return new s1.d_2("Refresh");
    }
}
