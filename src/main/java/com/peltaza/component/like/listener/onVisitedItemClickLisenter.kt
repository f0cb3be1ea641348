/*
 * Click callback that hands a tapped visited-list item to its receiver.
 */
package com.peltaza.component.like.listener

import com.peltaza.component.like.bean.VisitedListItem

interface onVisitedItemClickLisenter {
    fun onClick(item: VisitedListItem)
}
