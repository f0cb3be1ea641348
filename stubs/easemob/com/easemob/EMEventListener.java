// Stand-in for the EaseMob 2.x chat SDK: chat events.
package com.easemob;

public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}
