/*
 * Shows PkgDesc items as pages in a ViewPager, with a horizontal RecyclerView of dots that marks
 * the current page; both are found by id in the given container. replace loads the items into the
 * page adapter, jumps to the first item whose is_select is 1 and redraws the dots.
 * mCurrentPosition is the shared state: replace and the page-selection listener write it, and
 * DotsAdapter reads it to decide which dot is activated. The number of dots always equals the page
 * adapter's count.
 */
package com.mt.marryyou.module.mine;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.peltaza.R;
import com.mt.marryyou.module.mine.adapter.PkgDescAdapter;
import com.mt.marryyou.module.mine.bean.PkgDesc;
import com.selmetix.base.utils.DisplayUtil;

import java.util.List;

public class PkgDescLayout {
  ViewPager view_pager;
  RecyclerView rv_dots;

  PkgDescAdapter mPkgDescAdapter;
  DotsAdapter mDotsAdapter;

  /**
   * Index of the page whose dot is drawn activated.
   */
  private int mCurrentPosition;
  private Activity mActivity;

  public PkgDescLayout(Activity activity, ViewGroup viewPagerContainer) {
    mActivity = activity;
    view_pager = (ViewPager) viewPagerContainer.findViewById(R.id.view_pager);
    mPkgDescAdapter = new PkgDescAdapter();
    view_pager.setAdapter(mPkgDescAdapter);
    view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // mDotsAdapter is assigned further down this constructor; the listener reads it only once
        // a page is selected. All dots are rebound so the previous one is deactivated.
        mCurrentPosition = position;
        mDotsAdapter.notifyDataSetChanged();
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    rv_dots = (RecyclerView) viewPagerContainer.findViewById(R.id.rv_dots);
    LinearLayoutManager manager = new LinearLayoutManager(viewPagerContainer.getContext());
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rv_dots.setLayoutManager(manager);

    mDotsAdapter = new DotsAdapter();
    rv_dots.setAdapter(mDotsAdapter);
  }

  public void replace(List<PkgDesc> pkgDescs) {
    mPkgDescAdapter.replace(pkgDescs);
    // pos stays 0 when no item has is_select 1 or the list is empty. Flags [0, 1, 1] give pos 1,
    // because the first match ends the loop.
    int pos = 0;
    for (int i = 0; i < pkgDescs.size(); i++) {
      if (pkgDescs.get(i).getIs_select() == 1) {
        pos = i;
        break;
      }
    }
    // false jumps straight to the page without a scroll animation.
    view_pager.setCurrentItem(pos, false);
    // Set directly because ViewPager does not report a selection when it is already on pos, so the
    // listener alone could leave the dots stale.
    mCurrentPosition = pos;
    mDotsAdapter.notifyDataSetChanged();
  }

  private class DotsAdapter extends RecyclerView.Adapter<DotsAdapter.ViewHolder>{

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = mActivity.getLayoutInflater().inflate(R.layout.item_pkg_dot, parent,false);
      return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      // Only the activated flag marks the current dot; width and height are set to 6 dp in both
      // branches.
      if (position == mCurrentPosition) {
        holder.itemView.setActivated(true);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.width = DisplayUtil.dip2px(mActivity, 6.0F);
        params.height = DisplayUtil.dip2px(mActivity, 6.0F);
      }else {
        holder.itemView.setActivated(false);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.width = DisplayUtil.dip2px(mActivity, 6.0F);
        params.height = DisplayUtil.dip2px(mActivity, 6.0F);
      }
    }

    @Override
    public int getItemCount() {
      // One dot per page, so the dots follow whatever replace last loaded.
      return mPkgDescAdapter.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(View itemView) {
        super(itemView);
      }
    }
  }
}
