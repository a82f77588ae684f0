/*
 * Empty annotated interface without members; only its annotations give it meaning.
 */
package com.solvanix.android;

import app.annotations4.h_2;

@h_2
@vd.b_2
interface ApplicationModule {
}
