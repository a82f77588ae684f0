// Stand-in for ML Kit's model download conditions (see com.google.mlkit.nl.translate.Translation).
package com.google.mlkit.common.model;

public final class DownloadConditions {
    public final boolean wifiRequired;

    private DownloadConditions(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
    }

    /**
     * Unlike ML Kit's builder, requireCharging and requireDeviceIdle are absent here.
     */
    public static final class Builder {
        private boolean wifiRequired;

        public Builder requireWifi() {
            wifiRequired = true;
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions(wifiRequired);
        }
    }
}
