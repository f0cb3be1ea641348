/*
 * Runs a paged choice screen: initData reads a title list and a user list as JSON from intent
 * extras, fills a ViewPager2 that cannot be swiped, and sizes a progress bar to the page count. A
 * tap reaches handleEvent through the adapter callback. handleEvent reports the pick and that
 * page's uids to ChooseYourLikeViewModel, then moves to the next page and title. page,
 * mProgressBarValue and mTitleList are shared by these steps and must move together. Each finish
 * path in this class, and the back press, stamps jxtzLastTime on the CheckJXChallengeUtil.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.ChooseYourLikeVpAdapter
import com.selmetix.component.home.databinding.ActivityChooseYourLikeNewBinding
import com.selmetix.component.home.response.ChooseYourLikeResponse
import com.selmetix.component.home.util.CheckJXChallengeUtil
import com.selmetix.component.home.viewmodel.ChooseYourLikeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class ChooseYourLikeDialog : BaseDialogActivity(), View.OnClickListener {
    private var mVpAdapter: ChooseYourLikeVpAdapter? = null
    lateinit var mViewModel: ChooseYourLikeViewModel
    var mList: MutableList<ChooseYourLikeResponse.ListItem>? = null
    var mTitleList: MutableList<String>? = null
    /**
     * Counts pages shown so far, reaching 1 once the first title is displayed;
     * mProgressBarMaxValue holds the page count.
     */
    var mProgressBarValue = 0
    var mProgressBarMaxValue = 0
    /**
     * Passed to the adapter so a tap reports its page and slot, which handleEvent turns into an
     * index into mList.
     */
    private val onClickListner = { pagePosition: Int, itemPosition: Int ->
        handleEvent(pagePosition, itemPosition)
    }
    lateinit var mBinding: ActivityChooseYourLikeNewBinding
    var page = 0

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f)
    }

    /**
     * Set to null in onDestroy, so every use goes through a safe call.
     */
    var manager: CheckJXChallengeUtil?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager=CheckJXChallengeUtil(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_your_like_new)
        SystemUiUtil.enableStatusBarTranslucent(this)
        mBinding.tvClose.setOnClickListener(this)
        mViewModel = ChooseYourLikeViewModel()
        initView()
        initData()
    }

    private fun initView() {
        // Each non-empty emission shows the first title and advances progress by one, on top of
        // the same step in initData.
        mViewModel.mTitleListLiveData.observe(this) {
            if (it != null) {
                mTitleList = it.toMutableList()
                if (it.size > 0) {
                    mProgressBarValue++
                    mBinding.tvTitleName.text = it[0]
                    mBinding.progress.progress = mProgressBarValue
                }
            }
        }
    }

    // Each page shows 4 choices; picking one advances to the next page after a short delay
    private fun handleEvent(pagePosition: Int, itemPosition: Int) {
        lifecycleScope.launch {
            // Index into the flat list, for example page 1, item 2 gives 1 * 4 + 2 = 6.
            val choicePosition = pagePosition * 4 + itemPosition
            // A tap past the end of mList, or any tap while there is no list, ends the screen at
            // once without reporting a pick.
            if (choicePosition >= mList?.size ?: 0) {
                ToastUtil2.showToast("挑战成功")
                manager?.jxtzLastTime = System.currentTimeMillis()
                finish()
                return@launch
            }
            val choiceItem = mList?.get(choicePosition)
            // Holds the tap for half a second before moving on; lifecycleScope cancels this wait
            // if the activity is destroyed in the meantime.
            delay(500)
            page++
            mViewModel.likeChoices(choiceItem?.uid ?: "")
            // With 10 users on page 2, start is 8 and end is min(12, 10) = 10, so the visited
            // string is the last two uids joined by a comma.
            val startIndex = pagePosition * 4
            val endIndex = min(startIndex + 4, mList?.size ?: 0)
            val subList = mList?.subList(startIndex, endIndex)
            val builder = StringBuilder("")
            subList?.forEachIndexed { index, listItem ->
                if (index == subList.size - 1) builder.append(listItem.uid) else builder.append(listItem.uid)
                    .append(",")
            }
            mViewModel.choicesVisit(builder.toString())
            // page was just incremented, so equalling the page count means the last page has been
            // answered.
            if(page==mProgressBarMaxValue){
                ToastUtil2.showToast("挑战成功")
                manager?.jxtzLastTime = System.currentTimeMillis()
                finish()
            }else{
                mProgressBarValue++
                mBinding.progress.progress = mProgressBarValue
                // Having more pages than titles also ends the screen, so a short title list is
                // never indexed out of range.
                if (page < mTitleList?.size ?: 0) {
                    mBinding.tvTitleName.text = mTitleList?.get(page)
                    mBinding.viewPager2.currentItem = page
                }else{
                    ToastUtil2.showToast("挑战成功")
                    manager?.jxtzLastTime = System.currentTimeMillis()
                    finish()
                }
            }


        }
    }

    private fun initData() {
        // If either extra is missing, no adapter is set and the pager stays empty.
        val titlesJson = intent.getStringExtra("extra_key__choose_like_titles")
            ?: return
        val usersJson = intent.getStringExtra("extra_key__choose_like_users")
            ?: return
        val gson = Gson()
        mTitleList = gson.fromJson(titlesJson, object : TypeToken<MutableList<String>>() {}.type)
        mTitleList?.let {
            if (it.size > 0) {
                mProgressBarValue++
                mBinding.tvTitleName.text = it[0]
                mBinding.progress.progress = mProgressBarValue
            }
        }
        mList =
            gson.fromJson(usersJson, object : TypeToken<MutableList<ChooseYourLikeResponse.ListItem>>() {}.type)
        if (mList != null) {
            // Ceiling of size / 4: 10 users give 3 pages, 8 give 2, and an empty list gives 0.
            mProgressBarMaxValue = if (mList!!.size % 4 == 0) {
                mList!!.size / 4
            } else {
                mList!!.size / 4 + 1
            }

            mBinding.progress.max = mProgressBarMaxValue


            mVpAdapter = ChooseYourLikeVpAdapter(this, mList!!, onClickListner)
            mBinding.viewPager2.adapter = mVpAdapter
            // With swiping off, pages change only through handleEvent, which keeps page equal to
            // currentItem.
            mBinding.viewPager2.setUserInputEnabled(false)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvClose -> {
                // Stamps the time before closing, as the finish paths in handleEvent do.
                manager?.jxtzLastTime = System.currentTimeMillis()
                finish()
                return
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        manager?.jxtzLastTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        manager=null
    }
}
