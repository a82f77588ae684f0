// Stand-in for androidx.compose.runtime.State under its source-level name in runtime.
package runtime;

public interface ComposeState<T> extends androidx.compose.runtime.State<T> {
}
