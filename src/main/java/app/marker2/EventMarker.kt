package app.marker2

import meta.Marker

/**
 * 标记接口：Event。
 */
@Marker
interface EventMarker
