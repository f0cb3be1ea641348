/*
 * Lists dynamic posts through a chain of delegates, one per post kind, all registered in
 * addDelegate. Each delegate gets this adapter and a false flag, except the space delegate, which
 * gets neither. setTypeByItem is a static helper that tells whether an item is a DynamicsInfo
 * whose getImageVideo() value equals a given type.
 */
package com.selmetix.base.adapter;

import android.app.Activity;

import com.selmetix.base.R;
import com.selmetix.base.bean.BannerHead;
import com.selmetix.base.bean.ButtomSpace;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.Msghead;
import com.selmetix.base.bean.OnlineBannerHead;
import com.selmetix.base.bean.Tophead;
import com.selmetix.base.delegate.MyTrendsDelegate;
import com.selmetix.base.delegate.MyTrendsHappyDelegate;
import com.selmetix.base.delegate.MyTrendsNoteDelegate;
import com.selmetix.base.delegate.MyTrendsPkDelegate;
import com.selmetix.base.delegate.MyTrendsSpaceDelegate;
import com.selmetix.base.delegate.MyTrendsVideoDelegate;
import com.selmetix.base.delegate.MyTrendsVoiceDelegate;
import com.selmetix.base.delegate.MyTrendsVoteNoOnlyDelegate;
import com.selmetix.base.delegate.MyTrendsVoteOnlyDelegate;

public class TaDynamicAdapter extends BaseDelegateRecyclerAdapter {

    public TaDynamicAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // Two pairs of delegates share a layout: the plain and happy delegates both use
        // item_trends_my, and the two vote delegates both use item_trends_vote_my.
        manager
                .addDelegate(new MyTrendsNoteDelegate(mActivity, R.layout.item_trends_note_my,this,false))
                .addDelegate(new MyTrendsDelegate(mActivity, R.layout.item_trends_my,this,false))
                .addDelegate(new MyTrendsVideoDelegate(mActivity, R.layout.item_trends_video_my,this,false))
                .addDelegate(new MyTrendsVoiceDelegate(mActivity, R.layout.item_trends_voice_my,this,false))
                   .addDelegate(new MyTrendsPkDelegate(mActivity, R.layout.item_trends_pk_my,this,false))
                   .addDelegate(new MyTrendsHappyDelegate(mActivity, R.layout.item_trends_my,this,false))
                .addDelegate(new MyTrendsVoteOnlyDelegate(mActivity, R.layout.item_trends_vote_my,this,false))
                .addDelegate(new MyTrendsVoteNoOnlyDelegate(mActivity, R.layout.item_trends_vote_my,this,false))
                .addDelegate(new MyTrendsSpaceDelegate(mActivity, R.layout.item_trends_space_my))
        ;
    }

    /**
     * Returns true only for a DynamicsInfo whose getDynamics().getImageVideo() equals type. Every
     * header or spacer class, any other class and null all give false. For example, a DynamicsInfo
     * with value 3 gives true for type 3 and false for type 2. A DynamicsInfo whose getDynamics()
     * is null throws.
     */
    public static boolean setTypeByItem(DisplayItem displayItem, int type) {
        if (displayItem instanceof Tophead ) {
            return false;
        } else if (displayItem instanceof Msghead) {
            return false;
        } else if (displayItem instanceof BannerHead) {
            return false;
        } else if (displayItem instanceof OnlineBannerHead) {
            return false;
        } else if (displayItem instanceof ButtomSpace) {
            return false;
        } else if (displayItem instanceof DynamicsInfo) {
            if (((DynamicsInfo) displayItem).getDynamics().getImageVideo() == type)
                return true;
            else
                return false;
        } else {
            return false;
        }

    }

}
