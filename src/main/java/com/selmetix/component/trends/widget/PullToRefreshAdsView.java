/*
 * Wraps a CoordinatorLayout that holds an ad carousel in a collapsing AppBarLayout above a
 * RecyclerView, adding a second pull level on top of the library's pull-to-refresh. Pulling down
 * opens the app bar, and its visible height, kept in appbarOffset, moves a TwoState machine
 * through the pull and release states. When scrolling stops, onStopScroll settles the machine into
 * Refreshing, TwoLevel or None. Every change passes through setTwoState, which updates the loading
 * animation, mask and carousel, then collapses, parks or fully expands the bar. setAdsResult
 * supplies the banners, and callers end a second-level refresh with twoRefreshFinish.
 */
package com.selmetix.component.trends.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peltaza.base.custom.utils.BannerUtil;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.component.trends.R;
import com.selmetix.view.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class PullToRefreshAdsView extends PullToRefreshBase<CoordinatorLayout> {

    private AppBarLayout appBarLayout = null;

    private RecyclerView recyclerView = null;
    private CollapsingToolbarLayout ctl;

    private LinearLayout twoLoadingLayout = null;
    private PAGView twoLoadingView = null;
    private CarouselViewPager adsView = null;
    private View adsMask = null;
    /**
     * Banners as last passed to setAdsResult; hasAds tests this list, not the filtered one.
     */
    private List<HuoDongInfo> adsList = null;
    /**
     * Only banners with a non-empty dynamic banner picture, kept in the same order as the
     * carousel's image paths so a carousel index maps straight to an entry here.
     */
    private final List<HuoDongInfo> shownAdsList = new ArrayList<>();

    /**
     * Pixel thresholds computed once the app bar is laid out: below height1 is PullDownToRefresh,
     * below height3 is ReleaseToRefresh, otherwise ReleaseToTwoLevel; height2 is where the bar is
     * parked while Refreshing.
     */
    private int height1;
    private int height2;
    private int height3 = 0;
    /**
     * Visible height of the app bar in pixels: 0 when collapsed, the full scroll range when
     * expanded.
     */
    private int appbarOffset = 0;

    /**
     * None is collapsed; the pull states follow appbarOffset during a drag; Refreshing and
     * TwoLevel are the settled results of a release.
     */
    public enum TwoState {
        None, PullDownToRefresh, ReleaseToRefresh, Refreshing, ReleaseToTwoLevel, TwoLevel
    }

    private TwoState mCurrentTwoState = TwoState.None;


    public PullToRefreshAdsView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected CoordinatorLayout createRefreshableView(Context context, AttributeSet attrs) {
        return (CoordinatorLayout) LayoutInflater.from(getContext()).inflate(R.layout.dynamic_layout_pull_to_refresh_ads, null, false);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // While banners exist, the base pull gesture is turned off except in TwoLevel, so pulling
        // down opens the app bar instead.
        if (hasAds() && mCurrentTwoState != TwoState.TwoLevel) {
            return false;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = sglm.getSpanCount();
            int[] firstVisibleItems = new int[spanCount];
            sglm.findFirstVisibleItemPositions(firstVisibleItems);
            // For staggered grids it is enough that one span's first visible item has a view whose
            // top edge is not above the list's top.
            for (int i = 0; i < spanCount; i++) {
                if (firstVisibleItems[i] <= sglm.getItemCount() - spanCount || sglm.getItemCount() < spanCount) {
                    if (sglm.findViewByPosition(firstVisibleItems[i]) != null && sglm.findViewByPosition(firstVisibleItems[i]).getTop() >= 0) {
                        return true;
                    }
                }
            }
        } else if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            // A linear list is at its start only when item 0 is the first visible one and its top
            // is not cut off.
            if (llm.findFirstVisibleItemPosition() == 0 && llm.findViewByPosition(llm.findFirstVisibleItemPosition()).getTop() >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = sglm.getSpanCount();
            int[] lastVisibleItems = new int[spanCount];
            sglm.findLastVisibleItemPositions(lastVisibleItems);
            List<Boolean> result = new ArrayList<>();
            // Example: 20 items in 2 spans gives last = 18, so a span counts as finished when its
            // last visible position is 18 or more and that view's bottom fits inside the list's
            // height.
            for (int i = 0; i < spanCount; i++) {
                int last = sglm.getItemCount() - spanCount;
                View view = sglm.findViewByPosition(lastVisibleItems[i]);
                if (view == null) {
                    result.add(false);
                } else {
                    int bottom = view.getBottom();
                    int height = recyclerView.getHeight();
                    if (lastVisibleItems[i] >= last && bottom <= height) {
                        result.add(true);
                    } else {
                        result.add(false);
                    }
                }
            }
            // every span must have reached the end
            for (boolean b : result) {
                if (!b) {
                    return false;
                }
            }
            return true;
        } else if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int lastPosition = llm.findLastVisibleItemPosition();
            // findLastVisibleItemPosition gives -1 when nothing is visible, which the first test
            // rejects.
            if (lastPosition >= 0 && lastPosition == recyclerView.getAdapter().getItemCount() - 1) {
                if (llm.findViewByPosition(lastPosition).getBottom() <= recyclerView.getHeight()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void init() {
        appBarLayout = getRefreshableView().findViewById(R.id.appbar);
        recyclerView = getRefreshableView().findViewById(R.id.recyclerView);
        ctl = getRecyclerView().findViewById(R.id.ctl);
        twoLoadingLayout = getRefreshableView().findViewById(R.id.twoLoadingLayout);
        twoLoadingView = getRefreshableView().findViewById(R.id.twoLoadingView);
        twoLoadingView.setComposition(PAGFile.Load(getContext().getAssets(), "mu_list_loading.pag"));
        adsView = getRefreshableView().findViewById(R.id.adsView);
        adsMask = getRefreshableView().findViewById(R.id.adsMask);

        // Carousel indexes refer to shownAdsList, which holds exactly the banners whose pictures
        // were handed to the carousel.
        adsView.setOnCarouselItemClickListener(index -> {
            if (adsList == null) {
                return;
            }

            HuoDongInfo bannerInfo = shownAdsList.get(index);
            BannerUtil.clickBannerDoType(getContext(),bannerInfo);
        });

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset runs from minus the total scroll range when collapsed up to 0 when
            // expanded, so curOffset is the visible height; a range of 288 and verticalOffset -200
            // give 88.
            int curOffset = appBarLayout.getTotalScrollRange() + verticalOffset;
            // Repeated callbacks with the same offset are dropped, so the state is not
            // re-evaluated.
            if (appbarOffset == curOffset) {
                return;
            }
            appbarOffset = curOffset;
            // Settled states are not overwritten by offset changes, including those caused by
            // setExpanded or offsetTwoTo.
            if (mCurrentTwoState == TwoState.TwoLevel || mCurrentTwoState == TwoState.Refreshing) {
                return;
            }
            // With height1 86 and height3 201 (a 1080 px wide screen), offset 50 is
            // PullDownToRefresh, 150 is ReleaseToRefresh and 250 is ReleaseToTwoLevel. Until the
            // posted block sets the thresholds they are 0, so any offset maps to
            // ReleaseToTwoLevel.
            if (appbarOffset < height1) {
                setTwoState(TwoState.PullDownToRefresh);
            } else if (appbarOffset < height3) {
                setTwoState(TwoState.ReleaseToRefresh);
            } else {
                setTwoState(TwoState.ReleaseToTwoLevel);
            }
        });

        // Posted so it runs once the app bar is attached with layout params; if no behavior is set
        // yet, a default AppBarLayout.Behavior is installed so offsetTwoTo has one to move.
        appBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
            if (behavior == null) {
                behavior = new AppBarLayout.Behavior();
                layoutParams.setBehavior(behavior);
            }
            AppBarLayout.Behavior finalBehavior = behavior;
            // Touch drags on the app bar itself are refused; the bar moves only through nested
            // scrolling or code.
            finalBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });
            // The bar is sized to 4/15 of screen width: 1080 px gives 288 px.
            float width = getScreenWidth() * 1.0f;
            float height = 4f * width / 15f;
            layoutParams.height = (int) height;
            appBarLayout.setLayoutParams(layoutParams);

            height1 = (int) (0.3f * height);//下拉到位
            // height2 is 50/375 of the width, 144 px for 1080 px, capped at the bar height.
            height2 = (int) (width * 50f / 375f);
            if (height2 > height) {
                height2 = (int) height;
            }
            height3 = (int) (height * 0.7f);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A finished drag or fling settles whatever pull state it left behind.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//list不处于滑动状态时
                    onStopScroll();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * A repeat of the current state is ignored. onTwoStateChanged updates the visuals first; then
     * None collapses the bar, Refreshing parks it at height2 and notifies the listener, and
     * TwoLevel expands it fully.
     */
    private void setTwoState(TwoState twoState) {
        if (mCurrentTwoState == twoState) {
            return;
        }
        TwoState lastTwoState = mCurrentTwoState;
        mCurrentTwoState = twoState;
        onTwoStateChanged(lastTwoState, mCurrentTwoState);
        if (mCurrentTwoState == TwoState.None) {
            appBarLayout.setExpanded(false, true);
        } else if (mCurrentTwoState == TwoState.Refreshing) {
            offsetTwoTo(height2);
            if (onTwoRefreshListener != null) {
                onTwoRefreshListener.onRefresh(this);
            }
        } else if (mCurrentTwoState == TwoState.TwoLevel) {
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (!isVisible) {
            onStopScroll();
        }
    }

    /**
     * ReleaseToRefresh becomes Refreshing and ReleaseToTwoLevel becomes TwoLevel. TwoLevel is kept
     * only while the bar is fully expanded, since setTwoState ignores the repeat. Any other case,
     * including Refreshing and a partly collapsed TwoLevel, goes to None and collapses the bar.
     */
    private void onStopScroll() {
        if (mCurrentTwoState == TwoState.TwoLevel && appbarOffset >= appBarLayout.getTotalScrollRange()) {
            setTwoState(TwoState.TwoLevel);
        } else if (mCurrentTwoState == TwoState.ReleaseToRefresh) {
            setTwoState(TwoState.Refreshing);
        } else if (mCurrentTwoState == TwoState.ReleaseToTwoLevel) {
            setTwoState(TwoState.TwoLevel);
        } else {
            setTwoState(TwoState.None);
        }
    }

    private void onTwoStateChanged(TwoState lastTwoState, TwoState currentTwoState) {
        // The carousel starts on leaving None and stops on return to None, so it runs only while
        // the bar is open; without banners it is stopped on every change.
        if (hasAds()) {
            if (lastTwoState == TwoState.None) {
                adsView.startCarousel(3000);
            } else {
                if (currentTwoState == TwoState.None) {
                    adsView.cancel();
                }
            }
        } else {
            adsView.cancel();
        }
        switch (currentTwoState) {
            case PullDownToRefresh:
            case ReleaseToRefresh:
                twoLoadingLayout.setVisibility(View.VISIBLE);
                twoLoadingView.stop();
                adsMask.setVisibility(View.VISIBLE);
                break;
            case Refreshing:
                twoLoadingLayout.setVisibility(View.VISIBLE);
                // The animation starts on a later pass of the message queue, after the visibility
                // change above.
                post(() -> {
                    twoLoadingView.play();
                });
                adsMask.setVisibility(View.VISIBLE);
                break;
            // None, ReleaseToTwoLevel and TwoLevel hide the loading layout and mask.
            default:
                twoLoadingLayout.setVisibility(View.GONE);
                twoLoadingView.stop();
                adsMask.setVisibility(View.GONE);
        }
    }

    private OnRefreshListener<CoordinatorLayout> onTwoRefreshListener;

    public void setOnTwoRefreshListener(OnRefreshListener<CoordinatorLayout> onTwoRefreshListener) {
        this.onTwoRefreshListener = onTwoRefreshListener;
    }

    /**
     * Only leaves Refreshing; in any other state the call does nothing.
     */
    public void twoRefreshFinish() {
        if (mCurrentTwoState == TwoState.Refreshing) {
            setTwoState(TwoState.None);
        }
    }

    /**
     * Moves the bar so that offset pixels of it stay visible: with a scroll range of 288 and an
     * offset of 144, the top offset becomes -144. Does nothing unless the behavior is an
     * AppBarLayout.Behavior.
     */
    public void offsetTwoTo(int offset) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behaviorReal = (AppBarLayout.Behavior) behavior;
            behaviorReal.setTopAndBottomOffset(offset - appBarLayout.getTotalScrollRange());
        }
    }

    public void setAdsResult(List<HuoDongInfo> adsResult) {
        this.adsList = adsResult;

        // A null or empty list hides the bar; adsList still keeps the value, so hasAds reports
        // false.
        if (CollectionUtil.isEmpty(this.adsList)) {
            appBarLayout.setVisibility(GONE);
            return;
        }
        appBarLayout.setVisibility(VISIBLE);

        List<String> adsResults = new ArrayList<>();
        shownAdsList.clear();
        // Entries without a banner picture are skipped in both lists, which keeps their indexes
        // aligned.
        for (HuoDongInfo ads : this.adsList) {
            if (!TextUtils.isEmpty(ads.getDynamic_banner_pic())) {
                adsResults.add(ads.getDynamic_banner_pic());
                shownAdsList.add(ads);
            }
        }
        if (!this.adsList.isEmpty()) {
            adsView.setImageResPaths(adsResults);
        }

        //每天打开一次下拉天V
        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());
        // Compares today's date as yyyyMMdd with the stored one; on the first call of a day the
        // date is saved and the bar opens straight into TwoLevel.
        final String todayDate = DateUtil.get(System.currentTimeMillis(), "yyyyMMdd");
        if (!todayDate.equals(tagInfo.getDynamicHuoDongShowTime())) {//不相同
            tagInfo.setDynamicHuoDongShowTime(todayDate);
            OneTagRepo.getInstance().store(getContext(), tagInfo);
            setTwoState(TwoState.TwoLevel);
        }
    }

    private boolean hasAds() {
        return adsList != null && adsList.size() > 0;
    }

    public void release() {
        if (adsView != null) {
            adsView.cancel();
        }
        if (twoLoadingView != null) {
            twoLoadingView.stop();
        }
    }

    private int dp2px(float dip) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private int getScreenWidth() {
        // Uses system display metrics, so this is the width of the whole display, not of this
        // view.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }
}
