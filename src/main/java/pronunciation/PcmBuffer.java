/*
 * Holds 16-bit PCM samples with their sample rate, channel count and a nullable label.
 */
package pronunciation;

public final class PcmBuffer {
    public final short[] samples;
    public final int sampleRate;
    public final int channels;
    public final String label;

    public PcmBuffer(short[] sArr, int sampleRate, int channels, String str) {
        internal.Intrinsics.f(sArr, "samples");
        this.samples = sArr;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.label = str;
    }

    public final int getChannels() {
        return this.channels;
    }

    /**
     * Integer division drops an incomplete last frame, e.g. 1001 samples over 2 channels give 500;
     * a channel count of 0 or less gives 0 instead of dividing by zero.
     */
    public final int getFrameCount() {
        int channels = this.channels;
        if (channels <= 0) return 0;
        return this.samples.length / channels;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final short[] getSamples() {
        return this.samples;
    }
}
