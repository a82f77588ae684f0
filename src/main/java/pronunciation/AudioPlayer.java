/*
 * Plays a slice of decoded PCM through a single stored AudioTrack. playSegment first calls
 * stopPlayback and then cuts the interleaved samples for the requested frames, keeping only two
 * channels when there are more. It writes the slice to a new static-mode track, starts it, and
 * stores it in track so that the next stopPlayback can stop and release it.
 */
package pronunciation;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import df.f_2;

import ee.Result;
import ee.ResultKt;
import ee.Unit;

import kotlin.collections.n_2;
import kotlin.collections.z_2;

import xe.Intrinsics;

public final class AudioPlayer {
    public AudioTrack track;

    /** Keeps only the first two channels of each interleaved frame. */
    public final short[] pickStereoChannels(short[] samples, int channels) {
        // The frame count is samples.length / channels, e.g. 12 samples of 6 channels give 2
        // frames that read source indices 0, 1, 6 and 7.
        short[] stereo = new short[(samples.length / channels) * 2];
        int length = stereo.length;
        for (int index = 0; index < length; index++) {
            stereo[index] = samples[((index / 2) * channels) + (index % 2)];
        }
        return stereo;
    }

    public final long playSegment(PcmBuffer pcm, f_2 frames) {
        short[] output;
        Intrinsics.f(pcm, "pcm");
        Intrinsics.f(frames, "frames");
        stopPlayback();
        // Both bounds are multiplied by the channel count, so they fall on frame boundaries of the
        // interleaved samples.
        short[] segment = n_2.r(pcm.getSamples(), frames.p() * pcm.getChannels(), (frames.q() + 1) * pcm.getChannels());
        // 12 is the stereo channel mask, 4 the mono one
        int channelMask = pcm.getChannels() >= 2 ? 12 : 4;
        if (pcm.getChannels() > 2) {
            output = pickStereoChannels(segment, pcm.getChannels());
        } else {
            output = segment;
        }
        // Transfer mode 0 is static: the buffer holds the whole output at 2 bytes per 16-bit
        // sample, and the single write fills it before play.
        AudioTrack build = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(pcm.getSampleRate()).setChannelMask(channelMask).build()).setTransferMode(0).setBufferSizeInBytes(output.length * 2).build();
        Intrinsics.e(build, "build(...)");
        try {
            build.write(output, 0, output.length);
            build.play();
        } catch (Throwable e) {
            build.release();
            throw e;
        }
        this.track = build;
        // The result is z_2.R(frames) times 1000 over the sample rate, e.g. 8000 at 16000 Hz gives
        // 500.
        return (z_2.R(frames) * 1000L) / pcm.getSampleRate();
    }

    public final void stopPlayback() {
        AudioTrack audioTrack = this.track;
        if (audioTrack != null) {
            // A failing stop is swallowed so that release still runs and track is cleared.
            try {
                Result.Companion companion = Result.b;
                audioTrack.stop();
                Result.b(Unit.a);
            } catch (Throwable e) {
                Result.Companion companion2 = Result.b;
                Result.b(ResultKt.createFailure(e));
            }
            audioTrack.release();
        }
        this.track = null;
    }
}
