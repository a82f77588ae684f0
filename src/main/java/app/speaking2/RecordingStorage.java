/*
 * Resolves a child named "recordings" of the app's internal files directory. Building the File
 * does not create the directory.
 */
package app.speaking2;

import android.content.Context;

import java.io.File;

import xe.t_2;

public final class RecordingStorage {
    public static final RecordingStorage INSTANCE = new RecordingStorage();

    public final File getRecordingsDir(Context context) {
        t_2.f(context, "context");
        return new File(context.getFilesDir(), "recordings");
    }
}
