package feature.custom

class ListItemGetter(private val items: List<CustomMessage>) {
    // Content type of a list entry: the item is read, but no type is assigned
    operator fun invoke(index: Int): Any? {
        // An index outside items still throws IndexOutOfBoundsException.
        items[index]
        return null
    }
}
