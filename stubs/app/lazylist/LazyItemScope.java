// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its source-level name in app.lazylist (c_2 and v.c_2 are
// its shrunk names).
package app.lazylist;

public interface LazyItemScope extends v.c_2 {
}
