package c5

/** Stand-in for the shrunk name of Room's `@Entity`: the real annotation. */
typealias Entity = androidx.room.Entity
