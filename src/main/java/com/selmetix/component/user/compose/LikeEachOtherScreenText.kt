/*
 * Composable that shows a fixed light-grey 14sp Chinese prompt asking the user to write a message
 * to the other person.
 */
package com.selmetix.component.user.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun LikeEachOtherScreenText() {
    Text(
        text = "好好给ta写段话，让缘分升温！",
        color = Color(0xFFC2C3C8),
        fontSize = 14.sp
    )
}
