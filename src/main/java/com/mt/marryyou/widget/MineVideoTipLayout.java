/*
 * An overlay that inflates a tip layout, shows the auth state of the image video, and hides itself
 * on the first touch-down anywhere inside it. Because onTouchEvent always returns true, it
 * consumes every touch it receives, so views beneath it get none while it is visible.
 * setCustomTranslationY moves the content block and the image together, with the image kept 77 dp
 * higher.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.selmetix.base.utils.DisplayUtil;

public class MineVideoTipLayout extends FrameLayout {

	TextView tv_auth_type,tv_iden_auth_content;
	View rl_content,iv;

	public MineVideoTipLayout(Context context) {
		super(context);
		init();
	}

	public MineVideoTipLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MineVideoTipLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.mine_video_tip_layout, this);

		rl_content = findViewById(R.id.rl_content);
		tv_auth_type = (TextView) findViewById(R.id.tv_auth_type);
		tv_iden_auth_content = (TextView) findViewById(R.id.tv_iden_auth_content);
		iv = findViewById(R.id.iv);
	}

	public void setContent(int codeAuth) {
		tv_auth_type.setText("形象视频");
		// A code of 2 selects the under-review text; any other value, including 0 or a negative
		// number, selects the unverified text.
		if (codeAuth == 2) {
			tv_iden_auth_content.setText("正在审核");
		} else {
			tv_iden_auth_content.setText("未认证");
		}
		tv_iden_auth_content.setTextColor(Color.parseColor("#333333"));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				handleDown();
				break;
			case MotionEvent.ACTION_MOVE:

				break;
			case MotionEvent.ACTION_UP:

				break;
			default:
				break;

		}
		return true;
	}

	private void handleDown() {
		setVisibility(View.GONE);
	}

	/**
	 * y is in pixels. For example, at density 2, y = 300 moves the content to 300 and the image to
	 * 300 - 154 = 146.
	 */
	public void setCustomTranslationY(int y) {
		rl_content.setTranslationY(y);
		iv.setTranslationY(y - DisplayUtil.dip2px(getContext(),77));
	}
}
