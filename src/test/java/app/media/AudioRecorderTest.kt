/*
 * Exercises AudioRecorder under Robolectric. Starting moves the state to Recording and starts
 * RecordingForegroundService, whose notification is checked for its id and channel. Stopping keeps
 * the file only when it holds data. A second test fires a transient focus loss through the
 * listener registered with the AudioManager and expects the recorder to emit that reason and
 * return to Idle.
 */
package app.media

import android.media.AudioManager
import app.monitor.SolvanixMonitor
import com.solvanix.android.core.audio.RecordingForegroundService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioRecorderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val recorder = AudioRecorder(context, SolvanixMonitor(), AudioFocusManager(context))
    /**
     * Each test instance starts from an empty file, and stop is expected to delete such a file and
     * return null.
     */
    private val file = File(context.cacheDir, "answer.aac").apply { writeBytes(ByteArray(0)) }

    @Test
    fun aRecordingRunsInTheForegroundAndOnlyAFileWithSoundIsKept() {
        recorder.start(file)
        assertEquals(RecordingState.Recording(file), recorder.state.value)
        val started = shadowOf(context).nextStartedService
        assertEquals(RecordingForegroundService::class.java.name, started.component?.className)
        // The service is built from the intent the recorder actually sent, so the foreground
        // notification checked next comes from that start.
        val service = Robolectric.buildService(RecordingForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(RecordingForegroundService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        assertEquals(RecordingForegroundService.CHANNEL_ID, shadowOf(service).lastForegroundNotification.channelId)

        // Nothing was captured: the empty file is deleted and no recording is returned.
        assertNull(recorder.stop())
        assertFalse(file.exists())
        assertEquals(RecordingState.Idle, recorder.state.value)

        recorder.start(file)
        // Writing 4,800 bytes between start and stop gives the file content, so this time stop
        // returns the same file instead of null.
        file.writeBytes(ByteArray(4_800))
        assertEquals(file, recorder.stop())
    }

    @Test
    fun losingAudioFocusStopsTheRecordingAndReportsWhy() = runBlocking {
        recorder.start(file)
        // UNDISPATCHED runs the coroutine at once up to its first suspension inside first(), so it
        // is already collecting events before the focus change fires and cannot miss the emission.
        val reason = async(start = CoroutineStart.UNDISPATCHED) { recorder.events.first() }
        val audioManager = context.getSystemService(AudioManager::class.java)
        shadowOf(audioManager).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)

        assertEquals(FocusLossReason.FocusLossTransient, reason.await())
        assertEquals(RecordingState.Idle, recorder.state.value)
    }
}
