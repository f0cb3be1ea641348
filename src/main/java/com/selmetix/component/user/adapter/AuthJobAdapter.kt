/*
 * Specialises AuthSingleBaseAdapter for job proof, choosing the example thumbnail and full example
 * image from way. Values 2 to 6 each map to their own drawable pair; any other value, including
 * the default -1, falls back to set 1. Assigning a different way redraws the list so the examples
 * switch.
 */
package com.selmetix.component.user.adapter

import androidx.fragment.app.Fragment
import com.selmetix.base.widget.NoFlexibleRecyclerView
import com.selmetix.component.user.R

class AuthJobAdapter(fragment: Fragment, listView: NoFlexibleRecyclerView) :
    AuthSingleBaseAdapter(fragment, listView) {

    var way: Int = -1
        set(value) {
            // An unchanged value returns early, so repeated assignments do not trigger a full
            // redraw.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * Must stay in step with getExample: both branch on way with the same cases, so a thumbnail
     * and its full image belong to the same set.
     */
    override fun getExampleThumb(): Int {
        return when (way) {
            2 -> R.drawable.bg_user_auth_job_example_2
            3 -> R.drawable.bg_user_auth_job_example_3
            4 -> R.drawable.bg_user_auth_job_example_4
            5 -> R.drawable.bg_user_auth_job_example_5
            6 -> R.drawable.bg_user_auth_job_example_6
            else -> R.drawable.bg_user_auth_job_example_1
        }
    }

    override fun getExample(): Int {
        return when (way) {
            2 -> R.drawable.bg_user_auth_job_example_image_2
            3 -> R.drawable.bg_user_auth_job_example_image_3
            4 -> R.drawable.bg_user_auth_job_example_image_4
            5 -> R.drawable.bg_user_auth_job_example_image_5
            6 -> R.drawable.bg_user_auth_job_example_image_6
            else -> R.drawable.bg_user_auth_job_example_image_1
        }
    }


}
