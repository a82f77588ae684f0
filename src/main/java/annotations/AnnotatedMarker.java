/*
 * Empty interface whose only content is the TypeMarker annotation.
 */
package annotations;

import app.monitor.annotations.TypeMarker;

@TypeMarker
public interface AnnotatedMarker {
}
