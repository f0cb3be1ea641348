package com.selmetix.component.msg.request

import com.selmetix.base.request.BaseRequest

/**
 * The questions of the help category id.
 */
class MoreQuestionsRequest(val id: Int) : BaseRequest()
