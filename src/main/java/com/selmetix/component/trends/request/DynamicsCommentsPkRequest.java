/*
 * Asks for one page of a PK trend's comments from one side only: d_id picks the trend and pk_type
 * the side, and both are 0 until set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:PK 动态一方的评论列表
 */
public class DynamicsCommentsPkRequest extends PageRequest {
    private int d_id;
    private int pk_type;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public int getPk_type() {
        return pk_type;
    }

    public void setPk_type(int pk_type) {
        this.pk_type = pk_type;
    }
}
