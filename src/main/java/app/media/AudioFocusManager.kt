package app.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager

/**
 * Holds audio focus for a recording. [requestFocus] asks for exclusive transient focus and passes
 * each later focus change to the listener; [abandonFocus] gives the focus back.
 */
class AudioFocusManager(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    enum class FocusChange { Gain, Loss, LossTransient, LossTransientCanDuck }

    fun interface FocusListener {
        fun onFocusChange(change: FocusChange)
    }

    /** A granted focus request, to be handed back to [abandonFocus]. */
    class AudioFocusRequest(val request: android.media.AudioFocusRequest)

    /** Returns null when the system does not grant focus; then no change is reported either. */
    fun requestFocus(listener: FocusListener): AudioFocusRequest? {
        val request = android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setOnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> FocusChange.Gain
                    AudioManager.AUDIOFOCUS_LOSS -> FocusChange.Loss
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> FocusChange.LossTransient
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> FocusChange.LossTransientCanDuck
                    else -> null
                }?.let(listener::onFocusChange)
            }
            .build()
        val granted = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return if (granted) AudioFocusRequest(request) else null
    }

    fun abandonFocus(request: AudioFocusRequest) {
        audioManager.abandonAudioFocusRequest(request.request)
    }
}
