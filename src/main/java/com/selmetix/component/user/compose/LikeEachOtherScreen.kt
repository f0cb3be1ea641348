/*
 * Renders the mutual-like match screen: a Header with both users' avatars, the matched user's
 * name, a message box capped at 140 characters, a send button and a dismiss link, all in one
 * scrollable Column. The message text and its count come from LikeEachOtherViewModel and flow back
 * through onTextChanged. The only other outputs are send() and onBackClick. The view model's
 * keyboard flag both enables scrolling and triggers a jump to the stored keyboard height. Header
 * and the name row read users[0] and users[1], so they appear only when the list holds at least
 * two entries.
 */
package com.selmetix.component.user.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.glide.rememberGlidePainter
import com.selmetix.base.bean.UserInfo
import com.selmetix.component.user.R
import com.selmetix.component.user.viewmodel.LikeEachOtherViewModel

/**
 * The view model owns all text, count and keyboard state; this function keeps only the scroll
 * position.
 */
@Composable
fun LikeEachOtherScreen(viewModel: LikeEachOtherViewModel, onBackClick: () -> Unit) {
    val state = rememberScrollState()
    // Keyed on the keyboard flag, so the jump to mKeyboardHeight reruns on every toggle, both when
    // the keyboard appears and when it hides.
    LaunchedEffect(viewModel.mKeyboardShow.value) {
        state.scrollTo(viewModel.mKeyboardHeight)
    }
    // The user can scroll only while the keyboard flag is true; otherwise the column stays at the
    // position last set by the effect above.
    Column(
        Modifier
            .background(Color(0xFFFFFFFF))
            .fillMaxSize()
            .verticalScroll(state, viewModel.mKeyboardShow.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The size is checked before users[1] is indexed. With zero or one user, the header and
        // name row are skipped and the screen starts at the match text.
        if (viewModel.users.size > 1) {
            Header(viewModel.users)
            // users[1] is the user named here, the same user shown as the right-hand avatar in
            // Header.
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    viewModel.users[1].user.name,
                    color = Color(0xFF1C212E),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.qb_px_12)))
                Text(
                    "也喜欢了你",
                    color = Color(0xFFFF2264),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Text(
            "匹配成功，可以开始聊天啦！",
            modifier = Modifier.padding(
                0.dp, dimensionResource(id = R.dimen.qb_px_8)
            ),
            color = Color(0xFF5D636D),
            fontSize = 14.sp
        )

        // Stacks two layers: the column holding the text field and, drawn afterwards and so on
        // top, the image pinned to the top-right corner. The spacer pushes the field down so the
        // image overhangs its upper edge.
        Box(
            Modifier
                .fillMaxWidth(0.9f)
                .height(dimensionResource(id = R.dimen.qb_px_228))
                .align(Alignment.CenterHorizontally)
        ) {
            Column(modifier = Modifier) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.qb_px_70))
                )
                // The field fills what is left of the box below the spacer. Edits go straight to
                // the view model, which must update textState for the typed text to appear.
                EditLayout(viewModel.textState.value, viewModel.textCurCountState.value) {
                    viewModel.onTextChanged(it)
                }
            }
            Image(
                painter = painterResource(R.drawable.user_icon_like_each_other),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        dimensionResource(
                            id = R.dimen.qb_px_90
                        ),
                        dimensionResource(id = R.dimen.qb_px_86)
                    )
                    .align(Alignment.TopEnd)
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.qb_px_20))
        )
        // Sending is left to the view model. The button passes no text, so send() must read its
        // own textState.
        MuButton(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            viewModel.send()
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.qb_px_20))
        )
        // composed gives this modifier its own remembered interaction source. indication = null
        // removes the ripple, so the link shows no press feedback.
        Text(
            "稍后再聊", modifier = Modifier.composed {
                val interactionSource = remember { MutableInteractionSource() }
                clickable(interactionSource = interactionSource, indication = null) {
                    onBackClick.invoke()
                }
            }, color = Color(0xFF90939A), fontSize = 16.sp
        )
        // This fixed trailing space makes the column taller than the screen, leaving room for the
        // scroll jump to lift the input above the keyboard.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        )
    }
}

/**
 * A stateless text field that shows text and curCount as given and reports edits through
 * onTextChanged.
 */
@Composable
fun EditLayout(text: String, curCount: Int, onTextChanged: (String) -> Unit) {
    Box(Modifier) {
        val style = TextStyle(
            color = colorResource(id = R.color.color1A1A1A), fontSize = 14.sp
        )

        // An edit whose result exceeds 140 characters is dropped, not truncated, so the field
        // keeps its previous value. For example, pasting 10 characters into 135 gives 145, which
        // changes nothing.
        TextField(
            value = text,
            onValueChange = { if (it.length <= 140) onTextChanged(it) },
            Modifier.fillMaxSize(),
            textStyle = style,
            placeholder = { Text(text = "说点什么吧~") },
            maxLines = 6,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.colorF5F5F5),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
        )
        // The counter overlays the field's bottom-right corner. It shows curCount rather than
        // text.length, so it is accurate only while the caller keeps the two in step.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp), verticalAlignment = Alignment.Top
        ) {
            Text(text = curCount.toString(), color = Color(0xFFC2C3C8), fontSize = 12.sp)
            Text(text = "/", color = Color(0xFFC2C3C8), fontSize = 12.sp)
            Text(text = "140", color = Color(0xFFC2C3C8), fontSize = 12.sp)
        }
    }
}

/**
 * A send button at 90% of the available width with a gradient fill; the caller's modifier comes
 * first in the chain, so its alignment applies.
 */
@Composable
fun MuButton(modifier: Modifier, onClick: () -> Unit) {
    // linearGradient with no start or end runs diagonally from the top-left to the bottom-right
    // corner, going from the colour at stop 0.0 to the one at 1.0.
    Box(modifier = modifier
        .fillMaxWidth(0.9f)
        .requiredHeight(height = dimensionResource(id = R.dimen.qb_px_52))
        .background(
            brush = Brush.linearGradient(
                colorStops = *arrayOf(Pair(0.0f, Color(0xFF0F141A)), Pair(1.0f, Color(0xFF343D51)))
            ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.qb_px_8))
        )
        .composed {
            // The same ripple-free click handling as the dismiss link.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(interactionSource = interactionSource, indication = null) {
                onClick.invoke()
            }
        }, contentAlignment = Alignment.Center) {
        Text(text = "发送", color = Color(0xFFF6F6F6))
    }
}

/**
 * The size guard repeats the caller's check so Header never indexes past the list when called
 * elsewhere; the height follows the width through the aspect ratio.
 */
@Composable
fun Header(users: List<UserInfo>) {
    // Both avatars (users[0] and users[1]) are shown below
    if (users.size < 2) return
    // 背景图宽高比约=126/100
    Box(
        modifier = Modifier.aspectRatio(1.26f)
    ) {
        // Crop fills the whole box, cutting off the edges if the drawable's shape differs from the
        // 1.26 ratio.
        Image(
            painter = painterResource(R.drawable.user_bg_like_each_other),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The avatar strip sits at the bottom of the background. Two circles, each 90 wide, in a
        // 170-wide box overlap by 90 + 90 - 170 = 10 in the middle.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(
                    dimensionResource(id = R.dimen.qb_px_170), dimensionResource(id = R.dimen.qb_px_90)
                )
        ) {
            // Drawn first, so the users[0] avatar below paints over the overlap. The border comes
            // before the clip in the chain, so the white ring is drawn around the clipped circular
            // image.
            Image(
                painter = rememberGlidePainter(users[1].avatar),
                contentDescription = null, modifier = Modifier
                    .size(dimensionResource(id = R.dimen.qb_px_90))
                    .border(
                        width = dimensionResource(id = R.dimen.qb_px_2),
                        color = Color.White,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .align(Alignment.TopEnd), contentScale = ContentScale.Crop
            )

            // Placed at the left and composed after users[1], so it sits on top where the two
            // circles meet.
            Image(
                painter = rememberGlidePainter(users[0].avatar),
                contentDescription = null, modifier = Modifier
                    .size(dimensionResource(id = R.dimen.qb_px_90))
                    .border(
                        width = dimensionResource(id = R.dimen.qb_px_2),
                        color = Color.White,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .align(Alignment.TopStart), contentScale = ContentScale.Crop
            )
            // The last child, so the heart overlays both avatars at the bottom centre of the
            // strip.
            Image(
                painter = painterResource(R.drawable.user_icon_like_each_other_heart),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        width = dimensionResource(id = R.dimen.qb_px_32),
                        height = dimensionResource(id = R.dimen.qb_px_36)
                    )
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
