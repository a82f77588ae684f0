package com.solvanix.android

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dailyplan.DailyPlanRouteKt
import app.dailyplan.DailyPlanViewModel
import app.dailyplan.PlanAction
import app.designsystem.getFallbackFontFamilies
import app.home.IndexRoute
import java.time.LocalDate

/**
 * The home tab: the dashboard under the ways into the learning report and the study resources, or
 * the plan page of the day its plan card was opened for.
 */
@Composable
internal fun IndexTab(onOpenDestination: (Destination) -> Unit) {
    var planDate by remember { mutableStateOf<LocalDate?>(null) }
    val shownDate = planDate
    if (shownDate == null) {
        Column {
            Row {
                TextButton(onClick = { onOpenDestination(Destination.Summary.INSTANCE) }) {
                    Text(text = "学习报告", fontFamily = getFallbackFontFamilies())
                }
                TextButton(onClick = { onOpenDestination(Destination.Resources.INSTANCE) }) {
                    Text(text = "资料", fontFamily = getFallbackFontFamilies())
                }
            }
            IndexRoute(onOpenPlan = { planDate = it })
        }
    } else {
        DailyPlanPage(
            date = shownDate,
            onEditPlan = { onOpenDestination(Destination.EditPlan.INSTANCE) },
            onBack = { planDate = null },
        )
    }
}

/** The plan page of [date], with the way back to the dashboard and into the plan editor. */
@Composable
private fun DailyPlanPage(date: LocalDate, onEditPlan: () -> Unit, onBack: () -> Unit) {
    val viewModel: DailyPlanViewModel = hiltViewModel()
    LaunchedEffect(date) { viewModel.onIntent(PlanAction.BindEditingDate(date.toString())) }
    // Going back hands the page's plan to the dashboard, which shows the day's progress.
    val back = {
        viewModel.onIntent(PlanAction.SyncPlanToHome)
        onBack()
    }
    BackHandler(onBack = back)
    Column {
        Row {
            TextButton(onClick = back) { Text(text = "返回", fontFamily = getFallbackFontFamilies()) }
            TextButton(onClick = onEditPlan) { Text(text = "自定义学习计划", fontFamily = getFallbackFontFamilies()) }
        }
        DailyPlanRouteKt.DailyPlanRoute(Modifier, viewModel, currentComposer, 0, 0)
    }
}
