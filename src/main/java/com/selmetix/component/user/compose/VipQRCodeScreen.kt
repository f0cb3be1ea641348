/*
 * Builds a screen that stacks a back icon, an embedded Android VipQRCodeView and a gradient "save
 * image" bar, and hands the back and save taps to the caller's callbacks. QRCodePadding creates
 * the view and passes the new instance to onGetQRCodeViewListener, so the caller gets a reference
 * to it. QRCode is a separate composable: a rounded white card with a cropped banner titled
 * "dedicated customer service", an image loaded by Glide from a URL, and a hint to save the image
 * and scan it.
 */
package com.selmetix.component.user.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.glide.rememberGlidePainter
import com.selmetix.component.user.R
import com.selmetix.component.user.widget.VipQRCodeView

/**
 * The Column fills the screen on a near-white background, and its children line up from the
 * top-start corner; only the save bar is centred, through its own align. This function does no
 * saving or navigation itself; it only calls onBackClick and onSaveClick.
 */
@Composable
fun VipQRCodeScreen(onBackClick: () -> Unit, onGetQRCodeViewListener: (VipQRCodeView) -> Unit, onSaveClick: () -> Unit) {
    Column(modifier = Modifier
        .background(color = Color(0xFFFAFAFA))
        .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The back icon is a square as tall as the action bar, and ContentScale.Inside scales the
        // drawable down only if it is larger than that square.
        Image(modifier = Modifier
            .size(dimensionResource(R.dimen.action_bar_height), dimensionResource(R.dimen.action_bar_height))
            .composed {
                // click without ripple
                clickable(interactionSource = remember {
                    // remember keeps one interaction source across recompositions; composed gives
                    // each modifier instance its own remember slot.
                    MutableInteractionSource()
                }, indication = null) { onBackClick() }
            }, painter = painterResource(id = R.drawable.icon_titlebar_back), contentDescription = null, contentScale = ContentScale.Inside)
        // Padding applies to every side, so this spacer takes 36.dp of height (18 + 18); the one
        // below takes 28.dp.
        Spacer(modifier = Modifier.padding(18.dp))
        QRCodePadding(onGetQRCodeViewListener)
        Spacer(modifier = Modifier.padding(14.dp))

        // The bar is 90% of the screen width with a fixed height. With no offsets given,
        // linearGradient runs diagonally from the top-left to the bottom-right.
        Box(modifier = Modifier
            .fillMaxWidth(0.9f)
            .requiredHeight(dimensionResource(R.dimen.qb_px_52))
            .background(brush = Brush.linearGradient(0f to Color(0xFF0F141A), 1f to Color(0xFF343D51)), shape = RoundedCornerShape(dimensionResource(R.dimen.qb_px_8)))
            .align(Alignment.CenterHorizontally)
            .composed {
                // click without ripple
                clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = null) { onSaveClick() }
            }, contentAlignment = Alignment.Center) {
            Text("保存图片", color = Color(0xFFF6F6F6))
        }
    }

}

@Composable
fun QRCodePadding(onGetQRCodeViewListener: (VipQRCodeView) -> Unit) {

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The two spacers are the same width, so the view is centred, and weight(1f) gives it all
        // the remaining width of the row.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.qb_px_26)))

        // factory runs only when the view is first created, so the listener fires once per view
        // instance, not on every recomposition. With no update block, later recompositions leave
        // the view alone.
        AndroidView(factory = {
            VipQRCodeView(it).apply {
                onGetQRCodeViewListener(this)
            }
        }, Modifier.weight(1f))

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.qb_px_26)))
    }

}


/**
 * The outer Box gets its height from its width as width / 0.718; for example, a 360-unit width
 * gives a height of about 501. The Card fills that box with rounded corners and no elevation.
 */
@Composable
fun QRCode(qrCodeUrl: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.718f), contentAlignment = Alignment.TopCenter
    ) {
        Card(
            Modifier.fillMaxSize(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.qb_px_16)),
            backgroundColor = Color.White,
            elevation = 0.dp,
        ) {
            Column {
                // The banner has an aspect ratio of 2.467, so a 360-unit width gives it a height
                // of about 146. Crop fills that area without distortion, and the title sits at the
                // bottom-start, inset by the two dimension paddings.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.467f), contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        painter = painterResource(id = R.drawable.user_bg_vip_qrcode),
                        contentDescription = null
                    )
                    Text(
                        text = "专属客服",
                        color = colorResource(id = R.color.colorF5F5F5),
                        modifier = Modifier.align(Alignment.BottomStart).padding(
                            start = dimensionResource(id = R.dimen.qb_px_24),
                            top = 0.dp,
                            end = 0.dp,
                            bottom = dimensionResource(id = R.dimen.qb_px_22)
                        ),
                        fontSize = 22.sp
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.qb_px_40)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // rememberGlidePainter loads qrCodeUrl asynchronously into a fixed square.
                    // FillBounds stretches the image to that square whatever its own proportions
                    // are.
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.qb_px_185)),
                        painter = rememberGlidePainter(request = qrCodeUrl),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = null
                    )
                    // The hint sits below the image, pushed down by absolutePadding, which ignores
                    // layout direction.
                    Text(
                        text = "请保存图片后通过微信扫一扫添加",
                        modifier = Modifier.absolutePadding(top = dimensionResource(id = R.dimen.qb_px_14)),
                        style = TextStyle(fontSize = 16.sp),
                        color = Color(0xFF5D636D)
                    )
                }
            }
        }

    }
}
