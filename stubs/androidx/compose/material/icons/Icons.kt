// Stand-in for androidx.compose.material.icons.Icons: the receivers of the icon getters.
package androidx.compose.material.icons

object Icons : k0.c_2 {
    object Filled : k0.c_2.a_2

    val Default = Filled

    object AutoMirrored {
        object Filled

        object Outlined
    }
}
