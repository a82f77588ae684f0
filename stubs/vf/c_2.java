// Stand-in for kotlinx.serialization.DeserializationStrategy under its shrunk name: hands each call on to the real strategy it wraps.
package vf;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class c_2<T> implements DeserializationStrategy<T> {
    public final DeserializationStrategy<T> strategy;

    public c_2(DeserializationStrategy<T> strategy) {
        this.strategy = strategy;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return strategy.getDescriptor();
    }

    @Override
    public T deserialize(Decoder decoder) {
        return strategy.deserialize(decoder);
    }
}
