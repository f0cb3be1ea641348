// Stand-in for WheelPicker's WheelPickerFactory: dialogs of one, two linked or three date wheels that hand back the picked items.
package com.aigestudio.wheelpicker.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.aigestudio.wheelpicker.widget.IWheelVo;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The wheels' items come from an XML resource: each {@code <item label="...">} under the root is one
 * choice of the first wheel, and the {@code <item>} elements nested in it are the choices of the second
 * wheel when that item is picked.
 */
public final class WheelPickerFactory {
    private WheelPickerFactory() {
    }

    public interface OnWheelClickListener {
        void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit);
    }

    /** An item of a wheel, with the items the next wheel offers after it. */
    private static final class Item implements IWheelVo {
        final String label;
        final List<Item> children = new ArrayList<>();

        Item(String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    /** One wheel of the items in xmlRes. */
    public static void showWheelAPicker(final View v, final OnWheelClickListener listener, int xmlRes, final String unit) {
        final List<Item> items = parse(v.getContext(), xmlRes).children;
        final NumberPicker wheel = wheel(v.getContext(), items, 0);
        show(v, new NumberPicker[]{wheel}, new Runnable() {
            @Override
            public void run() {
                int i = wheel.getValue();
                listener.onResult(v, new IWheelVo[]{items.get(i)}, new int[]{i}, new String[]{unit});
            }
        });
    }

    /**
     * Two wheels of the items in xmlRes. Linked, the second offers the items nested in the first's
     * pick (none if it has none); else it offers the same items as the first.
     */
    public static void showWheelAAPicker(final View v, final OnWheelClickListener listener, int xmlRes,
                                         final String unit1, final String unit2, final boolean linkage) {
        final Context context = v.getContext();
        final List<Item> first = parse(context, xmlRes).children;
        final NumberPicker wheel1 = wheel(context, first, 0);
        final NumberPicker wheel2 = wheel(context, linkage ? childrenAt(first, 0) : first, 0);
        if (linkage) {
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheel2, childrenAt(first, newVal), 0);
                }
            });
        }
        show(v, new NumberPicker[]{wheel1, wheel2}, new Runnable() {
            @Override
            public void run() {
                int i = wheel1.getValue();
                List<Item> second = linkage ? childrenAt(first, i) : first;
                int j = second.isEmpty() ? -1 : wheel2.getValue();
                IWheelVo[] result = {first.get(i), j < 0 ? null : second.get(j)};
                listener.onResult(v, result, new int[]{i, j}, new String[]{unit1, unit2});
            }
        });
    }

    /** Year, month and day wheels, starting at the given date; each label is the plain number. */
    public static void showWheelDatePicker(final View v, final OnWheelClickListener listener, int year, int month, int day) {
        final Context context = v.getContext();
        final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        final NumberPicker years = numbers(context, thisYear - 100, Math.max(thisYear, year), year);
        final NumberPicker months = numbers(context, 1, 12, month);
        final NumberPicker days = numbers(context, 1, daysIn(year, month), day);
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                days.setMaxValue(daysIn(years.getValue(), months.getValue()));
            }
        };
        years.setOnValueChangedListener(monthLength);
        months.setOnValueChangedListener(monthLength);
        show(v, new NumberPicker[]{years, months, days}, new Runnable() {
            @Override
            public void run() {
                NumberPicker[] wheels = {years, months, days};
                IWheelVo[] result = new IWheelVo[3];
                int[] indexs = new int[3];
                for (int i = 0; i < 3; i++) {
                    result[i] = new Item(String.valueOf(wheels[i].getValue()));
                    indexs[i] = wheels[i].getValue() - wheels[i].getMinValue();
                }
                listener.onResult(v, result, indexs, new String[]{"年", "月", "日"});
            }
        });
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<Item> childrenAt(List<Item> items, int index) {
        return index < items.size() ? items.get(index).children : new ArrayList<Item>();
    }

    private static NumberPicker numbers(Context context, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    private static NumberPicker wheel(Context context, List<Item> items, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        fill(wheel, items, value);
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<Item> items, int value) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) labels[i] = items.get(i).label;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(value, labels.length - 1));
    }

    private static void show(View v, NumberPicker[] wheels, final Runnable onConfirm) {
        LinearLayout row = new LinearLayout(v.getContext());
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        new AlertDialog.Builder(v.getContext())
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onConfirm.run())
                .show();
    }

    private static Item parse(Context context, int xmlRes) {
        Item root = new Item(null);
        List<Item> stack = new ArrayList<>();
        stack.add(root);
        try (XmlResourceParser parser = context.getResources().getXml(xmlRes)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    Item item = new Item(parser.getAttributeValue(null, "label"));
                    stack.get(stack.size() - 1).children.add(item);
                    stack.add(item);
                } else if (type == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
                    stack.remove(stack.size() - 1);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read wheel items from resource " + xmlRes, e);
        }
        return root;
    }
}
