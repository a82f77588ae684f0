// Stand-in for androidx.compose.foundation.shape.CornerBasedShape.
package androidx.compose.foundation.shape;

/**
 * An empty interface here; Compose's class holds four corner sizes.
 */
public interface CornerBasedShape extends androidx.compose.ui.graphics.Shape {
}
