// Stand-in: shrunk name of kotlinx.serialization.json.JsonKt (the Json { } builder function).
package ag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class v_2 {
    private v_2() {
    }

    /** Json$default(from, builderAction) */
    public static b_2 b(Json from, Function1<? super e_2, ?> builderAction, int mask, Object marker) {
        // A null from also falls back to Json.Default here, where the library's function rejects
        // null.
        Json base = (mask & 1) != 0 || from == null ? Json.Default : from;
        Json real = JsonKt.Json(base, builder -> {
            builderAction.invoke(new e_2(builder));
            return Unit.INSTANCE;
        });
        return new b_2(real);
    }
}
