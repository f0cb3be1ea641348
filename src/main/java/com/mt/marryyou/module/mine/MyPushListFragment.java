/*
 * Lists users the user has set an online notification for, and lets them be removed by swiping one
 * row or by checking several and confirming through a RemovePushEvent. init sets up the adapter,
 * the swipe menu and the listeners, subscribes to EventBus and calls
 * MyLoginPushListPresenter.loadBlackList. Results come back through the MyLoginPushListView
 * callbacks loadPushSuccess, unPushUserSuccess and showError; both success callbacks post
 * FreshEvent(false). Either removal route fills the shared unBlackList and hands it to
 * presenter.unBlackUser through removeBlackList.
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
import com.mt.marryyou.module.mine.bean.RemovePushEvent;
import com.mt.marryyou.module.mine.presenter.MyLoginPushListPresenter;
import com.mt.marryyou.module.mine.view.MyLoginPushListView;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyPushListFragment extends BaseMVPFragment<MyLoginPushListView, MyLoginPushListPresenter>
        implements MyLoginPushListView, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_blacklist)
    SwipeMenuListView lv_blacklist;
    /**
     * Built in init with mode 3. It keeps the rows along with the check-mode flag and the
     * per-position selection map.
     */
    private BlackListAdapter adapter;
    /**
     * Shared by the swipe route and the event route, and cleared before each fill, so it holds
     * only the latest request's rows.
     */
    private List<BlackUserInfo> unBlackList;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_black_list;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // init needs the bound views, so it runs only after the view is created.
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // Undoes the register call in init, so each view lifetime holds exactly one subscription.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Null until init runs from onViewCreated.
     */
    public BlackListAdapter getAdapter() {
        return adapter;
    }

    private void init() {
        // Subscribing routes RemovePushEvent posts to onEventMainThread on the main thread, per
        // EventBus's naming rule.
        EventBus.getDefault().register(this);
        unBlackList = new ArrayList<>();
        adapter = new BlackListAdapter(getActivity(), R.layout.mine_item_black_user, 3);
        lv_blacklist.setAdapter(adapter);
        tv_empty.setText("还没有设置上线通知");
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());

                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.swipe_delete)));
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(getActivity(), 80));
                // set item title
                deleteItem.setTitle("解除");
                // set item title color
                deleteItem.setTitleColor(getResources().getColor(R.color.white));
                // set item title fontsize
                deleteItem.setTitleSize(14);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        lv_blacklist.setMenuCreator(creator);
        lv_blacklist.setOnItemClickListener(this);
        // Index 0 is the creator's only item, so that case removes just the swiped row.
        lv_blacklist.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        BlackUserInfo blackUserInfo = adapter.getItem(position);
                        unBlackList.clear();
                        unBlackList.add(blackUserInfo);
                        removeBlackList(unBlackList);
                        break;
                }
                // Returning false lets the swipe list close the menu after the tap.
                return false;
            }
        });
        // Despite the method name, the results are delivered to loadPushSuccess or showError.
        presenter.loadBlackList();
    }


    private void removeBlackList(List<BlackUserInfo> blackUserInfos) {
        presenter.unBlackUser(blackUserInfos);
    }

    /**
     * Removes each returned row from the adapter, shows the empty view once none remain, posts
     * FreshEvent(false) rather than true, then closes the waiting dialog opened by showLoading.
     */
    @Override
    public void unPushUserSuccess(List<BlackUserInfo> blackUserInfos) {
        for (int i = 0; i < blackUserInfos.size(); i++) {
            adapter.remove(blackUserInfos.get(i));
        }
        if (adapter.isEmpty()) {
            lv_blacklist.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        ToastUtil.showToast(getActivity(), "解除上线通知成功");
        EventBus.getDefault().post(new FreshEvent(false));
        dismissWaitingDialog();
    }

    @Override
    public void loadPushSuccess(List<BlackUserInfo> blackUserInfos) {
        // replaceAll replaces everything, so this path sets both visibility states; the removal
        // path only switches to the empty view.
        adapter.replaceAll(blackUserInfos);
        if (adapter.isEmpty()) {
            lv_blacklist.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else {
            lv_blacklist.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new FreshEvent(false));
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        // Opened before a presenter request and closed by loadPushSuccess, unPushUserSuccess or
        // showError.
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When check mode is off, a tap opens the profile, built only from the row's name and uid.
        // When it is on, the tap flips that position's selection and redraws the list.
        if (!adapter.isShowCheck()) {
            BlackUserInfo blackUserInfo = adapter.getItem(position);
            UserInfo userInfo = new UserInfo();
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            baseUserInfo.setName(blackUserInfo.getBlackUser().getName());
            baseUserInfo.setUid(blackUserInfo.getBlackUser().getUid());
            userInfo.setBaseUserInfo(baseUserInfo);
            Navigetor.navigateToTaProfile(getActivity(), userInfo);
        } else {
            // Entries are keyed by list position, and onEventMainThread later resolves them back
            // to rows with getItem.
            if (adapter.getIsSelected().get(position)) {
                adapter.getIsSelected().put(position, false);
            } else {
                adapter.getIsSelected().put(position, true);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Each event is one step of a toggle: the first shows the check boxes, and the next submits
     * every row whose position maps to true. An empty adapter ignores the event. For example,
     * {0=false, 2=true} removes only the row at position 2.
     */
    public void onEventMainThread(RemovePushEvent event) {
        if (adapter.getCount() != 0) {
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
                // With nothing checked, check mode stays on and only a prompt appears. Otherwise
                // check mode and the selections are reset before the request is sent.
                if (unBlackList.size() == 0) {
                    ToastUtil.showToast(getActivity(), "请选择要解除上线通知的用户");
                } else {
                    adapter.offShowCheck();
                    adapter.clearSelected();
                    removeBlackList(unBlackList);
                }
            } else {
                adapter.toggleShowCheck();
            }
        }
    }

    @NonNull
    @Override
    public MyLoginPushListPresenter createPresenter() {
        // Supplies the presenter that init and removeBlackList call.
        return new MyLoginPushListPresenter();
    }
}
