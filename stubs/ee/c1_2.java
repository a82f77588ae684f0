// Stand-in: shrunk name of kotlin.Unit, the value that compiled lambdas return.
package ee;

public final class c1_2 {
    public static final c1_2 a = new c1_2();

    private c1_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
