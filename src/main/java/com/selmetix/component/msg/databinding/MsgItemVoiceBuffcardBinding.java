/*
 * Gives typed access to the views of the msg_item_voice_buffcard layout and to one bindable Card
 * variable. Callers get an instance from the static inflate or bind factories, which all pass this
 * layout id to the data binding base class and return a concrete subclass. They then call setCard,
 * which that subclass implements to store the card and schedule a rebind. The view fields are
 * final and fixed at construction, so the same instance shows a new card only through another
 * setCard call.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.component.msg.response.GetBuffCardListResponse;

public abstract class MsgItemVoiceBuffcardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSubtitleIcon;

    @NonNull
    public final LinearLayout llCardName;

    @NonNull
    public final LinearLayout llSubtitle;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardPrice;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvUse;

    @Bindable
    protected GetBuffCardListResponse.Card mCard;

    /**
     * Receives views the subclass has already found; _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    protected MsgItemVoiceBuffcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSubtitleIcon, LinearLayout llCardName, LinearLayout llSubtitle,
            TextView tvCardName, TextView tvCardPrice, TextView tvSubtitle, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSubtitleIcon = ivSubtitleIcon;
        this.llCardName = llCardName;
        this.llSubtitle = llSubtitle;
        this.tvCardName = tvCardName;
        this.tvCardPrice = tvCardPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvUse = tvUse;
    }

    public abstract void setCard(@Nullable GetBuffCardListResponse.Card card);

    @Nullable
    public GetBuffCardListResponse.Card getCard() {
        return mCard;
    }

    @NonNull
    public static MsgItemVoiceBuffcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgItemVoiceBuffcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgItemVoiceBuffcardBinding>inflateInternal(inflater, R.layout.msg_item_voice_buffcard, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemVoiceBuffcardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgItemVoiceBuffcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MsgItemVoiceBuffcardBinding>inflateInternal(inflater, R.layout.msg_item_voice_buffcard, null, false, component);
    }

    public static MsgItemVoiceBuffcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemVoiceBuffcardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast narrows its
        // ViewDataBinding result to this type.
        return (MsgItemVoiceBuffcardBinding)bind(component, view, R.layout.msg_item_voice_buffcard);
    }
}
