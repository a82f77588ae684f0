// Stand-in for Tink's SecretKeyAccess: the token a caller shows to prove it may handle secret key
// material. Tink is not on the class path; only the type is used here.
package com.google.crypto.tink;

public final class SecretKeyAccess {
    private SecretKeyAccess() {
    }
}
