// Stand-in for androidx.compose.ui.layout.ContentScale under its shrunk name; a is its Companion (a Crop). Nothing is scaled.
package c2;

public interface k_2 {
    a_2 a = new a_2();

    final class a_2 {
        private static final k_2 CROP = new k_2() {
        };

        public k_2 a() {
            return CROP;
        }
    }
}
