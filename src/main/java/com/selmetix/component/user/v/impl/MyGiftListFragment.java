/*
 * Shows the user's gifts as a paged grid built on BasePageFragment, which gets its adapter,
 * request, item decoration and layout manager from the hooks overridden here. Each request is
 * rebuilt from the stored user's uid, and the flag passed to buildRequest marks whether it asks
 * for the first page. The right-hand text in the title bar opens the gift record screen.
 * Pull-to-refresh is limited to manual refresh only, and the grid has three columns, with the last
 * item stretched to fill its row.
 */
package com.selmetix.component.user.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.MyGiftAdapter;
import com.selmetix.component.user.di.MyGiftListComponent;
import com.selmetix.component.user.request.MyGiftListRequest;
import com.selmetix.component.user.response.MyGiftListResponse;
import com.selmetix.component.user.v.MyGiftListView;
import com.selmetix.component.user.v.impl.presenter.MyGiftListPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import javax.inject.Inject;

public class MyGiftListFragment
        extends BasePageFragment<MyGiftListView, MyGiftListPresenter, MyGiftListComponent, MyGiftListResponse>
        implements MyGiftListView {

    /**
     * Filled in by MyGiftListFragment_MembersInjector when inject() runs, which is why the field
     * cannot be private.
     */
    @Inject
    MyGiftListPresenter presenter;

    /**
     * A single request object is reused for every page; buildRequest changes it in place rather
     * than making a new one.
     */
    MyGiftListRequest request = new MyGiftListRequest();

    private MyGiftAdapter adapter;

    private TitleBar title_bar;

    private UserInfo userInfo;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Kept in a field because the span lookup needs the current item count.
        adapter = new MyGiftAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isPullRefresh) {
        // The user info is read again on every build, so the uid always comes from what is stored
        // now.
        userInfo = UserRepo.getInstance().get(getContext());

        request.setFirstPage(isPullRefresh);
        // The uid is stored as a string and parsed here; a value that is not numeric makes
        // Integer.valueOf throw NumberFormatException.
        request.setUid(Integer.valueOf(userInfo.getUser().getUid()));
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(MyGiftListFragment.this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_gift_record;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("我的礼物");
        title_bar.setTextColor(getResources().getColor(R.color.white));
        title_bar.setRightText("明细");
        title_bar.setRightVisibility(View.VISIBLE);
        title_bar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/user/my_gift_record_activity")
                        .navigation();

            }
        });
        // mPrv comes from the base class; this mode limits refreshing to manual refresh.
        mPrv.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // All four offsets are 0 dp, so the decoration adds no spacing between gift cells.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 0);
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the last item fills the remaining spans of its row
                if (position == adapter.getItemCount() - 1) {
                    // Only the last item widens to fill its row. For example, with 7 items the
                    // last is at position 6, and 7 % 3 = 1 gives it all 3 spans. With 8 items, 8 %
                    // 3 = 2 gives 2 spans next to the one item already in the row. With 9 items
                    // the row is already full, so it gets 1 span.
                    if ((position + 1) % 3 == 1) {
                        return 3;
                    } else if ((position + 1) % 3 == 2) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

}
