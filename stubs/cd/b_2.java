// Stand-in: shrunk name of FragmentGetContextFix.FragmentGetContextFixEntryPoint, which only Hilt
// fragments ask for. The app has none: a marker only.
package cd;

public interface b_2 {
}
