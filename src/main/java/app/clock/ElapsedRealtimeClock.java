/*
 * Clock returning milliseconds since boot via SystemClock.elapsedRealtime, counting deep sleep.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock{
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
