/*
 * Generic interface over S, annotated @TypeMarker, declaring no members.
 */
package app.io;

import meta.TypeMarker;

@TypeMarker
public interface Writer<S> {
}
