/*
 * Builds the one-key login SDK's UI configuration: a dialog with rounded top corners, no logo or
 * navigation bar, a number field, a login button, two privacy agreement links, and two extra
 * views. Every size starts as a design value multiplied by scaleH. Values passed to the builder go
 * through dp(). The extra views' layout params, text size and drawable corners use raw pixels from
 * px().
 */
package com.selmetix.shanyan;

// The package has no R of its own; every R of the app carries all merged resources.
import com.selmetix.base.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ConfigUtils {

    /**
     * The two listeners are wrapped into the SDK's custom-view callbacks: otherLoginListener gets
     * clicks on the text view and clickLoginListener gets clicks on the corner icon view. The two
     * URLs become the targets of the privacy agreement links.
     */
    public static ShanYanUIConfig getMuConfig(Context context, String userAgreementUrl, String serviceTermsUrl, View.OnClickListener clickLoginListener, View.OnClickListener otherLoginListener, float scaleH) {

        TextView otherLoginView = new TextView(context);
        otherLoginView.setGravity(Gravity.CENTER);
        otherLoginView.setText("其他手机号登录");

        // Puts the arrow drawable at its intrinsic size to the right of the text, with px(8,
        // scaleH) of padding between them.
        otherLoginView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sysdk_login_arrow, 0);
        otherLoginView.setCompoundDrawablePadding(px(8, scaleH));
        otherLoginView.setTextColor(0xff5d636d);
        // The unit is COMPLEX_UNIT_PX because px() already returns device pixels; the default sp
        // unit would scale the value a second time.
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px(16, scaleH));
        RelativeLayout.LayoutParams otherLoginLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        otherLoginLP.setMargins(0, px(152, scaleH), 0, 0);
        otherLoginLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginView.setLayoutParams(otherLoginLP);

        View closeView = new View(context);
        closeView.setBackgroundResource(R.drawable.sysdk_login_problem);
        // The icon is a square of 22 scaled pixels, pinned to the parent's top-right corner with
        // 16 scaled pixels of top and right margin.
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(px(22, scaleH), px(22, scaleH));
        closeLp.setMargins(0, px(16, scaleH), px(16, scaleH), 0);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        closeView.setLayoutParams(closeLp);
        //------以下自定义样式我们写的是一个常规的Dialog的样式,仅供参考--------
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, getScreenWidth(true), dp(275, scaleH), 0, 0, true)
                .setDialogDimAmount(0f)
                //弹窗背景
                .setAuthBGImgPath(createShapeBg(0xffffffff, px(16, scaleH), px(16, scaleH), 0, 0))
                //状态栏
                .setLightColor(true).setAuthNavHidden(true)
                //logo
                .setLogoHidden(true)
                //标语
                .setSloganTextColor(0xff90939a)
                .setSloganTextSize(dp(10, scaleH))
                .setSloganOffsetY(dp(8, scaleH))
                .setSloganHidden(false)
                //号码栏
                .setNumberColor(0xff1c212e)
                .setNumFieldOffsetY(dp(24, scaleH))
                .setNumFieldWidth(dp(212, scaleH))
                .setNumberSize(dp(32, scaleH))
                //登录按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath(createShapeBg(Color.parseColor("#FF4D65"), px(8, scaleH)))
                .setLogBtnOffsetY(dp(76, scaleH))
                .setLogBtnTextSize(dp(16, scaleH))
                .setLogBtnHeight(dp(52, scaleH))
                .setLogBtnWidth(getScreenWidth(true) - dp(56, scaleH))
                //隐私条款1---2
                .setAppPrivacyOne("MarryU用户注册协议", userAgreementUrl)
                .setAppPrivacyTwo("单身承诺协议", serviceTermsUrl)
                .setAppPrivacyColor(0xff90939a,0xffff4d65)
                .setPrivacyTextSize(dp(12, scaleH))
                .setPrivacyOffsetX(dp(30, scaleH))
                .setPrivacyOffsetY(dp(190, scaleH))
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyGravityHorizontalCenter(false)
                //CheckBox
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.lg_icon_check_default))
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.lg_icon_check_agree))
                .setPrivacyTextLineSpacing(0f, 1.1f)
                .setCheckBoxTipDisable(true)
                //添加自定义控件
                .addCustomView(otherLoginView, true, false, (viewContext, clickedView) -> otherLoginListener.onClick(clickedView))
                .addCustomView(closeView, false, false, (viewContext, clickedView) -> clickLoginListener.onClick(clickedView))
                .build();
    }

    /**
     * Turns a design value into dp for the builder by scaling it to pixels, dividing by the
     * display density and rounding half up. For example, 16 with scaleH 1.5 at density 3.0 gives
     * 24 / 3 + 0.5 = 8.5, truncated to 8. It reads system metrics, not the caller's context.
     */
    private static int dp(int value, float scaleH) {
        float desDensity = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * scaleH / desDensity + 0.5f);
    }


    /**
     * 获取屏幕宽度
     *
     * @param inDp 是否为dp单位
     * @return 单位 inDp == true  dp else px
     */

    private static int getScreenWidth(boolean inDp) {

        // System metrics describe the whole display; 1080 pixels at density 2.75 gives 392.7 +
        // 0.5, truncated to 393 dp.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;
        if (inDp) {
            width = (int) (width / dm.density + 0.5f);
        }

        return width;

    }

    private static ShapeDrawable createShapeBg(int argb, int radius) {

        return createShapeBg(argb, radius, radius, radius, radius);
    }

    private static ShapeDrawable createShapeBg(int argb, int radiusLT, int radiusRT, int radiusRB, int radiusLB) {
        // RoundRectShape takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each radius appears twice for circular corners. The null
        // inset makes the shape solid.
        float[] corners = new float[]{radiusLT, radiusLT, radiusRT, radiusRT, radiusRB, radiusRB,
                radiusLB, radiusLB};
        RoundRectShape rr = new RoundRectShape(corners, null, null);
        ShapeDrawable shape = new ShapeDrawable(rr);
        shape.getPaint().setColor(argb);
        return shape;

    }

    /**
     * Scales a design value straight to pixels and truncates toward zero, e.g. px(16, 1.5f) = 24
     * and px(22, 1.33f) = 29.
     */
    private static int px(int px, float scaleH) {
        return (int) (px * scaleH);
    }

}
