/*
 * Response whose payload is typed as UserInfo through BaseResponseT.
 */
package com.selmetix.component.login.response;

import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.response.BaseResponseT;

public class CodeLoginResponse extends BaseResponseT<UserInfo> {

}
