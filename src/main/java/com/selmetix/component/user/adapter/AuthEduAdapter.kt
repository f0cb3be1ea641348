/*
 * Specialises AuthSingleBaseAdapter for education proof by choosing the example thumbnail and full
 * example image from way. Values 1 and 3 have their own drawables; any other value, including the
 * default 2, uses set 2. Assigning a different way redraws the list so the examples switch.
 */
package com.selmetix.component.user.adapter

import androidx.fragment.app.Fragment
import com.selmetix.base.widget.NoFlexibleRecyclerView
import com.selmetix.component.user.R

class AuthEduAdapter(fragment: Fragment, listView: NoFlexibleRecyclerView) :
    AuthSingleBaseAdapter(fragment, listView) {

    var way: Int = 2
        set(value) {
            // Setting the same value is ignored, which avoids a needless full redraw.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun getExampleThumb(): Int {
        return when (way) {
            1 -> R.drawable.bg_user_auth_edu_example_1
            3 -> R.drawable.bg_user_auth_edu_example_3
            else -> R.drawable.bg_user_auth_edu_example_2
        }
    }

    override fun getExample(): Int {
        return when (way) {
            1 -> R.drawable.bg_user_auth_edu_example_image_1
            3 -> R.drawable.bg_user_auth_edu_example_image_3
            else -> R.drawable.bg_user_auth_edu_example_image_2
        }
    }


}
