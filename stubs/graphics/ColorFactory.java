// Stand-in for androidx.compose.ui.graphics.ColorKt under a third name: Color(argb) packs a color, as graphics.ColorKt does.
package graphics;

public class ColorFactory extends ColorKt {
}
