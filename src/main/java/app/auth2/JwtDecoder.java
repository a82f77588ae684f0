/*
 * Reads the exp claim from a JWT-style token. getExpiry splits the token at dots, decodes the
 * second part through decodeBase64, parses it as JSON and reads exp. daysUntilExpiry then turns
 * that value into whole days from now. Too few parts, a null payload or a missing exp give null,
 * and anything thrown while decoding or parsing is caught rather than passed to the caller.
 */
package app.auth2;

import android.util.Base64;

import ee.j0_2;
import ee.k0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import xe.t_2;

public final class JwtDecoder {
    public static final JwtDecoder INSTANCE = new JwtDecoder();

    public final String decodeBase64(String input) {
        Object value;
        try {
            j0_2.a_2 companion = j0_2.b;
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8+2+1), which matches the unpadded
            // base64url segments of a token.
            byte[] bytes = Base64.decode(input, 11);
            t_2.c(bytes);
            value = j0_2.b(new String(bytes, kotlin.text.c_2.b));
        } catch (Throwable t) {
            j0_2.a_2 companion2 = j0_2.b;
            value = j0_2.b(k0_2.a(t));
        }
        return (String) (j0_2.g(value) ? null : value);
    }

    public final Long getExpiry(String token) {
        Object value;
        t_2.f(token, "token");
        List parts = kotlin.text.z_2.t0(token, new char[]{'.'}, false, 0, 6, null);
        if (parts.size() < 2) {
            return null;
        }
        String payload = decodeBase64((String) parts.get(1));
        if (payload == null) {
            return null;
        }
        try {
            j0_2.a_2 companion = j0_2.b;
            JSONObject json = new JSONObject(payload);
            value = j0_2.b(json.has("exp") ? Long.valueOf(json.getLong("exp")) : null);
        } catch (Throwable t) {
            j0_2.a_2 companion2 = j0_2.b;
            value = j0_2.b(k0_2.a(t));
        }
        return (Long) (j0_2.g(value) ? null : value);
    }

    public final Long daysUntilExpiry(String token) {
        t_2.f(token, "token");
        Long exp = getExpiry(token);
        if (exp == null) {
            return null;
        }
        // exp is in seconds, so milliseconds are divided by 1000 before subtracting.
        long nowInSeconds = System.currentTimeMillis() / 1000;
        long diff = exp.longValue() - nowInSeconds;
        // toDays truncates toward zero. A diff of 172799 s gives 1, and a token that expired 100 s
        // ago gives 0, not -1.
        return TimeUnit.SECONDS.toDays(diff);
    }
}
