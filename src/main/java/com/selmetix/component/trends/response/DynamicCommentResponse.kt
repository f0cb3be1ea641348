package com.selmetix.component.trends.response

import com.selmetix.base.bean.CommentAll
import com.selmetix.base.response.PageResponse

/**
 * 动态评论消息返回参数
 *
 */
class DynamicCommentResponse: PageResponse<CommentAll>()
