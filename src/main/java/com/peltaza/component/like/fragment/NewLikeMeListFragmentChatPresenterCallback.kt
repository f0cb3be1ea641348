/*
 * When the result reports success and the fragment still has a context, opens a NIM one-to-one
 * chat session with the returned id; on failure or when detached, does nothing.
 */
package com.peltaza.component.like.fragment

import com.netease.nim.uikit.api.NimUIKit

class NewLikeMeListFragmentChatPresenterCallback(val fragment: NewLikeMeListFragment) : ((Boolean, String) -> Unit) {
    override fun invoke(success: Boolean, id: String) {
        if (success) {
            fragment.context?.let { ctx -> NimUIKit.startP2PSession(ctx, id) }
        }
    }
}
