/*
 * Asks the user for whichever mate preferences (age, income, marital status) their stored profile
 * still leaves empty, one RecyclerView row per question. Each row's choices are tag views built
 * from a JSON asset file. Picks are kept in resultMap, keyed by the row's type string. Tapping a
 * tag stores its value and rebinds that row, which disables the chosen tag. The age row also has a
 * range seek bar that writes "left~right" into the same map. getResult turns the stored pick for
 * one position into a PreferencesSetRequest, and the user's own age (myAge) turns relative age
 * options into real ranges.
 */
package com.selmetix.component.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.utils.AssetsParser;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.widget.YRangeSeekBar;
import com.selmetix.component.home.R;
import com.selmetix.component.home.request.PreferencesSetRequest;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PreferencesSetAdapter extends RecyclerView.Adapter<PreferencesSetAdapter.ViewHolder> {

    /**
     * Row type keys, stored at index 0 of each list entry and used as the keys of resultMap.
     */
    private final String TYPE_AGE = "AGE";
    private final String TYPE_INCOME = "INCOME";
    private final String TYPE_MARRY = "MARRY";

    /**
     * AGE rows use the age layout and ViewHolderAge; NORMAL_2 picks the second layout for the
     * marital row; every other row uses the plain layout.
     */
    private final int VIEW_TYPE_AGE = 2;
    private final int VIEW_TYPE_NORMAL_2 = 1;
    private final int VIEW_TYPE_NORMAL = 0;

    // {type, title, label, asset file}
    private List<String[]> list = new ArrayList<>();
    /**
     * One chosen value per row type; put replaces an earlier pick, and a missing key means nothing
     * has been chosen.
     */
    private ArrayMap<String, String> resultMap = new ArrayMap<>();

    /**
     * The user's age from the repo, used to shift relative age options and as the idle seek-bar
     * position; it stays 0 when no user info exists.
     */
    private int myAge;

    /**
     * If the repo returns null, the list stays empty and no rows show. Rows are added in the order
     * age, income, marital, skipping any field already set. Example: age set but income and
     * marital empty gives INCOME at position 0 and MARRY at position 1.
     */
    public PreferencesSetAdapter(Context context) {
        UserInfo userInfo = UserRepo.getInstance().get(context);
        if (userInfo != null) {
            myAge = userInfo.getUser().getAge();
            // is male ?
            boolean male = "男".equals(userInfo.getUser().getGender());
            if (userInfo.getMate_ask() == null
                    || TextUtils.isEmpty(userInfo.getMate_ask().getAge())) {
                // The age options file depends on gender.
                list.add(new String[]{TYPE_AGE, "请选择你的年龄偏好",
                        "年龄", male ? "preferences_age_male.json" : "preferences_age_female.json"});
            }
            if (userInfo.getMate_ask() == null
                    || TextUtils.isEmpty(userInfo.getMate_ask().getAnnual_income())) {
                list.add(new String[]{TYPE_INCOME, "你期望的对方收入",
                        "年收入", "preferences_income.json"});
            }
            if (userInfo.getMate_ask() == null
                    || TextUtils.isEmpty(userInfo.getMate_ask().getMarital_status())) {
                list.add(new String[]{TYPE_MARRY, "请选择你的婚姻状况偏好",
                        "情感经历", "preferences_experience.json"});
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (TYPE_AGE.equals(list.get(position)[0])) {
            return VIEW_TYPE_AGE;
        } else if (TYPE_MARRY.equals(list.get(position)[0])) {
            return VIEW_TYPE_NORMAL_2;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AGE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_preferences_set_age, parent, false);
            return new ViewHolderAge(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == VIEW_TYPE_NORMAL_2 ? R.layout.item_home_preferences_set_2 : R.layout.item_home_preferences_set, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Entry fields are {type, title, label, asset file}; index 2 is shown as the row label.
        final String[] item = list.get(position);
        holder.mResultView.setText(item[2]);
        // The flow layout's tag records which row type its children were built for. A recycled
        // holder that already shows this type only refreshes enabled states and skips re-reading
        // the asset.
        if (holder.mTagLayout.getTag() != null
                && item[0].equals(holder.mTagLayout.getTag())) {
            // refresh the tags' enabled state
            for (int i = 0; i < holder.mTagLayout.getChildCount(); i++) {
                View view = holder.mTagLayout.getChildAt(i);
                // The tag whose value equals the stored pick is disabled; every other tag is
                // enabled.
                view.setEnabled(!view.getTag().equals(resultMap.get(item[0])));
            }
        } else {
            // recreate TAGS
            holder.mTagLayout.setTag(item[0]);
            holder.mTagLayout.removeAllViews();
            JSONArray array = AssetsParser.INSTANCE.getJSONArray(holder.getContext(), item[3]);
            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                TextView textView = getTagView(holder.getContext(), getItemViewType(position));
                textView.setText(jsonObject.getString("name"));
                int type = jsonObject.getIntValue("type");
                String tag;
                // Age options with type 2 hold two offsets from the user's age. Example: myAge 30
                // and value "-3,2" give the tag "27~32". All other options use their value as is.
                if (item[0].equals(TYPE_AGE) && type == 2) {
                    // translate real age.
                    String[] values = jsonObject.getString("value").split(",");
                    tag = (myAge + Integer.valueOf(values[0])) + "~" + (myAge + Integer.valueOf(values[1]));
                } else {
                    tag = jsonObject.getString("value");
                }
                textView.setTag(tag);
                textView.setEnabled(!tag.equals(resultMap.get(item[0])));
                textView.setOnClickListener(view -> {
                    // Rebinding only this position goes through the refresh path and updates which
                    // tag is disabled.
                    resultMap.put(item[0], view.getTag().toString());
                    notifyItemChanged(position);
                });
                holder.mTagLayout.addView(textView);
            }
        }

        if (holder instanceof ViewHolderAge) {
            convertAge((ViewHolderAge) holder);
        }
    }

    /**
     * The listener is set on every bind so it captures the current holder. While the bar is
     * enabled, a range change stores the raw range and updates the label; a change while it is
     * disabled clears the stored age instead. The bar is then restored from resultMap: a stored
     * range enables it at those values, and no pick leaves it disabled with both thumbs at myAge.
     */
    private void convertAge(ViewHolderAge holder) {
        holder.mAgeSeek.setOnRangeChangeListener(new YRangeSeekBar.SimpleOnRangeChangeListener() {
            @Override
            public void onRangeChanged(YRangeSeekBar view, int leftValue, int rightValue, boolean isFromUser) {
                if (view.isEnabled()) {
                    holder.mAgeResult.setTextColor(Color.parseColor("#FF2264"));
                    // The raw numbers are stored, including 61; only the label shows "60+".
                    // Example: 25 and 61 store "25~61" and display "25~60+岁".
                    resultMap.put(TYPE_AGE, leftValue + "~" + rightValue);
                    // 61 stands for "over 60"
                    String left = (leftValue == 61) ? ("60+") : ("" + leftValue);
                    String right = (rightValue == 61) ? ("60+") : ("" + rightValue);
                    String range = left + "~" + right + "岁";
                    holder.mAgeResult.setText("年龄范围：" + range);
                } else {
                    onClear(view);
                }
            }

            @Override
            public void onClear(YRangeSeekBar seekBar) {
                holder.mAgeResult.setTextColor(Color.parseColor("#90939A"));
                resultMap.remove(TYPE_AGE);
                holder.mAgeResult.setText("年龄范围：未选");
            }
        });
        if (resultMap.containsKey(TYPE_AGE)) {
            holder.mAgeSeek.setEnabled(true);
            // The stored value has the "left~right" form written above or by a tag click.
            String[] data = resultMap.get(TYPE_AGE).split("~");
            holder.mAgeSeek.setProgress(Integer.valueOf(data[0]), Integer.valueOf(data[1]));
        } else {
            holder.mAgeSeek.setEnabled(false);
            holder.mAgeSeek.setProgress(myAge, myAge);
        }
    }

    /**
     * Builds one selectable tag whose text colour comes from a colour state list, so its look
     * follows the enabled state. Age tags take their width from qb_px_102 and all others from
     * qb_px_156; height and margins are the same for every row type.
     */
    private TextView getTagView(Context context, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_home_preferences_tag);
        textView.setTextColor(context.getResources().getColorStateList(R.color.home_preferences_tag));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        MarginLayoutParams params = new MarginLayoutParams(context.getResources()
                .getDimensionPixelOffset((viewType == VIEW_TYPE_AGE) ? R.dimen.qb_px_102 : R.dimen.qb_px_156),
                context.getResources().getDimensionPixelOffset(R.dimen.qb_px_40));
        params.leftMargin = params.rightMargin = context.getResources()
                .getDimensionPixelOffset(R.dimen.qb_px_3);
        params.topMargin = params.bottomMargin = context.getResources()
                .getDimensionPixelOffset(R.dimen.qb_px_6);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Returns the question text at index 1 of the entry.
     */
    public String getTitle(int position) {
        return list.get(position)[1];
    }

    /**
     * Returns null when the position is out of range, nothing is stored for the row, or the stored
     * value is empty.
     */
    public PreferencesSetRequest getResult(int position) {
        if (position < 0 || position >= list.size()) {
            return null;
        }

        String key = list.get(position)[0];
        if (!resultMap.containsKey(key)) {
            return null;
        }
        String value = resultMap.get(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        PreferencesSetRequest request = new PreferencesSetRequest();
        if (key.equals(TYPE_AGE)) {
            // Any age value that contains "61" keeps the part before "~" and sets the upper bound
            // to 100. Example: "25~61" becomes "25~100".
            if (value.contains("61")) {
                request.setAge(value.split("~")[0] + "~100");
            } else {
                request.setAge(value);
            }
        } else if (key.equals(TYPE_INCOME)) {
            request.setAnnual_income(value);
        } else {
            // Marital values hold up to two comma-separated parts: the first is the marital status
            // and the second the children status. A value without a comma sets only the marital
            // status.
            String[] values = value.split(",");
            if (values.length > 0) {
                request.setMarital_status(values[0]);
            }
            if (values.length > 1) {
                request.setChildren_status(values[1]);
            }
        }
        return request;
    }

    /**
     * Every row has a result label and a flow layout of tags; getContext supplies the context for
     * asset reading and tag creation.
     */
    class ViewHolder  extends RecyclerView.ViewHolder {
        TextView mResultView;
        FlowLayout mTagLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mResultView = itemView.findViewById(R.id.mResultView);
            mTagLayout = itemView.findViewById(R.id.mTagLayout);
        }

        Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * Adds the age label and range bar used by convertAge.
     */
    class ViewHolderAge extends ViewHolder {
        TextView mAgeResult;
        YRangeSeekBar mAgeSeek;

        public ViewHolderAge(@NonNull View itemView) {
            super(itemView);
            mAgeResult = itemView.findViewById(R.id.mAgeResult);
            mAgeSeek = itemView.findViewById(R.id.mAgeSeek);
        }
    }
}
