/*
 * Lets the user pick a province on the first wheel and a city on the second, reading both lists
 * from a SQLite city database, and on confirm posts a WheelViewEvent carrying the caller's group
 * and type and the two chosen strings. onViewCreated reads the arguments and calls initDb, which
 * either loads provinces at once or first copies the bundled database on a background thread and
 * resumes through mHandler on the handler's thread. setProvinces opens the database and builds the
 * province list; setProvincesAdapter wires both wheels and fills the city wheel. The scrolling
 * flag, wheel1Value and wheel2Value are shared by the listeners and the confirm click.
 */
package com.mt.marryyou.common.dialog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker_.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker_.view.WheelCrossPicker;
import com.peltaza.R;
import com.mt.marryyou.app.BaseFullScreenTransprentDialogFragment;
import com.mt.marryyou.common.bean.WheelViewData;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.hunt.dao.CityDao;
import com.mt.marryyou.module.hunt.dao.ProvinceDao;
import com.mt.marryyou.utils.CommonUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * @description 省份、城市选择的dialog
 */
public class WheelViewLocationDialog extends BaseFullScreenTransprentDialogFragment {
    private static final String TAG = "WheelViewDialog";
    //不限定wheelView1的情况
    public static final int NO_NEED_UNLIMIT = 0;
    //需要第一个wheelview的不限
    public static final int NEED_UNLIMIT = 1;
    //需要第二个WheelView都不限
    public static final int NEED_UNLIMIT_2 = 2;
    @BindView(R.id.wheelView1)
    WheelCrossPicker wheelView1;
    @BindView(R.id.wheelView2)
    WheelCrossPicker wheelView2;
    /**
     * Set by either wheel's scroll-state callback; while true, confirm taps and selection
     * callbacks are ignored.
     */
    private boolean scrolling = false;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Sent by the copy thread in initDb so province loading continues on the handler's thread.
     */
    private static final int WHAT_SHOW_PROVINCE = 1;
    /**
     * Province text chosen on the first wheel. It starts as the first entry of wheelView1Datas and
     * is posted on confirm.
     */
    private String wheel1Value;
    /**
     * City text; updateWheelView2 resets it to the first entry of every new city list.
     */
    private String wheel2Value;

    /**
     * The group and type values are only copied unchanged into the posted WheelViewEvent; this
     * class never branches on them.
     */
    public static final int GROUP_PERSONAL_INFO = 0;
    public static final int GROUP_SPOUCE_CRITERIA = 1;
    public static final int GROUP_FILTER = 2;
    public static final int GROUP_COMPETION_PERSONAL_INFO = 3;
    public static final int GROUP_BASE_PROFILE = 4;
    public static final int GROUP_AUTH = 10;

    public static final String ARGS_TYPE = "args_type";
    public static final String ARGS_GROUP = "args_group";
    public static final String ARGS_NEED_UNLIMIT = "args_need_unlimit";
    public static final String ARGS_CITY_NEED_UNLIMIT = "args_city_need_unlimit";

    private int type;
    private int group;
    CityDao cityDao;
    ProvinceDao provinceDao;
    /**
     * Opened in setProvinces, shared by both DAOs, and closed in onDestroy.
     */
    SQLiteDatabase db;
    private int itemSpace;
    int currentPosition1;
    int currentPosition2;
    //firstview的数据
    ArrayList<String> wheelView1Datas;
    //对应的secondview的数据
    ArrayList<String> wheelView2Datas;
    WheelViewDataAdapter wheelViewDataAdapter1;
    WheelViewDataAdapter wheelViewDataAdapter2;
    //wheelView的单位
    private String unit = "";

    /**
     * Only NEED_UNLIMIT adds the leading criteria_unlimit province entry; a missing argument reads
     * as 0, which adds nothing.
     */
    protected int needNnLimit;
    /**
     * 1 prepends "全市" or "全省" when a province has more than one city; 2 always prepends "不限"; any
     * other value adds nothing.
     */
    protected int cityNeedLimit;
    public static final String ARGS_DATA1 = "args_data1";
    public static final String ARGS_DATA2 = "args_data2";
    public static final String ARGS_UNIT = "args_unit";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_wheel_view, container, false);
    }

    /**
     * Cancel closes without an event. Confirm posts the event and closes only when no wheel is
     * scrolling; otherwise the tap is dropped and the dialog stays open.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Values change only in onWheelSelected, which is skipped mid-scroll, so
                // confirming now would send the previous selection.
                if (!scrolling) {
                    WheelViewEvent event = new WheelViewEvent(group, type, wheel1Value, wheel2Value);
                    EventBus.getDefault().post(event);
                    dismiss();
                }

                break;
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
    @Override
    public void onDestroy() {
        // db is still null when the dialog goes away before setProvinces ran, for example during
        // the first copy.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the wheels below are used, because it fills those fields.
        ButterKnife.bind(this, view);
        itemSpace = getResources().getDimensionPixelSize(R.dimen.ItemSpaceLarge);
        wheelView1.setItemSpace(itemSpace);
        wheelView2.setItemSpace(itemSpace);
        wheelView1.setItemCount(9);
        wheelView2.setItemCount(9);
        // getArguments() can be null; the exception is then caught and all four values stay 0.
        try {
            type = getArguments().getInt(ARGS_TYPE);
            group = getArguments().getInt(ARGS_GROUP);
            needNnLimit = getArguments().getInt(ARGS_NEED_UNLIMIT);
            cityNeedLimit = getArguments().getInt(ARGS_CITY_NEED_UNLIMIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        wheelView1Datas = new ArrayList<>();
        // Hidden until setProvincesAdapter has data for it.
        wheelView1.setVisibility(View.INVISIBLE);
        ArrayList<String> cities = new ArrayList<>();
        // An empty list hides the city wheel until provinces are loaded.
        updateWheelView2(wheelView2, cities, 0);
        initDb();
    }

    /**
     * An empty list gets one blank entry so get(0) succeeds, and the wheel is hidden without new
     * data; otherwise the wheel shows datas. Either way the selection goes to item 0 and
     * wheel2Value takes it, e.g. ["全省", "A", "B"] selects "全省". The list passed in is changed.
     */
    private void updateWheelView2(WheelCrossPicker wheelView2, ArrayList<String> datas, int index) {
        if(datas.isEmpty()){
            datas.add("");
            wheelView2.setVisibility(View.INVISIBLE);
        }else {
            wheelView2.setVisibility(View.VISIBLE);
            wheelView2.setData(datas);
        }
        wheelView2.setItemIndex(0);
        wheel2Value = datas.get(0);
        wheelView2.invalidate();
    }

    /**
     * When the internal copy is missing, a waiting dialog covers the copy thread and is closed by
     * mHandler; otherwise provinces load synchronously.
     */
    private void initDb() {
        final File dbFile = getDbFile();
        if (!dbFile.exists()) {
            showWaitingDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InputStream ips = getResources().openRawResource(R.raw.citys);
                    CommonUtil.copyToLocal(ips, dbFile.getAbsolutePath());
                    // The no-argument Handler belongs to the thread that built the fragment, so
                    // setProvinces runs there.
                    mHandler.sendEmptyMessage(WHAT_SHOW_PROVINCE);
                }
            }).start();
        } else {
            setProvinces();
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SHOW_PROVINCE:
                    // The fragment may be detached after the copy; provinces are then skipped, but
                    // the waiting dialog is still dismissed.
                    if (getActivity() != null) {
                        setProvinces();
                    }

                    dismissWaitingDialog();
                    break;
            }
        }
    };

    private void setProvinces() {
        File dbFile = getDbFile();
        // If the internal file still does not exist, city.db in the external documents directory
        // is used, copied on this thread when absent.
        if (!dbFile.exists()) {
            File file = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            dbFile = new File(file, "city.db");
            //复制到外部store里面
            if (!dbFile.exists()) {
                InputStream ips = getResources().openRawResource(R.raw.citys);
                CommonUtil.copyToLocal(ips, dbFile.getAbsolutePath());
            }
        }
        db = SQLiteDatabase.openOrCreateDatabase(dbFile.getAbsolutePath(), null);
        provinceDao = new ProvinceDao(db);
        cityDao = new CityDao(db);
//        初始化第一个wheelView的数据
        wheelView1Datas = new ArrayList<String>(provinceDao.getAllProvince());
        //添加不限的选项
        if (needNnLimit == NEED_UNLIMIT) {
            // For example, with NEED_UNLIMIT and provinces [P1, P2] the list becomes [unlimit, P1,
            // P2, overseas], so the first selection has no cities.
            wheelView1Datas.add(0, getString(R.string.criteria_unlimit));
        }
        //添加海外的选项
        wheelView1Datas.add(getString(R.string.overseas));

        setProvincesAdapter();
    }

    /**
     * Needs an attached activity, since getActivity() supplies the files directory.
     */
    private File getDbFile() {
        File dataFileDir = getActivity().getFilesDir();
        return new File(dataFileDir, "city.db");
    }

    private void setProvincesAdapter() {
        wheelView1.setVisibility(View.VISIBLE);
        wheelView1.setData(wheelView1Datas);
        // Matches the setItemIndex(0) call below, so value and wheel agree before any scroll.
        wheel1Value = wheelView1Datas.get(0);
        wheelView2.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int index, String data) {
                if (!scrolling && getActivity() != null && !getActivity().isFinishing()) {
                    wheel2Value = data;
                }
            }
            @Override
            public void onWheelScrollStateChanged(int state) {
                // State 0 counts as stopped; every other state counts as scrolling, and both
                // wheels share the same flag.
                if (state != 0) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }
        });
        wheelView1.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener(){
            @Override
            public void onWheelScrollStateChanged(int state) {
                if (state != 0) {
                    scrolling = true;
                } else {
                    scrolling = false;
                }
            }
            @Override
            public void onWheelSelected(int index, String data) {
                // A new province reloads the city wheel; the callback is skipped while scrolling
                // or once the activity is finishing.
                if (!scrolling && getActivity() != null && !getActivity().isFinishing()) {
                    wheel1Value = data;
                    ArrayList<String> cityList;
                    // The unlimit entry and the "海外" entry get an empty city list, which hides the
                    // city wheel.
                    if ((!getString(R.string.criteria_unlimit).equals(wheel1Value))&&(!"海外".equals(wheel1Value))) {
                        int pid = provinceDao.getProvinceId(wheel1Value);
                        cityList = cityDao.getCitysByProvince(pid);
                        if(1==cityNeedLimit){
                            if(cityList.size()>1){
                                // Example: pid 2 with cities [X, Y] becomes ["全市", X, Y]; pid 10
                                // with the single city [Z] is left as is because the size is not
                                // above 1.
                                switch (pid){
//                                    处理了直辖的城市
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                        //加不限选项
                                        cityList.add(0, "全市");
                                        break;
                                     default:
                                         cityList.add(0, "全省");
                                        break;
                                }

                            }
                        }else if(2==cityNeedLimit){
                            // Added regardless of size, so even an empty list becomes ["不限"] and
                            // the wheel stays visible.
                            cityList.add(0, "不限");
                        }
                    } else {
                        cityList = new ArrayList<>();
                    }
                    updateWheelView2(wheelView2, cityList, index);
                }
            }
        });
        // This first fill adds the same leading entries that onWheelSelected adds for
        // cityNeedLimit.
        wheelView1.setItemIndex(0);
        ArrayList<String> cityList;
        // The first entry is the unlimit entry under NEED_UNLIMIT, otherwise the first province
        // from the DAO.
        if((getString(R.string.criteria_unlimit).equals(wheel1Value))||(getString(R.string.overseas).equals(wheel1Value))){
            cityList = new ArrayList<>();
        }else {
            int pid = provinceDao.getProvinceId(wheel1Value);
            cityList = cityDao.getCitysByProvince(pid);
            if (1 == cityNeedLimit && cityList.size() > 1) {
                cityList.add(0, (pid >= 0 && pid <= 3) ? "全市" : "全省");
            } else if (2 == cityNeedLimit) {
                cityList.add(0, "不限");
            }
        }
        // Fills the city wheel for the starting province and sets wheel2Value to its first entry.
        updateWheelView2(wheelView2, cityList, 0);
    }
    /**
     * Text adapter for a kankan wheel: each row uses dialog_item_wheelview, shows the trimmed
     * getName() of the element in tv_value, and hides tv_unit.
     */
    private class WheelViewDataAdapter<T extends WheelViewData> extends AbstractWheelTextAdapter {
        private ArrayList<T> wheelViewDatas;

        protected WheelViewDataAdapter(Context context , ArrayList<T> wheelViewDatas) {
            super(context, R.layout.dialog_item_wheelview, 0);
            this.wheelViewDatas = wheelViewDatas;
            setItemTextResource(R.id.tv_value);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            // The unit label is hidden on every row, recycled or new, so rows show the name alone.
            TextView unitsText = (TextView) view.findViewById(R.id.tv_unit);
            unitsText.setVisibility(View.GONE);
            return view;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // index must lie in 0 to size-1; the trimmed name is shown.
            return wheelViewDatas.get(index).getName().trim();
        }

        @Override
        public int getItemsCount() {
            return wheelViewDatas.size();
        }
    }
}
