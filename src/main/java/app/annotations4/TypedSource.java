/*
 * TypedSource is an empty generic interface; its type parameter T is used by no member.
 */
package app.annotations4;

public interface TypedSource<T> {
}
