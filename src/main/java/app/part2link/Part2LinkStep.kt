package app.part2link

/** The step of the Part 2 link flow the screen is on; it starts at choosing the question type. */
enum class Part2LinkStep {
    SELECT_TYPE,
}
