/*
 * Creates a MediaRecorder bound to a Context; AudioRecorder uses it only on SDK 31 and above.
 */
package app.media;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class RecorderFactory {
    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
