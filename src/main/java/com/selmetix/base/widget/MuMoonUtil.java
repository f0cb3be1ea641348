/*
 * Turns chat text into a SpannableString in which each of five bracketed emoji tags is drawn as an
 * image, and can append @-mentions parsed from JSON as clickable spans. getEmojiList scans the
 * text with one regex per tag and returns positioned image spans. Both public builders copy the
 * text into a SpannableString and attach those spans over their ranges. make2 scans the caller's
 * text before appending mentions at its end, so the emoji offsets stay valid.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.R;
import com.selmetix.base.widget.span.AtClickSpan;
import com.selmetix.base.widget.span.ImageSpanAlignCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理表情包
 */
public class MuMoonUtil {

    /**
     * Parallel to iconList: the tag at index i is drawn with the drawable at the same index, so
     * both arrays must keep the same length and order.
     */
    public static String[] moonList = {"[比心]", "[Hi]", "[点赞]", "[笑哭]", "[鼓掌]"};

    private static int[] iconList = {R.drawable.icon_speed_ai_xin, R.drawable.icon_speed_hi,
            R.drawable.icon_speed_666, R.drawable.icon_speed_xiao_ku, R.drawable.icon_speed_gu_zhang};

    public static SpannableString makeMuEmjSpannableStringTags(
            Context context, String content) {
        // Null or empty input yields null rather than an empty SpannableString.
        if (TextUtils.isEmpty(content)) return null;

        List<ImageSpanAlignCenter> spanList = getEmojiList(context, content);

        SpannableString spannableString = new SpannableString(content);

        if (spanList != null && spanList.size() > 0) {
            for (ImageSpanAlignCenter span : spanList) {
                spannableString.setSpan(span, span.getStart(), span.getEnd(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Returns null, not an empty list, when no tag occurs. Spans are grouped by tag in moonList
     * order, then by position. Only the opening bracket needs escaping, since a lone closing
     * bracket is a literal in Java regex.
     */
    private static List<ImageSpanAlignCenter> getEmojiList(Context context, String content){
        List<ImageSpanAlignCenter> spanList = null;

        for(int i = 0; i< moonList.length; i++){
            String key = moonList[i].replace("[", "\\[");
            Pattern pattern = Pattern.compile(key);
            final Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                ImageSpanAlignCenter imageSpan = new ImageSpanAlignCenter
                        (context, iconList[i], context.getResources().getDimensionPixelOffset(R.dimen.qb_px_4));
                imageSpan.setRange(matcher.start(), matcher.end());
                if (spanList == null) {
                    spanList = new ArrayList<ImageSpanAlignCenter>();
                }
                spanList.add(imageSpan);
            }
        }
        return spanList;
    }

    public static SpannableString make2(Context context, String content, String ats){
        return make2(context, content, ats, 0);
    }

    public static SpannableString make2(Context context, String content, String ats, int color){

        List<ImageSpanAlignCenter> spanList = null;
        if(content == null){
            content = "";
        }else {
            spanList = getEmojiList(context, content);
        }

        List<AtClickSpan> atClickSpanList = null;
        if(!TextUtils.isEmpty(ats)) {
            try {
                // A parse error stops further mentions, but those already appended keep their text
                // and spans, and the emoji spans still apply.
                JSONArray array = JSONArray.parseArray(ats);
                for (int i = 0; i < array.size(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    AtClickSpan atClickSpan = new AtClickSpan(
                            jsonObject.getString("uid"), jsonObject.getString("name"), color);
                    // The start is taken before the separating space is added, so each mention
                    // span after the first character covers its leading space.
                    atClickSpan.setStart(content.length());
                    if(atClickSpan.getStart() > 0){
                        content += " ";
                    }
                    content += ("@" + atClickSpan.getName());
                    atClickSpan.setEnd(content.length());
                    if (atClickSpanList == null) {
                        atClickSpanList = new ArrayList<>();
                    }
                    atClickSpanList.add(atClickSpan);
                }
            }catch (Exception e){

            }
        }

        // Null only when content was null or empty and no mention was appended.
        if(TextUtils.isEmpty(content)) return null;

        SpannableString spannableString = new SpannableString(content);

        if (spanList != null && spanList.size() > 0) {
            for (ImageSpanAlignCenter span : spanList) {
                spannableString.setSpan(span, span.getStart(), span.getEnd(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (atClickSpanList != null && atClickSpanList.size() > 0) {
            for (AtClickSpan span : atClickSpanList) {
                spannableString.setSpan(span, span.getStart(), span.getEnd(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
