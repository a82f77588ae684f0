// Stand-in for coil's SubcomposeAsyncImageScope under its shrunk name.
package e6;

public interface b0_2 {
}
