package app.consent

/** The kind of record an [ItemSetStore] set belongs to; the prefix keeps the kinds' keys apart. */
enum class RecordType(private val keyPrefix: String) {
    PRACTICE("practice_"),
    DRALE_LOR("dralelor_");

    fun prefix(): String = keyPrefix
}
