/*
 * Shows a bottom-anchored dialog listing every tag a user holds, grouped data arriving as a JSON
 * string extra. onCreate reads the gender and JSON extras, parses the JSON with Gson into hobby
 * groups, and passes them to setTag. setTag flattens the groups into one tag list, and
 * addInterest2 shows that list in a RecyclerView with a flow layout. The adapter reports taps back
 * through onClick, which opens SameTagUsersDialog for the chosen tag.
 */
package com.selmetix.component.home.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.recyclerview.decoration.SpacesItemDecoration
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.widget.FlowLayoutManager
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.TagFlowAdapter
import com.selmetix.component.home.databinding.DialogUserTagListBinding
import com.selmetix.component.home.listener.TagListListener
import com.selmetix.component.home.viewmodel.UserTagDialogViewModel
import java.lang.reflect.Type

/**
 * 用户拥有的标签列表
 */
class UserTagListDialog : BaseDialogActivity(), TagListListener {
    private lateinit var mBinding: DialogUserTagListBinding
    private var viewModel: UserTagDialogViewModel? = null
    private var mList: MutableList<UserInfo.HobbyTags>? = null

    private var gender: String? = null
    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.BOTTOM)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_user_tag_list)
        viewModel = UserTagDialogViewModel()
        intent?.let {
            gender = it.getStringExtra("gender")
        }
        mBinding.mCloseButton.setOnClickListener {
            // Returns early when FastClickUtil reports a rapid repeat tap, so a double tap runs
            // finish only once.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            finish()
        }

        // Only the exact string "女" gives "她的标签"; a null or any other gender falls back to "他的标签".
        mBinding.tvTille.text = if (gender != null && "女" == gender) "她的标签" else "他的标签"

        val gson = Gson()
        // A TypeToken keeps the generic element type, which erasure would otherwise lose, so Gson
        // builds HobbyTags objects.
        val type: Type = object : TypeToken<MutableList<UserInfo.HobbyTags?>?>() {}.type
        val stringExtra = intent.getStringExtra("extra_key_json")

        // A missing extra makes fromJson return null, leaving mList null so no tags are bound.
        mList = gson.fromJson<MutableList<UserInfo.HobbyTags>>(stringExtra, type)
        mList?.let {
            setTag(it)
        }
    }

    /**
     * Keeps group order and drops null or empty entries, e.g. groups [a, null] and [b] become [a,
     * b].
     */
    private fun setTag(hobbyTagsList: MutableList<UserInfo.HobbyTags>) {
        val tags = mutableListOf<UserInfo.Tag>()
        for (item in hobbyTagsList) {
            val tagArray: List<UserInfo.Tag?>? = item.tag
            if (tagArray != null && tagArray.size > 0) {
                for (tagI in tagArray) {
                    if (tagI != null) {
                        tags.add(tagI)
                    }
                }
            }
        }
        addInterest2(mBinding.recyclerView, tags)
    }

    /**
     * 纯列表展示
     */
    private fun addInterest2(recyclerView: RecyclerView, data: MutableList<UserInfo.Tag>) {
        // This activity is passed as the listener, so tag taps route to onClick below.
        val talkItemAdapter = TagFlowAdapter(this, data, this)
        recyclerView.layoutManager = FlowLayoutManager()
        // The 5dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                DisplayUtil.dip2px(
                    this,
                    5F
                )
            )
        )
        recyclerView.adapter = talkItemAdapter
    }

    /**
     * 打开拥有同一标签的用户列表
     */
    override fun onClick(position: Int, item: UserInfo.Tag) {
        // The tag id is sent as text through string interpolation, alongside its title and small
        // icon.
        var intent = Intent(
            this,
            SameTagUsersDialog::class.java
        )
        intent.putExtra("tid", "${item.id}")
        intent.putExtra("title", item.title)
        intent.putExtra("small_icon", item.small_icon)
        startActivity(intent)
    }
}
