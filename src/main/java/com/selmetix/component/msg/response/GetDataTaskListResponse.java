/*
 * Response for the profile task list, where items is a nested Items object pairing an int progress
 * with a list of DataTaskBean tasks, so callers go through getItems() before getProgress() or
 * getTask_list().
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.msg.bean.DataTaskBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取资料任务返回
 */

public class GetDataTaskListResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Items implements Serializable, but Java serialization of it succeeds only if task_list and
     * its DataTaskBean elements are serializable too.
     */
    public static class Items implements Serializable {
        /**
         * A plain int, so it reads 0 when never set.
         */
        private int progress;
        private List<DataTaskBean> task_list;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public List<DataTaskBean> getTask_list() {
            return task_list;
        }

        public void setTask_list(List<DataTaskBean> task_list) {
            this.task_list = task_list;
        }
    }
}
