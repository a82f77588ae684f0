// Stand-in for ML Kit's on-device translator (see Translation).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

public interface Translator {
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<String> translate(String text);
}
