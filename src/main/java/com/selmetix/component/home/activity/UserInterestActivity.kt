/*
 * Shows a user's hobby tags in a list under a translucent title bar, and closes at once when no
 * tag has text.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.utils.TitleBarHelper
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.UserInterestAdapter
import com.selmetix.component.home.databinding.ActivityUserInterestBinding

class UserInterestActivity:AppCompatActivity() {



    private lateinit var binding: ActivityUserInterestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this,R.layout.activity_user_interest)
        // The tags arrive as a Serializable list under "extra_key_json"; the cast is unchecked, so
        // the element type rests on the sender.
        val data:List<UserInfo.HobbyTags>  = intent.getSerializableExtra("extra_key_json") as List<UserInfo.HobbyTags>
        // Tags with a null or empty tag string are dropped before anything is shown.
        val list = data.filter { !it.tag.isNullOrEmpty() }
        // Finishing before the title bar and list are set up means an all-blank tag list never
        // shows an empty screen.
        if(list.isEmpty()){
            finish()
            return
        }

        with(binding.titleBar){
            TitleBarHelper.enableStatusBarTranslucent(this@UserInterestActivity,this,true)
            setTitle("个人标签")
            setTextColor(resources.getColor(android.R.color.white))
        }

        binding.apply {

            // The adapter is not kept; it gets mListView and a mutable copy of the filtered tags.
            UserInterestAdapter(mListView,list.toMutableList())
        }
    }
}
