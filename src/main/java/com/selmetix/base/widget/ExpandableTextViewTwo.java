/*
 * Shows text collapsed to two lines with a toggle label that expands or folds it, remembering each
 * item's expanded state in a map. Each setUserInfo overload sets the text, waits until layout
 * gives a line count, shows the toggle only for more than two lines, then calls ellipsize to apply
 * the stored state. A click flips the map entry: absent or false becomes true, true becomes false.
 * The first overload keeps its own map and re-applies ellipsize at once; the second uses a map
 * supplied by the caller and has the adapter rebind.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.widget.span.ClickLinkMovementMethod;

import java.util.HashMap;

public class ExpandableTextViewTwo extends FrameLayout{

    /**
     * Both views are looked up in init, so init must run before either overload touches them.
     */
    TextView content, tv_expand_or_fold;
    /**
     * Expanded state for the first overload, keyed by uid; an absent key means collapsed.
     */
    private HashMap<String, Boolean> ellipsizeMap = new HashMap<>();

    public ExpandableTextViewTwo(Context context) {
        this(context, null);
    }

    public ExpandableTextViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this view as root attaches the layout's children here, so findViewById can
     * reach them.
     */
    private void init(){
        inflate(getContext(), R.layout.layout_expandable_text, this);
        content = (TextView) findViewById(R.id.dynamic_content);
        tv_expand_or_fold = (TextView) findViewById(R.id.tv_expand_or_fold);
    }


    public void setUserInfo(final String text, String uid) {
        if (TextUtils.isEmpty(text)){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }

        content.setText(text);
        // getLineCount is only meaningful after layout, so the check is deferred 300 ms: five
        // lines show the toggle, two hide it.
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                int visibility = content.getLineCount() <= 2 ? GONE : VISIBLE;
                System.out.println("visibility:" + visibility);
                tv_expand_or_fold.setVisibility(visibility);
                ellipsize(content, tv_expand_or_fold, uid, ellipsizeMap);
            }
        }, 300);
        tv_expand_or_fold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click on an unseen key stores true and expands; later clicks invert
                // the stored value.
                if (ellipsizeMap.get(uid) == null) {
                    //还未设置过，则设置状态为全文展开
                    ellipsizeMap.put(uid, true);
                    ellipsize(content, tv_expand_or_fold, uid, ellipsizeMap);
                } else {
                    //已经设置过,则改变标志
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


    /**
     * The caller owns ellipsizeMap, so state outlives a reused view; the key joins uid and dId
     * with an underscore, so uid 12 and dId 34 give "12_34".
     */
    public void setUserInfo(final DynamicsInfo model, final HashMap<String, Boolean> ellipsizeMap,
                            final BaseDelegateRecyclerAdapter adapter) {
        String content = model.getDynamics().getContent();
        SpannableString spannableString  = MuMoonUtil.make2(getContext(),content,model.getDynamics().getRemind());

        this.content.setMovementMethod(ClickLinkMovementMethod.getInstance());
        this.content.setText(spannableString);
        if(spannableString == null){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
        // With no adapter the toggle stays hidden and no stored state is applied.
        if(adapter!=null){
            // post runs after the pending layout, so the line count reflects the new spannable.
            this.content.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = ExpandableTextViewTwo.this.content.getLineCount();
                    tv_expand_or_fold.setVisibility(lineCount <= 2 ? GONE : VISIBLE);
                    // Only a positive uid and dId form a key; otherwise ellipsize is not called.
                    if(model.getUser() != null && model.getUser().getUid() > 0
                            && model.getDynamics() != null && model.getDynamics().getDId() > 0){
                        ellipsize(ExpandableTextViewTwo.this.content, tv_expand_or_fold, model.getUser().getUid()+"_"+model.getDynamics().getDId(), ellipsizeMap);
                    }
                }
            });
        }else {
            tv_expand_or_fold.setVisibility(GONE);
        }
        tv_expand_or_fold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing user ends the click before any key is built.
                if (model.getUser() == null) return;
                if (ellipsizeMap.get(model.getUser().getUid()+"_"+model.getDynamics().getDId()) == null) {
                    //还未设置过，则设置状态为全文展开
                    ellipsizeMap.put(model.getUser().getUid()+"_"+model.getDynamics().getDId(), true);
                    // The click only changes the map; the text changes when the adapter rebinds
                    // and the posted runnable calls ellipsize with the new value.
                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    //已经设置过,则改变标志
                    if (!ellipsizeMap.get(model.getUser().getUid()+"_"+model.getDynamics().getDId())) {
                        ellipsizeMap.put(model.getUser().getUid()+"_"+model.getDynamics().getDId(), true);
                    } else {
                        ellipsizeMap.put(model.getUser().getUid()+"_"+model.getDynamics().getDId(), false);
                    }
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Absent and false both collapse to two lines with the expand label; true raises max lines to
     * 150 and shows the fold label. The label is rewritten only when its trimmed text differs.
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, final String uid, final HashMap<String, Boolean> ellipsizeMap) {
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(2);
            tv_expand_or_fold.setText("全文");
        }else {
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(2);
                tv_expand_or_fold.setText("全文");
            } else {
                //TextView设置maxLine为一个很大值，使其显示全部
                ellipsizeTextView.setMaxLines(150);
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                    tv_expand_or_fold.setText("收起");
                }
            }
        }
    }
}
