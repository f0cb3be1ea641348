/*
 * Binding records each holder's item, and showCard commits the matching fragment only when the
 * container is attached and the host fragment is added with its state not yet saved. Attaching
 * retries what binding could not do. Recycling removes the fragment and clears the holder, so the
 * next bind starts fresh.
 */
package com.selmetix.component.home.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject

/**
 * The card stack of the home tab. Each card is a container holding a child fragment of
 * HomeFiveFragment: a user's detail (UserDetailFiveFragment, marked as shown on home) or an ad
 * (HomeFiveAdsFragment). The fragment is put in once the card's view is attached and taken out
 * when the card is recycled.
 */
class UserListAdapter(private val fragment: HomeFiveFragment) : RecyclerView.Adapter<UserListAdapter.CardHolder>() {

    class CardHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        /**
         * item is what the holder should show, shown is what was last committed, and card is the
         * fragment now in the container.
         */
        var item: HomeFiveCacheRequestFragment.HomeItemVo? = null
        var shown: HomeFiveCacheRequestFragment.HomeItemVo? = null
        var card: Fragment? = null
    }

    override fun getItemCount(): Int = fragment.getItemSize()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val container = FrameLayout(parent.context)
        // Each container needs its own id, since a fragment transaction targets its container by
        // id.
        container.id = View.generateViewId()
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return CardHolder(container)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.item = fragment.getItem(position)
        showCard(holder)
        fragment.checkDataChanged()
    }

    /**
     * A new holder is bound before it is attached, so showCard returns early on bind and does its
     * work here.
     */
    override fun onViewAttachedToWindow(holder: CardHolder) {
        super.onViewAttachedToWindow(holder)
        showCard(holder)
    }

    override fun onViewRecycled(holder: CardHolder) {
        super.onViewRecycled(holder)
        holder.card?.let { card ->
            if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved) {
                fragment.childFragmentManager.beginTransaction().remove(card).commitNowAllowingStateLoss()
            }
        }
        holder.card = null
        holder.shown = null
    }

    private fun showCard(holder: CardHolder) {
        val item = holder.item ?: return
        // The same item by identity means its fragment is already in place, so a rebind or
        // reattach does not commit it again.
        if (holder.shown === item || !holder.container.isAttachedToWindow) return
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return
        // type 1 is an ad; an ad item with null ads returns here and leaves the holder unchanged.
        val card: Fragment = if (item.type == 1) {
            HomeFiveAdsFragment.newInstance(item.ads ?: return)
        } else {
            UserDetailFiveFragment().apply {
                arguments = Bundle().apply {
                    putString("DATA", JSONObject.toJSONString(item.user))
                    putBoolean("isHomeWidget", true)
                }
            }
        }
        // commitNow runs the replace at once, so card and shown are set only after the fragment is
        // in its container.
        fragment.childFragmentManager.beginTransaction()
            .replace(holder.container.id, card)
            .commitNowAllowingStateLoss()
        holder.card = card
        holder.shown = item
    }
}
