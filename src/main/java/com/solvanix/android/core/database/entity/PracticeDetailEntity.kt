/*
 * One turn of a practice session, linked by practiceId; audioPath is nullable, so a turn may carry
 * text alone.
 */
package com.solvanix.android.core.database.entity

import c5.Entity

@Entity
data class PracticeDetailEntity(
    var detailId: String,
    var practiceId: String,
    var role: String,
    var content: String,
    var audioPath: String?,
    var createdAt: Long
)
