/*
 * Implements the card item binding. It finds the layout's views once and keeps a bit set of
 * pending changes. On the next rebind it copies the card's subtitle, description, price, name and
 * background into those views. setCard and invalidateAll each set a bit under the instance lock
 * and request a rebind; executeBindings takes and clears the bits in one step and writes the views
 * when bit 0 or bit 1 was set. No observable fields are tracked, so changes made inside a Card
 * object reach the views only after another setCard or invalidateAll.
 */
package com.selmetix.component.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmetix.base.BindingAdaptersKt;
import com.selmetix.component.msg.BR;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.response.GetBuffCardListResponse;

public class MsgItemVoiceBuffcardBindingImpl extends MsgItemVoiceBuffcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_name, 6);
        sViewsWithIds.put(R.id.ll_subtitle, 7);
        sViewsWithIds.put(R.id.iv_subtitle_icon, 8);
        sViewsWithIds.put(R.id.tv_use, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;

    public MsgItemVoiceBuffcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root in slot 0, five views with expressions in slots 1 to 5,
        // and four id-only views in slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgItemVoiceBuffcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, tvCardName sits in slot 2 but is
        // the fourth view argument. Each cast must match the view's real type, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the views even if setCard is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it in. Bit 1 alone means a full refresh, and
                // executeBindings handles it the same as a card change through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.card is accepted, and any other id returns false. A value that is not a Card
        // throws ClassCastException at the cast.
        if (BR.card == variableId) {
            setCard((GetBuffCardListResponse.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable GetBuffCardListResponse.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // ORs in bit 0, so an invalidateAll bit that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock. A setCard on another thread
            // after this point sets a fresh bit and schedules another pass, so that change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardDescription = null;
        String cardSubTitle = null;
        String cardPrice = null;
        String cardName = null;
        String cardPriceConcatUCard = null;

        GetBuffCardListResponse.Card card = mCard;
        String cardBg = null;

        // Bit 0 (setCard) and bit 1 (invalidateAll) both force every value below to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card every field stays null, but the price text is still built. Java
                // concatenation then renders the null price as the text null before the fixed
                // suffix; a price of 5 gives 5 followed by the suffix.
                if (card != null) {
                    // read card.subTitle
                    cardSubTitle = card.getSubTitle();
                    // read card.description
                    cardDescription = card.getDescription();
                    // read card.price
                    cardPrice = card.getPrice();
                    // read card.name
                    cardName = card.getName();
                    // read card.bg
                    cardBg = card.getBg();
                }


                // read card.price + "U币/次"
                cardPriceConcatUCard = cardPrice + "U币/次";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cardBg, the card's bg string, goes to the project's bindImage adapter; slot 1 is an
            // ImageView with no id.
            BindingAdaptersKt.bindImage(this.mboundView1, cardBg);
            TextViewBindingAdapter.setText(this.mboundView4, cardDescription);
            TextViewBindingAdapter.setText(this.tvCardName, cardName);
            TextViewBindingAdapter.setText(this.tvCardPrice, cardPriceConcatUCard);
            TextViewBindingAdapter.setText(this.tvSubtitle, cardSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
