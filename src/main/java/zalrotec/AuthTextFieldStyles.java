/*
 * Builds one color set for the phone and code fields of the bind screen: it reads H(), j() and q()
 * theme colors inside its own composer group and passes 0L or null in the other slots.
 */
package zalrotec;

import androidx.compose.material3.k3_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.z0_2;

import app.designsystem.AppTheme;

import u0.s_2;
import u0.v_2;

public abstract class AuthTextFieldStyles {
    public static final k3_2 textFieldColors(s_2 composer, int changed) {
        // composer.T opens a group under this key, which v_2.Q repeats, and composer.I closes it
        // just before return; the two must stay paired on every path.
        composer.T(2009897638);
        if (v_2.H()) {
            v_2.Q(2009897638, changed, -1, "com.solvanix.android.feature.auth.textFieldColors (PhoneLoginSheet.kt:185)");
        }
        r1_2 textFieldDefaults = r1_2.a;
        int changed2 = z0_2.b;
        long longValue = z0_2.a.a(composer, changed2).H();
        long longValue2 = AppTheme.getAppColors(z0_2.a, composer, changed2).j();
        long longValue3 = z0_2.a.a(composer, changed2).H();
        long longValue4 = AppTheme.getAppColors(z0_2.a, composer, changed2).q();
        k3_2 colors = textFieldDefaults.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, z0_2.a.a(composer, changed2).H(), 0L, null, longValue, longValue2, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, longValue3, longValue4, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, 0,
                3072, 2122311423, 4095);
        if (v_2.H()) {
            v_2.P();
        }
        composer.I();
        return colors;
    }
}
