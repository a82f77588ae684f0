// Stand-in for androidx.compose.foundation.layout.BoxScope under its shrunk name.
package androidx.compose.foundation.layout;

public interface k_2 extends BoxScope {
}
