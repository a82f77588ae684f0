package app.part2link

/** ReaderViewModel's name for the repository DI hands it. */
typealias ReaderRepository = recordings.RecordRepository
