package app.marker2

import access.Restricted
import meta.Marker

/**
 * 标记接口：RetainedModel。
 */
@Restricted
@Marker
interface RetainedModelMarker
