// Stand-in: shrunk name of FragmentComponentManager.FragmentComponentBuilderEntryPoint. The app has
// no Hilt fragments, so its component declares no fragment builder: a marker only.
package hd;

public interface f_2 {
}
