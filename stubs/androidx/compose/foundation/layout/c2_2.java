// Stand-in for androidx.compose.foundation.layout.SpacerKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class c2_2 extends SpacerKt {
}
