/*
 * Stores three friend-related counts as one JSON string in their own preference file and key, so
 * storing counts never touches the stored configuration. store serializes a Count, get parses the
 * stored text back with JsonParser, and getInstance hands out the single instance held by
 * LazyHolder.
 */
package com.selmetix.base.repo;

import android.content.Context;

import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;

public class CountRepo {
    private static final String SP_FILE_CONFIG = "sp_file_count";
    private static final String PREF_KEY_CONFIG = "pref_key_count";

    public static CountRepo getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void store(Context context, Count config) {
        PrefsUtil.setString(context, SP_FILE_CONFIG, PREF_KEY_CONFIG, JsonParser.object2Json(config));
    }

    /**
     * Unlike ConfigRepo.get, this passes the stored text straight to the parser with no Context or
     * emptiness check, so what comes back when nothing was stored depends on
     * JsonParser.parserObject.
     */
    public Count get(Context context) {
        String json = PrefsUtil.getString(context, SP_FILE_CONFIG, PREF_KEY_CONFIG, "");
        return JsonParser.parserObject(json, Count.class);
    }

    /**
     * All three counts are ints and are 0 until set.
     */
    public static class Count {
        private int count_friend;
        private int friend_apply_count;
        private int my_apply_count;

        public int getMy_apply_count() {
            return my_apply_count;
        }

        public void setMy_apply_count(int my_apply_count) {
            this.my_apply_count = my_apply_count;
        }

        public int getCount_friend() {
            return count_friend;
        }

        public void setCount_friend(int count_friend) {
            this.count_friend = count_friend;
        }

        public int getFriend_apply_count() {
            return friend_apply_count;
        }

        public void setFriend_apply_count(int friend_apply_count) {
            this.friend_apply_count = friend_apply_count;
        }
    }

    public static class LazyHolder {
        public static final CountRepo INSTANCE = new CountRepo();
    }
}
