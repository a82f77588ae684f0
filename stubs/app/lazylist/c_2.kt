// Stand-in for the shrunk name of androidx.compose.foundation.lazy.LazyItemScope (a lazy list item's receiver).
package app.lazylist

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
