/*
 * Plays one video at a time in a full-page list. The layout manager reports page release and page
 * selection: the outgoing item's video is stopped and the incoming item's video is started.
 * playVideo points the shared videoView and seek_bar fields at the selected item, wires up its
 * play, pause, seek, error and completion handling, and starts playback. A Handler loop then
 * copies the playback position into the seek bar every 300 ms. Every resume calls loadFirstPage,
 * and showPage fills the list from the first returned item.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.mvp.view.BasePageTwoFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.v.OnViewPagerListener;
import com.selmetix.base.widget.MyLayoutManager;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.NewTrendsVideoAdapter;
import com.selmetix.component.trends.di.DaggerNewTrendsVideoListComponent;
import com.selmetix.component.trends.di.NewTrendsVideoListComponent;
import com.selmetix.component.trends.request.NewTrendsVideoListRequest;
import com.selmetix.component.trends.response.NewTrendsVideoListResponse;
import com.selmetix.component.trends.v.NewTrendsVideoListView;
import com.selmetix.component.trends.v.impl.presenter.NewTrendsVideoListPresenter;
import com.selmetix.component.trends.widget.VideoLoadingProgressbar;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NewTrendsVideoListFragment extends BasePageTwoFragment<NewTrendsVideoListView, NewTrendsVideoListPresenter, NewTrendsVideoListComponent, NewTrendsVideoListResponse> implements NewTrendsVideoListView {
    /**
     * Kept so showPage can replace the list contents; it is assigned when the base class calls
     * getAdapter.
     */
    private NewTrendsVideoAdapter adapter;
    private ImageView iv_back;
    @Inject
    NewTrendsVideoListPresenter presenter;
    /**
     * Obtained by casting the RecyclerView's layout manager, so the layout must use
     * MyLayoutManager or initListener throws ClassCastException.
     */
    private MyLayoutManager myLayoutManager;
    private LoadingLayout layout_loading;
    /**
     * Message code for the seek bar refresh loop; onDestroyView removes pending messages with this
     * code to stop the loop.
     */
    public static final int TRENDS_VIDEO_MSG_SEEKBAR_CHANGE_TWO = 9900;
    /**
     * Becomes true once the refresh loop has been posted. This keeps a later rendering start from
     * posting a second message chain, which would double the refresh rate.
     */
    private Boolean msgGo = false;
    /**
     * Always the selected item's views, because playVideo reassigns them on each selection. The
     * handler loop and the listeners read these fields, so they follow the new item without being
     * re-posted.
     */
    VideoView videoView;
    SeekBar seek_bar;
    /**
     * Last playback position in milliseconds copied into the seek bar.
     */
    private int lastCur = 0;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected NewTrendsVideoListComponent createComponent() {
        // Builds the component on top of the application-wide AppComponent.
        return DaggerNewTrendsVideoListComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_trends_video_list;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Assigns the field as well as returning the adapter, so showPage can reach it later.
        return adapter = new NewTrendsVideoAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        // A new request is built for every page, with fixed category and gender values.
        NewTrendsVideoListRequest request = new NewTrendsVideoListRequest();
        request.setFirstPage(isFirstPage);
        request.setCate("local");
        request.setGender("女");
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout_loading = view.findViewById(R.id.layout_loading);
        iv_back = view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button closes the whole host activity.
                getActivity().finish();
            }
        });
        initListener();
    }

    private void initListener() {
        // Nested scrolling is turned off on the inner RecyclerView so the paging layout manager
        // alone handles scrolling.
        mPrv.getRefreshableView().setNestedScrollingEnabled(false);
        myLayoutManager = (MyLayoutManager) mPrv.getRefreshableView().getLayoutManager();
        // onPageRelease receives the item leaving the screen and onPageSelected receives the item
        // arriving.
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(View itemView) {
                releaseVideo(itemView);
            }

            @Override
            public void onPageSelected(View itemView) {
                playVideo(itemView);
            }
        });
    }


    /**
     * Refresh loop: each message copies the playback position into the seek bar and then posts
     * itself again 300 ms later. The loop ends if videoView is null when a message runs, or when
     * the fragment's view is destroyed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TRENDS_VIDEO_MSG_SEEKBAR_CHANGE_TWO) {
                if (videoView == null) {
                    return;
                }
                // getCurrentPosition is in milliseconds, the same unit as the duration set as the
                // seek bar maximum, so progress tracks the video directly.
                lastCur = videoView.getCurrentPosition();
                seek_bar.setProgress(lastCur);
                // Re-posts itself, so one message keeps the loop going until it is removed.
                handler.sendEmptyMessageDelayed(TRENDS_VIDEO_MSG_SEEKBAR_CHANGE_TWO, 300);
            }
        }
    };

    private void playVideo(View itemView) {
        final ImageView iv_cover = itemView.findViewById(R.id.iv_cover);
        final VideoLoadingProgressbar pbLoading = itemView.findViewById(R.id.pbLoading);
        final ImageView iv_play = itemView.findViewById(R.id.iv_play);
        final RelativeLayout rl_error = itemView.findViewById(R.id.rl_error);
        // Overwrites the shared fields with the selected item's views.
        videoView = itemView.findViewById(R.id.videoView);
        seek_bar = itemView.findViewById(R.id.seek_bar);
        // The loading spinner stays visible until the first rendering-start info event hides it.
        pbLoading.setVisibility(View.VISIBLE);

        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play icon only starts playback; it does nothing while the video is already
                // playing.
                if (!videoView.isPlaying()) {
                    videoView.start();
                    iv_play.setVisibility(View.GONE);
                }
            }
        });
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The handler's own setProgress calls report fromUser false,
                // so they never seek back.
                if (fromUser) {
                    // After the seek finishes, the OnSeekCompleteListener set in onPrepared starts
                    // playback.
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seek_bar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Uses the bar's own coordinates, so top is 0 and bottom is the bar's height.
                Rect seekBarHitRect = new Rect();
                seekBarHitRect.set(0, 0, seek_bar.getWidth(), seek_bar.getHeight());
                // Accepts touches from 800 px above the bar to 800 px below it; for a bar 40 px
                // high, y from -800 to 840 is accepted.
                if (event.getY() >= (seekBarHitRect.top - 800) && event.getY() <= (seekBarHitRect.bottom + 800)) {
                    // Moves the touch to the vertical centre of the bar (40 / 2 = 20 for a 40 px
                    // bar) so the bar treats it as a touch on its track.
                    float y = seekBarHitRect.top + seekBarHitRect.height() / 2;
                    float x = event.getX() - seekBarHitRect.left;
                    // Clamps x to the bar's width; with a width of 1000, x = -15 becomes 0 and x =
                    // 1200 becomes 1000.
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekBarHitRect.width()) {
                        x = seekBarHitRect.width();
                    }
                    MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    // The rebuilt event goes straight to the bar's own touch handling. Touches
                    // outside the band return false so other views still get them.
                    return seek_bar.onTouchEvent(me);
                }
                return false;
            }

        });


        // Tapping anywhere on the item toggles play and pause; the play icon is shown only while
        // paused.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    iv_play.setVisibility(View.VISIBLE);
                    videoView.pause();
                } else {
                    iv_play.setVisibility(View.GONE);
                    videoView.start();
                }
            }
        });
        // The seek and info listeners are installed again each time the player is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        // Every completed seek, including one from a user drag, resumes playback.
                        videoView.start();
                    }
                });
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Any info event hides the play icon, not only rendering start.
                        iv_play.setVisibility(View.GONE);
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // The seek bar maximum is set to the duration in milliseconds, which
                            // matches the positions the refresh loop writes.
                            seek_bar.setProgress(mp.getDuration());
                            seek_bar.setMax(mp.getDuration());
                            pbLoading.setVisibility(View.INVISIBLE);
                            iv_cover.setVisibility(View.GONE);
                            // The refresh loop is posted only on the first rendering start in the
                            // fragment view's life.
                            if (!msgGo) {
                                handler.sendEmptyMessage(TRENDS_VIDEO_MSG_SEEKBAR_CHANGE_TWO);
                                msgGo = true;
                            }
                            // Returning true marks rendering start as handled; other info codes
                            // return false.
                            return true;
                        }
                        return false;
                    }
                });
            }
        });
        // Called before preparation finishes; VideoView holds the start request and plays once the
        // player is prepared.
        videoView.start();
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The branch is chosen by the extra code. A timeout shows the error layout, a dead
                // server restarts playback, and an IO error calls resume. Unsupported and
                // malformed media do nothing.
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        break;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT://连接超时
                        rl_error.setVisibility(View.VISIBLE);
                        break;
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED: //服务器异常
                        videoView.start();
                        break;
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO: //连接未知异常
                        videoView.resume();
                        break;
                }
                // Returning true marks every error as handled, so VideoView shows no error dialog
                // and the completion listener is not triggered by the error.
                return true;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarts the player at the end, so each video loops.
                mp.start();
            }
        });
    }


    /**
     * Looks up views in the released item rather than using the shared fields, so the outgoing
     * item's video is the one that is stopped.
     */
    private void releaseVideo(View itemView) {
        ImageView iv_cover = itemView.findViewById(R.id.iv_cover);
        VideoView videoView = itemView.findViewById(R.id.videoView);
        // The cover is shown again, so a reselected item shows its cover until rendering starts.
        iv_cover.setVisibility(View.VISIBLE);
        videoView.stopPlayback();
    }

    @Override
    public void showPage(NewTrendsVideoListResponse response) {
        super.showPage(response);
        List<DisplayItem> items = new ArrayList<>();
        // The page shows the first response item repeated 8 times. An empty response gives an
        // empty page.
        if (!response.getItems().isEmpty()) {
            DynamicsInfo dynamicsInfo = response.getItems().get(0);
            for (int i = 0; i < 8; i++) {
                items.add(dynamicsInfo);
            }
        }
        // The adapter's list is replaced with the built list rather than appended to.
        adapter.replace(items);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Offsets are computed from 0 dp for top, left and right; the bottom keeps the value set
        // by super.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, including on return from another
        // screen.
        loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        // Removing the pending message ends the refresh loop. Resetting msgGo lets the next
        // rendering start post the loop again after the view is recreated.
        handler.removeMessages(TRENDS_VIDEO_MSG_SEEKBAR_CHANGE_TWO);
        msgGo = false;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering is guarded by isRegistered, so this runs whether or not the fragment was
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }
}
