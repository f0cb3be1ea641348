// Stand-in for the EaseMob 2.x chat SDK: keeps the blacklist fetched by the app.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private static final EMContactManager INSTANCE = new EMContactManager();
    private List<String> blackList = new ArrayList<>();

    public static EMContactManager getInstance() {
        return INSTANCE;
    }

    /** The blacklist lives on the chat server, which is not here. */
    public List<String> getBlackListUsernamesFromServer() throws EaseMobException {
        throw new EaseMobException("chat server is not available");
    }

    public void saveBlackList(List<String> list) {
        blackList = new ArrayList<>(list);
    }
}
