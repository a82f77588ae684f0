/*
 * Member-less interface that only carries the two imported dagger.hilt annotations.
 */
package app.injection;

import dagger.hilt.b_2;
import dagger.hilt.e_2;

@b_2
@e_2
public interface HiltEntryPointMarker {
}
