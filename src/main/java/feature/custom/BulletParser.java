/*
 * Splits a text block into bullet items. Each line is cleaned by cleanBulletLine, lines left blank
 * are dropped by isNotBlankLine, and the rest are collected in their original order. parseBullets
 * only delegates to parseBulletLines.
 */
package feature.custom;

import ef.g_2;
import ef.n_2;

import java.util.List;

import kotlin.collections.r_2;
import kotlin.text.z_2;

import xe.t_2;

public abstract class BulletParser {
    public static final List parseBullets(String section) {
        return parseBulletLines(section);
    }

    public static final List parseBulletLines(String block) {
        List bullets = null;
        if (block != null) {
            kotlin.sequences.Sequence<String> lines = z_2.d0(block);
            g_2<String> cleaned = n_2.r(lines, line -> cleanBulletLine(line));
            g_2 cleanedNotBlank = n_2.k(cleaned, line -> isNotBlankLine(line));
            bullets = n_2.t(cleanedNotBlank);
        }
        // A null block skips the line pass and falls back to the list from r_2.n().
        if (bullets == null) {
            bullets = r_2.n();
        }
        return bullets;
    }

    // Trims the line and strips one leading bullet character of each kind.
    public static final String cleanBulletLine(String line) {
        t_2.f(line, "line");
        String trimmed = z_2.P0(line).toString();
        // The marks are handled in the fixed order •, ·, -, *, and the ends are trimmed again
        // after the last one.
        String withoutBullet = z_2.m0(trimmed, "•");
        String withoutDot = z_2.m0(withoutBullet, "·");
        String withoutDash = z_2.m0(withoutDot, "-");
        String withoutStar = z_2.m0(withoutDash, "*");
        return z_2.P0(withoutStar).toString();
    }

    public static final boolean isNotBlankLine(String it) {
        t_2.f(it, "it");
        return !z_2.X(it);
    }
}
