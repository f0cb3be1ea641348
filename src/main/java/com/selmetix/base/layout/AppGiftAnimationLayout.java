/*
 * Shows a gift banner that slides in, counts repeat gifts, then slides out. execAnimation fills
 * the banner and starts the gift_in2 animation; when that ends, the exit is scheduled 5 seconds
 * later. putContinueShowGift queues a repeat, cancels the pending exit and messages the handler,
 * which starts playNumAnimation when no count animation is running. Each count animation, on
 * ending, either plays again while the queue holds entries or schedules the exit. The exit
 * animation hides the banner, marks the layout available and notifies the listener.
 */
package com.selmetix.base.layout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;
import com.selmetix.base.bean.AppGiftContext;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.widget.AlwaysMarqueeTextView;

import java.util.concurrent.LinkedBlockingQueue;

public class AppGiftAnimationLayout extends LinearLayout {

	private static final int WHAT_GIFT_CONTINUE_SHOW = 0xcb;
	
	private AppGiftContext giftInfo;
	private View giftView;
	private AlwaysMarqueeTextView tv_gift;
	private ImageView iv_gift;
	private RelativeLayout rl_close;
	/**
	 * False from execAnimation until the exit animation ends; callers read it through isAvailable.
	 */
	private boolean isAvailable;
	/**
	 * True while a counter animation runs, so handler messages do not start a second one.
	 */
	public boolean mNumAnimating;
	private TextView tv_gift_count;
	/**
	 * Bound to the Looper of the thread that builds the view, so messages and delayed exits run on
	 * that thread.
	 */
	private Handler mHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			if(msg.what == WHAT_GIFT_CONTINUE_SHOW){
				// Drops any further pending copies of this message. Repeats already queued are
				// still taken by the counter animation's end callback, so a skipped message loses
				// no repeat.
				mHandler.removeMessages(WHAT_GIFT_CONTINUE_SHOW);
				if(!mNumAnimating)
					playNumAnimation();
			}
		};
	}; 
	
	private Runnable mOutRunnable = new Runnable() {
		@Override
		public void run() {
			// gift_out2 runs on the whole container, and OutAnimationListener does the hiding when
			// it ends.
			Animation outAnimation = AnimationUtils.loadAnimation(
					getContext(), R.anim.gift_out2);
			outAnimation.setAnimationListener(new OutAnimationListener());
			giftView.startAnimation(outAnimation);
		}
	};
	
	public AppGiftAnimationLayout(Context context) {
		super(context);
		init();
	}
	
	public AppGiftAnimationLayout(Context context,  AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public AppGiftAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	private class OutAnimationListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {
			// From the start of the exit, isContinueShow reports false.
			mContinueShow = false;
			handleGiftCount();
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			giftView.clearAnimation();
			iv_gift.clearAnimation();
			tv_gift_count.clearAnimation();
			giftView.clearAnimation();
			// The counter is not hidden here; execAnimation hides it before the next gift.
			giftView.setVisibility(View.INVISIBLE);
			iv_gift.setVisibility(View.INVISIBLE);
			isAvailable = true;	
			
			if(listener != null)
				listener.onAnimationEnd();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}
	}

	private class NumAnimationListener implements Animation.AnimationListener {
		public void onAnimationStart(Animation animation) {
			mNumAnimating = true;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Uses peek rather than poll, so the entry stays for playNumAnimation to take.
			AppGiftContext continueGift = mContinueQueue.peek();
			if (continueGift != null) {
				playNumAnimation();
			}else{
				mNumAnimating = false;
				// Once the last queued repeat is counted, the banner stays up for 5 seconds unless
				// putContinueShowGift cancels this exit.
				mHandler.postDelayed(mOutRunnable, 5000);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	public class GiftImageAnimation implements Animation.AnimationListener {

		public void onAnimationStart(Animation animation) {
			iv_gift.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Starts the counter animation without changing the number shown.
			Animation showNumAnimation = AnimationUtils.loadAnimation(
					getContext(), R.anim.gift_num);
			showNumAnimation.setAnimationListener(new NumAnimationListener());
			showNumAnimation.setFillAfter(true);
			tv_gift_count.startAnimation(showNumAnimation);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	private class CoverAnimationListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
			giftView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The initial gift stays in the queue until a repeat arrives. With no repeat, the
			// banner leaves after 5 seconds and the counter stays hidden at x0.
			mHandler.postDelayed(mOutRunnable, 5000);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	}

	private void playNumAnimation() {
		// Each poll takes one entry and adds one to the counter. With the initial gift plus one
		// repeat queued, the counter shows x1 and then x2 across two animations.
		if(mContinueQueue.poll() != null){
			mNumAnimating = true;
			// The text is "x" followed by a number, so "x3" parses to 3 and becomes "x4".
			int x = Integer.parseInt(tv_gift_count.getText().toString().replace("x", ""));
			tv_gift_count.setText("x" + (x + 1));
			tv_gift_count.setVisibility(View.VISIBLE);
			Animation showNumAnimation = AnimationUtils.loadAnimation(
					getContext(), R.anim.gift_num);
			showNumAnimation.setAnimationListener(new NumAnimationListener());
			// Fill-after keeps the counter at the animation's end state.
			showNumAnimation.setFillAfter(true);
			tv_gift_count.startAnimation(showNumAnimation);
		}
	}
	
	private void init(){
		isAvailable = true;
		inflate(getContext(), R.layout.base_layout_app_gift, this);
		giftView = findViewById(R.id.gift_container);
		tv_gift =  findViewById(R.id.tv_gift);
		iv_gift = (ImageView) findViewById(R.id.iv_gift);
		rl_close = (RelativeLayout) findViewById(R.id.rl_close);
		rl_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing cancels the scheduled exit and runs it at once, so the exit does not
				// start twice.
				mHandler.removeCallbacks(mOutRunnable);
				mOutRunnable.run();
			}
		});
		tv_gift_count = (TextView) findViewById(R.id.tv_gift_count);
		tv_gift_count.setVisibility(View.GONE);
	}
	
	private boolean activityFinished(){
		return (getContext() instanceof Activity) && ActivityUtil.isFinish((Activity) getContext());
	}
	
	/***
	 * 执行送礼动画
	 * @param giftInfo
	 */
	public synchronized void execAnimation(AppGiftContext giftInfo) {
		// Nothing is shown once the host Activity is finishing.
		if(activityFinished()){
			return;
		}
		this.giftInfo = giftInfo;
		// Any repeats left from the previous gift are discarded, and the new gift becomes the
		// first queue entry.
		mContinueQueue.clear();
		mContinueQueue.offer(giftInfo);
		mContinueShow = true;
		ILProxy.with(getContext()).show(giftInfo.getGift().getPic(), iv_gift);
		String lover_name = giftInfo.getRoom().getLover_name();
		String giftCon = lover_name + "直播间 ";
		String userName = giftInfo.getSender().getName();
		giftCon += userName;
		String giftTitle = giftInfo.getGift().getTitle();
		giftCon += "赠送" + giftTitle;
		tv_gift.setText(giftCon);
		// The counter restarts at x0 and stays hidden until the first increment.
		tv_gift_count.setText("x" + 0);
		tv_gift_count.setVisibility(View.GONE);
		iv_gift.setVisibility(View.VISIBLE);
		giftView.setVisibility(View.VISIBLE); 
		isAvailable = false;	
		Animation coverAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.gift_in2);
		coverAnimation.setAnimationListener(new CoverAnimationListener());
		giftView.startAnimation(coverAnimation);
	}
	
	public boolean isAvailable(){
		return isAvailable;
	}
	
	/**
	 * Holds the current gift and its repeats; one entry is taken per counter step.
	 */
	private LinkedBlockingQueue<AppGiftContext> mContinueQueue = new LinkedBlockingQueue<AppGiftContext>();
	/**
	 * Set true by execAnimation and false when the exit begins.
	 */
	private boolean                         mContinueShow = true;
	public void putContinueShowGift(AppGiftContext continueGift) {
		mContinueQueue.offer(continueGift);
		System.out.println("mContinueQueue size:" + mContinueQueue.size());
		mHandler.removeCallbacks(mOutRunnable);
		mHandler.sendEmptyMessage(WHAT_GIFT_CONTINUE_SHOW);
	}
	
	public boolean isContinueShow(){
		return mContinueShow;
	}
	
	public boolean isSameGift(AppGiftContext appGiftContext) {
		boolean ret = false;
		// A match needs the sender uid, receiver uid and gift id to all equal those of the gift
		// now shown. A null argument, any null part of it, or no gift shown yet gives false.
		if(giftInfo != null && appGiftContext != null && appGiftContext.getSender() != null && 
				appGiftContext.getToUser() != null && appGiftContext.getGift() != null
				&& appGiftContext.getRoom() != null){
			//anchorUid | senderUid | giftId 相同
			String senderUid = appGiftContext.getSender().getUid();
			String toUid = appGiftContext.getToUser().getUid();
			String giftId = appGiftContext.getGift().getG_id();
			System.out.println("isSameGift senderUid" + senderUid);
			System.out.println("isSameGift toUid" + toUid);
			System.out.println("isSameGift giftId" + giftId);
			
			String outSenderUid = giftInfo.getSender().getUid();
			String outToUid = giftInfo.getToUser().getUid();
			String outGiftId = giftInfo.getGift().getG_id();
			System.out.println("isSameGift outSenderUid" + outSenderUid);
			System.out.println("isSameGift outToUid" + outToUid);
			System.out.println("isSameGift outGiftId" + outGiftId);
			if(senderUid.equals(outSenderUid) && toUid.equals(outToUid)
					 && giftId.equals(outGiftId)){
				ret = true;
			}
		}else{
			System.out.println("isSameGift something is null");
		}
		return ret;
	}

	private void handleGiftCount() {
	}
	
	public void setOnAnimationListener(OnAnimationListener listener){
		this.listener = listener;
	}
	
	public interface OnAnimationListener{
		void onAnimationEnd();
	}
	
	private OnAnimationListener listener;

}
