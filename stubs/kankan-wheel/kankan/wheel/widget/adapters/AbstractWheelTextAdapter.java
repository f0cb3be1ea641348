// Stand-in for android-wheel's AbstractWheelTextAdapter: wheel items that show a text, in a plain TextView or in a given layout.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /** No layout (the item is a plain TextView), or no text view id (the item layout is the TextView). */
    public static final int NO_RESOURCE = 0;

    protected Context context;
    private final int itemResourceId;
    private int itemTextResourceId;
    private int textSize = 18;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, NO_RESOURCE, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView;
        if (view == null) {
            // Here NO_RESOURCE builds a plain TextView. In android-wheel, NO_RESOURCE makes
            // getItem return null, and a separate TEXT_VIEW_ITEM_RESOURCE value asks for a plain
            // TextView.
            if (itemResourceId == NO_RESOURCE) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                view = text;
            } else {
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            }
        }
        TextView text = itemTextResourceId == NO_RESOURCE ? (TextView) view : (TextView) view.findViewById(itemTextResourceId);
        if (text != null) {
            CharSequence value = getItemText(index);
            text.setText(value == null ? "" : value);
            if (itemResourceId == NO_RESOURCE) configureTextView(text);
        }
        return view;
    }

    /** Styles the plain TextView of an item. */
    protected void configureTextView(TextView view) {
        // Only the size is set here; android-wheel also sets the colour, gravity, typeface and
        // ellipsis.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
