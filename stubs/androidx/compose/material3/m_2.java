// Stand-in for androidx.compose.material3.ButtonKt under its shrunk name.
package androidx.compose.material3;

public final class m_2 extends ButtonKt {
}
