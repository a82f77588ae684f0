// Stand-in for the builder of ML Kit's translator-options message under its shrunk name: a sets the source
// language, b the target, c builds the message.
package com.google.android.gms.internal.mlkit_translate;

public final class ti {
    private String sourceLanguage;
    private String targetLanguage;

    public ti a(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
        return this;
    }

    public ti b(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        return this;
    }

    public vi c() {
        return new vi(sourceLanguage, targetLanguage);
    }
}
