package app.resources

/** The tab the resources screen shows. */
enum class ResourcesTab { RESOURCES }
