// Stand-in for androidx.compose.foundation.layout.PaddingValues under its shrunk name.
package androidx.compose.foundation.layout;

public interface n1_2 extends PaddingValues {
}
