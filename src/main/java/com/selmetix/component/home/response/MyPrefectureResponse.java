/*
 * Response whose typed payload is a list of SimplePrefecture entries.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;
import com.selmetix.component.home.bean.SimplePrefecture;

import java.util.List;

public class MyPrefectureResponse extends BaseResponseT<List<SimplePrefecture>> {
}
