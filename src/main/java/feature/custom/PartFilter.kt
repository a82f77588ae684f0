package feature.custom

import com.solvanix.android.core.model.Question

/** The topic selector's part tabs; [label] is the tab text. */
enum class PartFilter(val label: String) {
    ALL("全部"),
    PART1("Part 1"),
    PART2("Part 2"),
    PART3("Part 3");

    companion object {
        /** Whether [question]'s part, such as "Part2" or "Part 2", is the one [part] stands for. */
        fun matches(part: PartFilter, question: Question): Boolean =
            part == ALL || question.part?.replace(" ", "").equals(part.name, ignoreCase = true) == true
    }
}
