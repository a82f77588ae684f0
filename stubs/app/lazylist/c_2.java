// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its shrunk name.
package app.lazylist;

public interface c_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
