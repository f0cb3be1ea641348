// Stand-in for android-wheel's NumericWheelAdapter: the whole numbers from a minimum to a maximum, with an optional suffix.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private String textType = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /** A unit shown after each number, such as a year or day sign. */
    public void setTextType(String textType) {
        this.textType = textType == null ? "" : textType;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        return (minValue + index) + textType;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
