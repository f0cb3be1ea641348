/*
 * Lets the user create a custom tag by typing a name of up to six characters, picking a category
 * from a wheel dialog and choosing one image from a three-column grid. Categories come from a JSON
 * map passed in the "from" extra. Choosing a category resets the image selection and hands its
 * value to the view model, and the mTagsLiveData observer rebuilds the grid. Tapping add checks
 * the name, category and image in that order, then calls putData. When mAddTagLiveData reports
 * true, a sticky AddCustomTagEvent carrying the category id is posted and the screen closes.
 */
package com.selmetix.component.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.app_dialog.wheel.utils.WheelHelper
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.ChooseImgAdapter
import com.selmetix.component.user.bean.AddCustomTagBean
import com.selmetix.component.user.databinding.ActivityAddCustomizeTagBinding
import com.selmetix.component.user.event.AddCustomTagEvent
import com.selmetix.component.user.viewmodel.AddCustomizeTagViewModel
import org.greenrobot.eventbus.EventBus

class AddCustomizeTagActivity : LifecycleActivity(), View.OnClickListener {
    /**
     * imgUrl of the currently selected grid item, or null when nothing is selected or after the
     * category changes.
     */
    private var mSelectedImg: String? = null
    /**
     * Value of the chosen wheel item; it is passed to getTagBg and putData and carried by the
     * success event.
     */
    private var mSelectedPid: String? = null
    private var mSelectedTitle: String? = null
    private lateinit var mViewModel: AddCustomizeTagViewModel
    private val mList = mutableListOf<AddCustomTagBean>()
    /**
     * Wheel options built from the "from" extra; stays empty if the extra holds no
     * string-to-string pairs.
     */
    private val typeList = ArrayList<WheelItem>()
    private lateinit var mBinding: ActivityAddCustomizeTagBinding
    private lateinit var mChooseImgAdapter: ChooseImgAdapter

    private var oldPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityAddCustomizeTagBinding>(
            this,
            R.layout.activity_add_customize_tag
        )
        SystemUiUtil.adjustStatusBarIcon(this,false)
        mBinding.apply {
            titleBar.setBgColor(Color.TRANSPARENT)
            titleBar.setTitle("新增标签")
            titleBar.setTextColor(Color.parseColor("#1C212E"))
            titleBar.setLeftIcon(R.drawable.icon_titlebar_back)
            etName.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    str: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Input longer than six characters is cut back to its first six, with the
                    // cursor at the end. setText fires this callback again, but the new length of
                    // 6 fails the check, so it does not repeat: pasting "abcdefgh" leaves
                    // "abcdef".
                    if(str != null){
                        if(str.isNotEmpty()){
                            if(str.length > 6){
                                ToastUtil2.showToast(this@AddCustomizeTagActivity, "标签名太长了！")
                                etName.setText(str.subSequence(0, 6))
                                etName.setSelection(6)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        mViewModel = AddCustomizeTagViewModel()

        // 需要进行类型转换（数据源是Map，需要转换为List）
        val stringExtra = intent.getStringExtra("from")?: return
        val map: LinkedHashMap<*, *>? = Gson().fromJson(
            stringExtra,
            LinkedHashMap::class.java
        )
        if(map != null){
            for (mutableEntry in map ) {
                val key = mutableEntry.key
                val value = mutableEntry.value
                // Entries whose key or value is not a String are dropped; each kept pair becomes a
                // WheelItem with the value passed first and the key second.
                if(key is String && value is String){
                    typeList.add(WheelItem(value, key))
                }
            }
        }

        initView()
    }

    private fun initView() {
        mBinding.apply {
            rvList.layoutManager = GridLayoutManager(this@AddCustomizeTagActivity, 3)
            mChooseImgAdapter = ChooseImgAdapter(this@AddCustomizeTagActivity)
            rvList.adapter = mChooseImgAdapter

            // Single selection: the tapped image toggles, and the previously tapped one, if
            // different, is cleared. oldPosition holds the last tapped position, -1 for none.
            mChooseImgAdapter.onSelectClick{
                // Example: tapping 0 selects it; tapping 2 then selects 2 and clears 0; tapping 2
                // again deselects it and sets mSelectedImg to null, while oldPosition stays 2.
                val item = mChooseImgAdapter.getItem(it)
                if(item is AddCustomTagBean){
                    item.isSelected = item.isSelected?.not()
                    mChooseImgAdapter.notifyItemChanged(it)
                    mSelectedImg = if(item.isSelected == true) item.imgUrl else null
                    if(oldPosition != -1 && oldPosition != it){
                        mChooseImgAdapter.getItem(oldPosition).let { item ->
                            if(item is AddCustomTagBean){
                                item.isSelected = false
                                mChooseImgAdapter.notifyItemChanged(oldPosition)
                            }
                        }
                    }
                    oldPosition = it
                }
            }

            mViewModel.mTagsLiveData.observe(this@AddCustomizeTagActivity) {
                // Each emission rebuilds the grid with every item unselected. A copy of mList is
                // handed to the adapter because mList is cleared on the next emission.
                if(mList.isNotEmpty()){
                    mList.clear()
                }
                it?.forEach {
                    mList.add(AddCustomTagBean(it, false))
                }

                mChooseImgAdapter.replace(mList.toList())
            }

            mViewModel.mAddTagLiveData.observe(this@AddCustomizeTagActivity) {
                // Only true finishes the screen; false or null leaves it open. The sticky post
                // lets subscribers that register after this activity has finished still receive
                // the event.
                if (it != null && it) {
                    ToastUtil2.showToast("添加成功")
                    EventBus.getDefault().postSticky(AddCustomTagEvent(mSelectedPid))
                    finish()
                }
            }
        }

        mBinding.apply {
            clTagType.setOnClickListener(this@AddCustomizeTagActivity)
            tvAdd.setOnClickListener(this@AddCustomizeTagActivity)
        }
    }

    override fun onClick(v: View?) {
        mBinding.apply {
            when(v){
                clTagType-> {
                    showWheelView()
                }

                tvAdd->{
                    mSelectedTitle = etName.text.toString()
                    // Checks stop at the first failure and show a toast. The category is judged by
                    // the shown text, and the image by mSelectedPid and mSelectedImg together.
                    if(TextUtils.isEmpty(mSelectedTitle)){
                        ToastUtil2.showToast(this@AddCustomizeTagActivity, "请输入标签名")
                        return@onClick
                    }
                    else if(TextUtils.isEmpty(tvType.text.toString().trim())){
                        ToastUtil2.showToast(this@AddCustomizeTagActivity, "请选择标签类别")
                        return@onClick
                    }
                    else if(mSelectedPid == null || mSelectedImg == null) {
                        ToastUtil2.showToast(this@AddCustomizeTagActivity, "请选择标签图片")
                        return@onClick
                    }

                    // The non-null assertions rely on the checks above; mSelectedTitle comes from
                    // toString and so is never null.
                    mViewModel.putData(mSelectedPid!!, mSelectedTitle!!, mSelectedImg!!)
                }
            }
        }
    }

    private fun showWheelView(){
        WheelHelper.withSingle(this, typeList)
            .setTitle("请选择类别")
            .setCallback(object : OnWheelCallback<WheelItem> {
                override fun onResult(vararg datas: WheelItem) {
                    if(datas.isNotEmpty()){
                        // A new category loads a new image list, so the old selected position and
                        // picture are both reset.
                        oldPosition = -1
                        mSelectedImg = null
                        mBinding.let {
                            // A null label or value falls back to an empty string, which is then
                            // passed to getTagBg and stored as mSelectedPid.
                            val label = datas[0].label?: ""
                            val value = datas[0].value?: ""

                            it.tvType.text = label
                            mViewModel.getTagBg(value.toString())
                            mSelectedPid = value.toString()
                        }
                    }
                }
            })
            .show()
    }
}
