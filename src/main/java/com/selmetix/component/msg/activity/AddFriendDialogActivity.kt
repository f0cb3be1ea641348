/*
 * Shows a centered add-friend dialog for a target user given as a JSON extra. It parses the extra
 * into Params and closes at once if the data is unusable. Otherwise the open button sends the
 * parsed uid and org to AddFriendPresenter, and the gift picture, title and coin amount are filled
 * from the cached config.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogAddFriendBinding
import com.selmetix.component.msg.https.prsenter.AddFriendPresenter

class AddFriendDialogActivity : BaseDialogActivity() {
    private lateinit var binding: MsgDialogAddFriendBinding

    /**
     * Created when the activity is constructed, holding this activity as its host.
     */
    private val presenter = AddFriendPresenter(this)

    class Params(val to_uid: String, val org: Int)

    private var param:Params? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_add_friend)
        val json = intent.getStringExtra("extra_key_json")
        try {
            // A parse failure is swallowed and leaves param null, which the check below treats as
            // invalid input.
            param = JsonParser.parserObject(json,Params::class.java)
        } catch (e: Exception) {
        }
        // param?.to_uid is already null when param is null, so both a failed parse and a blank uid
        // end in finish().
        if (param?.to_uid.isNullOrBlank() || param == null) {
            finish()
        } else {
            binding.btnOpen.setOnClickListener {
                // The !! assertions hold because this listener is only set on the branch where
                // param was non-null, and param is not reassigned after onCreate.
                presenter.add(param!!.to_uid, param!!.org)
            }
            binding.ivClose.setOnClickListener {
                finish()
            }
            val config = ConfigRepo.getInstance().get(this)
            ILProxy.with(this).show(config.add_friend_gift.pic,binding.ivGift)
            binding.tvName.text = config.add_friend_gift.title
            binding.tvU.text = "${config.add_friend_gift.coin}U币"
        }
    }
}
