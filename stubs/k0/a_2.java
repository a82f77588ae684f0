// Stand-in for androidx.compose.material.icons.Icons.AutoMirrored.Rounded under its shrunk name.
package k0;

public interface a_2 {
    a_2 a = new a_2() {
    };
}
