/*
 * Hosts the club member list fragment for one club id, which callers pass in through start, and
 * offers a popup that filters that list by gender. The chosen condition is kept as a label in
 * mCondition and mirrored into the title bar's right text. Only a change of condition makes the
 * fragment reload through filter.
 */
package com.mt.marryyou.module.club;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.selmetix.base.utils.DisplayUtil;

public class UsersInClubActivity extends BaseActivity {
    public static final String EXTRA_KEY_CLUBID = "extra_key_clubid";

    /**
     * Callers pass the club id through this method; onCreate reads it back by the same key and
     * hands it to the fragment.
     */
    public static void start(Context context, String clubId) {
        Intent starter = new Intent(context, UsersInClubActivity.class);
        starter.putExtra(EXTRA_KEY_CLUBID, clubId);
        context.startActivity(starter);
    }

    private UsersInClubFragment fragment;
    private String mCondition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        String clubId = getIntent().getStringExtra(EXTRA_KEY_CLUBID);
        fragment = UsersInClubFragment.getInstance(clubId);
        // Starts at the no-filter label, which matches the fragment's initial gender of -1 and the
        // text set on tvRight.
        mCondition = "不限";
        changeFragment(fragment, false);
    }

    /**
     * tvRight is set up as a dropdown, with an arrow on its right and the current condition as its
     * text, and is then hidden with GONE. Its click listener is the only path to showMoreOperPopup
     * in this class.
     */
    @Override
    public void setTitle() {
        tvTitle.setText("");
        Drawable img = getResources().getDrawable(R.drawable.mu_icon_arrow_down);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        tvRight.setText("不限");
        tvRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreOperPopup(tvRight);
            }
        });
    }

    /**
     * Built lazily on first use and reused afterwards, so each option's listener is attached only
     * once.
     */
    PopupWindow mMoreOperPopup;

    /**
     * The options map to fragment.filter values: "不限" to -1, "男" to 0 and "女" to 1. Each option
     * dismisses the popup first. It skips the reload when the tapped option equals mCondition, so
     * picking the current option only rewrites the same label.
     */
    private void showMoreOperPopup(View anchor) {
        if (mMoreOperPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dinner_popup_club_moreoper, null);
            view.findViewById(R.id.tv_op1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMoreOperPopup.dismiss();
                    if (!"不限".equals(mCondition)) {
                        fragment.filter(-1);
                    }
                    mCondition = "不限";
                    tvRight.setText(mCondition);
                }
            });
            view.findViewById(R.id.tv_op2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMoreOperPopup.dismiss();
                    if (!"男".equals(mCondition)) {
                        fragment.filter(0);
                    }
                    mCondition = "男";
                    tvRight.setText(mCondition);
                }
            });
            view.findViewById(R.id.tv_op3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMoreOperPopup.dismiss();
                    if (!"女".equals(mCondition)) {
                        fragment.filter(1);
                    }
                    mCondition = "女";
                    tvRight.setText(mCondition);
                }
            });
            // The width wraps the content and the height is fixed at 150dp. Outside touches plus a
            // background drawable let a tap outside the popup close it.
            mMoreOperPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(this, 150));
            mMoreOperPopup.setOutsideTouchable(true);
            mMoreOperPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_popup));
        }
        // The offsets of -37dp and 7dp move the popup left of and below the anchor's bottom-left
        // corner.
        mMoreOperPopup.showAsDropDown(anchor, DisplayUtil.dip2px(this, -37), DisplayUtil.dip2px(this, 7));
    }
}
