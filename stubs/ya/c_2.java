// Stand-in: shrunk name of the kotlinx-serialization converter's factory (Json.asConverterFactory).
package ya;

import retrofit2.Converter;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class c_2 {
    private c_2() {
    }

    /** create(Json, MediaType) */
    public static Converter.Factory a(ag.b_2 json, dg.x_2 mediaType) {
        return KotlinSerializationConverterFactory.create(json.json, mediaType.mediaType);
    }
}
