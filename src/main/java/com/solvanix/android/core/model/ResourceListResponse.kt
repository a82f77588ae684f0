package com.solvanix.android.core.model

/** One entry of `api/resources/list`, as ContentRepository names it. */
typealias ResourceListResponse = StudyResource
