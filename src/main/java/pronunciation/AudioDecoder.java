/*
 * Decodes the first audio track of a recorded file into 16-bit PCM samples held in memory.
 * decodeAudio finds the track with a MediaExtractor, feeds its compressed samples to a MediaCodec
 * decoder, and collects every decoded byte. It then hands the bytes to toSamples, which turns
 * 16-bit or float PCM into a short array for the returned PcmBuffer. The ensureActive callback
 * runs once per pass of the decode loop, so the caller can abort a long decode by making it throw.
 * The extractor and codec are released on both normal and failing exits, and any throwable leaves
 * undeclared through sneakyThrow.
 */
package pronunciation;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import df.i_2;

import ee.Result;
import ee.ResultKt;
import ee.Unit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Iterator;

import kotlin.text.y_2;

import we.Function0;

import xe.Intrinsics;

public final class AudioDecoder {
    public static final AudioDecoder INSTANCE = new AudioDecoder();

    /**
     * Returns the samples together with the sample rate, channel count and mime of the decoded
     * track. A file with no matching track, an unknown mime or an unavailable buffer ends in an
     * IOException.
     */
    public static PcmBuffer decodeAudio(File file, Function0 ensureActive) {
        try {
            Object firstOrNull;
            Intrinsics.f(file, "file");
            Intrinsics.f(ensureActive, "ensureActive");
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                mediaExtractor.setDataSource(file.getAbsolutePath());
                // Scans track indices from 0 up to the track count and keeps the first one whose
                // mime is non-null and accepted by the y_2.E check with "audio/". If no track is
                // accepted, the result stays null.
                Iterable trackIndices = i_2.u(0, mediaExtractor.getTrackCount());
                Iterator it = trackIndices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        firstOrNull = null;
                        break;
                    }
                    Object next = it.next();
                    MediaFormat candidateFormat = mediaExtractor.getTrackFormat(((Number) next).intValue());
                    String candidateMime = candidateFormat.getString("mime");
                    if (candidateMime != null && y_2.E(candidateMime, "audio/", false, 2, null)) {
                        firstOrNull = next;
                        break;
                    }
                }
                Integer trackIndex = (Integer) firstOrNull;
                // Without a matching track there is nothing to decode, so this stops before any
                // codec is created.
                if (trackIndex == null) {
                    throw new IOException("录音里没有音轨");
                }
                int intValue = trackIndex.intValue();
                mediaExtractor.selectTrack(intValue);
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(intValue);
                Intrinsics.e(trackFormat, "getTrackFormat(...)");
                String mime = trackFormat.getString("mime");
                if (mime == null) {
                    throw new IOException("录音编码未知");
                }
                // The container's rate and channel count are only starting values. A later output
                // format change replaces them with what the decoder actually emits.
                int sampleRate = trackFormat.getInteger("sample-rate");
                int channelCount = trackFormat.getInteger("channel-count");
                MediaCodec codec = MediaCodec.createDecoderByType(mime);
                Intrinsics.e(codec, "createDecoderByType(...)");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // 2 is 16-bit PCM, used unless the decoder reports another encoding
                int pcmEncoding = 2;
                try {
                    codec.configure(trackFormat, (Surface) null, (MediaCrypto) null, 0);
                    codec.start();
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // The 20000 ms deadline is wall-clock time for the whole loop and is checked
                    // once per pass. A decoder that keeps returning no buffers is cut off after
                    // about 20 s instead of looping forever.
                    long deadline = System.currentTimeMillis() + 20000;
                    boolean inputDone = false;
                    boolean outputDone = false;
                    while (!outputDone) {
                        // If this throws, the finally blocks still stop and release the codec and
                        // release the extractor.
                        ensureActive.invoke();
                        if (System.currentTimeMillis() > deadline) {
                            throw new IOException("录音解码超时");
                        }
                        if (!inputDone) {
                            // MediaCodec timeouts are in microseconds, so each wait lasts at most
                            // 10 ms. This keeps the loop alternating between feeding input and
                            // draining output.
                            int dequeueInputBuffer = codec.dequeueInputBuffer(10000L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = codec.getInputBuffer(dequeueInputBuffer);
                                if (inputBuffer == null) {
                                    throw new IOException("解码缓冲不可用");
                                }
                                int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                                // A negative read means the extractor has no more samples. An
                                // empty buffer with the end-of-stream flag (4) is queued so the
                                // decoder flushes and later marks its last output with the same
                                // flag.
                                if (readSampleData < 0) {
                                    codec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                                    inputDone = true;
                                } else {
                                    // Each sample keeps its presentation time, and advance moves
                                    // to the next sample only after this one is queued.
                                    codec.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, mediaExtractor.getSampleTime(), 0);
                                    mediaExtractor.advance();
                                }
                            }
                        }
                        int dequeueOutputBuffer = codec.dequeueOutputBuffer(bufferInfo, 10000L);
                        if (dequeueOutputBuffer >= 0) {
                            if (bufferInfo.size > 0) {
                                ByteBuffer outputBuffer = codec.getOutputBuffer(dequeueOutputBuffer);
                                if (outputBuffer == null) {
                                    throw new IOException("解码缓冲不可用");
                                }
                                // Position and limit bound the copy to exactly the valid bytes the
                                // decoder reported, which need not start at 0.
                                outputBuffer.position(bufferInfo.offset);
                                outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                                byte[] chunk = new byte[bufferInfo.size];
                                outputBuffer.get(chunk);
                                byteArrayOutputStream.write(chunk);
                            }
                            // Every dequeued output buffer is handed back, even an empty one.
                            // Holding on to buffers would leave the decoder with nowhere to write.
                            codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                            // The loop ends only when an output buffer carries the end-of-stream
                            // flag, which follows the end-of-stream input queued above.
                            if ((bufferInfo.flags & 4) != 0) {
                                outputDone = true;
                            }
                        } else if (dequeueOutputBuffer == -2) {
                            // The output format changed; take over its rate, channels and encoding
                            MediaFormat outputFormat = codec.getOutputFormat();
                            Intrinsics.e(outputFormat, "getOutputFormat(...)");
                            sampleRate = outputFormat.getInteger("sample-rate");
                            channelCount = outputFormat.getInteger("channel-count");
                            if (outputFormat.containsKey("pcm-encoding")) {
                                pcmEncoding = outputFormat.getInteger("pcm-encoding");
                            }
                        }
                    }
                } finally {
                    // A stop failure is caught and dropped so that release still runs and an
                    // exception from decoding is not replaced.
                    try {
                        Result.Companion companion = Result.b;
                        codec.stop();
                        Result.b(Unit.a);
                    } catch (Throwable e) {
                        Result.Companion companion2 = Result.b;
                        Result.b(ResultKt.createFailure(e));
                    }
                    codec.release();
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.e(byteArray, "toByteArray(...)");
                // pcmEncoding is the value from the last format change that included one, or 2 if
                // none did.
                short[] samples = toSamples(byteArray, pcmEncoding);
                int channels = i_2.d(channelCount, 1);
                return new PcmBuffer(samples, sampleRate, channels, mime);
            } finally {
                mediaExtractor.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the bytes as little-endian. Encoding 4 yields one short per 4 bytes and any other
     * encoding one short per 2 bytes. Trailing bytes that do not fill a whole value are dropped,
     * e.g. 7 bytes of 16-bit data give 3 samples.
     */
    public static short[] toSamples(byte[] bytes, int pcmEncoding) {
        ByteBuffer order = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // 4 is float PCM, converted to 16-bit samples
        if (pcmEncoding == 4) {
            FloatBuffer asFloatBuffer = order.asFloatBuffer();
            int remaining = asFloatBuffer.remaining();
            short[] samples = new short[remaining];
            for (int index = 0; index < remaining; index++) {
                // Each float goes through i_2.m with -1 and 1, is scaled by 32767 and then
                // truncated toward zero, e.g. 0.5 becomes 16383.
                samples[index] = (short) (int) (i_2.m(asFloatBuffer.get(index), -1.0f, 1.0f) * 32767);
            }
            return samples;
        }
        ShortBuffer asShortBuffer = order.asShortBuffer();
        short[] samples2 = new short[asShortBuffer.remaining()];
        asShortBuffer.get(samples2);
        return samples2;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable, checked or not, is thrown
        // unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
