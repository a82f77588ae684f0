package app.privilege

import app.network.ChatApi
import com.solvanix.android.core.model.PrivilegeUsageRequest

// The names PrivilegeRepository uses for the privilege endpoints and their request.

internal suspend fun ChatApi.checkPrivilege(resourceType: String, speakingSubType: String? = null, questionId: String? = null) =
    checkPrivilege(featureType = resourceType, subType = speakingSubType, questionId = questionId)

internal suspend fun ChatApi.recordPrivilegeUsage(body: PrivilegeUsageRequest) = recordPrivilegeUsage(request = body)

internal fun PrivilegeUsageRequest(resourceType: String, speakingSubType: String? = null, questionId: String? = null) =
    PrivilegeUsageRequest(featureType = resourceType, subType = speakingSubType, questionId = questionId)
