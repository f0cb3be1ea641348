/*
 * Composable app theme that places content inside MaterialTheme with its default colors,
 * typography and shapes.
 */
@file:JvmName("ThemeKt")

package com.selmetix.base.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MuTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only content is passed, so MaterialTheme keeps its default styling.
    MaterialTheme(content = content)
}
