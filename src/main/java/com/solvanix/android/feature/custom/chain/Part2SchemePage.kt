/*
 * Shows one scheme from the adaptation state, reading the details, drafts and detailErrors maps by
 * schemeId. Entering the page reloads the scheme. Each keystroke in a slot field goes to
 * setAnswerText, so the fields show the draft the view model holds. The buttons pass the scheme on
 * to generateMaterial, saveDraft or pushRoute, and the chain screen then shows the new route on
 * top.
 */
package com.solvanix.android.feature.custom.chain

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import brironia.AdaptationViewModel
import brironia.RequestKey
import brironia.SchemeState
import brironia.error

/**
 * A scheme's page: one field per story slot, kept as a draft, and "用我的故事生成" to write the
 * universal material from them. A material already written opens from here.
 */
@Composable
fun Part2SchemePage(
    schemeId: Long,
    state: SchemeState,
    viewModel: AdaptationViewModel,
    onBack: () -> Unit,
) {
    // The cached detail shows at once; the server's copy replaces it when it arrives.
    LaunchedEffect(schemeId) { viewModel.reloadScheme(schemeId) }
    // Null until a cached or loaded detail exists for this scheme.
    val detail = state.details[schemeId]
    // Drafts are keyed by slot index as a string; a scheme with no draft gives an empty map, so
    // every field starts empty. For example, slot idx 2 reads draft["2"].
    val draft = state.drafts[schemeId].orEmpty()

    // The whole page scrolls as one column because the number of slots varies.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        TextButton(onClick = onBack) { Text("返回") }
        // With no detail, the page shows the load error with a retry, or a spinner; return@Column
        // then skips all fields and buttons.
        if (detail == null) {
            val loadError = state.detailErrors[schemeId]
            if (loadError != null) {
                Text(loadError)
                TextButton(onClick = { viewModel.reloadScheme(schemeId) }) { Text("重试") }
            } else {
                CircularProgressIndicator()
            }
            return@Column
        }
        Text("方案 ${detail.no} · ${detail.name}")
        detail.commonAsk?.let { Text(it) }
        // Each question shows its English title, else the Chinese one, else an empty line.
        detail.questions.forEach { question -> Text(question.titleEn ?: question.titleCn.orEmpty()) }
        // The field shows the stored draft text; edits go to setAnswerText with the integer idx,
        // not to local state.
        detail.slots.forEach { slot ->
            OutlinedTextField(
                value = draft[slot.idx.toString()].orEmpty(),
                onValueChange = { viewModel.setAnswerText(schemeId, slot.idx, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(slot.label) },
                placeholder = { Text(slot.hint ?: slot.example.orEmpty()) },
            )
        }
        // The shared error line also shows "草稿已保存", since saving reports through setErrorMessage.
        state.error?.let { Text(it) }
        Row {
            TextButton(onClick = { viewModel.setSchemeDetailFlag(schemeId, true) }) { Text("填入示例") }
            // Saves what the view model currently holds as this scheme's draft, then reuses the
            // error message for the confirmation.
            TextButton(onClick = {
                viewModel.saveDraft(schemeId, viewModel.currentDraft(schemeId))
                viewModel.setErrorMessage("草稿已保存")
            }) { Text("保存草稿") }
        }
        // Only schemeId is passed; the slot texts typed here reached the view model earlier
        // through setAnswerText.
        Button(onClick = { viewModel.generateMaterial(schemeId) }) { Text("用我的故事生成") }
        // Appears only once a material exists; it pushes a MaterialKey onto the route.
        detail.material?.let { material ->
            TextButton(onClick = { viewModel.pushRoute(RequestKey.MaterialKey(schemeId, material.id)) }) { Text("看我的素材") }
        }
    }
}
