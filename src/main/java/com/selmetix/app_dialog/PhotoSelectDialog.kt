/*
 * Offers camera, album and cancel actions, and in avatar mode also a row of four sample photos
 * chosen by the gender string. initView() sets up the optional header, creates AvatarAdapter and
 * wires the three action buttons to OnCallback. AvatarAdapter fills its list in its constructor
 * and installs itself on the given RecyclerView, so creating it is enough.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 选择照片弹窗
 */
class PhotoSelectDialog(
    context: Context,
    val isAvatar: Boolean,
    val gender: String?,
    val callback: OnCallback
) : BaseDialog(context) {

    interface OnCallback {
        fun onCameraClick()
        fun onAlbumClick()
    }

    override fun isShowBottom() = true

    override fun createLayoutRes() = R.layout.dialog_camera_or_pic_layout

    override fun initView() {
        val llAvatarHeader = findViewById<View>(R.id.ll_avatar_header)
        // If the layout has no ll_avatar_header, the avatar section is neither shown nor hidden
        // and isAvatar has no effect.
        if (llAvatarHeader != null) {
            if (isAvatar) {
                findViewById<View>(R.id.mRootView)?.setBackgroundResource(R.drawable.bg_dialog_sheet)
                llAvatarHeader.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_avatar)?.apply {
                    // The adapter is not kept, because its init block sets the layout manager and
                    // attaches itself to this RecyclerView.
                    AvatarAdapter(this, gender)
                }
            } else {
                llAvatarHeader.visibility = View.GONE
            }
        }

        // The !! means these three views must exist in the layout. The dialog is dismissed before
        // the callback runs.
        findViewById<View>(R.id.tv_camera)!!.setOnClickListener {
            dismiss()
            callback.onCameraClick()
        }
        findViewById<View>(R.id.tv_album)!!.setOnClickListener {
            dismiss()
            callback.onAlbumClick()
        }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            // This calls cancel() rather than dismiss(), so any cancel listener fires, and neither
            // OnCallback method is called.
            cancel()
        }
    }

    private class AvatarAdapter(recyclerView: RecyclerView, gender: String?) : RecyclerView.Adapter<ViewHolder>() {

        private val avatarList = mutableListOf<Avatar>()

        init {
            // Only the exact string "女" selects the woman drawables; null or any other value gets
            // the man set.
            if ("女" == gender) {
                avatarList.add(Avatar("五官清晰", R.drawable.mu_photo_not_valid_woman_1))
                avatarList.add(Avatar("面部遮挡", R.drawable.mu_photo_not_valid_woman_2))
                avatarList.add(Avatar("模糊不清", R.drawable.mu_photo_not_valid_woman_3))
                avatarList.add(Avatar("他人照片", R.drawable.mu_photo_not_valid_woman_4))
            } else {
                avatarList.add(Avatar("五官清晰", R.drawable.mu_photo_not_valid_man_1))
                avatarList.add(Avatar("面部遮挡", R.drawable.mu_photo_not_valid_man_2))
                avatarList.add(Avatar("模糊不清", R.drawable.mu_photo_not_valid_man_3))
                avatarList.add(Avatar("他人照片", R.drawable.mu_photo_not_valid_man_4))
            }
            // The span count equals the item count, so all four avatars sit in one row.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, avatarList.size)
            recyclerView.adapter = this
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.dialog_item_avatar, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val avatar = avatarList[position]
            holder.iv.setImageResource(avatar.resId)
            holder.tvTitle.text = avatar.desc
        }

        override fun getItemCount() = avatarList.size
    }

    private class Avatar(val desc: String, @DrawableRes val resId: Int)

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }
}
