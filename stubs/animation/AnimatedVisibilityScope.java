// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under another name: the same scope.
package animation;

public interface AnimatedVisibilityScope extends androidx.compose.animation.AnimatedVisibilityScope {
}
