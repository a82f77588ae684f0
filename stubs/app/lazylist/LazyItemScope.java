// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its source-level name in app.lazylist.
package app.lazylist;

public interface LazyItemScope extends c_2 {
}
