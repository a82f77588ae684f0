/*
 * Holds a single mutable static int resource id, mainLayoutId.
 */
package com.solvanix.android;

public abstract class LayoutRes {

    public static int mainLayoutId = 2131689473;
}
