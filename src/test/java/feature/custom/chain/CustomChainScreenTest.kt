package com.solvanix.android.feature.custom.chain

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.consent.PageFlagStore
import app.error.Part2Repository
import app.network.RepoApiFactory
import brironia.AdaptationViewModel
import brironia.RequestKey
import brironia.route
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.Screen
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomChainScreenTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun fillingASchemesSlotsAndGeneratingOpensItsMaterial() {
        backend.login()
        val repository = Part2Repository(RepoApiFactory.provideRepoService(backend.retrofit), backend.json.json, backend.tokens, backend.context)
        val viewModel = AdaptationViewModel(repository, backend.tokens, PageFlagStore(backend.context))
        viewModel.pushRoute(RequestKey.SchemeKey(1))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CustomChainScreen(true, true, {}, {}, {}, { _, _, _ -> }, {}, {}, viewModel) }
        val screen = Screen(activity)

        assertTrue(screen.lines().toString(), screen.waitFor("方案 1 · 一位影响你的人"))
        screen.type("my grandfather, a retired teacher", "这个人是谁")
        screen.tap("用我的故事生成")
        // The material task finishes after a poll or two; the main looper's clock moves with them.
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.route.last() !is RequestKey.MaterialKey && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        val material = viewModel.uiState.value.route.last() as RequestKey.MaterialKey
        assertEquals(1L, material.schemeId)
        assertTrue(runBlocking { repository.fetchMaterial(material.materialId) }.fills.values.contains("my grandfather, a retired teacher"))
    }
}
