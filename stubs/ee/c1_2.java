// Stand-in for kotlin.Unit under its shrunk name; a is the one instance (an ee.Unit).
package ee;

public class c1_2 implements core.Unit, base.Unit, stdlib.Unit {
    public static final Unit a = Unit.one();

    c1_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
