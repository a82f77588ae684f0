/*
 * Pure timing helpers for decoded audio: how far the audio's length runs past the time already
 * played, which sample indices a time window covers after an offset, and a rounded per-rate count
 * for one MIME type.
 */
package pronunciation;

import kotlin.text.y_2;

import math.MathUtils;
import ranges.IntSpan;
import ranges.RangeUtils;

public final class AudioMath {
    public static final AudioMath INSTANCE = new AudioMath();

    /**
     * Audio length in ms minus playedMs, floored at 0; e.g. 48000 samples at a rate of 16000 is
     * 3000 ms, so 2500 ms played gives 500.
     */
    public static double excessDelay(int sampleCount, int sampleRate, int playedMs) {
        if (sampleRate <= 0) return 0.0;
        return Math.max(0.0, ((double) sampleCount * 1000.0) / (double) sampleRate - (double) playedMs);
    }

    /**
     * Window 100–200 ms with offset 50 at rate 16000 gives floor(2400) and ceil(4000), each
     * clamped to [0, sampleCount]; null when the clamped span is empty, e.g. a window wholly past
     * the end.
     */
    public static IntSpan sampleRangeFor(TimeWindow window, int offsetMs, int sampleRate, int sampleCount) {
        internal.Intrinsics.f(window, "window");
        if (sampleRate <= 0 || sampleCount <= 0) return null;
        int start = RangeUtils.clampInt((int) Math.floor(((window.getStartMs() + (double) offsetMs) * sampleRate) / 1000.0), 0, sampleCount);
        int end = RangeUtils.clampInt((int) Math.ceil(((window.getEndMs() + (double) offsetMs) * sampleRate) / 1000.0), 0, sampleCount);
        return end <= start ? null : RangeUtils.until(start, end);
    }

    // Only AAC ("audio/mp4a-latm") gets a non-zero count.
    public static int frameCountFor(String mimeType, int sampleRate) {
        if (mimeType != null && y_2.t(mimeType, "audio/mp4a-latm", true) && sampleRate > 0) return MathUtils.roundToInt(2.112E06 / sampleRate);
        return 0;
    }
}
