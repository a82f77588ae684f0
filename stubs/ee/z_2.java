// Stand-in: shrunk name of kotlin.NoWhenBranchMatchedException.
package ee;

public class z_2 extends kotlin.NoWhenBranchMatchedException {
}
