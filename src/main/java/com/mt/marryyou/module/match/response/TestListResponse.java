/*
 * A reply whose items field is the list of TestBean tests, with a getter and no setter.
 */
package com.mt.marryyou.module.match.response;

import com.mt.marryyou.module.match.bean.TestBean;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class TestListResponse extends BaseResponse {
    private List<TestBean> items;

    public List<TestBean> getItems() {
        return items;
    }
}
