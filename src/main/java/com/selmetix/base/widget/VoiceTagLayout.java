/*
 * Voice tag: a FrameLayout that inflates layout_voice_tag into itself and shows a time string in
 * its text view through setContent.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetix.base.R;

/**
 * description : 语音标签
 */
public class VoiceTagLayout extends FrameLayout {

	TextView tv_viuce_time;
	ImageView iv_voice_animation;

	public VoiceTagLayout(Context context) {
		this(context, null);
	}

	public VoiceTagLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VoiceTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Inflating with this as root adds the layout's views as children, so the findViewById
		// calls that follow find them.
		inflate(getContext(), R.layout.layout_voice_tag, this);
		tv_viuce_time = (TextView) findViewById(R.id.tv_viuce_time);
		iv_voice_animation = (ImageView) findViewById(R.id.iv_voice_animation);
	}

	public void setContent(String time) {
		tv_viuce_time.setText(time);
	}
}
