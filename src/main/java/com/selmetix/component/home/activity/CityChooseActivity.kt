/*
 * Lets the user build a list of region names, seeded from the comma-separated "value" extra,
 * extended as "province-city" pairs from a wheel picker, and pruned by tapping an entry. The
 * result list and the text views in mResultLayout are kept in step: addItem adds to both and each
 * view's tap handler removes from both. Saving joins the list with commas and returns it under
 * "result".
 */
package com.selmetix.component.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.app_dialog.wheel.utils.WheelHelper
import com.selmetix.base.BaseActivity
import com.selmetix.base.cache.AdministrativeRegionManager
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.ActivitySearchCityChooseBinding

class CityChooseActivity : BaseActivity() {

  private lateinit var binding: ActivitySearchCityChooseBinding

  /**
   * Chosen items in display order, with no duplicates because addItem skips them; this list alone
   * forms the saved string.
   */
  private val result = mutableListOf<String>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_city_choose)
    // "不限" stands for no restriction and is not shown as a chosen city
    intent?.getStringExtra("value")?.let { value ->
      value.trim().split(",").forEach {
        if (it != "不限" && it != "") {
          addItem(it)
        }
      }
    }
    checkScrollToBottom()
    mTitleBar.apply {
      setTitle("城市筛选")
      setTextColor(resources.getColor(R.color.white))
      setBgResource(0)
    }
    binding.mAddButton.setOnClickListener {
      if (FastClickUtil.isFastClick()) {
        return@setOnClickListener
      }
      // A null list shows no picker.
      AdministrativeRegionManager.getInstance().get(this) { list ->
        list?.run {
          showPick(list as ArrayList<WheelItem>)
        }
      }
    }
    binding.mSaveButton.setOnClickListener {
      if (FastClickUtil.isFastClick()) {
        return@setOnClickListener
      }
      val str = result.joinToString(",")
      val data = Intent()
      // For example ["A-B","C-D"] gives "A-B,C-D"; an empty list gives "不限", which onCreate skips
      // when reopened with it, so it comes back as an empty list.
      data.putExtra("result", if (str == "")"不限" else str)
      setResult(Activity.RESULT_OK, data)
      finish()
    }
  }

  private fun showPick(list: ArrayList<WheelItem>) {
    WheelHelper.withArea(this, list)
      .setTitle("新增地区")
      .showHintCity()
      .setCallback(object : OnWheelCallback<String> {
        override fun onResult(vararg result: String?) {
          // Here result is the callback's vararg, not the field; index 0 and 1 are joined as
          // "province-city".
          val province = result[0]!!
          val city = result[1]!!
          addItem("$province-$city")
          checkScrollToBottom()
        }

      }).show()
  }

  private fun addItem(item: String) {
    // Skipping a repeat keeps exactly one view per list entry.
    if (result.contains(item)) {
      return
    }
    result.add(item)
    val text = TextView(this).also {
      it.text = item
      it.setBackgroundResource(R.drawable.home_bg_city_choose)
      it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.home_icon_city_delete, 0)
      it.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.qb_px_6)
      val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.qb_px_12)
      val verticalPadding = resources.getDimensionPixelOffset(R.dimen.qb_px_8)
      it.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
      it.setTextColor(resources.getColor(R.color.color_f6f6f6))
      it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.qb_px_12))
      it.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
      it.setOnClickListener { v ->
        if (FastClickUtil.isFastClick()) {
          return@setOnClickListener
        }
        // The view's text was set from the item, so it matches the list entry exactly.
        result.remove((v as TextView).text.toString())
        v.setOnClickListener(null)
        binding.mResultLayout.removeView(v)
      }
    }
    // insert before the last child of the layout
    binding.apply {
      mResultLayout.addView(text, mResultLayout.childCount - 1)
    }
  }

  private fun checkScrollToBottom() {
    if (result.size > 0) {
      binding.mScrollView.apply {
        // Posted so it runs after layout has measured the new view; for example content 1200px
        // tall in an 800px view scrolls to 400.
        post {
          scrollTo(0, getChildAt(0).measuredHeight - measuredHeight)
        }
      }
    }
  }

}
