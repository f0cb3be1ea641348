/*
 * Identity-card screen. It fills the name and number fields from the stored user's identity and
 * lets the user pick one image for each of two photo slots. On commit it hands the trimmed text
 * and both local paths to AuthIDCardPresenter. The presenter is built in onCreate from the
 * fromIdAuth extra, so it exists before any click can reach it. frontPath and handPath stay null
 * until an image is picked for that slot, and they are passed on as they are.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.BaseActivity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.component.user.R
import com.selmetix.component.user.https.presenter.AuthIDCardPresenter

/**
 * 身份证认证 (/user/id_card_certification_activity): name, ID number, a photo of the ID card front and
 * one holding it. AuthIDCardPresenter uploads both photos, submits them for review and closes this
 * screen; opened from the real-name check with fromIdAuth true, it continues with the face check.
 */
class IdCardCertificationActivity : BaseActivity() {

    private lateinit var presenter: AuthIDCardPresenter
    /**
     * Local file path of the picked front photo; a later pick for the same slot overwrites it.
     */
    private var frontPath: String? = null
    private var handPath: String? = null

    override fun setTitle() {
        super.setTitle()
        mTitleBar?.setTitle("身份证认证")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_id_card_certification)
        presenter = AuthIDCardPresenter(this, intent.getBooleanExtra("fromIdAuth", false))

        val nameView = findViewById<EditText>(R.id.et_name)
        val idView = findViewById<EditText>(R.id.et_id_code)
        val frontView = findViewById<ImageView>(R.id.iv_id_front)
        val handView = findViewById<ImageView>(R.id.iv_id_hand)
        // A missing user, auth or identity gives empty fields through orEmpty instead of a crash.
        val identity = UserRepo.getInstance().get(this)?.auth?.identity
        nameView.setText(identity?.name.orEmpty())
        idView.setText(identity?.mark.orEmpty())

        frontView.setOnClickListener { pick(frontView) { frontPath = it } }
        handView.setOnClickListener { pick(handView) { handPath = it } }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // Taps that FastClickUtil flags as too fast are dropped, so a burst of taps does not
            // call manAuth again.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            presenter.manAuth(nameView.text.toString().trim(), idView.text.toString().trim(), frontPath, handPath)
        }
    }

    private fun pick(view: ImageView, block: (String) -> Unit) {
        GalleryHelper.chooseImage(this, object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                // Only the first picked item is read; the last argument of chooseImage asks for
                // one picture.
                val path = result[0].realPath
                block(path)
                ILProxy.with(this@IdCardCertificationActivity).show(path, view)
            }
        }, 1)
    }
}
