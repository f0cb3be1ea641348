/*
 * Limits how often each Key may be used, counting uses either per calendar day or in total. All
 * counts live in one JSON object in shared preferences. It is grouped first by an account bucket,
 * either a device-wide bucket or the signed-in uid, and then by the key's name, and each entry
 * holds a date and a times counter. can checks a key's count against its maximum, getCount returns
 * the number the current use would have, and addTimes raises the counter. can and getCount also
 * call addTimes themselves for keys built with addTimesImmediately. Every method takes its Context
 * from the current top activity and returns a fixed result when there is none.
 */
package com.selmetix.base.repo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.peltaza.libs.performance.Performance;
import com.selmetix.base.utils.PrefsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LimitedOperateRepo {

    private static final String CACHE_KEY_NAME = "pref_key_cache";
    private static final String CACHE_FILE_NAME = "sp_file_huodong";
    
    /**
     * Names must be unique within a bucket: two constants with the same name would read and raise
     * one shared counter.
     */
    public enum Key {

        MSG_NOTIFICATION_ALERT("old_01", 1, "【聊天】页面-开启系统通知提醒"),

        /**
         * Long form: daily type, at most one use, a device-wide bucket, and no automatic counting.
         * can keeps returning true until the caller records a use with addTimes.
         */
        DynamicRecommendTip("v810_01", 1, 1, false, false, "话题提示总计1次，但是如果没有点击关闭 每天都提示1次"),

        GuideHomeFiveSlide("v900_01", 0, "首页-左右滑动-引导"),
        GuideHomeFiveLongPress("v900_02", 0, "首页-长按-引导"),
        GuideHomeFiveFilter("v900_03", 0, "首页-筛选-引导"),
        GuideHomeFiveAvatarPage("v900_04", 1, "首页-完善头像引导页面 1天1次"),
        GuideHomeFiveAvatarDialog("v900_05", 1, "首页-上传头像引导弹窗 1天1次"),
        GuideHomeFiveAlbum("v900_06", 1, "首页-上传相册-引导 1天1次"),

        /**
         * 每天 记录 打开App的 次数
         */
        enterAppCount("v901_01", 1, "每天打开app次数"),

        GuideRecentFilter("v920_01", 1, "消息-筛选-引导 1天1次"),

        /**
         * 启动App 后台配置的动画
         */
        splashAnim("v921_01", 1, 1, false, false, "如果后台配置展示启动动画 1天1次"),

        homeSuperLikeAnim("v921_02", 1, "首页超级喜欢 小按钮动画 1天1次"),

        floatControlCenterEnter("V930_01", 1, "新增浮动是否从屏幕中间进入"),

        msgUseTop("V930_02", 0, "消息聊天窗口 底部tip 首次点击使用消息置顶"),

        homeSlideHiSet("V930_03", 1, "首页右滑喜欢，每天1次，判断显示打招呼设置弹窗"),

        msgTuoDanAlert("V930_04", 1, 1, false, false, "消息聊天窗口，脱单课程弹窗每天1次"),

        GuideHomeFiveFilterCity("V930_05", 0, "首页-筛选-新增多城市筛选功能限时免费"),


        mineJobAuthNew("V940_01",0, 1, false, false, "我的页面-个人认证-新增了职业认证 是否已经查看"),
        GuideNextUnreadMessage("v950_01", 0, "是否有下一个用户未读消息按钮，显示上滑引导"),

        /**
         * Five uses per day in the device-wide bucket. After five addTimes calls on one day, can
         * returns false. On the next day the stored date is older than today, so can returns true
         * again and addTimes restarts the count at 1.
         */
        LoginFaqFaceCount("v975_01", 1, 5, false, false, "登录申诉-人脸核验每天5次"),

        /**
         * Cumulative, one use, counted per uid, and counted on check. Each account is allowed once
         * ever, and the first can call both returns true and records the use.
         */
        UserAgeSurvey("v980_01", 0, 1, true, true, "恋爱标准小调查-年龄"),
        GuideMsgQuickReply("V91000_01", 0, 1, true, true, "女性用户 快捷回复"),
        H5TopTip("V91000_02", 0, "右上角按钮选择置顶日期"),
        Age18("V91202_01",1, 1, true, false, "未成年提醒弹窗");
        
        private String name;
        /**
         * 最大次数
         */
        private int max;

        /**
         * 1：按天计数，其他：累计计数
         */
        private int type;

        /**
         * true:个人限制
         * false:多账户 仅限 机型
         */
        private boolean limitAccount;

        /**
         * 是否立刻 add 一次
         * true:立刻添加一次限制
         * false:当前控制不累计，需要外部代码添加
         */
        private boolean addTimesImmediately;

        /**
         * Short form: one use, a device-wide bucket, and counted automatically when checked.
         */
        Key(String name, int type, String des) {
            this(name, type, 1, false, true, des);
        }

        /**
         * type 1 resets the count each day. Any other value counts in total. max is compared
         * against the stored times.
         */
        Key(String name, int type, int max, boolean limitAccount, boolean addTimesImmediately, String des) {
            this.name = name;
            this.max = max;
            this.type = type;
            this.limitAccount = limitAccount;
            this.addTimesImmediately = addTimesImmediately;
        }
    }
    
    /**
     * Returns false when there is no top activity. If the stored JSON does not parse, the answer
     * is true: either addTimes rebuilds the cache from an empty object, or the cache is reset to
     * "{}". Either way, saved counts for every key are dropped. A key with no entry in its bucket
     * is allowed.
     */
    public static boolean can(final Key key) {

        Context context = null;
        Activity topActivity = Performance.Companion.get().getTopActivity();
        if(topActivity!=null){
            context = topActivity.getApplicationContext();
        }else {
            return false;
        }

        Context appCon = context;
        boolean can = true;
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(getCache(appCon));
        } catch (Exception e) {
            if (key.addTimesImmediately) {
                addTimes(key);
            } else {
                saveCache(appCon, "{}");
            }
            return true;
        }

        JSONObject jsonObjectPersonal = jsonObject.getJSONObject(getPersonAccount(appCon,key.limitAccount));
        if (jsonObjectPersonal != null && jsonObjectPersonal.containsKey(key.name)) {
            JSONObject using = jsonObjectPersonal.getJSONObject(key.name);
            if (key.type == 1) {
                //是否和今天时间比相同
                long today = getToday();
                long ruleDate = using.getIntValue("date");
                // The dates are yyyyMMdd numbers, so an older date means the entry belongs to an
                // earlier day. Example with max 1: an entry dated today with times 1 fails 1 > 1
                // and is blocked. The same entry dated yesterday is allowed, and addTimes will
                // reset times to 1.
                if (ruleDate >= today) {
                    int times = using.getIntValue("times");
                    if (key.max > times) {
                        can = true;
                    } else {
                        can = false;
                    }
                } else {
                    can = true;
                }
            } else {
                int times = using.getIntValue("times");
                if (key.max > times) {
                    can = true;
                } else {
                    can = false;
                }
            }
        }

        // A use is counted only when the answer is true, so repeated refused checks never raise
        // the counter past max.
        if (can && key.addTimesImmediately) {
            addTimes(key);
        }
        return can;
    }

    /**
     * Returns 1 plus the recorded times. For daily keys only today's times count, and an older
     * entry gives 1. Example for enterAppCount: the first call of a day gets 1 and addTimes stores
     * times 1, and the second call gets 2. It also returns 1 when there is no top activity or the
     * cache does not parse.
     */
    public static int getCount(final Key key) {
        int currentCount = 1;
        Context context = null;
        Activity topActivity = Performance.Companion.get().getTopActivity();
        if(topActivity!=null){
            context = topActivity.getApplicationContext();
        }else {
            return currentCount;
        }

        Context appCon = context;
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(getCache(appCon));
        } catch (Exception e) {
            if (key.addTimesImmediately) {
                addTimes(key);
            } else {
                saveCache(appCon, "{}");
            }
            return currentCount;
        }

        JSONObject jsonObjectPersonal = jsonObject.getJSONObject(getPersonAccount(appCon,key.limitAccount));
        if (jsonObjectPersonal != null && jsonObjectPersonal.containsKey(key.name)) {
            JSONObject using = jsonObjectPersonal.getJSONObject(key.name);
            if (key.type == 1) {
                //是否和今天时间比相同
                long today = getToday();
                long ruleDate = using.getIntValue("date");

                if (ruleDate >= today) {
                    int times = using.getIntValue("times");
                    currentCount += times;
                } else {
                    currentCount = 1;
                }
            } else {
                int times = using.getIntValue("times");
                currentCount += times;
            }
        }

        if (key.addTimesImmediately) {
            addTimes(key);
        }
        return currentCount;
    }

    /**
     * @param key key
     */
    public static void addTimes(final Key key) {

        // Reads, changes and rewrites the whole cache. A parse failure starts from an empty
        // object, so earlier counts for all keys are replaced. Missing buckets and entries are
        // created before the count changes, and the full JSON is saved at the end.
        Context context = null;
        Activity topActivity = Performance.Companion.get().getTopActivity();
        if(topActivity!=null){
            context = topActivity.getApplicationContext();
        }else {
            return;
        }

        Context appCon = context;
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(getCache(appCon));
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }

        String personKey = getPersonAccount(appCon, key.limitAccount);
        //当前账户（或全部账户）的所有Key-Values
        JSONObject jsonObjectPersonal = jsonObject.getJSONObject(personKey);
        if (jsonObjectPersonal == null) {
            jsonObjectPersonal = new JSONObject();
            jsonObject.put(personKey, jsonObjectPersonal);
        }

        //当前key使用次数记录
        JSONObject using = jsonObjectPersonal.getJSONObject(key.name);
        if (using == null) {
            using = new JSONObject();
            jsonObjectPersonal.put(key.name, using);
        }

        // Daily example: an entry dated yesterday with times 3 becomes today with times 1, while
        // one already dated today with times 3 becomes times 4.
        if (key.type == 1) {
            long today = getToday();
            long ruleDate = using.getIntValue("date");
            if (ruleDate < today) {
                using.put("date", today);
                using.put("times", 1);
            } else {
                int times = using.getIntValue("times");
                using.put("date", today);
                using.put("times", times + 1);
            }
        } else {
            // Cumulative keys store date -1. For non-daily keys, can and getCount read only times
            // and ignore the date.
            int times = using.getIntValue("times");
            using.put("date", -1);
            using.put("times", times + 1);
        }

        saveCache(appCon, jsonObject.toJSONString());
    }

    /**
     * "ALL" is used for keys not limited per account, so every account on the device shares one
     * counter. Otherwise the current uid is used, and an empty or null uid maps to "UN_KNOW", a
     * bucket that all such uses share.
     */
    private static String getPersonAccount(Context context, boolean limitAccount) {
        if (!limitAccount) {
            return "ALL";
        }
        String uid = null;
        {
            uid = UserRepo.getInstance().getWithSafe(context).getUser().getUid();
            if (TextUtils.isEmpty(uid)) {
                return "UN_KNOW";
            }
        }
        return uid;
    }

    /**
     * Formats in the device's default time zone. As a yyyyMMdd integer, a later day always gives a
     * larger number, so plain < and >= drive the daily reset, and the value fits the getIntValue
     * reads.
     */
    private static int getToday() {
        return Integer.valueOf(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis())));
    }

    /**
     * The "{}" default makes a missing cache parse to an empty object rather than fail.
     */
    private static String getCache(Context context) {
        return PrefsUtil.getString(context,CACHE_FILE_NAME,CACHE_KEY_NAME,"{}");
    }

    private static void saveCache(Context context, String json) {
        PrefsUtil.setString(context,CACHE_FILE_NAME,CACHE_KEY_NAME, json);
    }
}
