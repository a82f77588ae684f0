// Stand-in for androidx.compose.ui.semantics.Role: the boxed role value.
package androidx.compose.ui.semantics;

public class Role {
    public static final k2.h_2 Button = k2.h_2.h(0);
    public static final k2.h_2 Tab = k2.h_2.h(4);
    public final int value;

    protected Role(int value) {
        this.value = value;
    }
}
