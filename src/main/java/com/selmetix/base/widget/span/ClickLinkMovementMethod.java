/*
 * Maps touches on a TextView to the ClickableSpan under the finger and calls its onClick when the
 * finger lifts.
 */
package com.selmetix.base.widget.span;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link Method
 * <p> using {@link #getInstance()}, dispatches clicks to {@link ClickableSpan}s
 */
public class ClickLinkMovementMethod extends LinkMovementMethod {

	private static LinkMovementMethod sInstance;

	private ClickLinkMovementMethod() {
	}

	public static MovementMethod getInstance() {
		// Created lazily without locking; one instance is shared by every TextView it is set on.
		if (sInstance == null)
			sInstance = new ClickLinkMovementMethod();

		return sInstance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_DOWN
				|| action == MotionEvent.ACTION_MOVE) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Turns view coordinates into layout coordinates by removing the padding and adding
			// the scroll offset.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			if (link.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					// A touch past the last character gives an offset equal to the text length,
					// which still matches a span ending there; this check keeps such a touch from
					// firing it.
					if (off < widget.getText().length()) {
						link[0].onClick(widget);
					}
				}

				// Consuming DOWN on a link lets the later UP arrive here; MOVE is consumed even
				// off a link.
				return true;
			} else if (action == MotionEvent.ACTION_MOVE) {
				return true;
			}
		}

		// Other actions, and DOWN or UP off a link, return false, and the inherited handling is
		// never called.
		return false;
	}
}
