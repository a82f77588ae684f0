// Stand-in for a kotlinx.coroutines type under its shrunk name, named only as what
// melmeVia.ReflectiveCaller returns; no member of it is called.
package kf;

public interface s2_2 {
}
