// Stand-in for kotlin.Unit under a second shrunk name; the same type and instance as ee.c1_2.
package ee;

public final class Unit extends c1_2 {
    /** The one instance, as the compiled lambdas read it; the same as c1_2.a. */
    public static final Unit INSTANCE = one();

    /** Made in its own holder, so c1_2.a and INSTANCE are one instance whichever class loads first. */
    static Unit one() {
        return One.VALUE;
    }

    private static final class One {
        static final Unit VALUE = new Unit();
    }
}
