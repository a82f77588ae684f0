/*
 * Tries on-device translation first and, when that yields null, asks the remote API, which must
 * answer with code 200 and a non-blank "translation" entry; runCatching turns any exception into a
 * failed Result.
 */
package translate

import app.errors.Errors
import app.network.ApiService

class TranslationRepository(
    private val api: ApiService,
    private val localTranslator: LocalTranslator,
) {
    suspend fun translate(text: String): Result<String> {
        return runCatching {
            localTranslator.translateText(text) ?: requestTranslation(text)
        }
    }

    private suspend fun requestTranslation(text: String): String {
        val response = api.translate(mapOf("text" to text))
        return if (response.code == 200) {
            response.data?.get("translation")?.takeIf { it.isNotBlank() }
                ?: Errors.fail("翻译结果为空")
        } else {
            Errors.fail(response.msg ?: "翻译失败")
        }
    }
}
