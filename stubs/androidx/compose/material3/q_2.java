// Stand-in for androidx.compose.material3.CardKt under its shrunk name.
package androidx.compose.material3;

public final class q_2 extends CardKt {
}
