// Stand-in for the JPush SDK: the result of setting tags or an alias (never called here).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
