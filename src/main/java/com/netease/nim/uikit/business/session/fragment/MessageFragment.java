/*
 * Runs the chat screen of one session. The arguments from newInstance name the peer and the
 * session type, and onViewCreated builds the list, footer, input and observers; the remaining
 * methods answer SDK callbacks and app-wide events. The items list is the data MsgAdapter was
 * built with: loadOlder prepends history, incomingObserver appends arrivals, statusObserver
 * replaces entries in place, and sendMessage adds the local copy before the SDK sends it. Each
 * registration has a matching teardown: SDK observers and RxBus subscriptions from onViewCreated
 * end in onDestroyView, and the EventBus registration from onStart ends in onStop.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.dialog.ReceiveFlowerDialog;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.module.list.MsgFooterView;
import com.netease.nim.uikit.business.session.widget.PullToNextRecyclerView;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.event.ReceiveFlowerEvent;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mu.event.CloseChatEvent;
import com.netease.nim.uikit.mu.event.SendGiftMsgEvent;
import com.netease.nim.uikit.mu.event.SendTextMessageEvent;
import com.netease.nim.uikit.mu.https.presenter.MessagePresenter;
import com.netease.nim.uikit.mu.https.presenter.MsgOpPresenter;
import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse;
import com.netease.nim.uikit.mu.task.ReceiveFlowerTask;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.task.BaseTask;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import rx.Subscription;

/**
 * The chat of one session: its messages (older ones load when the list reaches the top), the tip
 * footer, and the text input. With a next unread session, pulling up past the end opens it.
 */
public class MessageFragment extends Fragment implements ModuleProxy {

    /**
     * Argument keys written by newInstance and read back in onViewCreated; the next-unread flag
     * only turns on pull-to-next for one-to-one chats.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_NEXT_UNREAD = "next_unread";

    /**
     * Page size of each history query; a page shorter than this is taken to mean no older messages
     * remain.
     */
    private static final int LOAD_COUNT = 20;

    /**
     * The chat opens masked: the peer's profile stays locked. Set before a chat opens.
     */
    public static boolean sAnonymous = false;

    /**
     * The chat started last: with chats stacked, the one on top, even while a screen over it has stopped it.
     */
    private static MessageFragment sTopChat;

    private String account;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    private Container container;

    /**
     * Passed to MsgAdapter as its data; sendMessage and statusObserver change it directly and then
     * notify the adapter, and contains searches it to drop duplicate arrivals.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView messageListView;
    private MsgFooterView footerView;
    private EditText messageEditText;
    /**
     * Starts true so the first loadOlder queries; after one short page it turns false and every
     * later loadOlder on this view returns at once.
     */
    private boolean hasMoreOlder = true;
    /**
     * Filled by subscribeEvents; onDestroyView unsubscribes and clears them all, so a recreated
     * view does not double its subscriptions.
     */
    private final List<Subscription> subscriptions = new ArrayList<>();

    /**
     * customization is not among the arguments, so setCustomization must be called separately for
     * actions to receive a Container.
     */
    public static MessageFragment newInstance(String account, SessionTypeEnum sessionType, boolean hasNextUnread) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT, account);
        args.putSerializable(EXTRA_TYPE, sessionType);
        args.putBoolean(EXTRA_NEXT_UNREAD, hasNextUnread);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needed before onViewCreated, which hands each action the Container, and before
     * onDestroyView, which destroys them; sendMessage also consults it on every send.
     */
    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was made without arguments, so creation must go
        // through newInstance.
        Bundle args = requireArguments();
        account = args.getString(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) args.getSerializable(EXTRA_TYPE);
        container = new Container(requireActivity(), account, sessionType, this);
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.setContainer(container);
            }
        }

        PullToNextRecyclerView pullView = view.findViewById(R.id.messageListView);
        // Only one-to-one chats get pull-to-next, matching openNextUnread, which only looks for
        // one-to-one sessions.
        pullView.setNextEnabled(args.getBoolean(EXTRA_NEXT_UNREAD) && sessionType == SessionTypeEnum.P2P);
        pullView.setScrollListener(v -> openNextUnread());
        messageListView = view.findViewById(R.id.recyclerview);
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The footer row is one shared view, so a change must rebind its holder, not animate a copy.
        ((SimpleItemAnimator) messageListView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        footerView = new MsgFooterView(requireContext(), adapter);
        adapter.addFooterView(footerView);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy < 0 means an upward drag, and canScrollVertically(-1) false means the top is
                // reached; only then is the next older page fetched, so downward scrolls never
                // query.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });

        messageEditText = view.findViewById(R.id.editTextMessage);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onSendClicked());

        // The first page anchors at Long.MAX_VALUE and so returns the newest messages;
        // clearUnreadCount then marks this session read as it opens.
        loadOlder();
        registerObservers(true);
        subscribeEvents();
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);

        // The op bar exists only in one-to-one chats; group chats hide it and skip the relation
        // and profile requests.
        view.findViewById(R.id.mOpLayout).setVisibility(sessionType == SessionTypeEnum.P2P ? View.VISIBLE : View.GONE);
        if (sessionType == SessionTypeEnum.P2P) {
            bindOpButtons(view);
            // The relation answer is cached in UserInfoHelper, where the footer and the gift
            // button read it; notifyFooter redraws the footer once it arrives.
            new MessagePresenter(this).askRelation(2, account, relation -> {
                UserInfoHelper.setRelation(account, relation);
                adapter.notifyFooter();
                return Unit.INSTANCE;
            });
            // Every row is redrawn once the peer's profile arrives, so names and avatars loaded
            // before it update.
            UserInfoHelper.fetch(Collections.singletonList(account), () -> adapter.notifyDataSetChanged());
        }
    }

    /**
     * Only the one-to-one chat on screen takes a flower: with chats stacked, the ones below are stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so the chat that became visible last owns the mark; onDestroyView
        // clears it only while it still points here.
        sTopChat = this;
        if (sessionType == SessionTypeEnum.P2P) {
            // Because onReceiveFlower is a sticky subscriber, registering here delivers a flower
            // event that was posted while this chat was stopped.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Group chats never register in onStart, hence the check before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // A chat that started later has already replaced the mark, and it must keep it.
        if (sTopChat == this) {
            sTopChat = null;
        }
        // The observers and subscriptions touch the adapter and the views, so they end together
        // with the view.
        registerObservers(false);
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        if (footerView != null) {
            footerView.release();
        }
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.onDestroy();
            }
        }
        super.onDestroyView();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // A veto returns false before anything is added, so nothing shows and nothing is sent.
        if (customization != null && !customization.isAllowSendMessage(message)) {
            return false;
        }
        // Push content is filled in from the provider only when the message has none of its own.
        if (message.getPushContent() == null && NimUIKitImpl.getCustomPushContentProvider() != null) {
            message.setPushContent(NimUIKitImpl.getCustomPushContentProvider().getPushContent(message));
        }
        // The message is shown before the SDK sends it, so the row appears in its sending state
        // and statusObserver later swaps in the updated copy.
        items.add(message);
        adapter.notifyDataSetChanged();
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        scrollToBottom();
        return true;
    }

    /**
     * The love questions may be asked in a one-to-one chat that is not masked.
     */
    public boolean canLoveQuestion() {
        return sessionType == SessionTypeEnum.P2P && !sAnonymous;
    }

    private void onSendClicked() {
        // Input is trimmed, so whitespace alone sends nothing and leaves the field as it is.
        String text = messageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(account, sessionType, text))) {
            // The field is cleared only when sendMessage accepts the message, so vetoed text stays
            // for editing.
            messageEditText.setText("");
        }
    }

    /**
     * The op buttons of a one-to-one chat: gift, add friend, date (约TA) and swap WeChat IDs.
     */
    private void bindOpButtons(View view) {
        MsgOpPresenter op = new MsgOpPresenter(this);
        op.queryYueTa(account, MsgOpPresenter.TYPE_NONE);
        view.findViewById(R.id.mOpGiftButton).setOnClickListener(v -> {
            // Before askRelation answers, no relation is cached and the gift count passed is 0.
            MessageRelationResponse.Item relation = UserInfoHelper.getRelation(account);
            op.onClickSendGift(account, relation == null ? 0 : relation.getRemaining_gift_num());
        });
        view.findViewById(R.id.mOpAddFriendButton).setOnClickListener(v -> op.onClickAddFriend(account));
        view.findViewById(R.id.mOpYueTaButton).setOnClickListener(v -> op.onClickYueTa(account));
        view.findViewById(R.id.mOpWxButton).setOnClickListener(v -> op.onClickExChangedWx(account, (message, isLocal) -> {
            // Messages that are not local go through sendMessage like any other; local ones are
            // saved to local history and appended without being sent.
            if (!isLocal) {
                sendMessage(message);
                return;
            }
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
            adapter.appendData(Collections.singletonList(message));
            scrollToBottom();
        }));
    }

    /**
     * 收下 on a flower in the list: the server takes the flower, the row shows it taken, and the dialog
     * about the sender comes up; its button leads back to the input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveFlower(ReceiveFlowerEvent event) {
        // Removing the sticky event first means it is handled once and not delivered again at the
        // next registration in onStart.
        EventBus.getDefault().removeStickyEvent(event);
        new ReceiveFlowerTask(requireActivity(), new BaseTask.OnLoadListener<ReceiveFlowerResponse>() {
            @Override
            public void onSuccess(ReceiveFlowerResponse response) {
                // The response can arrive after the screen has closed; then nothing is stored or
                // shown.
                if (getActivity() == null) {
                    return;
                }
                // Appends a comma and the record id to the stored string, so a stored value "A"
                // becomes "A,17" for record 17; notifyDataSetChanged then redraws the rows.
                SpUtils.INSTANCE.put(C.Value.IS_FLOWER, SpUtils.INSTANCE.getString(C.Value.IS_FLOWER) + "," + event.getRecord_id());
                adapter.notifyDataSetChanged();
                new ReceiveFlowerDialog(requireContext(), account, v -> messageEditText.requestFocus()).show();
            }

            // On error nothing is stored, so the row stays as it was and no dialog appears.
            @Override
            public void onError(ErrorBean errorBean) {
            }
        }).receiveFlower(event.getRecord_id(), event.getTo_uid());
    }

    /**
     * Puts up to LOAD_COUNT messages older than the oldest shown before the list.
     */
    private void loadOlder() {
        if (!hasMoreOlder) {
            return;
        }
        // With an empty list the anchor is an empty message at Long.MAX_VALUE, so the query
        // returns the newest messages; otherwise it fetches messages older than the oldest one
        // shown.
        IMMessage anchor = items.isEmpty()
                ? MessageBuilder.createEmptyMessage(account, sessionType, Long.MAX_VALUE)
                : items.get(0);
        List<IMMessage> older = NIMClient.getService(MsgService.class)
                .queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true);
        // Example: 20 returned keeps hasMoreOlder true; 7 returned sets it false. When exactly 20
        // remain, one more query comes back empty before loading stops.
        hasMoreOlder = older.size() >= LOAD_COUNT;
        if (older.isEmpty()) {
            adapter.notifyFooter();
            return;
        }
        // Read before prependData, because after it the list is no longer empty.
        boolean first = items.isEmpty();
        adapter.prependData(older);
        // Only the first page jumps to the newest message; pages loaded while scrolling back do
        // not force the view down.
        if (first) {
            scrollToBottom();
        }
        adapter.notifyFooter();
    }

    private void scrollToBottom() {
        messageListView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private boolean isMySession(IMMessage message) {
        // Matching the id alone would also take messages from a session of another type that has
        // the same id.
        return TextUtils.equals(message.getSessionId(), account) && message.getSessionType() == sessionType;
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Keeps only messages of this session that are not already in items, such as a copy
            // that sendMessage added itself.
            List<IMMessage> mine = new ArrayList<>();
            for (IMMessage message : messages) {
                if (isMySession(message) && !contains(message)) {
                    mine.add(message);
                }
            }
            if (mine.isEmpty()) {
                return;
            }
            adapter.appendData(mine);
            adapter.notifyFooter();
            scrollToBottom();
            // The user is looking at this session, so arrivals are marked read straight away.
            NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // The first entry matching isTheSame is replaced; statuses for messages not in the
            // list are ignored.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isTheSame(message)) {
                    items.set(i, message);
                    // Adapter positions count header rows before the data, so list index i sits at
                    // the header count plus i.
                    adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                    return;
                }
            }
        }
    };

    private boolean contains(IMMessage message) {
        for (IMMessage item : items) {
            if (item.isTheSame(message)) {
                return true;
            }
        }
        return false;
    }

    private void registerObservers(boolean register) {
        // The same observer fields are passed when registering and unregistering, so unregistering
        // finds the instances that were registered.
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incomingObserver, register);
        observe.observeMsgStatus(statusObserver, register);
    }

    /**
     * Other screens send into the open chat: texts (the help questions) into the top chat alone, gifts
     * picked in the gift dialog; closing the customer-service chat closes this one.
     */
    private void subscribeEvents() {
        RxBus bus = RxBus.getInstance();
        subscriptions.add(bus.toObservable(SendTextMessageEvent.class).subscribe(event -> {
            // Only the top chat sends the text, so stacked chats do not all send the same
            // question.
            if (!TextUtils.isEmpty(event.getText()) && sTopChat == this) {
                sendMessage(MessageBuilder.createTextMessage(account, sessionType, event.getText()));
            }
        }));
        subscriptions.add(bus.toObservable(SendGiftMsgEvent.class).subscribe(event -> {
            // Gift messages are taken only by the chat of their own session.
            if (event.getMessage() != null && isMySession(event.getMessage())) {
                sendMessage(event.getMessage());
            }
        }));
        subscriptions.add(bus.toObservable(CloseChatEvent.class).subscribe(event -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }));
    }

    /**
     * Opens the next one-to-one session with unread messages, then closes this one.
     */
    private void openNextUnread() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A failed query gives no list, and the current chat simply stays open.
                if (recents == null) {
                    return;
                }
                List<RecentContact> unread = new ArrayList<>();
                for (RecentContact recent : recents) {
                    // Candidates are one-to-one sessions with unread messages, other than this
                    // one.
                    if (recent.getUnreadCount() > 0 && recent.getSessionType() == SessionTypeEnum.P2P
                            && !TextUtils.equals(recent.getContactId(), account)) {
                        unread.add(recent);
                    }
                }
                if (unread.isEmpty()) {
                    return;
                }
                // The next chat opens unmasked; passing unread.size() > 1 enables its own
                // pull-to-next. Example: 3 candidates open the first with the flag true; 1
                // candidate opens it with false.
                sAnonymous = false;
                NimUIKit.startP2PSession(activity, unread.get(0).getContactId(), null, unread.size() > 1);
                // This chat finishes after the next one starts, so pulling through does not stack
                // chats.
                activity.finish();
            }
        });
    }
}
