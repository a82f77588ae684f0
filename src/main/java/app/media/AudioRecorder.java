/*
 * Records microphone audio into a caller-supplied file and reports progress through a state value
 * and an event stream. start ends any earlier session, takes audio focus, configures and starts a
 * MediaRecorder, launches RecordingForegroundService, and only then publishes Recording. stop
 * reverses each step, returns to Idle, and either keeps or deletes the file depending on how the
 * stop went. The focus callback routes losses into handleInterruption, which stops and then emits
 * the loss reason on events. start and stop are synchronized on the instance and share recorder,
 * focusRequest and startedAt.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;

import com.solvanix.android.core.audio.RecordingForegroundService;

import app.monitor.AppMonitor;

import ee.c1_2;
import ee.j0_2;
import ee.k0_2;
import ee.r0_2;
import ee.z_2;

import java.io.File;

import kotlin.collections.m0_2;

import nf.c0_2;
import nf.e0_2;
import nf.n0_2;
import nf.p0_2;
import nf.x_2;
import nf.y_2;

import xe.o0_2;
import xe.t_2;

public final class AudioRecorder {
    public final Context context;
    public final AppMonitor appMonitor;
    /**
     * Non-null only after a start that got through MediaRecorder.start; stop releases and clears
     * it.
     */
    public MediaRecorder recorder;
    /**
     * Kept so that stop and the start failure path abandon the same request that start obtained.
     */
    public AudioFocusManager.AudioFocusRequest focusRequest;
    public final AudioFocusManager audioFocusManager;
    /**
     * Holds elapsedRealtime from when recording began; stop subtracts it to get durationMs, and
     * because the clock is monotonic, wall-clock changes do not skew the result.
     */
    public long startedAt;
    public final y_2 mutableState = p0_2.a(RecordingState.Idle.INSTANCE);
    /**
     * Same object as mutableState, handed out by getState.
     */
    public final n0_2 state = mutableState;
    /**
     * Built with arguments 0, 1 and DROP_OLDEST; handleInterruption emits FocusLossReason values
     * into it, and getEvents returns eventFlow, which is derived from it.
     */
    public final x_2 events = e0_2.a(0, 1, mf.c_2.DROP_OLDEST);
    public final c0_2 eventFlow = nf.h_2.a(events);

    public AudioRecorder(Context context, AppMonitor appMonitor, AudioFocusManager audioFocusManager) {
        t_2.f(context, "context");
        t_2.f(appMonitor, "appMonitor");
        t_2.f(audioFocusManager, "audioFocusManager");
        this.context = context;
        this.appMonitor = appMonitor;
        this.audioFocusManager = audioFocusManager;
    }

    public final c0_2 getEvents() {
        return eventFlow;
    }

    public final n0_2 getState() {
        return state;
    }

    public final void handleInterruption(FocusLossReason reason) {
        // A focus change while idle or still starting is ignored, because start publishes
        // Recording only as its last step.
        if (!(mutableState.getValue() instanceof RecordingState.Recording)) {
            return;
        }
        appMonitor.track("recording_interrupted", m0_2.e(r0_2.a("reason", reason.name())));
        // stop finalizes or discards the file and sets Idle before the reason is emitted, so a
        // collector reacting to the event already sees Idle; the file that stop returns is not
        // passed on.
        stop();
        events.k(reason);
    }

    public final MediaRecorder newMediaRecorder() {
        // The MediaRecorder(Context) constructor exists from API 31; older releases use the
        // no-argument constructor.
        if (Build.VERSION.SDK_INT >= 31) {
            RecorderCompat.warmUp();
            return RecorderFactory.createRecorder(context);
        }
        return new MediaRecorder();
    }

    // Only a lasting or transient loss of audio focus interrupts the recording.
    public static final c1_2 onFocusChange(AudioRecorder audioRecorder, AudioFocusManager.FocusChange change) {
        t_2.f(change, "change");
        switch (change) {
            case Loss:
                audioRecorder.handleInterruption(FocusLossReason.FocusLoss);
                break;
            case LossTransient:
                audioRecorder.handleInterruption(FocusLossReason.FocusLossTransient);
                break;
            case LossTransientCanDuck:
            case Gain:
                break;
            default:
                throw new z_2();
        }
        return c1_2.a;
    }

    public final synchronized void start(File file) {
        Object result;
        t_2.f(file, "outputFile");
        // Ending any current session first means a second start finalizes the earlier recording,
        // stops its service and abandons its focus before new focus is requested, and the file
        // returned here is dropped; calling the synchronized stop from inside this method is
        // allowed because the lock is re-entrant.
        stop();
        AudioRecorder audioRecorder = this;
        // Focus is requested before the recorder exists, so the failure path below must abandon
        // it.
        this.focusRequest = audioFocusManager.requestFocus(change -> onFocusChange(audioRecorder, change));
        MediaRecorder mediaRecorderNewMediaRecorder = null;
        try {
            mediaRecorderNewMediaRecorder = newMediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // parameters, then output file, then prepare and start. Mono at 16000 Hz and 48000 bps
            // matches what recording_started reports.
            mediaRecorderNewMediaRecorder.setAudioSource(1);
            mediaRecorderNewMediaRecorder.setOutputFormat(6);
            mediaRecorderNewMediaRecorder.setAudioEncoder(3);
            mediaRecorderNewMediaRecorder.setAudioChannels(1);
            mediaRecorderNewMediaRecorder.setAudioSamplingRate(16000);
            mediaRecorderNewMediaRecorder.setAudioEncodingBitRate(48000);
            mediaRecorderNewMediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorderNewMediaRecorder.prepare();
            mediaRecorderNewMediaRecorder.start();
            // Assigned only after start succeeds, so a failed setup never leaves a half-built
            // recorder in the field; the catch releases the local variable instead.
            this.recorder = mediaRecorderNewMediaRecorder;
        } catch (Throwable th) {
            // A failure while releasing is caught and set aside, so th stays the throwable that
            // gets reported and wrapped.
            try {
                j0_2.a_2 companion = j0_2.b;
                MediaRecorder mediaRecorder = mediaRecorderNewMediaRecorder;
                c1_2 unit;
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                    unit = c1_2.a;
                } else {
                    unit = null;
                }
                j0_2.b(unit);
            } catch (Throwable th2) {
                j0_2.a_2 companion2 = j0_2.b;
                j0_2.b(k0_2.a(th2));
            }
            this.recorder = null;
            AudioFocusManager.AudioFocusRequest audioFocusRequest = this.focusRequest;
            if (audioFocusRequest != null) {
                this.audioFocusManager.abandonFocus(audioFocusRequest);
            }
            this.focusRequest = null;
            AppMonitor appMonitor = this.appMonitor;
            // The error event carries the SDK level and the throwable's simple class name, or
            // "unknown" when that name is null.
            ee.e0_2 pair = r0_2.a("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
            String simpleName = o0_2.b(th.getClass()).b();
            appMonitor.trackError(th, "recording_start_failed", kotlin.collections.n0_2.i(pair, r0_2.a("errorType", simpleName == null ? "unknown" : simpleName)));
            // State is still Idle here, set by the stop call at the top, so observers never see
            // Recording for a failed start.
            throw new RecordingException(RecordingErrors.toUserMessage(th), th);
        }
        this.startedAt = SystemClock.elapsedRealtime();
        this.appMonitor.track("recording_started", kotlin.collections.n0_2.i(r0_2.a("format", "AAC_ADTS"), r0_2.a("sampleRate", "16000"), r0_2.a("channels", "1"), r0_2.a("bitRate", "48000")));
        // A failure to start the service is logged as recording_foreground_service_start_failed,
        // but it neither stops the recording nor reaches the caller.
        try {
            j0_2.a_2 companion = j0_2.b;
            startService();
            result = j0_2.b(c1_2.a);
        } catch (Throwable th) {
            j0_2.a_2 companion2 = j0_2.b;
            result = j0_2.b(k0_2.a(th));
        }
        Throwable error = j0_2.e(result);
        if (error != null) {
            this.appMonitor.recordError(error, "recording_foreground_service_start_failed", kotlin.collections.MapsKt.emptyMap());
        }
        // Publishing Recording last means stop and handleInterruption treat the session as idle
        // until every earlier step has run.
        this.mutableState.setValue(new RecordingState.Recording(file));
    }

    public final void startService() {
        // Context.startForegroundService expects the started service to call startForeground soon
        // after it starts.
        Intent intent = new Intent(this.context, RecordingForegroundService.class);
        this.context.startForegroundService(intent);
    }

    public final void stopService() {
        // Runs on every stop, even when nothing was recording.
        this.context.stopService(new Intent(this.context, RecordingForegroundService.class));
    }

    public final synchronized File stop() {
        Object result;
        // The file is taken from the state, so a stop while Idle still runs the teardown below and
        // then returns null.
        Object value = this.mutableState.getValue();
        RecordingState.Recording recording = null;
        if (value instanceof RecordingState.Recording) {
            recording = (RecordingState.Recording) value;
        }
        File file = recording != null ? recording.getFile() : null;
        // Any throwable from MediaRecorder.stop is caught and kept in result instead of thrown, so
        // the teardown below still runs.
        try {
            j0_2.a_2 companion = j0_2.b;
            MediaRecorder mediaRecorder = this.recorder;
            c1_2 unit;
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                unit = c1_2.a;
            } else {
                unit = null;
            }
            result = j0_2.b(unit);
        } catch (Throwable th) {
            j0_2.a_2 companion2 = j0_2.b;
            result = j0_2.b(k0_2.a(th));
        }
        boolean stopped = j0_2.h(result);
        MediaRecorder mediaRecorder2 = this.recorder;
        if (mediaRecorder2 != null) {
            mediaRecorder2.release();
        }
        this.recorder = null;
        stopService();
        AudioFocusManager.AudioFocusRequest audioFocusRequest = this.focusRequest;
        if (audioFocusRequest != null) {
            this.audioFocusManager.abandonFocus(audioFocusRequest);
        }
        this.focusRequest = null;
        // State becomes Idle even when nothing was recording or the stop call threw.
        this.mutableState.setValue(RecordingState.Idle.INSTANCE);
        if (file == null) {
            return null;
        }
        long length = file.length();
        // The elapsed time is elapsedRealtime minus startedAt, e.g. 13500 − 10000 = 3500 ms, which
        // then goes through df.i_2.e with 0.
        long duration = df.i_2.e(SystemClock.elapsedRealtime() - this.startedAt, 0L);
        // The file is deleted and null returned when the stop outcome is not flagged as stopped or
        // the file is empty, e.g. a stop right after start that wrote 0 bytes;
        // recording_stop_failed is sent only when result holds an error.
        if (!stopped || length == 0) {
            Throwable error = j0_2.e(result);
            if (error != null) {
                this.appMonitor.trackError(error, "recording_stop_failed", m0_2.e(r0_2.a("durationMs", String.valueOf(duration))));
            }
            this.appMonitor.track("recording_discarded", kotlin.collections.n0_2.i(r0_2.a("durationMs", String.valueOf(duration)), r0_2.a("fileSizeBytes", String.valueOf(length))));
            file.delete();
            return null;
        }
        // Only a non-empty file from a flagged stop reaches the caller.
        this.appMonitor.track("recording_completed", kotlin.collections.n0_2.i(r0_2.a("durationMs", String.valueOf(duration)), r0_2.a("fileSizeBytes", String.valueOf(length))));
        return file;
    }
}
