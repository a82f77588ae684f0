/*
 * Deprecated member-less interface that carries the TypeMarker annotation.
 */
package app.legacy;

import app.monitor.annotations.TypeMarker;

@TypeMarker
@Deprecated
public interface DeprecatedMarker {
}
