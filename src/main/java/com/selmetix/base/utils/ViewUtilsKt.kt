/*
 * Collects Kotlin extension helpers for Android views, text and small values. Most receivers are
 * nullable, and a null receiver makes the helper do nothing or hand back its input. Text helpers
 * join strings, color spans, parse HTML and set up expand/collapse buttons whose state lives in
 * the button's tag, and several defer their work with post so it runs after layout. Layout helpers
 * rewrite padding, margins, width and height through layoutParams, and the Res variants first turn
 * dimension ids into pixels. The rest drive ViewPager2 with a timed fake drag, gate actions on
 * login, copy to the clipboard and add RecyclerView decorations.
 */
@file:JvmName("YKt")

package com.selmetix.base.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.blur.RenderEffectBlur2
import com.selmetix.base.utils.blur.RenderScriptBlur2

import eightbitlab.com.blurview.BlurView

import java.lang.reflect.Field

import rx.Subscription

/**
 * 根据指定值和判别指定值空的方法，处理对象
 * @param usage 动作处理方法，当自己不为空时执行，传入参数为自己和指定值
 */
inline fun <T, R> T?.useOrDefault(o: R, usage: (T, R) -> R) = if (this != null) usage(this, o) else o

/**
 * 给定值处理RectF
 * @return 若某些值出现空或不合理情况，返回空
 */
fun RectF?.inset2(d: Float): RectF? {
    // Both sides must hold twice the inset, so the result never turns inside out; e.g. a 10×10
    // rect with d = 5 gives a zero-size rect, while d = 6 gives null. A negative d passes the
    // check and grows the rect.
    if (null != this && !this.isEmpty && (width() >= 2 * d && height() >= 2 * d)) {
        return RectF(left + d, top + d, right - d, bottom - d)
    }
    return null
}

/**
 * The same rule is checked per axis; e.g. 100×20 with dx = 10 and dy = 10 gives 80×0, while dy =
 * 11 gives null.
 */
fun RectF?.inset3(dx: Float, dy: Float): RectF? {
    if (null != this && !this.isEmpty && (width() >= 2 * dx && height() >= 2 * dy)) {
        return RectF(left + dx, top + dy, right - dx, bottom - dy)
    }
    return null
}

/**
 * The separator only goes between two non-empty parts; e.g. "a".addString("b", ",") is "a,b",
 * null.addString("b", ",") is "b", and an empty text returns the receiver as it is, even if null.
 */
fun String?.addString(text: String?, separate: String? = null): String? {
    if (TextUtils.isEmpty(text)) {
        return this
    }
    return if (TextUtils.isEmpty(this)) {
        text
    } else if (separate == null) {
        this + text
    } else {
        ("" + this + separate + text)
    }
}

/**
 * With positive set, zero or negative numbers are dropped. The unit is attached to the number
 * before joining; e.g. "Age".addInt(18, ": ", "y") is "Age: 18y" and null.addInt(3) is "3".
 */
inline fun String?.addInt(text: Int, separate: String? = null, unit: String? = null, positive: Boolean = false): String? {
    if (positive && text <= 0) return this
    var part = text.toString()
    unit?.also { part += it }
    return if (TextUtils.isEmpty(this)) {
        part
    } else {
        if (separate == null) {
            this + part
        } else {
            "" + this + separate + part
        }
    }
}

fun View.clearClick() {
    setOnClickListener(null)
    // setOnClickListener marks the view clickable even when given null, so clickable is cleared
    // only after it.
    isClickable = false
}

/**
 * 根据 TextView 原始行数，设置 TextView 分段 展开/收起
 * 展不展开 和 TextView 原始状态有关，原始在 maxLines 内，不会展开
 */
fun TextView?.setExpandableView(button: TextView, maxLines: Int = 2) {
    // A null tag is the only way in, so setup runs once; callers that change the text must reset
    // button.tag to null for the check to run again.
    if (this != null && button.tag == null) {
        button.visibility = View.GONE

        this.maxLines = maxLines
        ellipsize = TextUtils.TruncateAt.END

        // 默认收起，按钮显示“展开”
        button.tag = "PART"
        button.setText("展开")

        onPreDraw()
        // Deferred until after layout so the layout and lineCount reflect the maxLines limit; if
        // layout is still null, nothing more happens and the button stays GONE.
        post {
            layout?.run {
                val ellipsisCount = getEllipsisCount(this@setExpandableView.lineCount - 1)
                if (ellipsisCount > 0) {
                    button.visibility = View.VISIBLE
                } else {
                    button.visibility = View.GONE
                }
                if (ellipsisCount > 0) {
                    // Each click flips the tag between PART and ALL; ALL lifts the limit with
                    // Int.MAX_VALUE, and PART restores the maxLines captured by the closure.
                    button.setOnClickListener {
                        if (button.tag == "ALL") {
                            button.tag = "PART"
                            this@setExpandableView.maxLines = maxLines
                            button.setText("展开")
                        } else {
                            button.tag = "ALL"
                            this@setExpandableView.maxLines = Int.MAX_VALUE
                            button.setText("收起")
                        }
                    }
                }
            }
        }
    }
}

/**
 * 前提，每次更新 [this] 文本的地方，均重新设置了 button 的 tag 为 null
 * 处理 TextView 原始单行 和 多行的显示 view
 * 且展开后 button 所占间距消失
 */
fun TextView?.setExpandableView2(button: TextView, maxLines: Int = 2, callback: (TextView) -> Unit) {
    // This function never writes button.tag, so the guard skips setup only when the caller has put
    // a tag there.
    if (this != null && button.tag == null) {
        button.visibility = View.GONE

        this.maxLines = maxLines
        ellipsize = TextUtils.TruncateAt.END

        button.setText("展开")

        onPreDraw()
        post {
            layout?.run {
                val ellipsisCount = getEllipsisCount(this@setExpandableView2.lineCount - 1)
                button.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
                if (ellipsisCount > 0) {
                    // Expanding is one-way here: the limit is lifted, the button is hidden, and
                    // the callback gets the TextView to adjust what the button's space held.
                    button.setOnClickListener {
                        this@setExpandableView2.maxLines = Int.MAX_VALUE
                        button.visibility = View.GONE
                        callback(this@setExpandableView2)
                    }
                }
            }
        }
    }
}

fun View?.setBackgroundResourceCompat(resId: Int) {
    if (this != null) {
        // setBackgroundResource can replace padding with the drawable's own, so all four sides are
        // saved first and restored after.
        val l = paddingLeft
        val t = paddingTop
        val r = paddingRight
        val b = paddingBottom
        setBackgroundResource(resId)
        setPadding(l, t, r, b)
    }
}

fun Context.isNotLogin(pop: Boolean = true): Boolean {
    // Returns true when the user is not logged in, so callers can return early; only then, and
    // only when pop is true, the login route opens through ARouter.
    return (!UserRepo.getInstance().isLogin(this)).also {
        if (pop && it) {
            ARouter.getInstance().build("/login/register_dialog").navigation()
        }
    }
}

fun Subscription?.unsubscribeCompat() {
    // Null or already-unsubscribed subscriptions are skipped, so the call can be repeated on
    // teardown.
    if (this == null || isUnsubscribed) {
        return
    }
    unsubscribe()
}

/**
 * 昵称等长度可控的 TextView 设置 cw，尽量显示在一行，最大可显示在剩下空间宽度内
 * 用 post 在父布局测量后执行
 *
 * @param value 测量完成后设置的文本
 */
fun TextView?.setNameMaxAllowedWidth(value: String?) {
    // Only a LinearLayout parent is handled; with any other parent the text is never set.
    if (this == null) return
    (parent as? LinearLayout)?.let { parent ->
        parent.post {
            var siblingWidth = 0
            parent.apply {
                var i = childCount - 1
                while (i >= 0) {
                    val child = getChildAt(i)
                    // Space, GONE children and the TextView itself are left out, while INVISIBLE
                    // siblings still count because they take up width.
                    if (child !is Space && child.visibility != View.GONE && child != this@setNameMaxAllowedWidth) {
                        val margin = (child.layoutParams as ViewGroup.MarginLayoutParams)
                            .let { it.leftMargin + it.rightMargin }
                        siblingWidth += margin + child.measuredWidth
                    }
                    i--
                }
            }
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // E.g. a 360 px parent with one 100 px sibling and 20 px of margins leaves 240 px; the
            // text is set after the limits so it ellipsizes within one line.
            maxWidth = parent.measuredWidth - siblingWidth

            this.text = value
        }
    }
}

/** 设置指定字符串 [target] 的文本颜色 [color] 为第一个匹配项 */
fun TextView?.setColorText2(value: String?, target: String?, color: Int) {
    if (this == null) return
    if (TextUtils.isEmpty(value) || TextUtils.isEmpty(target)) {
        text = value
    } else {
        // Only the first match is colored; e.g. value "abcabc" with target "bc" colors 1 to 3. No
        // match sets plain text at once, while a match sets the text later through the posted
        // setColorText.
        val start = value!!.indexOf(target!!)
        if (start < 0) {
            text = value
        } else {
            setColorText(value, color, start, start + target.length)
        }
    }
}

/** 分别设置文本的颜色[color]，依次按设置的参数为 start，end 的位置参数 */
fun TextView?.setColorText(value: String?, color: Int, vararg positions: Int) {
    if (this == null) return
    // The text is set in a post, after pending work on the view; an odd number of positions sets
    // the plain text with no color.
    post {
        if (positions.size < 0 || positions.size % 2 != 0) {
            text = value
            return@post
        }
        var practicableSize = positions.size
        practicableSize -= practicableSize % 2

        val spannableString = SpannableString(value)
        // Each start and end pair makes its own span; e.g. positions 0, 2, 5, 7 color [0, 2) and
        // [5, 7). EXCLUSIVE_EXCLUSIVE keeps text inserted at the edges uncolored.
        for (i in 0 until practicableSize step 2) {
            spannableString.setSpan(ForegroundColorSpan(color), positions[i], positions[i + 1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannableString
    }
}

/**
 * text is a string resource id; Android N and above parse it in LEGACY mode, older versions use
 * the one-argument form, and both give a Spanned.
 */
fun TextView?.setHtmlText(text: Int) {
    this?.also {
        val rawText = it.resources.getString(text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            it.text = Html.fromHtml(rawText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            it.text = Html.fromHtml(rawText)
        }
    }
}

fun TextView?.setHtmlText2() {
    this?.also {
        // toString drops any spans already on the text before it is parsed again as HTML.
        val rawText = it.text.toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(rawText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            text = Html.fromHtml(rawText)
        }
    }
}

fun TextView?.setTextWithVisible(value: CharSequence?) {
    if(this==null)return
    text = value
    // Visibility follows the content: null or empty hides the view.
    visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
}

/**
 * 设置圆角，若设置的半径为 0，则为正常的矩形
 */
fun View?.clipRound(@DimenRes cornerRes: Int) {
    this?.also {
        // The dimension is read as float pixels, then handed to the Float overload.
        clipRound(resources.getDimension(cornerRes))
    }
}

fun View?.clipRound(corner: Float) {
    this?.also {
        // The outline is built from the view's size each time it is asked for, so the rounding
        // follows resizes; a radius of 0 gives a plain rectangle.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, corner)
            }
        }
        clipToOutline = true
    }
}

fun BlurView?.blur(rootView: ViewGroup, radius: Float = 20f, sampling: Float = 2f) {
    if (this != null) {
        // Chooses RenderEffectBlur2 on API S and above and RenderScriptBlur2 below, passing
        // sampling to both.
        setupWith(rootView, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur2(sampling)
        } else {
            RenderScriptBlur2(context, sampling)
        })
        setBlurRadius(radius)
    }
}

/**
 * 设置内边距
 */
fun View?.setPaddingLeft(l: Int) {
    // Each of these setters replaces one side and keeps the other three.
    this?.setPadding(l, paddingTop, paddingRight, paddingBottom)
}

fun View?.setPaddingTop(t: Int) {
    this?.setPadding(paddingLeft, t, paddingRight, paddingBottom)
}

fun View?.setPaddingRight(r: Int) {
    this?.setPadding(paddingLeft, paddingTop, r, paddingBottom)
}

fun View?.setPaddingBottom(b: Int) {
    this?.setPadding(paddingLeft, paddingTop, paddingRight, b)
}

/**
 * 设置内边距，from res values
 */
inline fun View?.setPaddingLeftRes(l: Int) {
    // An id of 0 is taken as 0 px without a lookup, since 0 is never a valid resource id; a null
    // receiver also gives 0, and the call then does nothing.
    setPaddingLeft(if (l == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(l) ?: 0)
}

inline fun View?.setPaddingTopRes(t: Int) {
    setPaddingTop(if (t == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(t) ?: 0)
}

inline fun View?.setPaddingRightRes(r: Int) {
    setPaddingRight(if (r == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(r) ?: 0)
}

inline fun View?.setPaddingBottomRes(b: Int) {
    setPaddingBottom(if (b == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(b) ?: 0)
}

inline fun View?.setPaddingRes(l: Int, t: Int, r: Int, b: Int) {
    // The same rule for 0 ids applies to each side, and all four are set in one setPadding call.
    this?.setPadding(
        if (l == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(l) ?: 0,
        if (t == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(t) ?: 0,
        if (r == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(r) ?: 0,
        if (b == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(b) ?: 0
    )
}

/**
 * 设置外边距
 */
fun View?.setMargin(l: Int, t: Int, r: Int, b: Int) {
    val lp = this?.layoutParams
    // Only views whose layoutParams are MarginLayoutParams change; the rest are left alone.
    // Assigning layoutParams back requests a new layout so the margins take effect.
    if (lp == null || lp !is ViewGroup.MarginLayoutParams) return
    lp.leftMargin = l
    lp.topMargin = t
    lp.rightMargin = r
    lp.bottomMargin = b
    this?.layoutParams = lp
}

fun View?.setMarginLeft(l: Int) {
    val lp = this?.layoutParams
    if (lp == null || lp !is ViewGroup.MarginLayoutParams) return
    lp.leftMargin = l
    this?.layoutParams = lp
}

fun View?.setMarginTop(t: Int) {
    val lp = this?.layoutParams
    if (lp == null || lp !is ViewGroup.MarginLayoutParams) return
    lp.topMargin = t
    this?.layoutParams = lp
}

fun View?.setMarginRight(r: Int) {
    val lp = this?.layoutParams
    if (lp == null || lp !is ViewGroup.MarginLayoutParams) return
    lp.rightMargin = r
    this?.layoutParams = lp
}

fun View?.setMarginBottom(b: Int) {
    val lp = this?.layoutParams
    if (lp == null || lp !is ViewGroup.MarginLayoutParams) return
    lp.bottomMargin = b
    this?.layoutParams = lp
}

/**
 * 设置外边距，from res values
 */
inline fun View?.setMarginRes(l: Int, t: Int, r: Int, b: Int) {
    // Each id is turned into pixels under the same rule for 0 ids, then all four go through
    // setMargin.
    setMargin(
        if (l == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(l) ?: 0,
        if (t == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(t) ?: 0,
        if (r == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(r) ?: 0,
        if (b == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(b) ?: 0
    )
}

inline fun View?.setMarginLeftRes(l: Int) {
    setMarginLeft(if (l == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(l) ?: 0)
}

inline fun View?.setMarginTopRes(t: Int) {
    setMarginTop(if (t == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(t) ?: 0)
}

inline fun View?.setMarginRightRes(r: Int) {
    setMarginRight(if (r == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(r) ?: 0)
}

inline fun View?.setMarginBottomRes(b: Int) {
    setMarginBottom(if (b == 0) 0 else this?.context?.resources?.getDimensionPixelOffset(b) ?: 0)
}

fun View?.setWidth2(w: Int) {
    val lp = this?.layoutParams
    // Width and height live on the base LayoutParams, so any parent works; values may be pixels or
    // MATCH_PARENT and WRAP_CONTENT.
    if (lp == null) return
    lp.width = w
    this?.layoutParams = lp
}

fun View?.setHeight2(h: Int) {
    val lp = this?.layoutParams
    if (lp == null) return
    lp.height = h
    this?.layoutParams = lp
}

fun View?.setWidthHeight2(w: Int, h: Int) {
    val lp = this?.layoutParams
    if (lp == null) return
    lp.width = w
    lp.height = h
    this?.layoutParams = lp
}

inline fun View?.setWidthRes2(@DimenRes w: Int) {
    // There is no shortcut for a 0 id here; the id is always looked up.
    return setWidth2(this?.resources?.getDimensionPixelOffset(w) ?: 0)
}

inline fun View?.setHeightRes2(@DimenRes h: Int) {
    return setHeight2(this?.resources?.getDimensionPixelOffset(h) ?: 0)
}

inline fun View?.setWidthHeightRes2(@DimenRes w: Int, @DimenRes h: Int) {
    return setWidthHeight2(
        this?.resources?.getDimensionPixelOffset(w) ?: 0,
        this?.resources?.getDimensionPixelOffset(h) ?: 0
    )
}

fun Int?.pxToDp(): Int {
    // Null and 0 return 0 without reading metrics; the system density is used, not a Context.
    // Truncation goes toward zero, so -100 px at density 2 gives -49.5, then -49.
    if (this == null || this == 0) return 0
    val density = Resources.getSystem().displayMetrics.density
    // Adds half a dp, then truncates, to round; e.g. 100 px at density 2.0 gives (100 / 2 + 0.5) = 50.5,
    // so 50.
    return (this / density + 0.5f).toInt()
}


/**
 * 设置树是否可用
 */
fun View?.setEnabledTree(enabled: Boolean) {
    // Depth first: the flag is set on the view, then on every descendant.
    this?.also { self ->
        self.isEnabled = enabled
        if (self is ViewGroup) {
            self.children.forEach {
                it.setEnabledTree(enabled)
            }
        }
    }
}

/**
 * With trim, the trimmed string reaches the block, so "  a " gives "a" and whitespace-only input
 * is skipped; without trim, "  " is passed as it is.
 */
fun String?.whenNotEmpty(trim: Boolean = false, block: (String) -> Unit) {
    this ?: return
    if (trim) {
        val t = this.trim()
        if ("" == t) return
        block(t)
    } else {
        if ("" == this) return
        block(this)
    }
}

/**
 * These four checks do not run the block on null; the strict ones do not match equal values, so
 * 5.whenGreaterTo(5) does nothing while 5.whenGreaterEqualTo(5) runs.
 */
fun Int?.whenGreaterTo(num: Int, block: (Int) -> Unit) {
    this ?: return
    if (this > num) {
        block(this)
    }
}

fun Int?.whenGreaterEqualTo(num: Int, block: (Int) -> Unit) {
    this ?: return
    if (this >= num) {
        block(this)
    }
}

fun Int?.whenLessTo(num: Int, block: (Int) -> Unit) {
    this ?: return
    if (this < num) {
        block(this)
    }
}

fun Int?.whenLessEqualTo(num: Int, block: (Int) -> Unit) {
    this ?: return
    if (this <= num) {
        block(this)
    }
}

/**
 * 一般情况下，通过 setCurrentItem 实现的 ViewPager2 页面切换动画时长无法自定义，该方法可以实现动画时长自定义
 *
 * @param duration 滑动动画时长
 * @param interpolator 滑动时间差值器
 * @param pagePxWidth 每页占用的宽度，当需要自定义页面大小和 ViewPager2 总大小不同时需要
 */
fun ViewPager2.setCurrentItem(item: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(), pagePxWidth: Int = width) {
    // Distance is page width times page delta; e.g. 1080 px pages going from item 1 to 3 give 2160
    // px, and going back gives a negative value.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)

    var previousValue = 0

    ValueAnimator.ofInt(0, pxToDrag).apply {
        addUpdateListener {
            val currentValue = it.animatedValue as Int
            // The animator gives the total so far, but fakeDragBy takes steps, so each update
            // drags by the change since the last value; it is negated because dragging content
            // left moves forward.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // beginFakeDrag and endFakeDrag bracket the steps; ending the drag lets the pager
                // settle on a page.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator?) {
                endFakeDrag()
            }
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}

fun ViewGroup.getChildIndex(childAt: View?): Int {
    childAt ?: return -1
    // repeat is inline, so this return leaves getChildIndex at once; null or a view that is not a
    // direct child gives -1.
    repeat(childCount) { index ->
        if (getChildAt(index) == childAt) {
            return index
        }
    }
    return -1
}

/**
 * 通过反射读取 [clazz] 中名为 [name] 的静态 int 字段（如资源 id），失败时返回 0
 */
fun <T> getDrawableByName(clazz: Class<T>, name: String): Int {
    return try {
        // getField only finds public fields, and getInt(null) reads a static one; only the two
        // caught exception types turn into 0.
        val field: Field = clazz.getField(name)
        field.getInt(null)
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
        0
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
        0
    }
}

fun Context.copyToClipboard(text: String?, message: String = "已复制到剪切板") {
    // Null or empty text copies nothing and shows no toast; the clip has a null label.
    if (TextUtils.isEmpty(text)) return
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText(null, text!!))
    ToastUtil2.showToast(message)
}

inline fun RecyclerView.updateItemDecoration(crossinline block: (Context, outRect: Rect, childAdapterPosition: Int) -> Unit) {
    // Every call adds a new decoration, so repeated calls stack offsets. The position can be
    // RecyclerView.NO_POSITION for views being removed, so block must accept -1.
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            block(view.context, outRect, childAdapterPosition)
        }
    })
}


fun NestedScrollView.scrollToBottom() {
    // Posted so both heights are measured; e.g. content 2000 px in an 800 px view scrolls to 1200.
    // At least one child must exist.
    post { this.scrollTo(0, getChildAt(0).measuredHeight - measuredHeight) }
}

fun RadioGroup.checkNoListener(id: Int, listener: RadioGroup.OnCheckedChangeListener) {
    // The listener is removed around check so the programmatic choice fires no callback; the given
    // listener then replaces any earlier one.
    setOnCheckedChangeListener(null)
    check(id)
    setOnCheckedChangeListener(listener)
}

/**
 * 抬起时先交给 movementMethod 处理 Spannable 文本，
 * 若其消费了事件，则把事件改为取消，避免再触发 TextView 自身的点击
 */
fun TextView.compactClickAndSpannable() {
    setOnTouchListener { view, event ->
        val widget = view as TextView
        val method = widget.movementMethod
        if (method != null && widget.text is Spannable && event.action == MotionEvent.ACTION_UP) {
            val buffer = widget.text
            if (method.onTouchEvent(widget, buffer as Spannable, event)) {
                event.action = MotionEvent.ACTION_CANCEL
            }
        }
        // Returning false lets the TextView's own handling run for every event, including the
        // rewritten cancel.
        return@setOnTouchListener false
    }
}
