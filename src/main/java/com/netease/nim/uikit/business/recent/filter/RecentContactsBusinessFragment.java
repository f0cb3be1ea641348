package com.netease.nim.uikit.business.recent.filter;

import com.netease.nim.uikit.business.recent.contact.IFixedRecent;
import com.netease.nim.uikit.business.recent.contact.XhnRecent;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.mu.bean.MsgBannerBean;
import com.netease.nim.uikit.mu.https.presenter.MessagePresenter2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The app's session list: the customer-service entry stays on top, a banner entry can sit among
 * the sessions by its time, and the rows get the peers' profiles and relations from the backend.
 */
public abstract class RecentContactsBusinessFragment extends RecentContactsBaseFragment {

    protected MessagePresenter2 messagePresenter;
    protected List<IFixedRecent> fixedItems;
    private MsgBannerBean msgBanner;

    @Override
    protected void initMessageList() {
        messagePresenter = new MessagePresenter2(this);
        fixedItems = new ArrayList<>();
        fixedItems.add(new XhnRecent(0));
    }

    @Override
    protected void requestUserInfo(int current) {
        messagePresenter.requestUserInfo(items, current, () -> {
            refreshMessages(false);
            return Unit.INSTANCE;
        });
        List<String> accounts = new ArrayList<>();
        for (RecentContact recent : items) {
            if (!(recent instanceof IFixedRecent) && !(recent instanceof MsgBannerBean)
                    && recent.getSessionType() == SessionTypeEnum.P2P) {
                accounts.add(recent.getContactId());
            }
        }
        UserInfoHelper.fetch(accounts, () -> refreshMessages(false));
    }

    /**
     * Shows banner as an entry of the list, or removes the entry when banner is null.
     */
    protected void setMsgBanner(MsgBannerBean banner) {
        msgBanner = banner;
        refreshMessages(false);
    }

    @Override
    public void refreshMessages(boolean unreadChanged) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof MsgBannerBean) {
                items.remove(i);
            }
        }
        if (msgBanner != null) {
            int index = 0;
            while (index < items.size() && (items.get(index) instanceof IFixedRecent
                    || items.get(index).getTime() > msgBanner.getTime())) {
                index++;
            }
            items.add(index, msgBanner);
        }
        super.refreshMessages(unreadChanged);
    }

    @Override
    protected void onRecentContactChanged(List<RecentContact> contacts) {
        super.onRecentContactChanged(contacts);
        refreshFriendCount();
    }

    /**
     * Reloads the count of friend requests; the subclass shows it.
     */
    public void refreshFriendCount() {
    }
}
