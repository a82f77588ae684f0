package app.marker2

import meta.Marker

/**
 * 标记接口：ExtendedState，继承 [StateMarker]。
 */
@Marker
interface ExtendedStateMarker : StateMarker
