package recordings

import app.network.ApiService

/** The Part 2 link reader's repository over the `custom/part2-link` endpoints. */
class RecordRepository(private val api: ApiService)
