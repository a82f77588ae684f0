// Stand-in for androidx.compose.material.icons.Icons under another name: a_2.a is Icons.Filled.
package icons;

public interface Icons extends k0.c_2 {
    /** Icons.Filled. */
    final class Filled {
        public static final Filled INSTANCE = new Filled();
    }
}
