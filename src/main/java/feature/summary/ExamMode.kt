package feature.summary

/** The two tabs of the learning report: speaking practice records and mock exam records. */
enum class ExamMode(val label: String) {
    PRACTICE("练习记录"),
    MOCK("模考记录"),
}
