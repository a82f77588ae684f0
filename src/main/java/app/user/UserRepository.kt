/*
 * Wraps each ApiService user call in runCatching, so a thrown exception becomes a failed Result. A
 * response code other than 200 goes to raise, using the server msg or a fixed fallback message.
 * Avatar URLs from the server pass through toAbsoluteUrl before they are returned.
 */
package app.user

import app.errors.raise
import app.network.ApiService
import com.solvanix.android.core.model.DeleteUserRequest
import com.solvanix.android.core.model.SetAvatarTypeRequest
import com.solvanix.android.core.model.UpdateUserNameRequest
import com.solvanix.android.core.model.UserProfile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserRepository(val api: ApiService) {

    suspend fun loadUserProfile(): Result<UserProfile> = runCatching {
        val body = api.getUserInfo()
        if (body.code != 200) raise(body.msg ?: "用户资料加载失败")
        // Non-null data has its avatar normalised; null data ends in raise, whose Nothing result
        // type the Elvis needs here.
        body.data?.let { it -> resolveProfileAvatar(it) }?: raise("用户资料为空")
    }

    fun resolveProfileAvatar(profile: UserProfile): UserProfile {
        // A blank URL becomes null rather than being resolved into a bare base address.
        val avatarUrl = profile.avatarUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { url -> toAbsoluteUrl(url) }
        return profile.copy(avatarUrl = avatarUrl)
    }

    suspend fun setAvatarType(userId: Long, avatarType: String): Result<String> = runCatching {
        val body = api.setAvatarType(
            SetAvatarTypeRequest(userId = userId, avatarType = avatarType)
        )
        if (body.code != 200) raise(body.msg ?: "头像设置失败")
        // The server's echoed avatarType is preferred; if it is missing or blank, the requested
        // value is returned.
        body.data?.get("avatarType")
            ?.takeIf { it.isNotBlank() }
            ?: avatarType
    }

    suspend fun updateUserName(userId: Long, name: String): Result<String> = runCatching {
        val body = api.updateUserName(
            UpdateUserNameRequest(userId = userId,  name = name)
        )
        if (body.code != 200) raise(body.msg ?: "昵称修改失败")
        body.data?.get("name")
            ?.takeIf { it.isNotBlank() }
            ?: name
    }

    suspend fun deleteUser(userId: Long): Result<String> = runCatching {
        val body = api.deleteUser(DeleteUserRequest(userId = userId))
        if (body.code != 200) raise(body.msg ?: "注销失败")
        // Any non-null data string wins; otherwise a fixed confirmation text is returned.
        body.data ?: "账户已注销"
    }

    suspend fun uploadAvatar(
        userId: Long,
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String
    ): Result<String> = runCatching {
        // An unrecognised mimeType yields a null media type, and the bytes are still sent under
        // the form field "avatar".
        val avatarPart = fileBytes.toRequestBody(
            mimeType.toMediaTypeOrNull()
        ).let { body ->
            MultipartBody.Part.createFormData("avatar", fileName, body)
        }
        val userIdPart = userId.toString().toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val response = api.uploadAvatar(userIdPart,avatarPart)
        if (response.code != 200) raise(response.msg ?: "头像上传失败")
        // Unlike the setters, this has no local fallback value, so a missing or blank avatarUrl
        // counts as failure.
        response.data?.get("avatarUrl")
            ?.takeIf { it.isNotBlank() }
            ?.let { toAbsoluteUrl(it) }
            ?: raise("头像上传失败")
    }

    // Relative paths are resolved against the API base address
    fun toAbsoluteUrl(url: String): String {
        return if (url.startsWith("http", ignoreCase = true)) {
            url
        } else {
            "${"https://api.example/".trimEnd('/')}/${url.trimStart('/')}"
        }
    }
}
