/*
 * Pages UserDynamicsType entries, overriding both item accessors so they read and write this
 * class's own list field, null until set.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.response.PageResponse;

import java.util.List;

public class TopicListResponse extends PageResponse<UserDynamicsType> {
   private List<UserDynamicsType> items;

   @Override
   public List<UserDynamicsType> getItems() {
      return items;
   }

   @Override
   public void setItems(List<UserDynamicsType> items) {
      this.items = items;
   }
}
