/*
 * Hands out the Context stored in a ContextHolder, passed through l_2.c and cast back to Context.
 */
package app.context;

import android.content.Context;

import xd.f_2;
import xd.l_2;

public abstract class ContextFactory implements f_2 {
    public static Context provide(ContextHolder contextHolder) {
        return (Context) l_2.c(contextHolder.getContext());
    }
}
