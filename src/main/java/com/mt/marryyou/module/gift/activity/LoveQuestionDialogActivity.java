/*
 * Dialog listing preset love questions grouped by type, read from the love_question.json asset.
 * onCreate sizes the window, wires the close button and fills a vertical RecyclerView whose rows
 * each show a type name above a ListView of that type's questions. Tapping a question posts its
 * text as a LoveQuestionItemClick on the default EventBus and closes the dialog, leaving
 * subscribers to use the text. The static nested classes hold the two adapters and the types the
 * JSON is parsed into.
 */
package com.mt.marryyou.module.gift.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseActivity;
import com.mt.marryyou.hx.event.LoveQuestionItemClick;
import com.mt.marryyou.utils.ActivityUtil;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;
import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.utils.JsonParser;
import com.selmetix.baselib.utils.Navigator;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 系统柔情问题
 */
public class LoveQuestionDialogActivity extends BaseActivity {

  @Override
  public void setTitle() {

  }

  public static void start(Context context) {
    Navigator.navigate(context, LoveQuestionDialogActivity.class);
  }

  @BindView(R.id.rv)
  RecyclerView rv;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.msg_dialog_lovequestion);
    ActivityUtil.setDialogParams(getActivity(), 0.9f, 0.8f);
    findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtil.finish(getActivity());
      }
    });
    LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false);
    rv.setLayoutManager(manager);
    LoveQuestionAdapter adapter = new LoveQuestionAdapter(getActivity(), R.layout.msg_item_question);
    rv.setAdapter(adapter);
    // The asset is read on the main thread during onCreate; a read or parse failure leaves the
    // list empty.
    adapter.replace(readFromJson());

  }

  /**
   * Reads the whole asset line by line into one string and parses it as an array of
   * LoveQuestionType. Line breaks are dropped, which leaves valid JSON intact. Any exception is
   * printed and the empty list made above is returned; the stream is closed in finally whether or
   * not parsing succeeded.
   */
  private List<LoveQuestionType> readFromJson() {
    InputStream ips = null;
    List<LoveQuestionType> questionTypes = new ArrayList<>();
    try {
      ips = getAssets().open("love_question.json");
      // InputStreamReader without a charset uses the platform default, which is UTF-8 on Android.
      BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(ips));
      StringBuilder sBuilder = new StringBuilder();
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        sBuilder.append(line);
      }

      questionTypes = JsonParser.parserArray(sBuilder.toString(), LoveQuestionType.class);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (ips != null) {
        try {
          ips.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return questionTypes;
  }

  /**
   * Holds the type name and question list of one row, looked up once per row view.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    TextView tv_question_type;
    ListView lv_question;

    public ViewHolder(View itemView) {
      super(itemView);
      tv_question_type = (TextView) itemView.findViewById(R.id.tv_question_type);
      lv_question = (ListView) itemView.findViewById(R.id.lv_question);
    }

  }

  public static class LoveQuestionAdapter extends BaseRecyclerAdapter<LoveQuestionType, ViewHolder> {

    public LoveQuestionAdapter(Activity activity, int layoutRes) {
      super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
      return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      LoveQuestionType item = getItem(position);
      holder.tv_question_type.setText(item.getName());
      // A new ItemAdapter is made on every bind, so a recycled row never keeps questions of the
      // type it showed before.
      ItemAdapter adapter = new ItemAdapter(mActivity, R.layout.msg_item_string_question);
      holder.lv_question.setAdapter(adapter);
      holder.lv_question.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // This position shadows the row position and indexes the type's question list; item is
          // the type bound to this row in this bind, since the listener is replaced on each bind.
          String q = item.getQuestions().get(position).getContent();
          EventBus.getDefault().post(new LoveQuestionItemClick(q));
          // The dialog closes right after posting, so one tap picks one question.
          ActivityUtil.finish(mActivity);
        }
      });
      adapter.replaceAll(item.getQuestions());
    }
  }


  public static class ItemAdapter extends QuickAdapter<LoveQuestion> {

    public ItemAdapter(Context context, int layoutResId) {
      super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, LoveQuestion item) {
      // Numbers questions from 1 within their type, e.g. position 0 with content X shows "1.X".
      helper.setText(R.id.tv_question_content, (helper.getPosition() + 1) + "." + item.getContent());
    }
  }

  /**
   * Filled by JsonParser from each object of the asset array; questions holds the entries listed
   * under name.
   */
  public static class LoveQuestionType {
    private String name;
    private List<LoveQuestion> questions;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public List<LoveQuestion> getQuestions() {
      return questions;
    }

    public void setQuestions(List<LoveQuestion> questions) {
      this.questions = questions;
    }
  }

  public static class LoveQuestion {
    private String content;

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }
  }
}
