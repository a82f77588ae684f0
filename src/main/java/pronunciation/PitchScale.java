/*
 * Maps a pitch onto a fixed 180–360 scale and keeps three reference pitches.
 */
package pronunciation;

import java.util.List;

import kotlin.collections.r_2;

import ranges.RangeUtils;

public final class PitchScale {
    public static final PitchScale INSTANCE = new PitchScale();
    public static final List referencePitches = r_2.q(Double.valueOf(110.0d), Double.valueOf(150.0d), Double.valueOf(190.0d));
    // Compose stability flag.
    public static final int STABILITY = 8;

    public final double normalizePitch(double pitch) {
        // Clamps to 50–250 first, so 150 maps to 270 and the references 110, 150, 190 map to 234,
        // 270, 306.
        return 180.0d + ((RangeUtils.clampDouble(pitch, 50.0d, 250.0d) - 50.0d) / 200.0d) * 180.0d;
    }

    public final List getReferencePitches() {
        return referencePitches;
    }
}
