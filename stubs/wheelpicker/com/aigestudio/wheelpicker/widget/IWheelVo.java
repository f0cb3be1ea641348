// Stand-in for WheelPicker's IWheelVo: one choice on a wheel.
package com.aigestudio.wheelpicker.widget;

public interface IWheelVo {
    String getLabel();
}
