// Stand-in for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class m2_2 extends WindowInsetsPadding_androidKt {
}
