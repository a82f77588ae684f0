// Stand-in for androidx.compose.material.icons.Icons under its shrunk name: a_2 is Icons.Filled, b_2 Icons.AutoMirrored.Filled.
package k0;

public interface c_2 {
    /** The Icons object, whose a() is Icons.Default. */
    c_2 a = androidx.compose.material.icons.Icons.INSTANCE;

    default a_2 a() {
        return a_2.a;
    }

    interface a_2 {
        a_2 a = androidx.compose.material.icons.Icons.Filled.INSTANCE;
    }

    interface b_2 {
        b_2 a = new b_2() {
        };
        /** The same object under its source-level name. */
        b_2 INSTANCE = a;
    }
}
