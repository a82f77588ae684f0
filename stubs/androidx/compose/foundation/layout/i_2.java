// Stand-in for androidx.compose.foundation.layout.BoxKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class i_2 extends BoxKt {
}
