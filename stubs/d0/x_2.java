// Stand-in for androidx.compose.foundation.text.KeyboardActions under its shrunk name, with the compiled
// default-argument constructor (onDone, onGo, onNext, onPrevious, onSearch, onSend).
package d0;

import androidx.compose.foundation.text.KeyboardActions;

public final class x_2 extends KeyboardActions {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public x_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, kotlin.jvm.functions.Function1 onNext,
            kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function1 onSend,
            int mask, Object marker) {
        super((mask & 1) != 0 ? null : onDone, (mask & 32) != 0 ? null : onSend);
    }
}
