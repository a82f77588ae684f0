// Stand-in for androidx.compose.ui.Alignment under a second name in g1; the same type as g1.c_2.
package g1;

public interface Alignment extends c_2 {
    /** Alignment.Companion's type under its compiled getter names (c_2.a is the one instance): e Center, g CenterHorizontally, h CenterStart, i CenterVertically, j End, k Start, o TopStart. */
    abstract class Companion {
        public abstract c_2.Any e();

        public abstract c_2.Any g();

        public abstract c_2.Any h();

        public abstract c_2.Any i();

        public abstract c_2.Any j();

        public abstract c_2.Any k();

        public abstract c_2.Any o();
    }
}
