/*
 * Base of the session list screen. onViewCreated binds the views and builds the adapter over the
 * shared items list, then wires tap, long-press delete and idle-scroll handlers. It calls the
 * initMessageList hook before registering SDK observers for changed and deleted sessions. The
 * observers, delete and deleteAll edit items in place and then call refreshMessages, which redraws
 * and reports the unread total to the callback. Fixed entries and banners share the list with
 * ordinary sessions; the long press and deleteAll skip both, and the SDK observers never remove or
 * replace a fixed entry.
 */
package com.netease.nim.uikit.business.recent.filter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.contact.IFixedRecent;
import com.netease.nim.uikit.business.recent.holder.RecentContactAdapter;
import com.netease.nim.uikit.mu.MuRecentContactsCallback;
import com.netease.nim.uikit.mu.bean.MsgBannerBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.utils.ToastUtil2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The session list. The subclass's layout holds the list (recycler_view) and its loading layout
 * (layout_loading); this class fills the list, keeps it in step with the IM SDK and opens a
 * session on a tap.
 */
public abstract class RecentContactsBaseFragment extends LifecycleFragment {

    /**
     * The adapter's data list, so edits here appear after notifyDataSetChanged; final so the
     * adapter and fragment always see the same instance.
     */
    public final List<RecentContact> items = new ArrayList<>();
    protected RecentContactAdapter adapter;
    protected RecentContactsCallback callback;
    protected LoadingLayout mLayoutManager;
    protected RecyclerView recyclerView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        mLayoutManager = view.findViewById(R.id.layout_loading);
        // The loading state is shown here and nothing in this class hides it; that is left to the
        // subclass.
        mLayoutManager.showLoading();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentContactAdapter(recyclerView, items);
        // A callback given through setCallback before the view existed is kept; otherwise the
        // default one tied to this fragment is used.
        if (callback == null) {
            callback = new MuRecentContactsCallback(this);
        }
        adapter.setCallback(callback);
        adapter.setOnItemClickListener((a, v, recent, position) -> {
            if (callback != null) {
                callback.onItemClick(recent);
            }
        });
        adapter.setOnItemLongClickListener((a, v, recent, position) -> {
            // Returning false leaves the long press unconsumed, and no delete dialog opens for
            // fixed entries or banners.
            if (recent instanceof IFixedRecent || recent instanceof MsgBannerBean) {
                return false;
            }
            // Confirming deletes the session from the SDK and the list, with a toast.
            new AlertDialog.Builder(v.getContext())
                    .setContent("确定删除该聊天吗？")
                    .setConfirmLabel("删除")
                    .setConfirmClickListener(b -> delete(recent, true))
                    .create()
                    .show();
            return true;
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView list, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
                    // Header rows are subtracted to get an index into items. For example, with one
                    // header and last visible adapter position 7, requestUserInfo gets 6.
                    // NO_POSITION (-1) clamps to 0.
                    requestUserInfo(Math.max(0, lm.findLastVisibleItemPosition() - adapter.getHeaderLayoutCount()));
                }
            }
        });
        // The hook runs before the observers are registered, so subclass state set there exists
        // before any observer callback can run.
        initMessageList();
        registerObservers(true);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the same observer instances that onViewCreated registered.
        registerObservers(false);
        super.onDestroyView();
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        // Before onViewCreated there is no adapter yet; the stored callback is handed to it when
        // it is built.
        if (adapter != null) {
            adapter.setCallback(callback);
        }
    }

    /**
     * Called once the list is set up; the subclass prepares its data sources here.
     */
    protected void initMessageList() {
    }

    /**
     * Loads what the rows show about the sessions around position current.
     */
    protected void requestUserInfo(int current) {
    }

    /**
     * Redraws the list; with unreadChanged the total unread count is told to the callback.
     */
    public void refreshMessages(boolean unreadChanged) {
        // Relies on onViewCreated having run, since adapter is null before it.
        adapter.notifyDataSetChanged();
        if (unreadChanged && callback != null) {
            // Sums every entry's unread count, fixed entries and banners included; rows with 2, 0
            // and 5 report 7.
            int unread = 0;
            for (RecentContact r : items) {
                unread += r.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    /**
     * Takes the changed sessions into the rows that show them; new sessions come with the next query.
     */
    protected void onRecentContactChanged(List<RecentContact> contacts) {
        if (contacts == null) {
            return;
        }
        for (RecentContact changed : contacts) {
            int index = indexOf(changed);
            if (index >= 0) {
                // indexOf has already passed the change to a matching fixed entry, so the fixed
                // object stays in place instead of being replaced by the plain contact.
                if (!(items.get(index) instanceof IFixedRecent)) {
                    items.set(index, changed);
                }
            }
        }
        // Runs even when no row matched, so the unread total is reported after every change batch.
        refreshMessages(true);
    }

    public void delete(RecentContact recent, boolean showToast) {
        if (recent == null) {
            return;
        }
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
        // List.remove uses equals, so only an entry equal to recent is dropped; the SDK delete
        // above runs either way.
        items.remove(recent);
        refreshMessages(true);
        if (showToast) {
            ToastUtil2.showToast(getContext(), "删除成功");
        }
    }

    /**
     * Deletes every ordinary session; fixed entries and banners stay.
     */
    public void deleteAll() {
        // An explicit iterator lets rows be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<RecentContact> it = items.iterator();
        while (it.hasNext()) {
            RecentContact recent = it.next();
            if (!(recent instanceof IFixedRecent) && !(recent instanceof MsgBannerBean)) {
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                it.remove();
            }
        }
        refreshMessages(true);
    }

    /**
     * True when another session below recent has unread messages.
     */
    public boolean hasNextUnread(RecentContact recent) {
        // If recent is not in items, indexOf gives -1 and the scan starts at 0, covering the whole
        // list.
        int index = items.indexOf(recent);
        for (int i = index + 1; i < items.size(); i++) {
            if (items.get(i).getUnreadCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolls to the next session with unread messages below the first visible row, from the top
     * again after the last one.
     */
    public void clickNextUnread() {
        if (recyclerView == null || items.isEmpty()) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int header = adapter.getHeaderLayoutCount();
        // Header rows are subtracted to get an items index; NO_POSITION (-1) clamps to 0.
        int first = Math.max(0, lm.findFirstVisibleItemPosition() - header);
        int size = items.size();
        // Each entry is checked once, starting after first and wrapping by modulo. With 5 items
        // and first 3, the order is 4, 0, 1, 2, 3, so the first visible row comes last. If nothing
        // has unread messages, nothing scrolls.
        for (int step = 1; step <= size; step++) {
            int index = (first + step) % size;
            if (items.get(index).getUnreadCount() > 0) {
                // The header count is added back to get the adapter position, and that row is
                // placed at the top.
                lm.scrollToPositionWithOffset(index + header, 0);
                return;
            }
        }
    }

    /**
     * A fixed entry matches by its own isEquals on the contact id, and it is handed the contact
     * through setRecent as a side effect. Any other row must match both contact id and session
     * type. Returns the first match, or -1.
     */
    private int indexOf(RecentContact recent) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (item instanceof IFixedRecent) {
                if (((IFixedRecent) item).isEquals(recent.getContactId())) {
                    ((IFixedRecent) item).setRecent(recent);
                    return i;
                }
            } else if (recent.getContactId().equals(item.getContactId()) && recent.getSessionType() == item.getSessionType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Held in fields so registration and unregistration pass the same instances.
     */
    private final Observer<List<RecentContact>> recentObserver = this::onRecentContactChanged;

    private final Observer<RecentContact> deleteObserver = recent -> {
        int index = indexOf(recent);
        // A fixed entry is never removed here, even though indexOf has just given it the deleted
        // contact.
        if (index >= 0 && !(items.get(index) instanceof IFixedRecent)) {
            items.remove(index);
            refreshMessages(true);
        }
    };

    /**
     * register true subscribes both observers and false unsubscribes them.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentObserver, register);
        observe.observeRecentContactDeleted(deleteObserver, register);
    }
}
