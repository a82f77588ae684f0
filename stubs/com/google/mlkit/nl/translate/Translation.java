// Stand-in for ML Kit Translation, an outside SDK whose language models come from Google's servers.
// No model can be downloaded here, so every client reports its model as not downloaded and the
// app's server fallback runs.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Task.forException(notDownloaded());
            }

            @Override
            public Task<String> translate(String text) {
                return Task.forException(notDownloaded());
            }

            private Exception notDownloaded() {
                return new IllegalStateException("Translation model " + options.sourceLanguage + "->" + options.targetLanguage + " is not downloaded");
            }
        };
    }
}
