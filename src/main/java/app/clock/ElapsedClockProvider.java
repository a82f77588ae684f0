/*
 * Singleton provider whose get and provideElapsedClock each build a fresh ElapsedRealtimeClock
 * through ClockModule and pass it, with a null-return message, through b7.h_2.c.
 */
package app.clock;

public final class ElapsedClockProvider implements b7.d_2 {

    public static ElapsedClockProvider create() {
        return InstanceHolder.get();
    }

    public static Clock provideElapsedClock() {
        return b7.h_2.c(ClockModule.createElapsedClock(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Clock get() {
        return provideElapsedClock();
    }

    /**
     * Nested holder; INSTANCE is created when the holder class is first initialised.
     */
    public static abstract class InstanceHolder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();

        public static ElapsedClockProvider get() {
            return INSTANCE;
        }
    }
}
