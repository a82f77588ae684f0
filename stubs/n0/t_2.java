// Stand-in for the material icons' Close getter under its shrunk name: a placeholder vector.
package n0;

public final class t_2 {
    /** Icons.Filled.Close. */
    public static s1.d_2 a(k0.c_2.a_2 filled) {
        return new s1.d_2("Close");
    }
}
