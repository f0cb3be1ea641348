/*
 * Edits search filter criteria. The incoming Filter goes to a SpouseCriteriaFragment through its
 * arguments, and the fragment answers by calling setSearchButtonText and onSearch. When the right
 * button reads "确定", a click asks the fragment to apply the filter. onSearch then returns the
 * chosen Filter with RESULT_OK and closes the screen.
 */
package com.mt.marryyou.module.hunt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.hunt.event.FilterEvent;

import de.greenrobot.event.EventBus;

public class SpouseCriteriaActivity extends BaseActivity {

    /**
     * The same key serves the incoming extra, the fragment's argument bundle and the Filter in the
     * result intent.
     */
    public static final String EXTRA_KEY_SPOUSE_CRITERIA = "extra_key_spouse_criteria";

    public static final String EXTRA_KEY_BLUR_BG = "extra_key_blur_bg";

    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    private SpouseCriteriaFragment spouseCriteriaFragment;

    private Filter extraFilter;

    @Override
    public void setTitle() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_spouse_criteria);
        if (spouseCriteriaFragment == null) {
            spouseCriteriaFragment = new SpouseCriteriaFragment();
        }
        extraFilter = (Filter) getIntent().getSerializableExtra(EXTRA_KEY_SPOUSE_CRITERIA);
        // A real extra text is shown in dark gray, and an empty or null one shows the placeholder
        // "请选择筛选标准" in light gray. An extra equal to the placeholder leaves the label as the
        // layout set it.
        if (extraFilter != null) {
            if (!TextUtils.isEmpty(extraFilter.getExtra())) {
                if (!"请选择筛选标准".equals(extraFilter.getExtra())) {
                    tv_search_title.setTextColor(Color.parseColor("#666666"));
                    tv_search_title.setText(extraFilter.getExtra());
                }
            } else {
                tv_search_title.setTextColor(Color.parseColor("#bfbfbf"));
                tv_search_title.setText("请选择筛选标准");
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_KEY_SPOUSE_CRITERIA, extraFilter);
            spouseCriteriaFragment.setArguments(bundle);
        }
        tvRight.setText("取消");
        changeFragment(spouseCriteriaFragment, false);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Exactly "确定" runs the fragment's filter and keeps the screen open; any other
                // text, such as the initial "取消", closes it without a result.
                String rightText = tvRight.getText().toString();
                if ("确定".equals(rightText)) {
                    spouseCriteriaFragment.exceFiler();
                    return;
                }
                finish();
                break;
        }
    }

    public void onEventMainThread(FilterEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onSearch(Filter filter) {
        Intent in = new Intent();
        in.putExtra(EXTRA_KEY_SPOUSE_CRITERIA, filter);
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    public void setSearchButtonText(String name) {
        tvRight.setText(name);
    }
}
