package feature.summary

import com.solvanix.android.core.model.PracticeHistoryItem

/** A row of the practice history (`api/speaking/history`), as RecordListViewModel names it. */
typealias PracticeRecord = PracticeHistoryItem
