// Stand-in: shrunk name of kotlin.Pair as the Java code holds it. kotlin.Pair is final, so this
// wraps one and hands it out as a Supplier, which the kotlin.collections stand-ins (loaded outside
// Robolectric's sandbox) can take without naming this class.
package ee;

import java.util.function.Supplier;

public final class e0_2 implements Supplier<kotlin.Pair> {
    private final kotlin.Pair pair;

    public e0_2(kotlin.Pair pair) {
        this.pair = pair;
    }

    @Override
    public kotlin.Pair get() {
        return pair;
    }
}
