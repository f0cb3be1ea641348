/*
 * Hosts the profile editing screen as pages in a ViewPager, one fragment each for personal
 * details, spouse criteria and interests. onCreate reads the UserInfo passed under EXTRA_KEY_USER
 * and hands it to the first two fragments. It then gives the fragment and title lists to
 * InfoAndSpousePagerAdapter and links the TabLayout to the pager so that tabs and pages follow
 * each other.
 */
package com.mt.marryyou.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.adapter.InfoAndSpousePagerAdapter;
import com.mt.marryyou.module.mine.view.impl.EditInterestFragment;
import com.mt.marryyou.module.mine.view.impl.EditOrLookProfileFragment;
import com.mt.marryyou.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAndSpouseCriteriaActivity extends BaseActivity {

  /**
   * Callers put a Serializable UserInfo under this key, and onCreate casts it back.
   */
  public static final String EXTRA_KEY_USER = "extra_key_user";

  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.tab_title)
  TabLayout tab_title;

  private int titleWidth;
  private int llTitleWidth;
  private UserInfo userInfo;
  InfoAndSpousePagerAdapter mAdapter;
  List<Fragment> fragments;
  int mScreenWidth;

  @Override public void setTitle() {
    tvTitle.setText("编辑资料");
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mine_activity_info_and_spousecriteria);
    // Null if no extra was given; the same instance is shared by the profile and spouse-criteria
    // fragments.
    userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);
    mScreenWidth = SystemUtil.getScreenWidth(this);
    // List position is the page index: 0 is the profile, 1 the spouse criteria and 2 the
    // interests. The titles list below uses the same order.
    fragments = new ArrayList<>();
    fragments.add(EditOrLookProfileFragment.getInstance(userInfo));
    fragments.add(SpouseCriteriaInMineFragment.getInstance(userInfo));
    fragments.add(EditInterestFragment.getInstance());
    List<String> titles = new ArrayList<>();
    titles.add("个人资料");
    titles.add("择偶标准");
    titles.add("兴趣爱好");
    // MODE_FIXED splits the tab row's width equally among the tabs instead of letting it scroll.
    tab_title.setTabMode(TabLayout.MODE_FIXED);
    tab_title.addTab(tab_title.newTab().setText(titles.get(0)));
    tab_title.addTab(tab_title.newTab().setText(titles.get(1)));
    mAdapter = new InfoAndSpousePagerAdapter(getSupportFragmentManager(), fragments, titles);
    viewPager.setAdapter(mAdapter);
    viewPager.addOnPageChangeListener(new TabOnPageChangeListener());
    // setupWithViewPager rebuilds the tab row from the adapter's pages and keeps selection in sync
    // both ways, so the tabs shown follow the adapter rather than the two added by hand above.
    tab_title.setupWithViewPager(viewPager);
  }

  @Override protected void onResume() {
    super.onResume();
  }

  private void resetTextView() {
  }

  public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {

    }

    @Override public void onPageScrollStateChanged(int state) {

    }
  }
}
