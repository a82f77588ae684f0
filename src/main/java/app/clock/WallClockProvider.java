/*
 * Singleton provider whose get and provideWallClock each build a fresh WallClock through
 * ClockModule and pass it, with a null-return message, through b7.h_2.c.
 */
package app.clock;

public final class WallClockProvider implements b7.d_2 {

    public static WallClockProvider create() {
        return InstanceHolder.get();
    }

    public static Clock provideWallClock() {
        return b7.h_2.c(ClockModule.createWallClock(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Clock get() {
        return provideWallClock();
    }

    /**
     * Nested holder; INSTANCE is created when the holder class is first initialised.
     */
    public static abstract class InstanceHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();

        public static WallClockProvider get() {
            return INSTANCE;
        }
    }
}
