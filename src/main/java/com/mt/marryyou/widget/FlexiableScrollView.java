/*
 * A scroll view whose cover image (the view with id iv_cover inside its first child) grows taller
 * when the user drags down at the top, then shrinks back after release. Move events go through
 * doTouchEvent, which grows the cover's layout height and reports progress to an optional refresh
 * listener. On release, the extra height is stored in mScrollY, and a handler message loop removes
 * it in steps every 20 ms. Separately, onScrollChanged and a polling runnable turn raw scroll
 * changes into one start callback and one end callback per scroll gesture.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.peltaza.R;
import com.melnykov.fab.ObservableScrollView;
import com.mt.marryyou.utils.SystemUtil;

public class FlexiableScrollView extends ObservableScrollView {
		private float mTouchY;
		/**
		 * True only from release until the next drag step that changes the height; the shrink loop
		 * checks it on each message, so a new drag stops the loop.
		 */
		private boolean mTouchStop = false;
		private static final int MSG_REST_POSITION = 1;
		/**
		 * Share of finger travel applied to the cover height, so a 50 px drag changes the height
		 * by 20 px.
		 */
		private static final float SCROLL_RATIO = 0.4f;
		/**
		 * Growth stops once the cover's extra height reaches this many pixels; the check comes
		 * before each step, so one step can go a little past it.
		 */
		private static final int MAX_SCROLL_HEIGHT = 400;
		private static final String TAG = "StretchScrollView";
		private View mChildRootView;
		/**
		 * Extra cover height still to remove after release; the handler loop lowers it by
		 * mScrollDy each tick and stops when it is 0.
		 */
		private int mScrollY = 0;
		/**
		 * Pixels removed per handler tick, set on release to a tenth of the extra height, at least
		 * 1.
		 */
		private int mScrollDy = 0;
		/**
		 * Bound to the looper of the thread that builds the view. Each message shrinks the cover
		 * by mScrollDy and reposts itself after 20 ms until mScrollY reaches 0; for example, 200
		 * px extra gives steps of 20 and about ten ticks.
		 */
		private Handler mHandler = new Handler() {
				@Override public void handleMessage(Message msg) {
						if(MSG_REST_POSITION == msg.what) {
								if(mScrollY != 0 && mTouchStop) {
										mScrollY = mScrollY - mScrollDy;
										ViewGroup.LayoutParams lp = flexiableView.getLayoutParams();
										// If the cover is already shorter than its resting height
										// (after an upward drag), it snaps back and the loop ends
										// without reposting; for example, releasing at -30 gives a
										// step of 1 and a single tick restores the height.
										if(lp.height < normalFlexiableViewHeight){
												lp.height = normalFlexiableViewHeight;
												flexiableView.setLayoutParams(lp);
										}else {
												if(mScrollY < 0) {
														mScrollY = 0;
												}
												int layoutHeight = lp.height;
												layoutHeight -= mScrollDy;
												// Clamp so the last step never leaves the cover
												// below its resting height.
												if(layoutHeight < normalFlexiableViewHeight){
														lp.height = normalFlexiableViewHeight;
												}else {
														lp.height -= mScrollDy;
												}
												flexiableView.setLayoutParams(lp);
												sendEmptyMessageDelayed(MSG_REST_POSITION, 20);
										}
								}
						}
				}
		};

		public FlexiableScrollView(Context context) {
				super(context);
				init();
		}

		public FlexiableScrollView(Context context, AttributeSet attrs) {
				super(context, attrs);
				init();
		}

		public FlexiableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
				super(context, attrs, defStyleAttr);
				init();
		}


		private void init() {
				setOverScrollMode(OVER_SCROLL_NEVER);
		}

		@Override
		protected void onFinishInflate() {
				super.onFinishInflate();
				// 此处可得到ScrollView中的child View,即root view
				if(getChildCount() > 0) {
						// Runs only when the view is inflated from XML with a child; otherwise
						// mChildRootView stays null and onTouchEvent skips the stretching.
						mChildRootView = getChildAt(0);
						flexiableView = mChildRootView.findViewById(R.id.iv_cover);
						// The resting cover height is the screen width as reported by SystemUtil.
						normalFlexiableViewHeight = SystemUtil.getScreenWidth(getContext());
				}
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
				if(ev.getAction() == (MotionEvent.ACTION_DOWN)) {
						// The down position is recorded here because a child may consume
						// ACTION_DOWN before onTouchEvent sees it; the first move delta is
						// measured from this point.
						mTouchY = ev.getY();
				}
				return super.onInterceptTouchEvent(ev);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
				if(mChildRootView != null) {
						doTouchEvent(ev);
				}
				return super.onTouchEvent(ev);
		}

		private void doTouchEvent(MotionEvent ev) {
				final int action = ev.getAction();
				switch(action) {
						case MotionEvent.ACTION_MOVE:
								float nowY = ev.getY();
								// Since the height is reduced by 0.4 × deltaY, moving the finger
								// down 50 px gives deltaY -50 and makes the cover 20 px taller.
								int deltaY = (int)(mTouchY - nowY);// deltaY > 0 是向上滑动,

								mTouchY = nowY;
								// Move events resize the cover only when isNeedMove allows it;
								// otherwise the normal scroll handles them alone.
								if(isNeedMove()) {
										ViewGroup.LayoutParams flexiableLayoutParams = flexiableView.getLayoutParams();
										if(mOnRefreshListener != null) {
												// Past 133 px of stretch the listener gets a
												// rotation that rises by 360 degrees for each
												// further 266.7 px; at 400 px, (400-133)/266.7*360 ≈
												// 360.
												if(flexiableLayoutParams.height - normalFlexiableViewHeight > 133) {
														float rotation = (float) (flexiableLayoutParams.height - normalFlexiableViewHeight - 133) / (400f / 1.5f) * (360f);
														mOnRefreshListener.reachRefreshThreshold(rotation);
												}else {
														mOnRefreshListener.approachRefreshThreshold();
												}
										}
										if(flexiableLayoutParams.height - normalFlexiableViewHeight < MAX_SCROLL_HEIGHT) {
												flexiableLayoutParams.height -= (int) (SCROLL_RATIO * deltaY);
												flexiableView.setLayoutParams(flexiableLayoutParams);
												mTouchStop = false;
										}

								}
								break;
						case MotionEvent.ACTION_UP:
								// Extra height at release; more than 133 px calls onRefresh before
								// the shrink begins.
								mScrollY = flexiableView.getLayoutParams().height - normalFlexiableViewHeight;
								if(mOnRefreshListener != null) {
										if(mScrollY > 133) {
												mOnRefreshListener.onRefresh();
										}
								}
								if(mScrollY != 0) {
										mTouchStop = true;
										// For example, 200 px extra gives a step of 20; 5 px gives
										// 5/10 = 0, which is raised to 1.
										mScrollDy = Math.max(1, (int) (mScrollY / 10f));
										mHandler.sendEmptyMessage(MSG_REST_POSITION);
								}
								break;
						default:
								break;
				}
		}

		// 是否需要移动布局
		View flexiableView;
		int normalFlexiableViewHeight;
		/**
		 * True when the cover is already stretched, in which case the scroll position is pinned to
		 * 0, or when the view is scrolled to the top.
		 */
		private boolean isNeedMove() {
				// offset即Child高度与ScrollView高度之差
				int offset = mChildRootView.getMeasuredHeight() - getHeight();
				// scrollY既当前ScrollView显示的0坐标到Child0坐标的距离
				int scrollY = getScrollY();
				boolean needMove = flexiableView.getLayoutParams().height > normalFlexiableViewHeight;
				if(needMove){
						setScrollY(0);
				}
				return needMove || scrollY == 0;
		}
		private OnRefreshListener mOnRefreshListener;
		public interface OnRefreshListener{
				void onRefresh();
				void approachRefreshThreshold();
				void reachRefreshThreshold(float rotation);
		}

		public void setOnRefreshListener(OnRefreshListener listener) {
				mOnRefreshListener = listener;
		}

		/**
		 * Returning 0 keeps ScrollView from scrolling by itself to bring a focused or requested
		 * child rectangle on screen.
		 */
		@Override protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
				return 0;
		}

		private ScrollViewListener scrollViewListener = null;

		public void setScrollViewListener(ScrollViewListener scrollViewListener) {
				this.scrollViewListener = scrollViewListener;
		}

		/**
		 * 监听滑动状态
     */
		@Override
		protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				if (scrollViewListener != null) {
						scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
				}
				// The first change after an idle period reports the start and begins polling.
				if (lastScrollUpdate == -1) {
						onScrollStart();
						postDelayed(scrollerTask, delayMillis);
				}
				lastScrollUpdate = System.currentTimeMillis();
		}
		private	long delayMillis = 100;
		/**
		 * -1 means no scroll is in progress; otherwise it holds the time of the latest scroll
		 * change.
		 */
		private long lastScrollUpdate = -1;

		/**
		 * Checks every 100 ms; once more than 100 ms have passed with no onScrollChanged, it
		 * resets the marker and reports the end, so start and end come in pairs.
		 */
		private Runnable scrollerTask = new Runnable() {
				@Override
				public void run() {
						long currentTime = System.currentTimeMillis();
						if (currentTime - lastScrollUpdate > 100) {
								lastScrollUpdate = -1;
								//停止滑动
								onScrollEnd();
						} else {
								postDelayed(this, delayMillis);
						}
				}
		};
		private void onScrollStart() {
				if(scrollViewListener != null)
						scrollViewListener.onScrollStart();
		}
		private void onScrollEnd() {
				if(scrollViewListener != null)
						scrollViewListener.onScrollEnd();
		}

		public interface ScrollViewListener {
				void onScrollChanged(FlexiableScrollView scrollView, int l, int t, int oldl, int oldt) ;
				/**
				 * 滑动开始，一次滑动只触发一次
				 */
				public void onScrollStart();
				/**
				 *  滑动结束，一次滑动只触发一次
				 */
				public void onScrollEnd();
		}
}
