// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its shrunk name.
package androidx.compose.foundation.layout;

public class l_2 extends BoxScopeInstance {
}
