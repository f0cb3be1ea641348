package com.selmetix.component.user.adapter

import androidx.fragment.app.Fragment
import com.selmetix.base.widget.NoFlexibleRecyclerView

/**
 * A certification grid that takes one picture only.
 */
abstract class AuthSingleBaseAdapter(fragment: Fragment, listView: NoFlexibleRecyclerView) :
    AuthBaseAdapter(fragment, listView, 1)
