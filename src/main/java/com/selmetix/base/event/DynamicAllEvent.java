package com.selmetix.base.event;

/**
 * An action on a trend in a list, with the trend's author uid, trend id and list position. The type
 * says what was tapped (e.g. 0 report/hide, 1 like, 3 comment, 5 topic, 6 pin, 7 delete).
 */
public class DynamicAllEvent {
    private final int uid;
    private final int did;
    private final int position;
    private final int type;

    public DynamicAllEvent(int uid, int did, int position, int type) {
        this.uid = uid;
        this.did = did;
        this.position = position;
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public int getDid() {
        return did;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
