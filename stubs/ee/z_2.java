// Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name.
package ee;

public class z_2 extends kotlin.NoWhenBranchMatchedException {
}
