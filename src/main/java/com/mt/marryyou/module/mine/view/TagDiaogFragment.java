/*
 * Shows tag categories fetched from TagApi as pages of a ViewPager, one GridView of tags per
 * category, with a row of dots marking the current page. onViewCreated binds the views and reads
 * the preselected tags from the arguments before init sends the request, so the counter is seeded
 * before any tap. Each page's selection state lives in its MyTagAdapter's map, while
 * selectedTagsCount is shared across all pages and caps the total at 12. On commit the maps are
 * read back against mTags, the count is checked, and the list is uploaded; on success an
 * EditTagEvent carries the list out and the dialog closes.
 */
package com.mt.marryyou.module.mine.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.event.EditTagEvent;
import com.mt.marryyou.module.mine.adapter.MyTagAdapter;
import com.mt.marryyou.module.mine.api.TagApi;
import com.mt.marryyou.module.mine.bean.TagType;
import com.mt.marryyou.module.mine.response.TagResponse;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagDiaogFragment extends BaseDialogFragment {
    @BindView(R.id.iv_tag_del)
    ImageView iv_tag_del;

    @BindView(R.id.tv_tag_type)
    TextView tv_tag_type;
    @BindView(R.id.rl_dots)
    LinearLayout rl_dots;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private LayoutInflater mInflater;
    private List<View> dotViews;
    private List<TagType> mTags;
    /**
     * Running total of selected tags across every page. It starts at the size of the argument
     * list, or 0 without arguments, and is only ever changed by item taps.
     */
    private int selectedTagsCount;
    private List<MyTagAdapter> adapters;
    /**
     * Argument key for the preselected tag list. The list is handed to every MyTagAdapter, and its
     * size seeds selectedTagsCount.
     */
    public static final String EXTRA_SELECTED_TAGS="selected_tags";
    private ArrayList<String> extraSelectedTags;
    private TagPagerAdapter tagPagerAdapter;
    List<String> appearanceTagList;

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is set, which is why it
        // happens here rather than after inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A color of 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.mine_dialog_tag, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        selectedTagsCount=0;
        if(getArguments()!=null){
            extraSelectedTags = getArguments().getStringArrayList(EXTRA_SELECTED_TAGS);
            selectedTagsCount = extraSelectedTags.size();
        }
        init();
    }


    private void init() {
        mInflater=LayoutInflater.from(getActivity());
        // The waiting dialog is closed at the end of getTagsSuccess, by showError, or with this
        // dialog.
        showWaitingDialog();
        TagApi.getInstance().getTags(new TagApi.GetTagsListener() {
            @Override
            public void onGetTagsSuccess(TagResponse response) {
              // The response can arrive after the fragment has been removed. In that case no
              // views are touched.
              if(isAdded()){
                  if(response.getErrCode()==0){
                      getTagsSuccess(response.getItems());
                  }else{
                      showError(response.getErrMsg());
                  }
              }
            }

            @Override
            public void onError(Exception error) {
                if(isAdded()){
                    // The message depends on connectivity at the time of the failure: no network
                    // gives the offline text, otherwise the server error text.
                    if(!NetUtil.isNetworkConnected(MYApplication.getInstance())){
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    }else{
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    /**
     * Builds one page and one dot per category in the same loop, so page i, dot i, adapter i and
     * mTags entry i all line up by index. Commit and the page listener both rely on that
     * alignment. An empty list gives an empty pager and no dots.
     */
    public void getTagsSuccess(final List<TagType> tags) {
        mTags=tags;
        final List<View> views=new ArrayList<>();
        adapters=new ArrayList<>();
        // Clears dots from any earlier call so that repeated results don't stack extra indicators.
        rl_dots.removeAllViews();
        dotViews=new ArrayList<>();
        for(int i=0;i<tags.size();i++){
            LinearLayout content= (LinearLayout) mInflater.inflate(R.layout.tag_layout,null,false);
          final   GridView tagFlowLayout= (GridView) content.findViewById(R.id.tag_flow);
            final MyTagAdapter adapter=new MyTagAdapter(getActivity(),R.layout.tag_item,tags.get(i).getTags(),extraSelectedTags);
            adapters.add(adapter);
            tagFlowLayout.setAdapter(adapter);
            tagFlowLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The map belongs to this page's adapter and is keyed by grid position, so a
                    // toggle here changes that adapter's state directly.
                    HashMap<Integer,Boolean> map=adapter.getIsSelected();
                    boolean isChecked=map.get(position);
                    if(!isChecked){
                        selectedTagsCount++;
                    }else{
                        selectedTagsCount--;
                    }
                    LogUtils.e("selectedTagsCount",""+selectedTagsCount);
                    // The counter moves first and is then checked. For example, at 12 selected a
                    // tap on an unselected tag makes it 13, so it is set back to 12, a toast is
                    // shown, and the map stays unchanged. Deselecting always goes through, because
                    // it lowers the count.
                    if(selectedTagsCount>=13){
                        selectedTagsCount=12;
                        ToastUtil.showToast(getActivity(),"最多12个标签!");
                    }else{
                        map.put(position,!isChecked);
                        adapter.notifyDataSetChanged();
                    }

                }
            });

            views.add(content);
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtil.dip2px(getActivity(), 15);
            // The pager opens on page 0, so the first dot starts highlighted.
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.dot_seleced);
            } else {
                dot.setBackgroundResource(R.drawable.dot_normal);
            }
            rl_dots.addView(dot, params);
            dotViews.add(i, dot);
        }
        TagPagerAdapter tagPagerAdapter=new TagPagerAdapter(views);
        view_pager.setAdapter(tagPagerAdapter);
        // Only a page change updates the title text and the dots. The title is not set here for
        // page 0.
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_tag_type.setText(mTags.get(position).getTitle());
                for (int i = 0; i < dotViews.size(); i++) {
                    if (i == position) {
                        dotViews.get(position).setBackgroundResource(R.drawable.dot_seleced);
                    } else {
                        dotViews.get(i).setBackgroundResource(R.drawable.dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The waiting dialog closes only after the pages and listeners are in place.
        dismissWaitingDialog();
    }

    /**
     * Serves views that were all built up front. instantiateItem attaches the stored view and
     * returns that same view as the page key, so isViewFromObject is an identity check.
     * destroyItem only detaches it, so the view and its grid state remain in the list for reuse.
     */
    class TagPagerAdapter extends PagerAdapter {
        List<View> views;

        public TagPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            ((ViewPager) container).removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
    }


    @OnClick({R.id.iv_tag_del,R.id.tv_commit})
    public void   onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_tag_del:
                dismiss();
                break;
            case R.id.tv_commit:
                // The selection is gathered fresh from the adapters rather than taken from
                // selectedTagsCount. The size checks below therefore apply to what is actually
                // marked.
                ArrayList<String> selectTags=new ArrayList<String>();
                if(adapters!=null){
                    //遍历所有选中的标签
                    for(int i=0;i<adapters.size();i++){
                        HashMap<Integer,Boolean> map=adapters.get(i).getIsSelected();
                         // Reads keys 0 to size-1, so position j is matched to the j-th tag of
                         // category i. For example, page 1 with map {0:false, 1:true} adds
                         // mTags.get(1).getTags().get(1).
                         for(int j=0;j<map.size();j++){
                             if(map.get(j)){
                                 selectTags.add(mTags.get(i).getTags().get(j));
                             }
                         }
                    }
                }
                // An empty selection and a selection above 12 each only show a toast and leave the
                // dialog open. Anything else is uploaded.
                if(selectTags.isEmpty()){
                    ToastUtil.showToast(getActivity(),"请选择标签!");
                }else  if(selectTags.size()>12){
                    ToastUtil.showToast(getActivity(),"最多12个标签!");
                } else{
                    uploadTags(selectTags);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The waiting dialog is a window of its own, so it closes with this one.
        dismissWaitingDialog();
        super.onDestroyView();
    }

    /**
     * On success the same list is posted as an EditTagEvent and the dialog closes.
     * dismissAllowingStateLoss lets the close go through even after the host's state has been
     * saved, and any exception thrown there is printed. Errors are reported the same way as in
     * init, and only while the fragment is added.
     */
    private void uploadTags(final  ArrayList<String> selectTags) {
        TagApi.getInstance().uploadTags(selectTags, new TagApi.UploadTagsListener() {

            @Override
            public void onUploadSuccess() {
                    try {
                        EventBus.getDefault().post(new EditTagEvent(selectTags));
                        dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void onError(Exception error) {
                if(isAdded()){
                    if(!NetUtil.isNetworkConnected(MYApplication.getInstance())){
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    }else{
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }
}
