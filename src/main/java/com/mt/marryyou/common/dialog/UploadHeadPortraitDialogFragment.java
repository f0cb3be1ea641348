/*
 * Shows a title-less dialog on a transparent window with two buttons; each tap is passed to a
 * caller-supplied OnClickListener, and then the dialog closes itself. The caller registers the
 * listener through setOnClickListener. onCreateView inflates the layout, and onViewCreated binds
 * the two TextViews with ButterKnife and attaches the tap handlers.
 */
package com.mt.marryyou.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;

public class UploadHeadPortraitDialogFragment extends BaseDialogFragment{
    @BindView(R.id.look_again)
    TextView lookAgain;
    @BindView(R.id.upload_pic_btn)
    TextView uploadPicBtn;

    private OnClickListener onClickListener;

    public interface OnClickListener{
        void onUploadClick();
        void onLookAgainClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is set, which is why it is
        // called here while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent color (alpha 0) replaces the default dialog frame, so only the
        // inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View contentView = inflater.inflate(R.layout.upload_head_fragment_layout,container,false);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields must be bound before the listeners below are attached, because lookAgain and
        // uploadPicBtn stay null until ButterKnife fills them.
        ButterKnife.bind(this,view);

        // setOnClickListener must be called before either button is tapped; both handlers call the
        // listener without a null check.
        lookAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified first and the dialog then dismisses itself, so callers
                // do not need to close it.
                onClickListener.onLookAgainClick();
                dismiss();
            }
        });

        uploadPicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onUploadClick();
                dismiss();
            }
        });
    }

    /**
     * Holds a single listener; calling this again replaces the previous one.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
