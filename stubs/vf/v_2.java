// Stand-in for kotlinx.serialization.SerializationStrategy under its shrunk name: hands each call on to the real strategy it wraps.
package vf;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class v_2<T> implements SerializationStrategy<T> {
    public final SerializationStrategy<T> strategy;

    public v_2(SerializationStrategy<T> strategy) {
        this.strategy = strategy;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return strategy.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        strategy.serialize(encoder, value);
    }
}
