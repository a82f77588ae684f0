// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState under its shrunk name.
package x;

public interface g0_2 {
}
