/*
 * Shows a poll as a list of choices with a vote button and a running total, keeps the user's picks
 * in step with the per-choice counts, and submits them once. setUserInfo loads the poll. It must
 * run after init and before any tap, because both click listeners read dynamicsInfo and the
 * adapter it sets. A tap on the button sends the chosen ids through the presenter. onSuccess then
 * locks the list, marks the poll voted and redraws the total and the button.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selmetix.base.R;
import com.selmetix.base.adapter.VoteAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.bean.VoteInfo;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.layout.presenter.VotePresenter;
import com.selmetix.base.layout.usecase.VoteUsecase;
import com.selmetix.base.mvp.view.AbsMvpFrameLayout;
import com.selmetix.base.request.VoteRequest;
import com.selmetix.base.response.VoteResponse;
import com.selmetix.base.v.VoteView;

import java.util.ArrayList;
import java.util.List;

public class VoteLayout extends AbsMvpFrameLayout<VoteView, VotePresenter> implements VoteView {

    ListView nf_list;
    TextView btn_vote;
    VoteAdapter adapter;
    private UserInfo userInfo;
    private DynamicsInfo dynamicsInfo;
    /**
     * Comma-joined vote_id values of the picked choices, in list order; empty means nothing is
     * picked, and the vote button then does nothing.
     */
    private String chosenVoteIds = "";
    /**
     * When true, a tap toggles a choice independently of the others; when false, picking one
     * choice clears any other, so at most one stays picked.
     */
    private boolean isOne = false;
    TextView tv_vote_count;
    /**
     * Working copy of the poll's choices, handed to the adapter; taps edit its VoteInfo items in
     * place and then refresh the list.
     */
    private List<VoteInfo> voteInfoList = new ArrayList<VoteInfo>();

    public VoteLayout(Context context) {
        this(context, null);
    }

    public VoteLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public VotePresenter createPresenter() {
        // A new ProviderModule is built on each call to supply the Retrofit instance behind the
        // use case that drives the presenter.
        ProviderModule providerModule = new ProviderModule();
        return new VotePresenter(new VoteUsecase(providerModule.provideRetrofit()));
    }

    @Override
    protected void init() {
        // Inflating into this layout must come first, because the three lookups below search its
        // children.
        inflate(getContext(), R.layout.vote_list, this);
        nf_list = (ListView) findViewById(R.id.nf_list);
        btn_vote = (TextView) findViewById(R.id.btn_vote);
        tv_vote_count = (TextView) findViewById(R.id.tv_vote_count);
        nf_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's check flag is set by onSuccess, so once a vote has gone through,
                // taps change nothing.
                if (adapter.isCheck() ) {
                    //已经提交了 就不能再改了
                    return;
                }
                // Toggle mode: the tapped choice flips and its count moves by one, e.g. an
                // unpicked choice with num 4 becomes picked with 5, and tapping it again returns
                // it to 4.
                if (isOne) {

                    if (voteInfoList.get(position).isIs()) {
                        voteInfoList.get(position).setIs(!voteInfoList.get(position).isIs());
                        voteInfoList.get(position).setNum(voteInfoList.get(position).getNum() - 1);
                    } else {
                        voteInfoList.get(position).setIs(true);
                        voteInfoList.get(position).setNum(voteInfoList.get(position).getNum() + 1);
                    }
                    // The id string is rebuilt from scratch over all choices, so its order follows
                    // the list, not the tap order; picks on ids 3 and 8 give "3,8", and no picks
                    // give an empty string.
                    chosenVoteIds = "";
                    for (int i = 0; i < voteInfoList.size(); i++) {
                        if (voteInfoList.get(i).isIs()) {
                            if (TextUtils.isEmpty(chosenVoteIds)) {
                                chosenVoteIds = chosenVoteIds + voteInfoList.get(i).getVote_id();
                            } else {
                                chosenVoteIds = chosenVoteIds + "," + voteInfoList.get(i).getVote_id();
                            }
                        }
                    }
                } else {
                    // Single mode: tapping the picked choice unpicks it and empties the ids.
                    if (voteInfoList.get(position).isIs()) {
                        voteInfoList.get(position).setIs(!voteInfoList.get(position).isIs());
                        chosenVoteIds = "";
                        voteInfoList.get(position).setNum(voteInfoList.get(position).getNum() - 1);
                    } else {
                        // Any previous pick loses the count it added before being cleared, so
                        // moving the pick from A to B shifts one count from A to B.
                        for (int i = 0; i < voteInfoList.size(); i++) {
                            if (voteInfoList.get(i).isIs()) {
                                voteInfoList.get(i).setNum(voteInfoList.get(i).getNum() - 1);
                            }
                            voteInfoList.get(i).setIs(false);
                        }
                        voteInfoList.get(position).setIs(true);
                        voteInfoList.get(position).setNum(voteInfoList.get(position).getNum() + 1);
                        chosenVoteIds = "" + voteInfoList.get(position).getVote_id();
                    }
                }
                // Counts and picked flags changed in place above; the list redraws only after this
                // notify.
                adapter.notifyDataSetChanged();
            }
        });
        btn_vote.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads dynamicsInfo, so setUserInfo must have run first; onSuccess sets this
                // flag, which blocks a second submit.
                if (dynamicsInfo.isIs_vote()) {
                    //已经投票过了
                    return;
                }
                if (TextUtils.isEmpty(chosenVoteIds)) {
                    //未选择
                    return;
                }
                vote();
            }
        });
    }

    /**
     * Resets the picks and reloads the choices from the post; with null or empty votes it returns
     * after clearing the working list, without building an adapter or updating the total and
     * button.
     */
    public void setUserInfo(final DynamicsInfo model, final UserInfo user, boolean isone) {
        userInfo = user;
        dynamicsInfo = model;
        isOne = isone;
        chosenVoteIds = "";
        voteInfoList.clear();
        if (dynamicsInfo.getVotes() == null ||dynamicsInfo.getVotes().size()<=0) {
            return;
        }
        voteInfoList.addAll(dynamicsInfo.getVotes());

        // The adapter is rebuilt on each call and receives the post's voted flag along with the
        // working list.
        adapter = new VoteAdapter(getContext(), voteInfoList, dynamicsInfo.isIs_vote());
        nf_list.setAdapter(adapter);
        setBtnView();
    }

    private void setBtnView() {
        int num = 0;
        // The total is the sum of num over the post's choices, e.g. counts 2, 3 and 0 show 5 in
        // front of the label text.
        for (int i = 0; i < dynamicsInfo.getVotes().size(); i++) {
            num = num + dynamicsInfo.getVotes().get(i).getNum();
        }
        tv_vote_count.setText(num+"人已投票");
        // The button's style and label follow only the post's voted flag.
        if (dynamicsInfo.isIs_vote()) {
            btn_vote.setBackgroundResource(R.drawable.btn_vote_undo);
            btn_vote.setText("已投票");
        } else {
            btn_vote.setBackgroundResource(R.drawable.btn_vote_do);
            btn_vote.setText("投票");
        }
    }

    private boolean hasAuthFeed() {

        return userInfo.getUser().getAuth_fees_status() == 1;
    }

    @Override
    public void onSuccess(VoteResponse response) {
        LoadingDialogHelper.hideOpLoading();

        // Sets the check flag that the item listener tests to ignore further taps, and marks the
        // post voted so the button ignores clicks too; the ids are cleared last.
        adapter.setCheck(true);
        adapter.setShow(true);
        dynamicsInfo.setIs_vote(true);
        adapter.notifyDataSetChanged();
        setBtnView();
        chosenVoteIds = "";
    }

    //投票
    private void vote() {
        // The loading shown here is hidden in onSuccess.
        LoadingDialogHelper.showOpLoading(getContext());
        VoteRequest request = new VoteRequest();
        // d_id is sent as the decimal string of the post's DId and vote_id as the comma-joined
        // ids; the response arrives in onSuccess.
        request.setD_id(dynamicsInfo.getDynamics().getDId() + "");
        request.setVote_id(chosenVoteIds);
        presenter.execute(request);
    }

}
