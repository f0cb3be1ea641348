package com.aigestudio.wheelpicker_.core;

import java.util.List;

/**
 * Contract shared by wheel pickers for data, shown index, text size and colors, item spacing, item
 * count, change listener and decoration.
 */
public interface IWheelPicker {
    /**
     * @param data
     *            Adaptive data
     */
    void setData(final List<String> data);

    /**
     * @param index
     *            Index item display
     */
    void setItemIndex(final int index);

    /**
     * @param size
     *            Font size
     */
    void setTextSize(final int size);

    /**
     * @param size
     *            Space size
     */
    void setItemSpace(final int size);

    void setItemCount(final int count);

    void setCurrentTextColor(final int color);

    void setTextColor(final int color);

    void clearCache();

    void setOnWheelChangeListener(final AbstractWheelPicker.OnWheelChangeListener listener);

    /**
     * The flag and the decor object are always passed together in one call.
     */
    void setWheelDecor(final boolean decor, final AbstractWheelDecor wheelDecor);
}
