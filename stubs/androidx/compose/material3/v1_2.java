// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its shrunk name.
package androidx.compose.material3;

public final class v1_2 extends ProgressIndicatorKt {
}
