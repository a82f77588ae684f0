/*
 * Annotated interface with no members that only extends ed.g_2.
 */
package com.solvanix.android;

import app.annotations4.k_2;

@k_2.a_2
interface ApplicationEntryPoint extends ed.g_2 {
}
