/*
 * Shows another user's photos, for viewing only, in a three-column grid. onCreate parses the JSON
 * string extra "extra_key_json" into Params and closes the screen when that yields null. It then
 * copies every non-empty path from Params.photoList into photosList and hands that list to the
 * adapter before showing the content.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AlbumTaInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumTaInfoActivity extends BaseActivity {
  LoadingLayout loading_layout;
  private RecyclerView rlv;
  private AlbumTaInfoAdapter adapter;

  List<String> photosList = new ArrayList<>();

  @Override
  protected void setTitle() {
    mTitleBar.setTitle("Ta的相册");
    mTitleBar.setTextColor(getResources().getColor(R.color.white));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_album_ta_info);

    Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
    // A missing or unparsable extra gives null here. Finishing and returning skips the rest of
    // setup.
    if (params == null) {
      finish();
      return;
    }
    loading_layout = findViewById(R.id.loading_layout);
    rlv = findViewById(R.id.rlv);
    rlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    adapter = new AlbumTaInfoAdapter(getActivity(), R.layout.item_album_user_info);
    rlv.setAdapter(adapter);


    // Params.photoList must be non-null, since its size is read without a check. Null or empty
    // paths are dropped.
    photosList.clear();
    for (int i=0; i<params.photoList.size(); i++) {
      if (!TextUtils.isEmpty(params.photoList.get(i))) {
        photosList.add(params.photoList.get(i));
      }
    }
    adapter.replace(photosList);
    loading_layout.showContent();

  }


  /**
   * Shape of the JSON extra parsed in onCreate.
   */
  public static class Params {
    private List<String> photoList;
    private int uid;

    public List<String> getPhotoList() {
      return photoList;
    }

    public void setPhotoList(List<String> photoList) {
      this.photoList = photoList;
    }

    public int getUid() {
      return uid;
    }

    public void setUid(int uid) {
      this.uid = uid;
    }
  }


}
