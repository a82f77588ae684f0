// Stand-in for androidx.compose.material3.CardElevation: not drawn.
package androidx.compose.material3;

public class CardElevation {
}
