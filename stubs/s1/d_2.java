// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its shrunk name.
package s1;

public final class d_2 extends androidx.compose.ui.graphics.vector.ImageVector {
    public d_2(String name) {
        super(name);
    }

    /** ImageVector.Builder. */
    public static final class a_2 {
        private final String name;

        public a_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
                int tintBlendMode, boolean autoMirror, int mask, xe.k_2 marker) {
            this.name = name;
        }

        /** addPath$default: paths are not drawn. */
        public static a_2 d(a_2 builder, java.util.List<?> pathData, int pathFillType, String name, n1.b0_2 fill, float fillAlpha,
                n1.b0_2 stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
                float trimPathStart, float trimPathEnd, float trimPathOffset, int mask, Object marker) {
            // Unlike the library's addPath, which adds the path to the vector being built, this
            // drops it.
            return builder;
        }

        /** build. */
        public d_2 f() {
            return new d_2(name);
        }
    }
}
