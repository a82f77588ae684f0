// Stand-in: shrunk name of ServiceComponentManager.ServiceComponentBuilderEntryPoint. The app has
// no Hilt services, so its component declares no service builder: a marker only.
package hd;

public interface j_2 {
}
