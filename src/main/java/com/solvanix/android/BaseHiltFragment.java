/*
 * Abstract class implementing four interfaces; its only member is the nested FragmentEntryPoint
 * interface.
 */
package com.solvanix.android;

import hd.h_2;

import app.annotations4.k_2;

public abstract class BaseHiltFragment
        implements bd.b_2,
        hd.a_2.a_3,
        h_2,
        od.b_2 {

    @k_2.a_2
    public interface FragmentEntryPoint extends ed.b_2 {}
}
