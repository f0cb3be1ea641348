/*
 * A FrameLayout that inflates view_abode and acts as the view for a WindLocationPresenter. It asks
 * the presenter for the location as soon as it is built. It shows the province and city the
 * presenter returns, detaches the presenter when it leaves the window, and getLocation reads back
 * the text currently shown.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.util.AttributeSet;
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


    /**
     * All three constructors call this, so every instance attaches a presenter with the
     * application context and starts a location request at once.
     */
    public void init(){
        View root = inflate(getContext(), R.layout.view_abode,this);
        tv_location = (TextView) root.findViewById(R.id.tv_abode);
        presenter = new WindLocationPresenter();
        presenter.attachView(this,getContext().getApplicationContext());
        presenter.getLocation();
    }

    @Override
    public void returnLocation(String Province, String City) {
        // If either value is null, the text shown stays as it was.
        if(Province!=null&&City!=null){
            // If both are "北京市", this shows "北京". For "广东省" and "深圳市" it shows "广东-深圳". replace
            // removes every occurrence of the suffix character.
            if(Province.equals(City)){
                String city =  City.replace("市","");
                tv_location.setText(city);
            }else {
                String province =  Province.replace("省","");
                String city =  City.replace("市","");
                tv_location.setText(province + "-" + city);
            }
        }
    }

    /**
     * Until returnLocation sets the text, this returns whatever text the layout gave tv_abode.
     */
    public String getLocation(){
        return tv_location.getText().toString();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }
}
