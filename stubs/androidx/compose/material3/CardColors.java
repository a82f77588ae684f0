// Stand-in for androidx.compose.material3.CardColors: not drawn.
package androidx.compose.material3;

public class CardColors {
}
