package app.resources

/** The tab the resources screen shows: the folders or the articles. */
enum class ResourcesTab { RESOURCES, ARTICLES }
