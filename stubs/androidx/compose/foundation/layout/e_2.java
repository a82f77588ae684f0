// Stand-in for androidx.compose.foundation.layout.Arrangement under its shrunk name; a is its instance.
package androidx.compose.foundation.layout;

public final class e_2 extends Arrangement {
    /** Arrangement.HorizontalOrVertical. */
    public interface f_2 extends HorizontalOrVertical, e_3, m_2 {
    }

    /** Arrangement.Vertical. */
    public interface m_2 extends Vertical {
    }
}
