// Stand-in: shrunk name of kotlinx.coroutines.channels.BufferOverflow (a Kotlin enum, so each constant names the real one).
package mf;

import kotlinx.coroutines.channels.BufferOverflow;

public enum c_2 {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    public BufferOverflow real() {
        return BufferOverflow.valueOf(name());
    }
}
