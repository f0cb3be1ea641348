/*
 * Shows a clickable icon that opens the friends screen through ARouter, plus a red dot whose
 * visibility refreshRedDot sets. Every constructor chains into init, which inflates the layout and
 * caches the dot view. refreshRedDot then compares a friend-apply count parsed from a JSON string
 * with the count stored locally by CountRepo.
 */
package com.selmetix.component.msg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.repo.CountRepo;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;

public class FriendRedBtn extends FrameLayout {
    public FriendRedBtn(Context context) {
        this(context, null);
    }

    public FriendRedBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendRedBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates into this view as parent, so the lookups below search its children. tv_reddot is
     * assigned only here, so refreshRedDot relies on a constructor having run init first.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_msg_friend_red_btn, this);

        ImageView iv_left = findViewById(R.id.iv_left);
        tv_reddot         = findViewById(R.id.tv_reddot);
        iv_left.setImageResource(R.drawable.msg_icon_history_users);
        iv_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/msg/activity_friends").navigation();
            }
        });
    }

    /**
     * Red dot view, set in init and toggled by refreshRedDot.
     */
    TextView tv_reddot;

    /**
     * The dot is shown only when the parsed friend_apply_count is above the stored one. Remote 5
     * and local 3 give 2, so it is shown; remote 3 and local 3 give 0, so it stays hidden.
     */
    public void refreshRedDot(String data) {
        try{
            CountRepo.Count remoteCount = JsonParser.parserObject(data, CountRepo.Count.class);
            CountRepo.Count localCount = CountRepo.getInstance().get(getContext());
            // Hidden first, so every path that gets past this point ends with an explicit
            // visibility.
            tv_reddot.setVisibility(GONE);
            if(localCount != null){
                boolean have = remoteCount.getFriend_apply_count() - localCount.getFriend_apply_count() > 0;
                if(have)
                    tv_reddot.setVisibility(VISIBLE);
                else
                    tv_reddot.setVisibility(GONE);
            }else{
                // With no stored count, any positive remote count shows the dot.
                boolean have = remoteCount.getFriend_apply_count() > 0;
                if(have)
                    tv_reddot.setVisibility(VISIBLE);
                else
                    tv_reddot.setVisibility(GONE);
            }
        }catch (Exception e){
            // Any exception is printed and swallowed. If it is thrown before the dot is hidden,
            // the dot keeps its earlier visibility.
            e.printStackTrace();
        }
    }
}
