/*
 * Turns each 《…》-bracketed title in a TextView's text into a clickable span that opens the
 * matching agreement page in an H5 view. Built-in keywords pick the register, privacy or
 * single-commitment agreement. Other titles fall back to an optional map with "name" and "url"
 * keys. The shorter overloads default to the view's current text, no underline and no map.
 */
package com.peltaza.base.custom.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.widget.span.ClickLinkMovementMethod;
import com.selmetix.base.widget.span.CustomClickSpan;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：协议文字点击跳转
 */
public class XieYiUtil {
    public static void setSpannableString(TextView viewAt, int color) {
        String s = viewAt.getText().toString();
        setSpannableString(viewAt, s, color);
    }

    //设置需要点击的span
    public static void setSpannableString(TextView textView, String txt_str, int color) {
        setSpannableString(textView, txt_str, color, false);
    }

    //设置需要点击的span
    public static void setSpannableString(TextView textView, String txt_str, int color, boolean hasLine) {
        setSpannableString(textView, txt_str, color, hasLine, null);
    }

    //设置需要点击的span
    public static void setSpannableString(TextView textView, String txt_str, int color, boolean hasLine, Map<String, String> clickMap) {
        SpannableString spannableString = new SpannableString(txt_str);
        // Non-greedy, so "A《X》B《Y》" yields two spans over 《X》 and 《Y》, brackets included, instead
        // of one span running from the first 《 to the last 》.
        Pattern pattern = Pattern.compile("《.*?》");
        Matcher matcher = pattern.matcher(txt_str);

        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();

            final String ss = txt_str.substring(start, end);
            spannableString.setSpan(new CustomClickSpan(color) {
                @Override
                public void onClick(View widget) {
                    // Keywords are tested in this order and the first hit wins, so a title
                    // containing both agreement names opens the registration agreement.
                    if (ss.contains("用户协议") || ss.contains("用户注册协议")) {
                        H5Param.by(C.Api.getAgreementUrl(C.AgreementType.Register))
                                .title("MarryU用户注册协议")
                                .jump();
                    } else if (ss.contains("隐私政策")) {
                        H5Param.by(C.Api.getAgreementUrl(C.AgreementType.YinSi))
                                .title("隐私政策")
                                .jump();
                    } else if (ss.contains("单身承诺")) {
                        H5Param.by(C.Api.getAgreementUrl(C.AgreementType.Single))
                                .title("单身承诺协议")
                                .jump();
                    } else {
                        // A title matching no built-in keyword opens the map's url only if the
                        // title contains the map's name; an empty url makes the tap do nothing.
                        if (clickMap != null && ss.contains(clickMap.get("name"))) {
                            String url = clickMap.get("url");
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            H5Param.by(url).title(clickMap.get("name")).jump();
                        }
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The underline covers exactly the range of the click span.
            if (hasLine) {
                spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Without a movement method the TextView would not deliver taps to the click spans.
        textView.setMovementMethod(ClickLinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
}
