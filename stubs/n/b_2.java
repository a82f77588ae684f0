// Stand-in for androidx.compose.animation.AnimatedContentScope under its shrunk name.
package n;

public interface b_2 extends androidx.compose.animation.AnimatedContentScope {
}
