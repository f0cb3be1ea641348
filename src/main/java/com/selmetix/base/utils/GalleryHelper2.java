/*
 * Lets an activity or a fragment start an avatar pick through an AvatarHolderFragment managed by
 * AbstractHolderHelper. Every public constructor ends in the private one. That constructor takes
 * the activity's support FragmentManager or the fragment's child manager, then hands the optional
 * success and cancel callbacks to the holder fragment. chooseAvatar then hides the soft keyboard
 * and forwards its flags to the holder's request.
 */
package com.selmetix.base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.peltaza.base.custom.helper.AbstractHolderHelper;
import com.selmetix.base.fragment.AvatarHolderFragment;

public class GalleryHelper2 extends AbstractHolderHelper<AvatarHolderFragment> {

    public interface OnCallback {
        boolean onSuccess();
    }

    public interface OnCancelCallback {
        void onCancel();
    }

    public GalleryHelper2(FragmentActivity activity) {
        this(activity, null);
    }

    public GalleryHelper2(FragmentActivity activity, OnCallback callback) {
        this(activity, callback, null);
    }

    public GalleryHelper2(FragmentActivity activity, OnCallback callback, OnCancelCallback cancelCallback) {
        this(activity.getSupportFragmentManager(), callback, cancelCallback);
    }

    public GalleryHelper2(Fragment fragment) {
        this(fragment, null);
    }

    public GalleryHelper2(Fragment fragment, OnCallback callback) {
        this(fragment, callback, null);
    }

    public GalleryHelper2(Fragment fragment, OnCallback callback, OnCancelCallback cancelCallback) {
        this(fragment.getChildFragmentManager(), callback, cancelCallback);
    }

    /**
     * Both setters run even when the callbacks are null, since the shorter constructors pass null
     * for any they omit.
     */
    private GalleryHelper2(FragmentManager fragmentManager, OnCallback callback, OnCancelCallback cancelCallback) {
        super(fragmentManager);
        getLazyHolderFragment().get().setCallback(callback);
        getLazyHolderFragment().get().setCancelCallback(cancelCallback);
    }

    public void chooseAvatar(boolean checkPermission) {
        // Defaults showTip to true.
        chooseAvatar(checkPermission, true);
    }

    public void chooseAvatar(boolean checkPermission, boolean showTip) {
        // The keyboard is hidden first; requireActivity throws if the holder fragment is not
        // attached to an activity.
        KeyboardHelper.hideKeyBoard(getLazyHolderFragment().get().requireActivity());
        getLazyHolderFragment().get().request(checkPermission, showTip);
    }

    /**
     * Same as above, but also passes select through to the holder's three-argument request.
     */
    public void chooseAvatar(boolean checkPermission,boolean showTip,int select){
        KeyboardHelper.hideKeyBoard(getLazyHolderFragment().get().requireActivity());
        getLazyHolderFragment().get().request(checkPermission, showTip,select);
    }

    /**
     * Together with getHolderTag, supplies the fragment type and tag string that
     * AbstractHolderHelper works with.
     */
    @Override
    protected AvatarHolderFragment createHolderFragment() {
        return new AvatarHolderFragment();
    }

    @Override
    protected String getHolderTag() {
        return "AvatarHolderFragment";
    }
}
