/*
 * Shows text folded to three lines with a toggle label that expands it to fifty lines and folds it
 * back. Fold state lives in a HashMap keyed by uid, where a missing or false entry means folded
 * and true means expanded. The String overload keeps that map inside this view and reapplies the
 * state itself on each click. The LoveUserInfo overload uses a map owned by the caller and,
 * instead of changing the views, asks the adapter to redraw so the row is rebound and ellipsize
 * runs from the posted line-count check.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.love.bean.LoveUserInfo;

import java.util.HashMap;

public class ExpandableTextView extends FrameLayout {
    TextView content;
    TextView tv_expand_or_fold;

    /**
     * Read and written only by the String overload; the LoveUserInfo overload works on the
     * caller's map, passed as a parameter of the same name.
     */
    private HashMap<String, Boolean> ellipsizeMap = new HashMap<>();

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_expandable_text, this);
        content = (TextView) findViewById(R.id.dynamic_content);
        tv_expand_or_fold = (TextView) findViewById(R.id.tv_expand_or_fold);
    }

    public void setUserInfo(String text, final String uid) {
        content.setText(text);
        //延迟300毫秒，等待文本完成排版
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                int visibility = content.getLineCount() <= 3 ? GONE : VISIBLE;

                System.out.println("visibility:" + visibility);

                tv_expand_or_fold.setVisibility(visibility);
                ellipsize(content, tv_expand_or_fold, uid, ellipsizeMap);
            }
        }, 300);

        tv_expand_or_fold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap on a uid with no entry stores true and expands; each later tap
                // inverts the stored value before ellipsize reapplies it.
                if (ellipsizeMap.get(uid) == null) {
                    ellipsizeMap.put(uid, true);
                    ellipsize(content, tv_expand_or_fold, uid, ellipsizeMap);
                } else {
                    if (!ellipsizeMap.get(uid)) {
                        ellipsizeMap.put(uid, true);
                    } else {
                        ellipsizeMap.put(uid, false);
                    }

                    ellipsize(content, tv_expand_or_fold, uid, ellipsizeMap);
                }
            }
        });
    }

    public void setUserInfo(final LoveUserInfo model, final HashMap<String, Boolean> ellipsizeMap, final BaseAdapter adapter) {
        content.setText(model.getBasic().getContent());
        if (adapter != null) {
            // Posting to content's queue runs the line count after the text is laid out; with no
            // adapter the toggle stays hidden, because a click then changes only the map and
            // nothing redraws.
            content.post(new Runnable() {
                @Override
                public void run() {
                    int count = content.getLineCount();
                    int visibility = count <= 3 ? GONE : VISIBLE;
                    tv_expand_or_fold.setVisibility(visibility);
                    ellipsize(content, tv_expand_or_fold, model.getBasic().getUid(), ellipsizeMap);
                }
            });
        } else {
            tv_expand_or_fold.setVisibility(GONE);
        }
        tv_expand_or_fold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the map entry changes here. The new line limit and label appear when
                // notifyDataSetChanged rebinds the row and the posted runnable calls ellipsize;
                // e.g. a null entry becomes true, and the rebound row shows up to 50 lines with
                // 收起.
                if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                    ellipsizeMap.put(model.getBasic().getUid(), true);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!ellipsizeMap.get(model.getBasic().getUid())) {
                        ellipsizeMap.put(model.getBasic().getUid(), true);
                    } else {
                        ellipsizeMap.put(model.getBasic().getUid(), false);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Expanded allows 50 lines, so text longer than that stays cut even when expanded; folded
     * always returns to 3 lines and the 全文 label.
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid, HashMap<String, Boolean> ellipsizeMap) {
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(3);
                tv_expand_or_fold.setText("全文");
            } else {
                ellipsizeTextView.setMaxLines(50);
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                    tv_expand_or_fold.setText("收起");
                }
            }
        }
    }
}
