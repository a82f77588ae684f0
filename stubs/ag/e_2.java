// Stand-in: shrunk name of kotlinx.serialization.json.JsonBuilder, setting options on the real builder.
package ag;

import kotlinx.serialization.json.JsonBuilder;

public final class e_2 {
    public final JsonBuilder builder;

    public e_2(JsonBuilder builder) {
        this.builder = builder;
    }

    /** ignoreUnknownKeys */
    public void e(boolean value) {
        builder.setIgnoreUnknownKeys(value);
    }

    /** explicitNulls */
    public void d(boolean value) {
        builder.setExplicitNulls(value);
    }

    /** coerceInputValues */
    public void c(boolean value) {
        builder.setCoerceInputValues(value);
    }
}
