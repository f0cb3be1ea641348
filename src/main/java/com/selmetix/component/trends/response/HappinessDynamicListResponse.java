/*
 * Pages DynamicsInfo entries by overriding both inherited item accessors so they read and write a
 * list field declared here, which is null until setItems is called.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.response.PageResponse;

import java.util.List;

public class HappinessDynamicListResponse extends PageResponse<DynamicsInfo> {
   private List<DynamicsInfo> items;

   @Override
   public List<DynamicsInfo> getItems() {
      return items;
   }

   @Override
   public void setItems(List<DynamicsInfo> items) {
      this.items = items;
   }
}
