/*
 * Shows a list of user profile entries in a RecyclerView, with each row binding the entry's label
 * text and drawable resource. The list is read as given, and the adapter offers no way to change
 * it.
 */
package com.selmetix.component.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetix.base.bean.UserProfile
import com.selmetix.component.home.R

class UserProfileAdapter(private val profiles: List<UserProfile>) :
    RecyclerView.Adapter<UserProfileAdapter.UserProfileViewHolder>() {

    /**
     * Caches the label text and icon views of one row when the row is inflated.
     */
    class UserProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_label)
        val ivLabel: ImageView = view.findViewById(R.id.iv_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfileViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_profile, parent, false)
        return UserProfileViewHolder(view)
    }

    /**
     * res must be a valid drawable resource ID, since it is passed directly to setImageResource.
     */
    override fun onBindViewHolder(holder: UserProfileViewHolder, position: Int) {
        holder.tvTitle.text = profiles[position].label
        holder.ivLabel.setImageResource(profiles[position].res)
    }

    override fun getItemCount() = profiles.size
}
