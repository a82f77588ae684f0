// Stand-in: shrunk name of kotlinx.serialization.json.Json (sealed, so wrapped: json is the real instance).
package ag;

import kotlinx.serialization.json.Json;

public final class b_2 {
    public final Json json;

    public b_2(Json json) {
        this.json = json;
    }
}
