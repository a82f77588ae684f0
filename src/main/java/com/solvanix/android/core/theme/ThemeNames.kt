package com.solvanix.android.core.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontFamily
import app.designsystem.AppColors
import app.designsystem.FontFallbacksKt
import app.designsystem.appColors as designAppColors

// The design system under the package name some callers import it from.

val MaterialTheme.appColors: AppColors get() = designAppColors

val AppFontFamily: FontFamily get() = FontFallbacksKt.getFontFamilies()
