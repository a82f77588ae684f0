/*
 * Static factories that create a new wall-time or elapsed-realtime Clock on every call.
 */
package app.clock;

public abstract class ClockModule {

    public static Clock createWallClock() {
        return new WallClock();
    }

    public static Clock createElapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
