package testing

import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Stand-in for the microphone, which Robolectric's MediaRecorder lacks: its output file stays empty.
 * Here a recording leaves sound in its output file when it stops, as many bytes as its encoding bit
 * rate gives for the time the app's clock moved while it ran.
 */
@Implements(MediaRecorder::class)
class MicrophoneShadow : ShadowMediaRecorder() {
    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        super.stop()
        val bytes = (SystemClock.uptimeMillis() - startedAt) * audioEncodingBitRate / 8_000
        File(outputPath).writeBytes(ByteArray(bytes.toInt()) { (it * 37 % 256).toByte() })
    }
}
