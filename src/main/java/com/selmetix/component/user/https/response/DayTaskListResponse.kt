/*
 * Response that wraps a nullable list of TaskInfo. Items is Serializable and a DisplayItem, so it
 * can go into an adapter list.
 */
package com.selmetix.component.user.https.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.TaskInfo
import com.selmetix.base.response.BaseResponseT
import java.io.Serializable

class DayTaskListResponse : BaseResponseT<DayTaskListResponse.Items>() {

    data class Items(val list: List<TaskInfo>?) : Serializable, DisplayItem


}
