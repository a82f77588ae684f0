// Stand-in for androidx.compose.material3.TextFieldDefaults under its shrunk name.
package androidx.compose.material3;

public final class r1_2 extends TextFieldDefaults {
}
