package com.solvanix.android.app.designsystem

import androidx.compose.material3.MaterialTheme
import app.designsystem.AppColors
import app.designsystem.appColors as designAppColors

// The design system under the package name some callers import it from.

val MaterialTheme.appColors: AppColors get() = designAppColors

fun getFallbackFontFamilies(): androidx.compose.ui.text.font.FontFamily = app.designsystem.FontFallbacksKt.getFallbackFontFamilies()
