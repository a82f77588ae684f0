// Stand-in for Play services' Feature under its shrunk name (an API feature an operation may require).
package n7;

public final class c_2 {
}
