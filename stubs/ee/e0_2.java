// Stand-in for kotlin.Pair under its shrunk name (kotlin.Pair is final): a() and b() are its
// components, d() is second. As a Supplier it hands out the real kotlin.Pair, which the
// kotlin.collections stand-ins (loaded outside Robolectric's sandbox) take without naming this class.
package ee;

import java.util.function.Supplier;

public final class e0_2<A, B> implements Supplier<kotlin.Pair<A, B>> {
    public final A first;
    public final B second;

    public e0_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** component1. */
    public final A a() {
        return first;
    }

    /** component2. */
    public final B b() {
        return second;
    }

    public final B d() {
        return second;
    }

    @Override
    public kotlin.Pair<A, B> get() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e0_2 && java.util.Objects.equals(first, ((e0_2<?, ?>) other).first)
                && java.util.Objects.equals(second, ((e0_2<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return get().toString();
    }
}
