/*
 * Annotated interface that adds nothing to the ed.c_2 interface it extends.
 */
package com.solvanix.android;

import app.annotations4.k_2;

@k_2.a_2
interface SingletonEntryPoint extends ed.c_2 {}
