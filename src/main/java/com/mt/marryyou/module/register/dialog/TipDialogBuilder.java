/*
 * Fills one DialogParams through chained setters and returns it from build. Each alias only
 * forwards to the base setter of its group, so a later call on any alias overwrites an earlier
 * call on its partners.
 */
package com.mt.marryyou.module.register.dialog;

import android.view.View;

import com.tencent.qcloud.suixinbo.dialog.DialogParams;

/**
 * Collects a two-button tip for {@link MyTipDialog}. The live screens name the same settings three
 * ways (content/message, left/cancel, right/confirm); each pair sets the same field.
 */
public class TipDialogBuilder {
    /**
     * Created with the builder; every setter writes into this same object.
     */
    private final DialogParams params = new DialogParams();

    /**
     * Returns the live object, not a copy: setters called after build still change it, and a
     * second build returns the same instance.
     */
    public DialogParams build() {
        return params;
    }

    public TipDialogBuilder setContent(String msg) {
        params.setMsg(msg);
        return this;
    }

    public TipDialogBuilder setMessage(String msg) {
        // Example: setContent("a") then setMessage("b") leaves the message as "b".
        return setContent(msg);
    }

    public TipDialogBuilder setLeftText(String text) {
        params.setLeftBtnName(text);
        return this;
    }

    public TipDialogBuilder setCancelText(String text) {
        return setLeftText(text);
    }

    /**
     * Three names reach this setter: setLeftClickListener, setLeftListener and setCancelListener.
     */
    public TipDialogBuilder setLeftClickListener(View.OnClickListener listener) {
        params.setLeftBtnListener(listener);
        return this;
    }

    public TipDialogBuilder setLeftListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    public TipDialogBuilder setCancelListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    public TipDialogBuilder setRightText(String text) {
        params.setRightBtnName(text);
        return this;
    }

    public TipDialogBuilder setConfirmText(String text) {
        return setRightText(text);
    }

    /**
     * Three names reach this setter: setRightClickListener, setRightListener and
     * setConfirmListener.
     */
    public TipDialogBuilder setRightClickListener(View.OnClickListener listener) {
        params.setRightBtnListener(listener);
        return this;
    }

    public TipDialogBuilder setRightListener(View.OnClickListener listener) {
        return setRightClickListener(listener);
    }

    public TipDialogBuilder setConfirmListener(View.OnClickListener listener) {
        return setRightClickListener(listener);
    }
}
