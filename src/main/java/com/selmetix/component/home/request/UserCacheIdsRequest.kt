package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

/**
 * Filters stay null when unused; most take comma-separated values in one string.
 */
class UserCacheIdsRequest : BaseRequest() {
    var search: String? = null//搜索 age , height
    /**
     * page starts at 1 and is the only mutable paging field; limit stays 5.
     */
    var page: Int = 1
    val limit: Int = 5
    val detail_view: Int = 1
    var uid: String? = null//联想推荐,脱敏uid
    var marital_status: String? = null//婚姻状态 1未婚 2离异 3丧偶 4分居
    var children_status: String? = null//子女情况 1无子女 2随我住 3不随我住
    var is_real: String? = null//是否搜索认证用户 1是 0否
    var online: String? = null//是否只搜索在线用户 1是 0否
    var native_place: String? = null//籍贯 逗号分割
    var zodiac: String? = null//生肖 逗号分割
    var constellation: String? = null//星座 逗号分割
    var age: String? = null//年龄 逗号分割
    var high: String? = null// 身高 逗号分割
    var education: String? = null//学历 逗号分割
    var house: String? = null//住房情况 逗号分割
    var car: String? = null//购车情况 逗号分割
    var abode: String? = null//住所 逗号分割
    var annual_income: String? = null//年收入
    var is_withdraw: String? = null// 是否显示安心付(NULL:不限制1:已开通过2:已提现过3:未完成启信宝认证，则不能发起规则列表请求)
}
