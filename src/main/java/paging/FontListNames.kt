package paging

/** A font of a family. */
typealias Page = n_2

/** A family given as a list of fonts. */
typealias ComposerKt = o_2

/** The family's fonts, in the order given. */
val ComposerKt.items: List<Page>
    get() = fonts
