// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under a second name in d0.
package d0;

public interface KeyboardActionScope extends androidx.compose.foundation.text.KeyboardActionScope {
}
