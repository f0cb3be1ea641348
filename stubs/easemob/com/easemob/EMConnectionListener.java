// Stand-in for the EaseMob 2.x chat SDK: connection changes (the chat server is not here, so none arrive).
package com.easemob;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
