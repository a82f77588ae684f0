// Stand-in for ML Kit's translator-options message under its shrunk name: the source and target language tags.
package com.google.android.gms.internal.mlkit_translate;

public final class vi {
    public final String sourceLanguage;
    public final String targetLanguage;

    vi(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
