/*
 * Abstract base with no members that joins ApplicationInjector with five other interfaces.
 */
package com.solvanix.android;

import hd.j_2;

public abstract class AppComponentBase implements ApplicationInjector, cd.b_2, hd.g_2, j_2, nd.a_2, od.b_2 {
}
