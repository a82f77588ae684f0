// Stand-in for androidx.compose.material.icons.Icons under a second name in k0: the same Icons as k0.c_2 (a_2.a is Icons.Filled).
package k0;

public interface Icons extends c_2 {
}
