/*
 * Carries an avatar upload as its raw bytes, file name and MIME type. equals, hashCode and
 * toString each use all three fields, and toString prints every byte through Arrays.toString.
 */
package app.profile;

import java.util.Arrays;

import xe.Intrinsics;

public final class AvatarPayload {
    public final byte[] avatarBytes;
    public final String fileName;
    public final String mimeType;

    /**
     * Each argument is passed with its parameter name to Intrinsics.f before it is stored. The
     * byte array is kept as given, so later writes to it by the caller show through avatarBytes.
     */
    public AvatarPayload(byte[] bytes, String fileName, String mimeType) {
        Intrinsics.f(bytes, "bytes");
        Intrinsics.f(fileName, "fileName");
        Intrinsics.f(mimeType, "mimeType");
        this.avatarBytes = bytes;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public final byte[] getAvatarBytes() {
        return this.avatarBytes;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarPayload)) {
            return false;
        }
        AvatarPayload avatarPayload = (AvatarPayload) other;
        return Intrinsics.b(this.avatarBytes, avatarPayload.avatarBytes) && Intrinsics.b(this.fileName, avatarPayload.fileName) && Intrinsics.b(this.mimeType, avatarPayload.mimeType);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order bytes, name, type. The array is hashed
        // by content through Arrays.hashCode.
        return (((Arrays.hashCode(this.avatarBytes) * 31) + this.fileName.hashCode()) * 31) + this.mimeType.hashCode();
    }

    @Override
    public String toString() {
        byte[] bytes = this.avatarBytes;
        String name = this.fileName;
        String type = this.mimeType;
        return "AvatarPayload(bytes=" + Arrays.toString(bytes) + ", fileName=" + name + ", mimeType=" + type + ")";
    }
}
