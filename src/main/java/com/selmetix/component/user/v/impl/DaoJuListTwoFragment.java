/*
 * Loads the prop catalog once when the view is created and shows up to two sections: a vertical
 * list and a three-column grid. The fetch callback sorts the response groups into item1 and item2,
 * and initShow then fills each section from its item or hides it. A loading layout shows progress
 * until the request ends, then switches to content, empty or error.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.DaoJuListOneAdapter;
import com.selmetix.component.user.adapter.DaoJuListTwoAdapter;
import com.selmetix.component.user.bean.DaoJuInfo;
import com.selmetix.component.user.response.GetDaojuListResponse;
import com.selmetix.component.user.task.GetDaojuListTask;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DaoJuListTwoFragment extends LifecycleFragment {


    TitleBar title_bar;

    LinearLayout ll_list_one,ll_list_two;
    LoadingLayout layout_loading;

    View v_sapce;

    TextView tv_title_one,tv_title_one_note,tv_title_two,tv_title_two_note;

    RecyclerView rlv_list_one,rlv_list_two;

    DaoJuListOneAdapter adapter1;

    DaoJuListTwoAdapter adapter2;

    List<DaoJuInfo> daoJuInfo1List=new ArrayList<>();
    List<DaoJuInfo> daoJuInfo2List=new ArrayList<>();

    GetDaojuListTask getDaojuListTask;

    /**
     * The last non-empty group for each section. When several groups qualify for the same section,
     * the later one in the response wins.
     */
    GetDaojuListResponse.Item item1,item2;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_dao_ju_two;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        title_bar=view.findViewById(R.id.title_bar);

        title_bar.setTitle("道具商城");

        title_bar.setTextColor(getResources().getColor(R.color.white));

        layout_loading=view.findViewById(R.id.layout_loading);

        // Shown before the request starts; each outcome of getDaojuList replaces it with content,
        // empty or error.
        layout_loading.showLoading();


        v_sapce=view.findViewById(R.id.v_sapce);

        ll_list_one=view.findViewById(R.id.ll_list_one);

        ll_list_two=view.findViewById(R.id.ll_list_two);


        tv_title_one=view.findViewById(R.id.tv_title_one);

        tv_title_one_note=view.findViewById(R.id.tv_title_one_note);


        tv_title_two=view.findViewById(R.id.tv_title_two);

        tv_title_two_note=view.findViewById(R.id.tv_title_two_note);


        rlv_list_one=view.findViewById(R.id.rlv_list_one);

        rlv_list_two=view.findViewById(R.id.rlv_list_two);


        getDaojuListTask=this.createApiTask(GetDaojuListTask.class);

        getDaojuListTask.getDaojuList(new BaseLayout.OnLoadListener<GetDaojuListResponse>() {
            @Override
            public void onSuccess(GetDaojuListResponse response) {

                // A missing or empty outer list shows the empty state and leaves the sections
                // untouched. Example: groups [cate 1 with 3 entries, cate 2 with 0, cate 5 with 2]
                // set item1 to the first group and item2 to the third, and the empty group is
                // skipped.
                if (response.getItems()!=null&&response.getItems().getList()!=null&&response.getItems().getList().size()>0){

                    for (int i=0;i<response.getItems().getList().size();i++){

                        if (response.getItems().getList().get(i).getList()!=null&&response.getItems().getList().get(i).getList().size()>0){

                            // Any cate other than 1 goes to the grid section, not only 2.
                            if (response.getItems().getList().get(i).getCate()==1){

                                item1= response.getItems().getList().get(i);

                            }else {
                                item2= response.getItems().getList().get(i);
                            }

                        }

                    }

                    // Runs even when every group was empty, so the screen shows content with both
                    // sections hidden instead of the empty state.
                    initShow();

                }else {
                    layout_loading.showEmpty();
                }

            }
            @Override
            public void onError(ErrorBean errorBean) {

                layout_loading.showError();
            }
        });

    }

    private void initShow(){

        layout_loading.showContent();

        // Copies the group's entries into daoJuInfo1List and sets a fresh adapter and layout
        // manager each time this runs.
        if (item1!=null&&item1.getList()!=null&&item1.getList().size()>0){
            daoJuInfo1List.clear();
            daoJuInfo1List.addAll(item1.getList());

            ll_list_one.setVisibility(View.VISIBLE);


            adapter1= new DaoJuListOneAdapter(getActivity());
            rlv_list_one.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv_list_one.setAdapter(adapter1);

            adapter1.addAll(daoJuInfo1List);

            tv_title_one.setText(item1.getTitle());
            tv_title_one_note.setText(item1.getSub_title());

        }else{
            ll_list_one.setVisibility(View.GONE);
        }

        // The spacer v_sapce is shown only together with the second section, so no gap appears
        // when only the first section has entries.
        if (item2!=null&&item2.getList()!=null&&item2.getList().size()>0){

            daoJuInfo2List.clear();
            daoJuInfo2List.addAll(item2.getList());

            v_sapce.setVisibility(View.VISIBLE);

            ll_list_two.setVisibility(View.VISIBLE);

            adapter2= new DaoJuListTwoAdapter(getActivity());
            rlv_list_two.setLayoutManager(new GridLayoutManager(getContext(),3));
            rlv_list_two.setAdapter(adapter2);

            adapter2.addAll(daoJuInfo2List);

            tv_title_two.setText(item2.getTitle());
            tv_title_two_note.setText(item2.getSub_title());


        }else{
            v_sapce.setVisibility(View.GONE);
            ll_list_two.setVisibility(View.GONE);
        }

    }

}
