/*
 * Lists the users marked as not interesting, loaded by the presenter when the view is created and
 * shown through BlackListAdapter with an empty view when there are none. Users can be removed in
 * two ways: a swipe menu item removes one row, and a RemoveAnlikeEvent either turns on check mode
 * or removes the checked rows. Both paths fill the shared unBlackList and call
 * presenter.unBlackUser; unLikeUserSuccess then drops the rows and posts FreshEvent(false). A row
 * click opens that user's profile in normal mode and toggles its check in check mode.
 */
package com.mt.marryyou.module.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.adapter.BlackListAdapter;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;
import com.mt.marryyou.module.mine.bean.FreshEvent;
import com.mt.marryyou.module.mine.bean.RemoveAnlikeEvent;
import com.mt.marryyou.module.mine.presenter.AnlikeListPresenter;
import com.mt.marryyou.module.mine.view.AnlikeListView;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 不感兴趣的人列表
 */
public class MyAnlikeListFragment extends BaseMVPFragment<AnlikeListView, AnlikeListPresenter> implements AnlikeListView, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_blacklist)
    SwipeMenuListView lv_blacklist;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private BlackListAdapter adapter;

    /**
     * One list is reused for every removal: it is cleared, filled and handed to the presenter each
     * time.
     */
    private List<BlackUserInfo> unBlackList;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_black_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super, undoing the registration made in init.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public BlackListAdapter getAdapter() {
        return adapter;
    }

    private void init() {


        // init runs from onViewCreated, so each created view registers once and each onDestroyView
        // unregisters once.
        EventBus.getDefault().register(this);
        unBlackList = new ArrayList<>();
        adapter = new BlackListAdapter(getActivity(), R.layout.mine_item_black_user, 1);
        lv_blacklist.setAdapter(adapter);
        tv_empty.setText("还没有不感兴趣的人");
        //Create Swipe Menu
        final SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // 解除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.swipe_delete)));
                // The width is 80 dp, converted to pixels for the current screen.
                deleteItem.setWidth(DisplayUtil.dip2px(getActivity(), 80));
                deleteItem.setTitle("解除");
                deleteItem.setTitleColor(getResources().getColor(R.color.white));
                deleteItem.setTitleSize(14);
                menu.addMenuItem(deleteItem);
            }
        };
        lv_blacklist.setMenuCreator(creator);
        lv_blacklist.setOnItemClickListener(this);
        lv_blacklist.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the single "解除" item added by the creator, the only index acted on.
                switch (index) {
                    case 0:
                        BlackUserInfo blackUserInfo = adapter.getItem(position);
                        unBlackList.clear();
                        unBlackList.add(blackUserInfo);
                        removeBlackList(unBlackList);
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });

        // Results come back through loadAnlikeSuccess, or through showError on failure.
        presenter.loadBlackList();
    }

    private void removeBlackList(List<BlackUserInfo> blackUserInfos) {
        presenter.unBlackUser(blackUserInfos);
    }

    /*
    * 解除不感兴趣成功回调
    * */
    @Override
    public void unLikeUserSuccess(List<BlackUserInfo> blackUserInfos) {
        // Only rows the server confirmed are removed. The empty view is shown once no rows remain.
        for (int i = 0; i < blackUserInfos.size(); i++) {
            adapter.remove(blackUserInfos.get(i));
        }
        // Only the empty state is switched to here; the list is never made visible again on this
        // path.
        if (adapter.isEmpty()) {
            lv_blacklist.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        ToastUtil.showToast(getActivity(), "解除不感兴趣成功");
        EventBus.getDefault().post(new FreshEvent(false));
        dismissWaitingDialog();
    }

    @Override
    public void loadAnlikeSuccess(List<BlackUserInfo> blackUserInfos) {
        // All rows are replaced, and then exactly one of the list and the empty view is shown.
        adapter.replaceAll(blackUserInfos);
        if (adapter.isEmpty()) {
            lv_blacklist.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            lv_blacklist.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new FreshEvent(false));
        dismissWaitingDialog();
    }

    @NonNull
    @Override
    public AnlikeListPresenter createPresenter() {
        return new AnlikeListPresenter();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In normal mode the profile is opened with a UserInfo built from only the name and uid.
        if (!adapter.isShowCheck()) {
            BlackUserInfo blackUserInfo = adapter.getItem(position);
            UserInfo userInfo = new UserInfo();
            BaseUserInfo baseUserInfo = new BaseUserInfo();

            baseUserInfo.setName(blackUserInfo.getBlackUser().getName());
            baseUserInfo.setUid(blackUserInfo.getBlackUser().getUid());
            userInfo.setBaseUserInfo(baseUserInfo);
            Navigetor.navigateToTaProfile(getActivity(), userInfo);
        } else {
            // Toggles the check for this position in the adapter's selection map and redraws the
            // list.
            if (adapter.getIsSelected().get(position)) {
                adapter.getIsSelected().put(position, false);
            } else {
                adapter.getIsSelected().put(position, true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    //要移除不喜欢的列表了
    public void onEventMainThread(RemoveAnlikeEvent event) {
        // With no rows, the event neither enters check mode nor removes anything.
        if (adapter.getCount() == 0)
            return;
        // The first event only turns on check mode; the next one collects the checked rows. For
        // example, if positions 0 and 2 are checked, items 0 and 2 are sent, and if none are
        // checked a toast appears and check mode stays on.
        if (adapter.isShowCheck()) {
            HashMap<Integer, Boolean> map = adapter.getIsSelected();
            unBlackList.clear();
            Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
            for (Map.Entry<Integer, Boolean> entry : entrySet) {
                if (entry.getValue()) {
                    unBlackList.add(adapter.getItem(entry.getKey()));
                }
            }
            Log.e("Size", unBlackList.size() + "");
            if (unBlackList.size() == 0) {
                ToastUtil.showToast(getActivity(), "请选择要解除黑名单的用户");
            } else {
                // Check mode and the selection are cleared before the request, so they do not come
                // back if the request fails.
                adapter.offShowCheck();
                adapter.clearSelected();
                removeBlackList(unBlackList);
            }
        } else {
            adapter.toggleShowCheck();
        }
    }
}
