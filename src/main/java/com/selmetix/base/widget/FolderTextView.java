/*
 * Shows text collapsed to foldLine lines, ending in an ellipsis and an expand label, and switches
 * to the full text plus a collapse label when the label is tapped. setText keeps the full text in
 * fullText. Once a width is known, resetText measures that text with a StaticLayout. Text longer
 * than foldLine lines goes to createFoldSpan, which uses tailorText to shorten it until text and
 * label fit, or to createUnFoldSpan. onMeasure supplies the width and posts a new setText when the
 * width changes, and getText returns the full text rather than the shown spans.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selmetix.base.R;
import com.selmetix.base.widget.span.ClickLinkMovementMethod;

public class FolderTextView extends AppCompatTextView {

	private static final String ELLIPSIS = "...";
	/**
	 * Number of lines kept while folded; setFoldLine takes effect only at the next text update.
	 */
	private int foldLine = 2;
	/**
	 * When true, the label sits on its own line after a newline instead of directly after the text
	 * or ellipsis.
	 */
	private boolean foldShowWrap = false;
	private boolean isFold = true;
	private int foldTextColor = 0;
	/**
	 * -1 means unset; the labels change the paint size only when this is above 0.
	 */
	private float foldTextSize = -1;
	private boolean foldClickable = true;
	private String FOLD_TEXT;
	private String UNFOLD_TEXT;
	private View.OnClickListener foldClickListener = null;
	private CharSequence fullText;
	private TextView.BufferType bufferType;
	private OnFoldStatusChangedListener foldStatusChangedListener = null;
	private boolean useDefaultMovementMethod = true;
	private String mEllipsis;
	/**
	 * When true, the next setText treats its argument as new content: it folds again and replaces
	 * fullText and bufferType. setFoldText clears it for one call so that a toggle keeps its
	 * chosen state.
	 */
	private boolean isResetFoldStatus = true;
	/**
	 * Width that the layouts are measured against. It is 0 until set by hand or by onMeasure, and
	 * no text is shown before then.
	 */
	private int foldLayoutWidth = 0;

	public FolderTextView(Context context) {
		this(context, null);
	}

	public FolderTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FolderTextView(final Context context, AttributeSet attrs,
						  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = null;
		if (attrs != null) {
			try {
				typedArray = context.obtainStyledAttributes(attrs,
						R.styleable.FolderTextView);
				foldLine = typedArray.getInt(
						R.styleable.FolderTextView_foldLine, foldLine);
				foldTextColor = typedArray.getColor(
						R.styleable.FolderTextView_foldTextColor, foldTextColor);
				foldClickable = typedArray.getBoolean(
						R.styleable.FolderTextView_foldClickable, foldClickable);
				FOLD_TEXT = typedArray
						.getString(R.styleable.FolderTextView_foldText);
				UNFOLD_TEXT = typedArray
						.getString(R.styleable.FolderTextView_foldOpenText);
				foldShowWrap = typedArray.getBoolean(
						R.styleable.FolderTextView_foldShowWrap, foldShowWrap);
				useDefaultMovementMethod = typedArray.getBoolean(
						R.styleable.FolderTextView_useDefaultMovementMethod,
						useDefaultMovementMethod);
				mEllipsis = typedArray
						.getString(R.styleable.FolderTextView_ellipsis);
				foldTextSize = typedArray.getDimension(
						R.styleable.FolderTextView_foldTextSize, foldTextSize);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (typedArray != null) {
					typedArray.recycle();
				}
			}
		}
		// A color of 0, whether unset or given as transparent, falls back to the built-in color.
		if (foldTextColor == 0) {
			foldTextColor = Color.parseColor("#B38659");
		}
		if (TextUtils.isEmpty(FOLD_TEXT)) {
			FOLD_TEXT = "\u6536\u8d77";
		}

		if (TextUtils.isEmpty(UNFOLD_TEXT)) {
			UNFOLD_TEXT = "\u5168\u6587";
		}

		if (TextUtils.isEmpty(mEllipsis)) {
			mEllipsis = ELLIPSIS;
		}

		// A ClickableSpan gets taps only when a movement method routes them to it, so with this
		// attribute false the caller must supply one for the label to respond.
		if (useDefaultMovementMethod) {
			setMovementMethodCompat(ClickLinkMovementMethod.getInstance());
		}
	}

	public void setFoldLayoutWidth(int width){
		this.foldLayoutWidth = width;
	}

	public void setFoldText(CharSequence fullText) {
		setFoldText(true, fullText);
	}

	/**
	 * Notifies the status listener only when the requested state differs from the current one; a
	 * null text is stored as empty.
	 */
	public void setFoldText(boolean isFold, CharSequence fullText) {
		if (foldStatusChangedListener != null && this.isFold != isFold) {
			foldStatusChangedListener.onFoldStatusChanged(isFold);
		}
		this.isFold = isFold;
		isResetFoldStatus = false;
		this.fullText = fullText==null?"":fullText;
		// Because the flag was cleared above, this setText keeps the isFold and fullText set here
		// and only rebuilds the display.
		setText(fullText);
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		if(isResetFoldStatus){
			isFold = true;
			this.bufferType = type;
			this.fullText = text==null?"":text;
		}
		isResetFoldStatus = true;
		if (TextUtils.isEmpty(text)) {
			super.setText(text, type);
			return;
		}

		// Without a width the text cannot be measured, so nothing is shown until onMeasure stores
		// a width and replays this call.
		if(foldLayoutWidth<=0){
			return;
		}

		resetText();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		// Runs only when the measured width is nonzero and new. The setText is posted so the
		// rebuild happens after measuring. It goes through the resetting path, so a width change
		// shows the text folded again.
		if(measuredWidth!=0 && (foldLayoutWidth==0 || foldLayoutWidth!=measuredWidth)){
			foldLayoutWidth = measuredWidth;
			post(()-> setText(fullText, bufferType));
		}
	}

	@Override
	public CharSequence getText() {
		return fullText;
	}

	public boolean isFold() {
		return isFold;
	}

	public int getFoldLine() {
		return foldLine;
	}

	public void setFoldLine(int foldLine) {
		this.foldLine = foldLine;
	}

	private Layout makeTextLayout(CharSequence charSequence){
		// Wraps at the content width (foldLayoutWidth minus horizontal padding) with the view's
		// paint and spacing, so the line count matches what will be drawn.
		return new StaticLayout(charSequence, getPaint(), foldLayoutWidth - getPaddingLeft() - getPaddingRight(),
				Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
	}
	
	private void resetText() {
		CharSequence foldText = "";
		CharSequence text = this.fullText;
		Layout layout = makeTextLayout(text);
		// Only text that wraps to more than foldLine lines gets a label; shorter text is shown
		// unchanged.
		if(layout.getLineCount() > getFoldLine()){
			foldText = isFold ? createFoldSpan(text) : createUnFoldSpan(text);
		} else {
			foldText = createNormal(text);
		}
		super.setText(foldText, bufferType);
	}

	/**
	 * setMovementMethod also changes the clickable flags; saving and restoring them keeps the
	 * caller's values.
	 */
	public void setMovementMethodCompat(MovementMethod movementMethod) {
		boolean clickable = isClickable();
		boolean longClickable = isLongClickable();
		setMovementMethod(movementMethod);
		setClickable(clickable);
		setLongClickable(longClickable);
	}

	private SpannableString createUnFoldSpan(CharSequence text) {
		// The label's indices are counted from the end, so they hold whether or not a newline was
		// inserted. Spans are copied only from SpannableString input; other text types lose
		// theirs.
		CharSequence actionText = foldShowWrap ? text + "\n" + FOLD_TEXT : text + FOLD_TEXT;
		int foldTextStart = actionText.length() - FOLD_TEXT.length();
		int foldTextEnd = actionText.length();
		SpannableString spannableString = new SpannableString(actionText);
		if(text instanceof SpannableString) {
			copySpan(spannableString, (SpannableString) text, text.length());
		}
		if (foldClickable) {
			spannableString.setSpan(clickSpan, foldTextStart, foldTextEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			spannableString.setSpan(new ForegroundColorSpan(foldTextColor){
				@Override
				public void updateDrawState(TextPaint tp) {
					super.updateDrawState(tp);
					if (foldTextSize > 0) {
						tp.setTextSize(foldTextSize);
					}
				}
			}, foldTextStart, foldTextEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	private SpannableString createFoldSpan(CharSequence text) {
		// Resets the pass counter that bounds the tailorText recursion for this fold.
		tailorCount = 0;
		CharSequence str = tailorText(text);
		SpannableString spannableString;
		if (foldShowWrap) {
			// In wrap mode tailorText added no label, so it is appended here on its own line.
			CharSequence actionText = str + "\n" + UNFOLD_TEXT;
			spannableString = new SpannableString(actionText);
			if(str instanceof SpannableString) {
				copySpan(spannableString, (SpannableString)str, str.length());
			}
		} else {
			if(str instanceof SpannableString) {
				// Without wrap, the label is already at the end of tailorText's result, so that
				// object is styled directly.
				spannableString = (SpannableString) str;
			} else {
				spannableString = new SpannableString(str);
			}
		}	
		// In both branches the label is the last UNFOLD_TEXT.length() characters.
		int foldTextStart = spannableString.length() - UNFOLD_TEXT.length();
		int foldTextEnd = spannableString.length();
		if (foldClickable) {
			spannableString.setSpan(clickSpan, foldTextStart, foldTextEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			spannableString.setSpan(new ForegroundColorSpan(foldTextColor){
						@Override
						public void updateDrawState(TextPaint tp) {
							super.updateDrawState(tp);
							if (foldTextSize > 0) {
								tp.setTextSize(foldTextSize);
							}
						}
					}, foldTextStart, foldTextEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	private int tailorCount = 0;
	/**
	 * Upper bound on tailorText passes per fold; once passed, the latest candidate is returned
	 * whether or not it fits.
	 */
	private final int TAILOR_MAX_COUNT = 40;

	private CharSequence tailorText(CharSequence charSequence) {
		String str;
		if (foldShowWrap) {
			str = "";
		} else {
			str = UNFOLD_TEXT;
		}
		CharSequence tailorText;
		if(charSequence instanceof SpannableString) {
			tailorText = new SpannableString(charSequence + mEllipsis + str);
			copySpan((SpannableString)tailorText, (SpannableString)charSequence, charSequence.length());
		} else {
			tailorText = charSequence + mEllipsis + str;
		}
		tailorCount++;
		if(tailorCount>TAILOR_MAX_COUNT){
			tailorCount = 0;
			return tailorText;
		}

		Layout textLayout = makeTextLayout(tailorText);
		int lineCount = textLayout.getLineCount();
		if (lineCount > getFoldLine()) {
			// Character offset just past the last line allowed while folded.
			int index = textLayout.getLineEnd(getFoldLine() - 1);
			int srcTextIndex;
			// Dropping one character when the cut lies at or past the source end, or when the source
			// ends in a newline, makes those passes shrink. The 40-try cap bounds the rest.
			if(charSequence.length() <= index){
				srcTextIndex = charSequence.length() - 1;
			} else if(charSequence.toString().endsWith("\n")) {
				srcTextIndex = charSequence.length() - 1;
			} else {
				srcTextIndex = index;
			}
			return tailorText(charSequence.subSequence(0, srcTextIndex));
		} else {
			return tailorText;
		}
	}

	private CharSequence createNormal(CharSequence text){
		return text;
	}

	/**
	 * Shared by both labels. Without a custom listener, a tap flips the state through setFoldText,
	 * which also notifies the status listener.
	 */
	private ClickableSpan clickSpan = new ClickableSpan() {

		@Override
		public void onClick(View widget) {
			if (foldClickListener == null) {
				setFoldText(!isFold, fullText);
			} else {
				foldClickListener.onClick(widget);
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Draws the label in the fold color and the optional size; super is not called, so the
			// default link color and underline are not applied.
			ds.setColor(foldTextColor);
			if (foldTextSize > 0) {
				ds.setTextSize(foldTextSize);
			}
		}
	};
	
	/**
	 * Copies each CharacterStyle span of src within [0, end) onto dst at the same offsets, which
	 * is valid because dst starts with src's text. Setting the same span object on dst again
	 * replaces its earlier range, so the clipped range is the one that remains.
	 */
	private void copySpan(SpannableString dst, SpannableString src, int end){
		CharacterStyle[]  currentSpans = src.getSpans(0, end, CharacterStyle.class);
		if(currentSpans==null || currentSpans.length<=0) return;
		
		for (CharacterStyle currentSpan : currentSpans) {
			dst.setSpan(currentSpan, src.getSpanStart(currentSpan), src.getSpanEnd(currentSpan),
					src.getSpanFlags(currentSpan));
			int start = src.getSpanStart(currentSpan);
			int endTemp = src.getSpanEnd(currentSpan);
			if(endTemp>end){
				endTemp = end;
			}
			if(endTemp>=start) {
				dst.setSpan(currentSpan, start, endTemp,
						src.getSpanFlags(currentSpan));
			}
		}
	}

	/**
	 * A custom listener replaces the built-in toggle; the fold state then changes only through
	 * setFoldText.
	 */
	public void setFoldClickListener(OnClickListener listener) {
		this.foldClickListener = listener;
	}

	public void setFoldStatusChangedListener(
			OnFoldStatusChangedListener foldStatusChangedListener) {
		this.foldStatusChangedListener = foldStatusChangedListener;
	}

	public interface OnFoldStatusChangedListener {
		void onFoldStatusChanged(boolean folded);
	}
}
