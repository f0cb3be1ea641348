/*
 * List item with no data, for slots that show nothing.
 */
package com.selmetix.component.user.bean

import com.selmetix.base.adapter.DisplayItem

class EmptyBean : DisplayItem
