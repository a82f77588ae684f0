// Stand-in for androidx.compose.material3.ButtonColors: container and content colors, not drawn.
package androidx.compose.material3;

public class ButtonColors {
}
