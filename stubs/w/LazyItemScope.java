// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under a name in w: the scope a lazy list gives its items,
// an app.lazylist.LazyItemScope.
package w;

public interface LazyItemScope extends app.lazylist.LazyItemScope {
}
