// Stand-in for androidx.compose.material.icons.Icons.AutoMirrored.Filled under another name.
package icons;

public final class MirroredIcons {
    public static final MirroredIcons INSTANCE = new MirroredIcons();

    /** Icons.AutoMirrored.Filled, as callers that name MirroredIcons.Filled reach it. */
    public static final class Filled {
        public static final Filled INSTANCE = new Filled();
    }
}
