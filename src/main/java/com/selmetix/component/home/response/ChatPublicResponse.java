/*
 * Response whose typed payload is a single ChatReply.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;
import com.selmetix.component.home.bean.ChatReply;

public class ChatPublicResponse extends BaseResponseT<ChatReply> {}
