/*
 * Response whose payload type is the nested Item, a flat set of relation, gift and membership
 * flags between users. Every field is mutable with a default, so keys absent from the data leave
 * lists null, flags false and counters zero.
 */
package com.selmetix.base.response

class MessageRelationResponse : BaseResponseT<MessageRelationResponse.Item>() {
    class Item {
        /**
         * 查询的uid列表
         */
        var liked_uid: List<String>? = null
        var s_liked_uid: List<String>? = null
        var is_super_like: Boolean = false
        var is_send_online_msg: Boolean = false
        var online_msg_uid: List<String>? = null
        var is_masking: Boolean = false
        var like_moment_desc: String? = null
        var like_moment_endtime: Long = 0L
        var is_svip: Boolean = false
        var is_vip: Boolean = false
        var he_is_vip: Boolean = false
        var he_is_svip: Boolean = false
        var to_uid: String? = null

        /**
         * 赠送鲜花 UID
         */
        var give_flower_uid:List<String>? = null

        /**
         * 是否鲜花通知
         */
        var is_flower = false
        var cancel_uid:List<String>? = null
        var remaining_gift_num = 0
        /**
         * Held as an Int, not a Boolean, despite the is_ prefix.
         */
        var is_completeness = 0
        var is_use_top = false
        var is_play_effect = false
        var today_online = 0
        var online = 0
        var online_uid:List<String>? = null
        var is_buy_subject = false;
        /**
         * An Int with default 0, unlike the Boolean he_is_vip, so read it as a number.
         */
        var is_to_user_vip: Int = 0
    }
}
