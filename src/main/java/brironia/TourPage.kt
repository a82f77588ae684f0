package brironia

/** Pages that show their guided tour once; [pageKey] names the page's seen flag in PageFlagStore. */
enum class TourPage(val pageKey: String) {
    CUSTOM_ANSWER("custom_answer"),
}
