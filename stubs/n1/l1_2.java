// Stand-in for androidx.compose.ui.graphics.PathFillType under its shrunk name; a is its Companion (a NonZero, b EvenOdd).
package n1;

public final class l1_2 {
    public static final a_2 a = new a_2();

    public static final class a_2 {
        public int a() {
            return 0;
        }

        public int b() {
            return 1;
        }
    }
}
