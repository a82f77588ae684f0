// Stand-in for coil's AsyncImagePainter under its shrunk name: b_2 is its State, c_2 Loading and b_3 Error.
package e6;

public final class f_2 {
    public interface b_2 {
        final class c_2 implements b_2 {
        }

        final class b_3 implements b_2 {
        }
    }
}
