package membership

/** Display names of the membership levels, for when the server sends no package name. */
object VipLevelNames {
    fun nameOf(level: Int): String? = when {
        level <= 0 -> null
        level == 1 -> "VIP"
        level == 2 -> "SVIP"
        else -> "VIP $level"
    }
}
