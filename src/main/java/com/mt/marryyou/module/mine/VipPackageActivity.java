/*
 * Shows the VIP package purchase screen as a dialog-styled activity that carries an optional
 * trigger code through the navigation extras. onCreate maps that code to an entry label for
 * EventUtil, then hosts a VipPackageFragment built with the same code in fl_fragment_container.
 */
package com.mt.marryyou.module.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;

import com.peltaza.R;
import com.mt.marryyou.utils.EventUtil;
import com.selmetix.baselib.dialog.BaseDialogActivity;
import com.selmetix.baselib.utils.Navigator;

public class VipPackageActivity extends BaseDialogActivity {



    /**
     * Trigger codes that callers pass to start(context, code). onCreate compares them with equals,
     * in declaration order, to choose the entry label.
     */
    public static final String CODE_FILTER="-10007";//搜索过滤器
    public static final String CODE_INFINITE_CHAT="-10002";//无限聊天下
    public static final String CODE_INFINITE_LIKE="-10002";//喜欢无限制
    public static final String CODE_LOOK_ONLINE="-10020";//查看谁在线
    public static final String CODE_TRACELESS="-10021";//不露痕迹地看TA
    public static final String CODE_LOOK_LIKE="-10008";//查看谁喜欢我
    public static final String CODE_CONFESSION="-10022";//对你表白
    public static final String CODE_CHANGE_WEIXIN="-10014";//修改微信号
    public static final String CODE_INFINITE_MATCH="-10024";//每天匹配无限制
    public static final String CODE_MESSAGE_SETTING="-10026";
    public static final String CODE_MESSAGE_HARASS="-10027";
    /**
     * Passes an empty code, which onCreate reports as "default".
     */
    public static void start(Context context){
        start(context,"");
    }

    public static void start(Context context,String code){
        // The code travels as the navigation extra and is read back in onCreate through
        // Navigator.getSerializableExtra.
        Navigator.navigate(context,VipPackageActivity.class,code);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_package);
        String code = (String) Navigator.getSerializableExtra(this);
        // Stays empty when the code is non-empty but matches none of the constants, so an empty
        // label is what gets reported then.
        String where="";
                if(TextUtils.isEmpty(code)){
                    where="default";
                }else if(CODE_FILTER.equals(code)){
                    where="filter";
                }else if(CODE_INFINITE_CHAT.equals(code)){
                    where="chat";
                } else if(CODE_INFINITE_LIKE.equals(code)){
                    where="like";
                }else if(CODE_LOOK_ONLINE.equals(code)){
                    where="look_onlike";
                }else if(CODE_TRACELESS.equals(code)){
                    where="traceless_look";
                }else if(CODE_LOOK_LIKE.equals(code)){
                    where="look_like";
                }else if(CODE_CONFESSION.equals(code)){
                    where="confession";
                }else if(CODE_CHANGE_WEIXIN.equals(code)){
                    where="change_weixin";
                }else if(CODE_INFINITE_MATCH.equals(code)){
                    where="every_day_match";
                }else if(CODE_MESSAGE_SETTING.equals(code)||CODE_MESSAGE_HARASS.equals(code)){
                    where="harass";
                }
        EventUtil.VipService.fromWhere(this,where);
        // The fragment receives the raw code, not the label. It uses the code to load packages and
        // as the payment error code.
        replaceFragment(VipPackageFragment.getInstance(code));

    }
    /**
     * A null fragment is ignored. commitAllowingStateLoss lets the replace go through even after
     * the activity state is saved, instead of throwing, but the transaction can then be lost on
     * restore.
     */
    public void replaceFragment(Fragment fragment){
        if(fragment != null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_fragment_container,fragment);
            transaction.commitAllowingStateLoss();
        }
    }

}
