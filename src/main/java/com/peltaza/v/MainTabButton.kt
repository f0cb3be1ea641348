/*
 * A tab button that inflates an icon, a title and two badges, and reads its title, colour, icon,
 * enabled and dark-mode settings from XML attributes. Touches go through a GestureDetector to
 * separate single-tap and double-tap listeners. setOnClickListener keeps the listener here instead
 * of handing it to View, so clicks come only from the detector and performClick. The enabled state
 * picks the icon: enabled uses defUrl and disabled uses selectedUrl, and the local resource is
 * used when the URL is blank or fails to load. setIcon only stores the URLs, so they appear after
 * the next setEnabled call.
 */
package com.peltaza.v

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.peltaza.R
import com.peltaza.databinding.LayoutMainTabButtonBinding
import com.peltaza.libs.imageloader.IImageLoader
import com.peltaza.libs.imageloader.ILProxy

class MainTabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutMainTabButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: View.OnClickListener? = null
    private var doubleClickListener: OnDoubleClickListener? = null
    private val gestureDetector: GestureDetector = GestureDetector(context, MainTabGestureListener())
    private var defUrl: String? = null
    private var selectedUrl: String? = null
    /**
     * The fallback icon from XML; it is 0 when the attribute is absent.
     */
    private val localIconRes: Int
    var tabPosition = 0
        set(value) {field = value}
        get() = field
    var darkMode = false
        private set

    init {
        val attrArr: TypedArray? = if (attrs == null) null else context.obtainStyledAttributes(attrs, R.styleable.MainTabButton)
        val title = attrArr?.getString(R.styleable.MainTabButton_mmt_title) ?: ""
        val titleColor = attrArr?.getColorStateList(R.styleable.MainTabButton_mmt_titleTextColor)
        localIconRes = attrArr?.getResourceId(R.styleable.MainTabButton_mmt_icon, 0)?: 0
        val btnEnabled = attrArr?.getBoolean(R.styleable.MainTabButton_mmt_enabled, true)?: true
        darkMode = attrArr?.getBoolean(R.styleable.MainTabButton_mmt_darkMode, false)?: false
        // Recycled only after every attribute has been read.
        attrArr?.recycle()
        binding.mMTIcon.setImageResource(localIconRes)
        if (titleColor != null){
            setTitleColor(titleColor)
        }
        setTitle(title)
        // This runs the setEnabled override; both URLs are still null here, so it sets the local
        // icon.
        isEnabled = btnEnabled
        super.setClickable(true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch goes to the detector, so View's own click handling never runs.
        return gestureDetector.onTouchEvent(event)
    }

    private inner class MainTabGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * On a double tap, the detector reports this single tap first, so the click listener also
         * fires before the double-click listener.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickListener?.onClick(this@MainTabButton)
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true claims the gesture, so the detector receives the following events.
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClickListener?.onDoubleClick(this@MainTabButton)
            return true
        }
    }

    override fun performClick(): Boolean {
        // Call the OnClickListener
        clickListener?.onClick(this)
        // Returns true only when a listener is set.
        return clickListener != null
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    fun setOnDoubleClickListener(listener: OnDoubleClickListener?) {
        doubleClickListener = listener
    }

    fun setIcon(defUrl: String, selectedUrl: String) {
        this.defUrl = defUrl
        this.selectedUrl = selectedUrl
    }

    fun setTitle(title: String) {
        binding.mMTTitle.setText(title)
    }

    fun setTitleColor(color: ColorStateList) {
        binding.mMTTitle.setTextColor(color)
    }

    fun setBadge(count: Int, dot: Boolean) {
        // Example: count 5 with dot false shows the numbered badge; with dot true it shows only
        // the second badge; a count of 0 or less hides both.
        binding.mMtBadge.visibility = if (!dot && count > 0) VISIBLE else GONE
        // Counts above 99, such as 120, show as "99+".
        binding.mMtBadge.setText(if (count > 99) "99+" else "" + count)
        binding.mMtBadge2.visibility = if (dot && count > 0) VISIBLE else GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.mMTIcon.isEnabled = enabled
        binding.mMTTitle.isEnabled = enabled
        // The disabled state shows selectedUrl.
        val iconUrl = if (enabled) defUrl else selectedUrl
        if (iconUrl == null || iconUrl.isBlank()) {
            binding.mMTIcon.setImageResource(localIconRes)
        }else {
            ILProxy.with(context).show(iconUrl, object : IImageLoader.ILoadListener {
                override fun onLoadSuccess(uri: String, drawable: Drawable) {
                    binding.mMTIcon.setImageDrawable(drawable)
                }
                override fun onLoadError(e: Exception) {
                    // A failed load falls back to the local icon from XML.
                    binding.mMTIcon.setImageResource(localIconRes)
                }
            })
        }
    }

    interface OnDoubleClickListener {
        fun onDoubleClick(v: MainTabButton)
    }
}
