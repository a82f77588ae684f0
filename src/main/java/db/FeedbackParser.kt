/*
 * Turns free-form feedback into a StructuredFeedback. parse returns the empty value for null or
 * blank input, otherwise tries parseJson and falls back to parseText when that yields null.
 * parseJson strips code fences, cuts out the first brace-balanced object, closing a truncated one,
 * and decodes it with one shared lenient Json instance. parseText reads the section between the
 * FEEDBACK and SCORES markers line by line, taking an opening encouragement, the corrections after
 * a 点评 or 建议 line and a better answer, then files corrections under dimension details by keyword.
 */
package db

import com.solvanix.android.core.model.StructuredFeedback
import com.solvanix.android.core.model.StructuredFeedback.DimensionDetail
import com.solvanix.android.core.model.StructuredFeedback.DimensionScores
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * FeedbackParser - 统一反馈解析器
 * 
 * 解析反馈文本，支持多种格式：
 * - JSON
 * - 结构化文本
 * 
 * 解析优先级：
 * 1. JSON 格式
 * 2. 结构化文本
 */
object FeedbackParser {

    /**
     * ignoreUnknownKeys lets extra fields pass, isLenient accepts unquoted keys and values, and
     * coerceInputValues uses a property's default for a null or unknown enum value where one
     * exists.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    // 预编译正则：中英文数字分点前缀（1. 或 1、）
    private val numberedPrefix = "^\\d+[\\.、]\\s*".toRegex()
    // 维度打分行：fluency: 8
    private val scoreLinePattern = "^(fluency|vocabulary|grammar|pronunciation|overall)\\s*[：:]\\s*\\d".toRegex()

    /**
     * 从反馈文本中提取标签后的内容
     */
    private fun stripLabel(text: String): String {
        val zhColon = text.indexOf('：')
        val enColon = text.indexOf(':')
        // The label ends at whichever colon, full-width or ASCII, comes first; e.g. "语法：时态错误"
        // finds the colon at index 2 and returns "时态错误".
        val idx = when {
            zhColon >= 0 && enColon >= 0 -> minOf(zhColon, enColon)
            zhColon >= 0 -> zhColon
            enColon >= 0 -> enColon
            else -> -1
        }
        // With no colon, or a colon as the last character, the text comes back unchanged and
        // untrimmed.
        return if (idx >= 0 && idx < text.length - 1) text.substring(idx + 1).trim() else text
    }

    /**
     * 判断一行文本是否为反馈标签行而非实际点评
     */
    private fun isFeedbackLine(line: String): Boolean {
        // A line starting with 1. or 1、 counts as a label too, so a numbered first point also ends
        // the encouragement scan in parseText.
        return line.contains("点评") || line.contains("建议") || line.contains("更好的回答") ||
                line.lowercase().contains("better answer") || line.startsWith("【") ||
                line.startsWith("*") || line.startsWith("1.") || line.startsWith("1、")
    }

    /**
     * 解析反馈文本为结构化数据
     * 
     * @param feedback 原始反馈文本
     * @return 结构化反馈对象
     */
    fun parse(feedback: String?): StructuredFeedback {
        if (feedback.isNullOrBlank()) {
            return StructuredFeedback.empty()
        }

        val parsed = parseJson(feedback)
        return parsed ?: parseText(feedback)
    }

    /**
     * 尝试解析JSON格式反馈
     */
    fun parseJson(feedback: String): StructuredFeedback? {
        return try {
            // 清理可能的markdown标记
            val cleaned = feedback
                .replace("__NEWLINE__", "\n")
                .replace("```json", "")
                .replace("```", "")
            
            // 找到JSON开始位置
            val jsonStart = cleaned.indexOf('{')
            // Returning null here lets parse fall back to parseText.
            if (jsonStart < 0) return null
            
            // 使用括号计数法找到完整的JSON对象
            var braceCount = 0
            var jsonEnd = -1
            // The scan stops the first time the count returns to zero, so anything after the first
            // complete object is ignored; e.g. {"a":{}} tail ends at index 7.
            for (i in jsonStart until cleaned.length) {
                when (cleaned[i]) {
                    '{' -> braceCount++
                    '}' -> {
                        braceCount--
                        if (braceCount == 0) {
                            jsonEnd = i
                            break
                        }
                    }
                }
            }
            
            // 如果没找到完整的JSON，尝试提取并补全
            val jsonText = if (jsonEnd > 0) {
                cleaned.substring(jsonStart, jsonEnd + 1)
            } else if (braceCount > 0) {
                // JSON被截断，尝试补全
                val truncated = cleaned.substring(jsonStart)
                // A truncated object gets one closing brace per level still open; e.g. {"a":{"b":1
                // leaves a count of 2 and gains two braces.
                buildString {
                    append(truncated)
                    // 补全缺失的右括号
                    repeat(braceCount) { append("\n}") }
                }
            } else {
                return null
            }
            
            // kotlinx SerializationException extends IllegalArgumentException, so malformed or
            // mistyped JSON lands in the catch below and yields null.
            json.decodeFromString<StructuredFeedback>(jsonText)
        } catch (e: IllegalArgumentException) {
            // JSON 解析失败，不是有效的 JSON 格式
            null
        }
    }

    /**
     * 解析结构化文本格式
     * 
     * 将自由格式的评估文本转换为 StructuredFeedback 对象：
     * - 开头几行作为鼓励语
     * - "点评"/"建议" 行之后的内容作为评语
     * - "更好的回答" 或 "Better Answer" 后的内容作为参考答案
     */
    fun parseText(feedback: String): StructuredFeedback {
        if (feedback.isBlank()) return StructuredFeedback.empty()
        
        // 只解析 ===FEEDBACK=== 与 ===SCORES=== 之间的内容
        val feedbackMarker = "===FEEDBACK==="
        val scoresMarker = "===SCORES==="
        val feedbackStart = feedback.indexOf(feedbackMarker)
        val feedbackEnd = feedback.indexOf(scoresMarker)
        
        // Only the FEEDBACK section is kept when its marker precedes SCORES; a SCORES marker found
        // earlier is searched for again after FEEDBACK, and without a FEEDBACK marker the whole
        // text is used.
        val textToParse = if (feedbackStart >= 0 && feedbackEnd > feedbackStart) {
            // 只提取 FEEDBACK 部分
            feedback.substring(feedbackStart + feedbackMarker.length, feedbackEnd)
        } else if (feedbackStart >= 0) {
            // ===FEEDBACK=== 之后没有 ===SCORES===，在其后的内容中再查找 ===SCORES===，找不到则到结尾
            val afterFeedback = feedback.substring(feedbackStart + feedbackMarker.length)
            val scoresStart = afterFeedback.indexOf(scoresMarker)
            if (scoresStart >= 0) afterFeedback.substring(0, scoresStart) else afterFeedback
        } else {
            feedback
        }.replace("===END===", "").replace("---", "").trim()
        
        // Lines are trimmed and blank ones dropped, so every later index counts non-empty lines
        // only.
        val lines = textToParse.lines().map { it.trim() }.filter { it.isNotEmpty() }
        
        // If every line is blank, textToParse is blank as well, so the result carries a null
        // encouragement.
        if (lines.isEmpty()) {
            return StructuredFeedback(
                encouragement = textToParse.takeIf { it.isNotBlank() }
            )
        }

        // 提取鼓励语（前3行以内）
        val encouragement = buildString {
            // At most the first three lines are joined with spaces, stopping at the first label
            // line; a label on line one leaves the encouragement empty, which becomes null at the
            // end.
            for (i in 0 until minOf(3, lines.size)) {
                val line = lines[i]
                // 遇到反馈标记或标题行即停止
                if (isFeedbackLine(line)) break
                if (isNotEmpty()) append(' ')
                append(line)
            }
        }

        // 查找评语（"点评"或"建议"所在行）
        val correctionStart = lines.indexOfFirst { 
            // The first line mentioning 点评 or 建议 anywhere marks where corrections begin.
            it.contains("点评") || it.contains("建议") || it.startsWith("【") && (it.contains("点评") || it.contains("建议"))
        }
        
        // 查找参考答案
        val betterAnswerStart = lines.indexOfFirst { 
            // The first line with 更好的回答, "better answer" in any case, or a 【 heading containing 更好
            // marks the reference answer.
            it.contains("更好的回答") || 
            it.lowercase().contains("better answer") ||
            it.startsWith("【") && it.contains("更好")
        }

        val corrections = mutableListOf<String>()
        var betterAnswer = ""

        // 提取评语（点评/建议 行之后、参考答案之前的内容）
        if (correctionStart >= 0) {
            // Corrections stop at the answer line only when it comes after the correction line;
            // otherwise they run to the last line.
            val endIdx = if (betterAnswerStart > correctionStart) {
                betterAnswerStart
            } else {
                lines.size
            }
            // correctionStart + 1 never exceeds endIdx, so a correction label on the last line
            // gives an empty list.
            val contentLines = lines.subList(correctionStart + 1, endIdx)
            // 尝试按编号提取（1. xxx / 2. xxx）
            val numbered = contentLines.mapNotNull { line ->
                numberedPrefix.find(line)?.let { line.substring(it.range.last + 1).trim() }
            }
            // If any line is numbered, only numbered lines are kept with the prefix cut, e.g.
            // "2、语法：时态" becomes "语法：时态", and unnumbered lines between them are dropped.
            if (numbered.isNotEmpty()) {
                corrections += numbered
            } else {
                // 无编号：过滤掉标签行，保留实际点评内容
                val validLines = contentLines.filter { line ->
                    !isFeedbackLine(line) && !line.startsWith("*") && !line.startsWith("-") && !line.startsWith("=")
                }
                // Up to three plain lines stay separate corrections; four or more are merged into
                // one space-joined correction.
                if (validLines.isNotEmpty() && validLines.size <= 3) {
                    // 不超过3行有效点评，逐行作为 correction
                    corrections += validLines
                } else if (validLines.isNotEmpty()) {
                    corrections += validLines.joinToString(" ")
                }
            }
        }

        // 提取参考答案
        if (betterAnswerStart >= 0 && betterAnswerStart < lines.size - 1) {
            // Runs only when the answer label is not the last line, and collects lines until a
            // score line such as "fluency: 8", a SCORES marker or an END marker.
            val answerLines = mutableListOf<String>()
            for (i in (betterAnswerStart + 1) until lines.size) {
                val line = lines[i]
                // 遇到下一个标记或维度打分行就停止
                if (scoreLinePattern.containsMatchIn(line.lowercase()) || 
                    line.contains("===SCORES") ||
                    line.contains("===END")) break
                answerLines += line
            }
            // Lines are joined before quotes are stripped, so only quotes around the whole answer
            // are removed.
            betterAnswer = answerLines.joinToString(" ").stripQuotes()
        }

        // 构建 DimensionScores（基于评语文本关键词提取）
        // 如果评语包含维度关键词，自动创建 DimensionDetail
        var fluencyDetail: DimensionDetail? = null
        var vocabularyDetail: DimensionDetail? = null
        var grammarDetail: DimensionDetail? = null
        var pronunciationDetail: DimensionDetail? = null

        // Each correction goes to at most one dimension, tested in the order fluency, vocabulary,
        // grammar, pronunciation, and the first match per dimension wins; e.g. "Grammar: fluency
        // ok" lands under fluency.
        for (correction in corrections) {
            val lower = correction.lowercase()
            // The stored comment comes from the original-case text after the first colon, not from
            // the lowercased copy.
            val text = stripLabel(correction)
            when {
                "流利" in lower || "fluency" in lower || "连贯" in lower ->
                    fluencyDetail = fluencyDetail ?: DimensionDetail(comment = text)
                "词汇" in lower || "vocabulary" in lower || "lexical" in lower ->
                    vocabularyDetail = vocabularyDetail ?: DimensionDetail(comment = text)
                "语法" in lower || "grammar" in lower ->
                    grammarDetail = grammarDetail ?: DimensionDetail(comment = text)
                ("发音" in lower || "pronunciation" in lower) && pronunciationDetail == null ->
                    pronunciationDetail = DimensionDetail(comment = text)
            }
        }

        // DimensionScores is built only when some dimension matched; otherwise that argument stays
        // null.
        val hasDimensions = fluencyDetail != null || vocabularyDetail != null ||
                grammarDetail != null || pronunciationDetail != null

        // The third and fifth arguments are always null when feedback comes from text.
        return StructuredFeedback(
            encouragement.takeIf { it.isNotBlank() },
            if (hasDimensions) DimensionScores(
                fluency = fluencyDetail,
                vocabulary = vocabularyDetail,
                grammar = grammarDetail,
                pronunciation = pronunciationDetail
            ) else null,
            null,
            betterAnswer.takeIf { it.isNotBlank() },
            null
        )
    }

    /** 去除首尾成对的引号（"text"、“text” 或 'text'） */
    private fun String.stripQuotes(): String {
        // Pairs are tried in order and the first pair enclosing the whole string wins; a
        // one-character string or an unmatched pair is returned as is.
        for ((open, close) in listOf('"' to '"', '“' to '”', '\'' to '\'')) {
            if (length >= 2 && first() == open && last() == close)
                return substring(1, length - 1).trim()
        }
        return this
    }
}

/** The empty feedback, called here as a function. */
private fun StructuredFeedback.Companion.empty(): StructuredFeedback = empty
