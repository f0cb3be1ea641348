/*
 * Renders one data-task row. bind pushes a DataTaskBean into the inflated binding and sets the
 * action button's background and click handling from the completion flag. Incomplete tasks route
 * by id to user screens through ARouter; for id 25 they open the avatar picker through a
 * GalleryHelper2 that is created on first use and then reused.
 */
package com.selmetix.component.msg.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.msg.R
import com.selmetix.component.msg.bean.DataTaskBean
import com.selmetix.component.msg.databinding.MsgItemDataScheduleBinding
import java.io.Serializable

class DataScheduleItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private lateinit var mBinding: MsgItemDataScheduleBinding
    private var galleryHelper: GalleryHelper2? = null

    private fun chooseAvatar() {
        if (galleryHelper == null) {
            galleryHelper = GalleryHelper2(context as FragmentActivity)
        }
        galleryHelper!!.chooseAvatar(false)
    }

    init {
        // attachToParent is true, so the row layout becomes this FrameLayout's child and the
        // binding is ready before the first bind call.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.msg_item_data_schedule, this, true)
    }

    fun bind(task: DataTaskBean) {
        mBinding.task = task
        // Completed tasks get the grey shape and an empty click listener, which replaces any
        // navigation handler an earlier incomplete task left on a reused view.
        if (task.isIs_complete) {
            mBinding.tvGo.setBackgroundResource(R.drawable.shape_solid80e4e5e6_cornerbl_8)
            mBinding.tvGo.setOnClickListener {

            }
        } else {
            mBinding.tvGo.setBackgroundResource(R.drawable.gradient_ff5454_fe2a78_corner8)
            mBinding.tvGo.setOnClickListener {
                if (task.id == 31) {
                    // 完善相册
                    ARouter.getInstance().build("/user/album_user_info_activity").navigation()
                } else if (task.id == 32) {
                    ARouter.getInstance().build("/user/over_spouse_user_info_activity").navigation()
                } else if (task.id == 22) {
                    // 完成基本资料
                    val user = UserRepo.getInstance().get(context)
                    // The basic-info screen receives a Params with type 0 and the stored user,
                    // converted to JSON and passed under extra_key_json.
                    val params = Params().apply {
                        type = 0
                        userInfo = user
                    }
                    ARouter.getInstance().build("/user/over_basic_user_info_activity")
                        .withSerializable("extra_key_json", JsonParser.object2Json(params) as Serializable).navigation()
                } else if (task.id == 25) {
                    // 上传头像
                    chooseAvatar()
                }
            }
        }
        // Applies the new task to the views now instead of on the next frame, so the row shows
        // current data when drawn.
        mBinding.executePendingBindings()
    }

    class Params {
        var type = 0
        var userInfo: UserInfo? = null
    }
}
