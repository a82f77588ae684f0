// Stand-in for androidx.compose.ui.ExperimentalComposeUiApi under its shrunk name: a marker annotation here.
package g1;

public @interface f_2 {
}
