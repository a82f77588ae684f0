/*
 * Abstract class with no members; it carries no state or logic.
 */
package com.solvanix.android;

public abstract class ResultStub { }
