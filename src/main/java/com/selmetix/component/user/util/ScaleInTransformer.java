package com.selmetix.component.user.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // 判断当前的界面是否是 选中的界面
        if (position < -1f) {
            // 这里可以不处理     这部分是不可见的区域
            page.setAlpha(0);
        } else if (position <= 1f) {
            // Scale drops linearly with distance but never below 0.85. Position 0.1 gives 0.9, and
            // 0.5 or beyond gives 0.85.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2; // 上下缩放
            float horzMargin = pageWidth * (1 - scaleFactor) / 2; // 左右缩放

            // Both margins are non-negative; the offset is mirrored by side, so pages on either side
            // shift toward the centre. For example, a 1000x800 page at 0.9 scale gives 50 - 40/2 = 30px.
            page.setTranslationX(position < 0 ? horzMargin - (vertMargin / 2) : -horzMargin + (vertMargin / 2)); // X轴 移动

            // 缩放
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // 透明度
            page.setAlpha(1- Math.abs(position));
        } else {
            page.setAlpha(0);
        }
    }
}
