/*
 * Abstract class that declares nothing: no members, fields or interfaces.
 */
package com.solvanix.android;

public abstract class EmptyBase {
}
