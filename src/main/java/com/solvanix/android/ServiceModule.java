/*
 * Empty annotated interface with no members; only its annotations carry meaning.
 */
package com.solvanix.android;

import app.annotations4.h_2;

@h_2
@vd.b_2
interface ServiceModule {
}
