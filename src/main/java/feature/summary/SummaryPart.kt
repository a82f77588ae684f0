package feature.summary

/** The part pills of the practice tab; ALL keeps every record. */
enum class SummaryPart(val label: String, private val digit: Char?) {
    ALL("全部", null),
    PART1("Part 1", '1'),
    PART2("Part 2", '2'),
    PART3("Part 3", '3');

    /** Matches a record's part label such as "Part2" by its digit. */
    fun matches(category: String?): Boolean = digit == null || category?.contains(digit) == true
}
