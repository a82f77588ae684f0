/*
 * Immutable value holding the outcome of one integrity check: whether the signing certificate
 * matched, the digests actually found, and the root, hook and debugger flags.
 * allowBusinessExecution folds the four flags into a single gate. equals, hashCode and toString
 * cover all five fields, so two reports with equal digest sets and equal flags compare equal.
 */
package security.integrity;

import java.util.Set;

import xe.t_2;

public final class SecurityReport {
    /**
     * In reports built by SignatureVerifier, holds SHA-256 digests written as colon-separated,
     * two-digit uppercase hex.
     */
    public final Set currentSignatureSha256;
    public final boolean debuggerDetected;
    public final boolean hookDetected;
    public final boolean rootDetected;
    public final boolean signatureValid;

    public SecurityReport(boolean signatureValid, Set currentSignatureSha256, boolean rootDetected, boolean hookDetected, boolean debuggerDetected) {
        t_2.f(currentSignatureSha256, "currentSignatureSha256");
        this.signatureValid = signatureValid;
        this.currentSignatureSha256 = currentSignatureSha256;
        this.rootDetected = rootDetected;
        this.hookDetected = hookDetected;
        this.debuggerDetected = debuggerDetected;
    }

    public final boolean getDebuggerDetected() {
        return this.debuggerDetected;
    }

    public final boolean getHookDetected() {
        return this.hookDetected;
    }

    public final boolean getRootDetected() {
        return this.rootDetected;
    }

    public final boolean getSignatureValid() {
        return this.signatureValid;
    }

    /**
     * True only when every check passes. For example, a valid signature on a rooted device gives
     * false because rootDetected is true.
     */
    public final boolean allowBusinessExecution() {
        return this.signatureValid && !this.rootDetected && !this.hookDetected && !this.debuggerDetected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityReport)) {
            return false;
        }
        SecurityReport other = (SecurityReport) obj;
        // Compares the same five fields that hashCode combines, which keeps equal reports hashing
        // alike.
        return signatureValid == other.signatureValid && t_2.b(this.currentSignatureSha256, other.currentSignatureSha256) && this.rootDetected == other.rootDetected && this.hookDetected == other.hookDetected && this.debuggerDetected == other.debuggerDetected;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields, in constructor order.
        return (((((((Boolean.hashCode(this.signatureValid) * 31) + this.currentSignatureSha256.hashCode()) * 31) + Boolean.hashCode(this.rootDetected)) * 31) + Boolean.hashCode(this.hookDetected)) * 31) + Boolean.hashCode(this.debuggerDetected);
    }

    @Override
    public String toString() {
        boolean signatureValid = this.signatureValid;
        Set currentSignatureSha256 = this.currentSignatureSha256;
        boolean rootDetected = this.rootDetected;
        boolean hookDetected = this.hookDetected;
        boolean debuggerDetected = this.debuggerDetected;
        // The label reads RuntimeSecurityReport rather than the class name, so log searches must
        // use that label.
        return "RuntimeSecurityReport(signatureValid=" + signatureValid + ", currentSignatureSha256=" + currentSignatureSha256 + ", rootDetected=" + rootDetected + ", hookDetected=" + hookDetected + ", debuggerDetected=" + debuggerDetected + ")";
    }
}
