/*
 * Shows the user's current province and city in a single label. init inflates the layout, creates
 * a presenter, attaches this view to it and asks it for the location. The presenter reports back
 * through returnLocation, which strips the trailing province and city characters before display.
 * The presenter is detached when the view leaves the window.
 */
package com.mt.marryyou.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.msg.presenter.WindLocationPresenter;
import com.mt.marryyou.module.msg.view.WLocationView;

public class AbodeLayout extends FrameLayout implements WLocationView {

    protected TextView tv_location;
    WindLocationPresenter presenter;

    public AbodeLayout(Context context) {
        super(context);
        init();
    }

    public AbodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_abode, this);
        tv_location = (TextView) view.findViewById(R.id.tv_abode);
        presenter = new WindLocationPresenter();
        // The application context is passed rather than the view's own context, so the presenter
        // does not hold the Activity.
        presenter.attachView(this, getContext().getApplicationContext());
        presenter.getLocation();
    }

    @Override
    public void returnLocation(String province, String city) {
        // Province must be non-null. When both names match, only the city is shown, e.g. "A市"/"A市"
        // becomes "A"; otherwise "B省"/"C市" becomes "B-C".
        if (province.equals(city)) {
            String _city = city.replace("市", "");
            tv_location.setText(_city);
        } else {
            String _province = province.replace("省", "");
            String _city = city.replace("市", "");
            tv_location.setText(_province + "-" + _city);
        }
    }

    /**
     * Returns whatever the label currently shows, so before the presenter answers it is the
     * layout's initial text.
     */
    public String getLocation() {
        return tv_location.getText().toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }
}
