/*
 * Shows a centered option-picker message with no bubble, avatar or read receipt. It has a tip row
 * with an icon, colored text and an optional gradient, then a title, a tail and a list of tappable
 * options. bindContentView checks the attachment type, then fills the tip through
 * inflateTipWithIcon and the list through inflateOptions. Tapping an option sends its text as a
 * new text message in the same session, marks the row selected and saves its index in the
 * message's local extension under KEY. On a later bind, inflateOptions reads that index back from
 * the stored message to restore the selection, and canClick blocks taps while any row is selected.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.OptionsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderOptions extends MsgViewHolderBase {

    /**
     * Local-extension key that holds the index of the tapped option. MsgViewHolderQuestions uses
     * the same string.
     */
    public static final String KEY = "option_click_index";

    protected RecyclerView rv;
    protected LinearLayout ll;
    protected LinearLayout ll_tip;
    protected ImageView iv;
    protected TextView tv;
    protected TextView tv_title;
    protected TextView tv_tail;

    public MsgViewHolderOptions(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_options;
    }

    @Override
    protected void inflateContentView() {
        ll_tip = view.findViewById(R.id.ll_tip);
        tv = view.findViewById(R.id.tv);
        iv = view.findViewById(R.id.iv);
        ll = view.findViewById(R.id.ll);
        tv_title = view.findViewById(R.id.tv_title);
        tv_tail = view.findViewById(R.id.tv_tail);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The count check keeps the 8dp spacing from being added a second time if this
        // RecyclerView is set up again.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new VerticalSpacesItemDecoration(DisplayUtil.dip2px(context, 8f)));
        }
        // The cast requires the holder's context to be an Activity. One adapter is created per
        // inflated view and serves every message bound to it.
        mAdapter = new OptionsAdapter((Activity) context, this);
        rv.setAdapter(mAdapter);
    }

    private OptionsAdapter mAdapter;

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type leaves the views untouched.
        if (attachment == null || !(attachment instanceof OptionsAttachment)) return;
        OptionsAttachment.Data data = ((OptionsAttachment) attachment).getData();
        inflateTipWithIcon(data);
        inflateOptions(data);
    }

    private void inflateOptions(OptionsAttachment.Data data) {
        // The title and tail are set only when non-empty. Otherwise the views keep their current
        // text.
        if (!TextUtils.isEmpty(data.getTitle())) {//消息标题
            tv_title.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getTail())) {//消息尾
            tv_tail.setText(data.getTail());
        }
        String[] options = data.getOptions();
        // With no options, the adapter keeps its current rows and no selection is restored.
        if (options == null) return;
        List<Option> items = new ArrayList<>();
        // Every option starts unselected. The stored selection is applied later, in the
        // asynchronous callback below.
        for (int i = 0; i < options.length; i++) {
            Option option = new Option(options[i], false);
            items.add(option);
        }
        mAdapter.replace(items);
        List<String> uuids = new ArrayList<>();
        uuids.add(message.getUuid());
        // The message is looked up again by uuid so that the selection index saved in its local
        // extension can be read back.
        NIMClient.getService(MsgService.class)
                .queryMessageListByUuid(uuids)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                        try {//根据是否点击过，恢复选中状态
                            if (CollectionUtil.isEmpty(imMessages))
                                return;
                            Map<String, Object> map = imMessages.get(0).getLocalExtension();
                            if (map == null) return;
                            Object obj = map.get(KEY);
                            if (obj != null && obj instanceof Integer) {
                                Integer integer = (Integer) obj;
                                // Only an index inside the current list is applied. For example,
                                // with three options a stored 1 selects the second row and redraws
                                // the list, which also makes canClick false.
                                if (integer < items.size()) {
                                    items.get(integer).setSelected(true);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void inflateTipWithIcon(OptionsAttachment.Data data) {
        String tipIcon = data.getIcon();
        String tip = data.getText();
        String tipTextColor = data.getTextColor();
        // White is the default tip text color. A color string that fails to parse is printed, and
        // the text keeps its previous color.
        if (TextUtils.isEmpty(tipTextColor))
            tipTextColor = "#FFFFFF";
        try {
            int color = Color.parseColor(tipTextColor);
            tv.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OptionsAttachment.Background background = data.getBackground();
        // A non-empty icon URL is loaded after DomainHelper rewrites it. Otherwise the bell
        // drawable is shown.
        if (!TextUtils.isEmpty(tipIcon)) {
            ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(tipIcon), iv);
        } else {
            iv.setImageResource(R.drawable.msg_small_bell);
        }
        if (background != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            String start_color = background.getStart_color();
            String end_color = background.getEnd_color();
            List<Integer> colors = new ArrayList();
            // Colors are added start first, then end. If the start color fails to parse, the end
            // color is not tried.
            try {
                if (!TextUtils.isEmpty(start_color))
                    colors.add(Color.parseColor(start_color));
                if (!TextUtils.isEmpty(end_color))
                    colors.add(Color.parseColor(end_color));
            } catch (Exception e) {
                e.printStackTrace();
            }
            int[] colorsArray = null;
            // With no parsed colors, the tip row keeps its existing background. Otherwise a
            // left-to-right drawable with 15dp corners replaces it.
            if (!colors.isEmpty()) {
                if (colors.size() == 1) {
                    colorsArray = new int[]{colors.get(0)};
                }
                if (colors.size() == 2) {
                    colorsArray = new int[]{colors.get(0), colors.get(1)};
                }
                if (colorsArray != null) {
                    gradientDrawable.setColors(colorsArray);//设置渐变颜色
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);//设置渐变方向
                    gradientDrawable.setCornerRadius(DisplayUtil.dip2px(context, 15f));
                    ll_tip.setBackground(gradientDrawable);
                }
            }
        }
        // MoonUtil puts the tip text into tv. LinkMovementMethod lets clickable spans in that text
        // respond to taps.
        MoonUtil.identifyFaceExpressionAndATags(context, tv, tip, 0);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Row holder for one option: fl carries the selected or unselected background, and tv_option
     * carries the text.
     */
    public static class OptionsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;
        FrameLayout fl;

        public OptionsViewHolder(View itemView) {
            super(itemView);
            fl = itemView.findViewById(R.id.fl);
            tv_option = itemView.findViewById(R.id.tv_option);
        }
    }

    /**
     * Adapter for the option rows. It keeps the owning message holder so replies can be sent
     * through that holder's container.
     */
    public static class OptionsAdapter extends BaseRecyclerAdapter<Option, OptionsViewHolder> {
        private MsgViewHolderOptions mMsgViewHolderOptions;
        private IMMessage message;

        public OptionsAdapter(Activity context, MsgViewHolderOptions mMsgViewHolderOptions) {
            super(context, R.layout.mu_item_option);
            this.mMsgViewHolderOptions = mMsgViewHolderOptions;
            // The holder's message reference is copied here, during inflateContentView. The click
            // handler writes the local extension to this reference, while sendMsg reads the
            // holder's message at click time.
            this.message = mMsgViewHolderOptions.message;
        }

        @Override
        public OptionsViewHolder onCreateViewHolder(View itemView) {
            return new OptionsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OptionsViewHolder holder, int position) {
            final Option item = getItem(position);
            int bgSelectId = R.drawable.solide8d3ba_corner4;
            int bgUnSelectId = R.drawable.solidffffff_strokecacaca_corner4;
            // The background follows the row's selected flag, so a restored or tapped selection is
            // redrawn whenever the row is bound.
            int bgId = item.isSelected() ? bgSelectId : bgUnSelectId;
            holder.fl.setBackgroundResource(bgId);
            holder.tv_option.setText(item.getText());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // canClick is false once any row is selected, so further taps on any row send
                    // nothing.
                    if (canClick()) {
                        sendMsg(item.text);
                        item.setSelected(true);
                        holder.fl.setBackgroundResource(bgSelectId);
                        Map<String, Object> map = new HashMap<>();
                        // The tapped position becomes the stored index. The new map replaces the
                        // whole local extension, and updateIMMessage saves it so the next bind can
                        // restore the selection.
                        map.put(KEY, position);
                        message.setLocalExtension(map);
                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                    }
                }
            });
        }

        /**
         * Returns true only while no row is selected. An empty list also returns true.
         */
        public boolean canClick() {
            for (Option item : getItems()) {
                if (item.isSelected())
                    return false;
            }
            return true;
        }

        /**
         * Sends the option text as a plain text message into the bound message's session and
         * session type, using the same text as push content, through the container's proxy.
         */
        private void sendMsg(String content) {
            IMMessage createMessage = mMsgViewHolderOptions.message;
            IMMessage message = MessageBuilder.createTextMessage(createMessage.getSessionId(), createMessage.getSessionType(), content);
            message.setPushContent(content);
            mMsgViewHolderOptions.getMsgAdapter().getContainer().proxy.sendMessage(message);
        }
    }

    /**
     * Row model holding the option text and whether this option is the chosen one.
     */
    public static class Option {
        private String text;
        private boolean selected;

        public Option(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
