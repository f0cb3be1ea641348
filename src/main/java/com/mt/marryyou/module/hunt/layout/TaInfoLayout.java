/*
 * A profile section that lists another user's basic details as label and value rows, shows their
 * about-me text in an expandable text view, and opens the full base info screen from a more link.
 * setUserInfo builds the rows, replaces the adapter's contents, and passes the about-me text and
 * uid to the expandable view. The click handler reads the stored user, so setUserInfo must run
 * before the link is tapped.
 */
package com.mt.marryyou.module.hunt.layout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.adapter.KeyValueAdapter;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class TaInfoLayout extends FrameLayout implements View.OnClickListener {
    TextView tv_baseinfo_more;
    ListView lv_baseinfo;
    com.mt.marryyou.widget.ExpandableTextView expandable_tv;

    KeyValueAdapter adapter;

    private UserInfo mUserInfo;

    public TaInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public TaInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_info_new, this);
        tv_baseinfo_more = (TextView) findViewById(R.id.tv_baseinfo_more);
        lv_baseinfo = (ListView) findViewById(R.id.lv_baseinfo);
        expandable_tv = (com.mt.marryyou.widget.ExpandableTextView) findViewById(R.id.expandable_tv);
        tv_baseinfo_more.setOnClickListener(this);

        // Each row uses the hunt_item_baseinfo layout, and KeyValueAdapter fills it from an Entry
        // that holds a label and a value.
        adapter = new KeyValueAdapter(getContext(), R.layout.hunt_item_baseinfo);
        lv_baseinfo.setAdapter(adapter);
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        List<KeyValueAdapter.Entry> entries = buildEntries(userInfo);
        adapter.replaceAll(entries);
        expandable_tv.setUserInfo(userInfo.getBaseUserInfo().getAboutMe(), userInfo.getBaseUserInfo().getUid());
    }

    /**
     * Rows come out in a fixed order. Job and native place come first, each only when not empty.
     * Height, constellation and income follow and are always added, even when empty.
     */
    private List<KeyValueAdapter.Entry> buildEntries(UserInfo userInfo) {

        String high = userInfo.getBaseUserInfo().getHigh();
        String constellation = userInfo.getBaseUserInfo().getConstellation();
        String income = userInfo.getBaseUserInfo().getAnnualIncome();
        String job = userInfo.getBaseUserInfo().getJob();
        String nativePlace = userInfo.getBaseUserInfo().getNative_place();

        List<KeyValueAdapter.Entry> entries = new ArrayList<>();
        // cm is appended only when the height text lacks it, so 175 becomes 175cm and 175cm stays
        // as it is; a null height throws here.
        if (!high.contains("cm")) {
            high = high + "cm";
        }
        KeyValueAdapter.Entry highEntry = new KeyValueAdapter.Entry("身高", high);
        KeyValueAdapter.Entry constellationEntry = new KeyValueAdapter.Entry("星座", constellation);
        KeyValueAdapter.Entry incomeEntry = new KeyValueAdapter.Entry("收入", income);
        if(!TextUtils.isEmpty(job)){
            KeyValueAdapter.Entry jobEntry = new KeyValueAdapter.Entry("职业", job);
            entries.add(jobEntry);
        }
        if(!TextUtils.isEmpty(nativePlace)){
            KeyValueAdapter.Entry nativePlaceEntry = new KeyValueAdapter.Entry("户籍", nativePlace);
            entries.add(nativePlaceEntry);
        }

        entries.add(highEntry);
        entries.add(constellationEntry);
        entries.add(incomeEntry);
        return entries;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_baseinfo_more:
                // The cast requires an Activity context, and mUserInfo stays null until
                // setUserInfo runs.
                Navigetor.navigateToPersonalBaseInfo((Activity) getContext(), mUserInfo);
                break;

        }
    }
}
