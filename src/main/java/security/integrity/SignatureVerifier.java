/*
 * Checks the app's signing certificates against an expected list and bundles that result with the
 * root, hook and debugger checks into a SecurityReport. getSignatureDigests asks the package
 * manager for signing info and hashes each certificate with SHA-256. checkIntegrity passes both
 * the expected and the current digests through normalizeSignature before comparing them, so colons
 * and letter case do not affect a match. The signature step runs first and any exception from it
 * propagates; the three detectors run afterwards in a fixed order.
 */
package security.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.o_2;
import kotlin.collections.q0_2;
import kotlin.collections.s_2;
import kotlin.collections.z_2;

import xe.t_2;

public final class SignatureVerifier {
    public static final SignatureVerifier INSTANCE = new SignatureVerifier();

    public final Set<String> getSignatureDigests(Context context) {
        try {
            // 134217728 == PackageManager.GET_SIGNING_CERTIFICATES
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728);
            SigningInfo signingInfo = packageInfo.signingInfo;
            // Without signing info, the method returns the set from q0_2.d and hashes nothing.
            if (signingInfo == null) {
                return q0_2.d();
            }
            // With several signers, the current APK signers are hashed; with one signer, the whole
            // rotation history is hashed, so any past certificate in that lineage can match.
            Signature[] signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            if (signatures == null) {
                signatures = new Signature[0];
            }
            Collection<String> digests = new ArrayList<>(signatures.length);
            for (Signature signature : signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] digest2 = digest.digest(signature.toByteArray());
                // o_2.h0 gets ':' as the separator and toHexString per byte, so bytes 0x0A, 0xFF
                // begin "0A:FF".
                digests.add(o_2.h0(digest2, ":", null, null, 0, null, value -> toHexString((byte) value), 30, null));
            }
            return z_2.E0(digests);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked ones included, so a failed
            // package lookup reaches callers of checkIntegrity.
            throw sneakyThrow(e);
        }
    }

    public final SecurityReport checkIntegrity(Context context, Set<String> expectedSignatureSha256) {
        t_2.f(context, "context");
        t_2.f(expectedSignatureSha256, "expectedSignatureSha256");
        Set<String> currentSignatures = getSignatureDigests(context);
        Collection<String> normalized = new ArrayList<>(s_2.y(expectedSignatureSha256, 10));
        for (String expected : expectedSignatureSha256) {
            normalized.add(normalizeSignature(expected));
        }
        Set expectedNormalized = z_2.E0(normalized);
        // Without expected digests every signature is accepted.
        boolean signatureValid = true;
        if (!expectedNormalized.isEmpty()) {
            signatureValid = false;
            // At least one current digest must match. For example, expected "ab:cd" and current
            // "AB:CD" both normalize to ABCD and match.
            for (String current : currentSignatures) {
                if (expectedNormalized.contains(normalizeSignature(current))) {
                    signatureValid = true;
                    break;
                }
            }
        }
        // The detectors run even when the signature is invalid, so every report carries all three
        // flags.
        boolean rootDetected = RootDetector.INSTANCE.hasRootIndicators();
        boolean hookDetected = HookDetector.INSTANCE.hasHookClassOrFile();
        return new SecurityReport(signatureValid, currentSignatures, rootDetected, hookDetected, DebugDetector.INSTANCE.isDebuggerAttached(context));
    }

    /**
     * Drops ':' and every character that kotlin.text.a_2.c accepts, then uppercases with
     * Locale.ROOT, so the result does not depend on the device locale.
     */
    public final String normalizeSignature(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); ++i) {
            char c = value.charAt(i);
            if (!(c == ':' || kotlin.text.a_2.c(c))) {
                sb.append(c);
            }
        }
        String string = sb.toString();
        t_2.e(string, "toString(...)");
        String upperCase = string.toUpperCase(Locale.ROOT);
        t_2.e(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static final CharSequence toHexString(byte b) {
        // %X formats a negative Byte as its unsigned value, so -1 prints FF, and %02 pads 10 to
        // 0A.
        String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        t_2.e(format, "format(...)");
        return format;
    }

    // Lets checked exceptions escape without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
