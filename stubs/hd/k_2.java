// Stand-in: shrunk name of ViewComponentManager.ViewComponentBuilderEntryPoint. The app has no
// Hilt views, so its component declares no view builder: a marker only.
package hd;

public interface k_2 {
}
