// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under a second shrunk name (app.lazylist.c_2 is the first).
package v;

public interface c_2 extends app.lazylist.c_2 {
}
