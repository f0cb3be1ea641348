/*
 * Shows a transparent, flat card with a paged photo album, a "current/total" counter and
 * previous/next buttons, and hides the card when there are too few photos. setPhotos stores the
 * count, creates or refreshes the pager adapter and returns to the first page. The page callback
 * then uses that count to update the counter and buttons.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.utils.setColorText
import com.selmetix.component.home.adapter.UserDetailFiveAlbumAdapter
import com.selmetix.component.home.databinding.HomeLayoutUserDetailFiveAlbumBinding

class AlbumLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): CardView(context, attrs){

    private val binding = HomeLayoutUserDetailFiveAlbumBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by setPhotos and read by the page callback for the counter text and the right button.
     */
    private var totalCount = 0

    init {
        setCardBackgroundColor(Color.TRANSPARENT)
        setCardElevation(0f)
        binding.mAlbumListView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                val text = "${position + 1}/${totalCount}"
                // Only the part before "/" is coloured white; page 2 of 5 gives "2/5" with "2"
                // white.
                binding.mAlbumCount.setColorText(text, resources.getColor(android.R.color.white), 0, text.indexOf("/"))
                binding.mAlbumLeftButton.visibility = if (position > 0) View.VISIBLE else View.GONE
                // Hides on the last page: with 5 photos, position 4 gives 5 >= 5.
                binding.mAlbumRightButton.visibility = if (position + 1 >= totalCount) View.GONE else View.VISIBLE
            }
        })

        binding.mAlbumLeftButton.setOnClickListener { (binding.mAlbumListView.adapter as UserDetailFiveAlbumAdapter).last() }

        binding.mAlbumRightButton.setOnClickListener {  (binding.mAlbumListView.adapter as UserDetailFiveAlbumAdapter).next() }
    }

    fun setPhotos(list: List<String>?, isOneGone: Boolean, avatarBlock: () -> UserInfo) {
        totalCount = list?.size ?: 0

        // A null list counts as 0. With isOneGone a single photo hides the card; otherwise any
        // non-empty list shows it.
        if (totalCount > if (isOneGone) 1 else 0) {
            visibility = View.VISIBLE

            val adapter = binding.mAlbumListView.adapter
            if (adapter == null) {
                // The adapter is bound to the pager by its constructor
                UserDetailFiveAlbumAdapter(binding.mAlbumListView, list, avatarBlock)
            } else {
                (adapter as UserDetailFiveAlbumAdapter).data = list
            }

            // Each call returns to the first page.
            binding.mAlbumListView.setCurrentItem(0)
        } else {
            visibility = View.GONE
        }
    }
}
