/*
 * Declares transform, which maps bytes plus a stage and may throw GeneralSecurityException.
 */
package app.crypto;

import app.monitor.annotations.j_2;

import java.security.GeneralSecurityException;

@j_2
public interface CipherTransform {
    byte[] transform(byte[] plaintext, int stage) throws GeneralSecurityException;
}
