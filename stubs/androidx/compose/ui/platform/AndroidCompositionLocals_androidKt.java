// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: f is LocalConfiguration, g is LocalContext.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

public class AndroidCompositionLocals_androidKt {
    private static final u0.c3_2<Configuration> CONFIGURATION = new u0.c3_2<>(() -> Composer.current().context.getResources().getConfiguration());
    /**
     * Compose's LocalContext throws unless something provides it; here it defaults to the
     * composer's context.
     */
    private static final u0.c3_2<Context> CONTEXT = new u0.c3_2<>(() -> Composer.current().context);

    public static u0.c3_2<Configuration> f() {
        return CONFIGURATION;
    }

    public static u0.c3_2<Context> g() {
        return CONTEXT;
    }
}
