/*
 * A named callable with a parameter count, invoked with an argument list, returning s2_2.
 */
package melmeVia

import kf.s2_2

interface ReflectiveCaller { val name: String; val paramCount: Int; operator fun invoke(list: List<Any?>): s2_2 }
