package app.marker2

import meta.Marker

/**
 * 标记接口：State。
 */
@Marker
interface StateMarker
