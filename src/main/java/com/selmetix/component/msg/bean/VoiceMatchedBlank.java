/*
 * Has no state or behaviour; an instance contributes only its type as a DisplayItem.
 */
package com.selmetix.component.msg.bean;

import com.selmetix.base.adapter.DisplayItem;

public class VoiceMatchedBlank implements DisplayItem {
}
