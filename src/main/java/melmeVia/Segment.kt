package melmeVia

/**
 * A node of a segmented list that an [IndexedSlot] can point at.
 */
abstract class Segment

/** A slot's value read as a segment. */
typealias SegmentNode = Segment
