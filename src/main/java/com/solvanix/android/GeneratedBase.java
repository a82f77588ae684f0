/*
 * Abstract base with no members over three interfaces; it nests one annotated interface that
 * extends ed.f_2.
 */
package com.solvanix.android;

import app.annotations4.k_2;

public abstract class GeneratedBase implements bd.f_2, dagger.hilt.android.internal.lifecycle.d_2.d_3, od.b_2 {

    @k_2.a_2
    public interface ActivityEntryPoint extends ed.f_2 {
    }
}
