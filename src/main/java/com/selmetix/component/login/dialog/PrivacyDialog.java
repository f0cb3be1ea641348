/*
 * Shows a privacy consent dialog whose two paragraphs carry tappable, colored links to the user
 * agreement and privacy policy, and reports the user's choice through OnCallback. initView builds
 * both paragraphs as spannables and attaches click spans that route to onDialogXieYiClick and
 * onDialogYinSiClick. It also wires the refuse and agree buttons. Each link handler takes its URL
 * from the ConfigRepo config, falls back to a URL from C.Api, and opens it in an H5 page.
 */
package com.selmetix.component.login.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.selmetix.app_dialog.BaseDialog;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.component.login.R;

/**
 * 隐私 弹窗
 */
public class PrivacyDialog extends BaseDialog {

    /**
     * Must be non-null: both button handlers call it directly after dismissing.
     */
    private OnCallback callback;

    public PrivacyDialog(Context context, OnCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected boolean isShowBottom() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Both cancel hooks return false, so the two buttons below, which dismiss() and then
        // notify the callback, are the intended way out.
        return false;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected int createLayoutRes() {
        return R.layout.lg_dialog_privacy;
    }

    @Override
    protected void initView()
    {
        TextView tv1 = findViewById(R.id.tv_content_one);
        TextView tv5 = findViewById(R.id.tv_content_five);

        // builder1 feeds tv_content_one and builder2 feeds tv_content_five. All span offsets below
        // are hard-coded character indices into str1 and str2, so any edit to either text must
        // recompute them.
        final SpannableStringBuilder builder1 = new SpannableStringBuilder();
        final SpannableStringBuilder builder2 = new SpannableStringBuilder();

        String str1 = "Amorix重视与保障您的个人隐私，我们依据最新的监管要求更新了Amorix《用户协议》和" +
                "《隐私政策》，特向您说明：";
        builder1.append(str1);

        String str2 = "我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击Amorix《用户协议》和" +
                "《隐私政策》进行了解。";
        builder2.append(str2);


        // 可见部分点击事件
        ClickableSpan clickableSpan_1 = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View widget)
            {
                onDialogXieYiClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan_2 = new ClickableSpan()
        {
            @Override
            public void onClick(@NonNull View widget)
            {
                onDialogYinSiClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setUnderlineText(false);
            }
        };
        // 颜色
        ForegroundColorSpan foregroundColorSpan_1 = new ForegroundColorSpan(Color.parseColor("#FF4D65"));
        ForegroundColorSpan foregroundColorSpan_2 = new ForegroundColorSpan(Color.parseColor("#FF4D65"));
        // 样式
        StyleSpan styleSpan_1 = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan_2 = new StyleSpan(Typeface.BOLD);
        // 应用

        builder1.setSpan(clickableSpan_1, 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // In str1 the six-character name before 《 ends at index 37. So [38,44) covers 《用户协议》, 和
        // sits at 44, and [45,51) covers 《隐私政策》. Each range gets a click span and a bold style.
        builder1.setSpan(styleSpan_1, 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(clickableSpan_2, 45, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(styleSpan_2, 45, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Color spans use INCLUSIVE_EXCLUSIVE, so text inserted at a range start would also take
        // the color. The click and bold spans are exclusive at both ends.
        builder1.setSpan(foregroundColorSpan_1, 38, 44, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder1.setSpan(foregroundColorSpan_2, 45, 51, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to ClickableSpan.onClick; without it the links
        // do nothing. The transparent highlight hides the tap highlight on tv1 only.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
        tv1.setText(builder1);
        tv1.setHighlightColor(Color.TRANSPARENT);


        // In str2 the name before 《 spans indices 37–42, so [43,49) is 《用户协议》 and [50,56) is
        // 《隐私政策》. The span objects used on builder1 are attached again here, and this paragraph
        // gets no bold style.
        builder2.setSpan(clickableSpan_1, 43, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(clickableSpan_2, 50, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder2.setSpan(foregroundColorSpan_1, 43, 49, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(foregroundColorSpan_2, 50, 56, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv5.setMovementMethod(LinkMovementMethod.getInstance());
        tv5.setText(builder2);

        findViewById(R.id.tv_agree_no).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismisses first, so the callback runs with the dialog already closed.
                dismiss();

                callback.onRefused();
            }
        });
        findViewById(R.id.tv_agree_yes).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();

                callback.onAgree();
            }
        });

    }


    /**
     * One method fires per button press, after the dialog is dismissed.
     */
    public interface OnCallback
    {
       void onAgree();

       void onRefused();
    }

    /**
     * 协议点击监听
     */
    private void onDialogXieYiClick() {
        // Uses the configured user-agreement link when a config exists and the link is non-empty;
        // otherwise it uses the Register agreement URL from C.Api. It opens the link in an H5 page
        // with a fixed title.
        ConfigRepo.Config config = ConfigRepo.getInstance().get(getContext());
        String defaultUrl = C.Api.getAgreementUrl(C.AgreementType.Register);
        String url = config != null && !TextUtils.isEmpty(config.getUser_agreement_link()) ? config.getUser_agreement_link() : defaultUrl;
        H5Param.by(url).title("Amorix用户注册协议").jump();
    }

    /**
     * 隐私
     */
    private void onDialogYinSiClick()
    {
        // Same fallback as onDialogXieYiClick, but with the private-agreement link and the YinSi
        // agreement type.
        ConfigRepo.Config config = ConfigRepo.getInstance().get(getContext());
        String defaultUrl = C.Api.getAgreementUrl(C.AgreementType.YinSi);
        String url = config != null && !TextUtils.isEmpty(config.getPrivate_agreement_link()) ? config.getPrivate_agreement_link() : defaultUrl;
        H5Param.by(url).title("隐私政策").jump();

    }

}
