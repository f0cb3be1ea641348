/*
 * A bottom bar with one gift button for the profile of another user, given through setUserInfo. A
 * tap first checks for a logged-in user. Without one it shows a register dialog, and confirming
 * that dialog opens registration and posts a CloseActivityEvent. With a logged-in user it saves a
 * local Contact for the shown user if none exists yet, then opens the gift dialog for that user's
 * uid. setUserInfo must be called before the button is tapped, since the click path reads
 * mUserInfo.
 */
package com.mt.marryyou.module.hunt.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.gift.activity.GiftDialogActivity;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.msg.bean.Contact;
import com.mt.marryyou.module.msg.dao.ContactDao;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;

import de.greenrobot.event.EventBus;

public class TaBottomBar extends FrameLayout implements View.OnClickListener {

    /**
     * Profile whose uid and details the gift click reads; it stays null until setUserInfo is
     * called.
     */
    private UserInfo mUserInfo;

    public TaBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public TaBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates the layout straight into this FrameLayout, so the gift button found on the next
        // line is a child of this view.
        inflate(getContext(), R.layout.layout_ta_bottom_bar, this);
        findViewById(R.id.tv_op_gift).setOnClickListener(this);
    }


    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_op_gift:
                // A guest is stopped here, and the break skips both the contact insert and the
                // gift dialog.
                if(MYApplication.getInstance().getLoginUser() == null){
                    AppDialogHelper.showNormalRegisterDialog(getContext(), new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            Navigetor.navigateToRegister(getContext());
                            EventBus.getDefault().post(new CloseActivityEvent());
                        }
                    });
                    break;
                }
                // Runs before GiftDialogActivity.start, so the recipient already has a local
                // Contact when the gift screen opens.
                insertUserDao(mUserInfo);
                GiftDialogActivity.start(getContext(), mUserInfo.getBaseUserInfo().getUid());
                break;
        }
    }

    private void insertUserDao(UserInfo userInfo) {
        // Contacts are keyed by the lowercase MD5 hex of the uid, so this lookup and the msgFrom
        // saved below use the same key; an existing contact is left unchanged.
        String hxUsername = SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase();
        Contact existContact = ContactDao.getInstance().findByHxUid(hxUsername);
        if (existContact == null) {
            Contact contact = new Contact();
            contact.setMsgFrom(SystemUtil.md5Hex(userInfo.getBaseUserInfo().getUid()).toLowerCase());
            contact.setUid(userInfo.getBaseUserInfo().getUid());
            // The avatar URL is taken from the cover photo when there is one, otherwise from the
            // avatar photo.
            Photo photo = userInfo.getBaseUserInfo().getCover();
            if (userInfo.getBaseUserInfo().getCover() == null) {
                photo = userInfo
                        .getBaseUserInfo().getAvatar();
            }
            contact.setAvatar(photo.getImg().getUrl());
            contact.setName(userInfo.getBaseUserInfo().getName());
            // Gender is stored as its decimal text, so a gender of 1 is saved as "1".
            contact.setGender("" + userInfo.getBaseUserInfo().getGender());
            ContactDao.getInstance().save(contact);
        }
    }
}
