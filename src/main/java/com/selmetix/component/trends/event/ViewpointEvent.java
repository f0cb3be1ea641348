/*
 * Mutable event bundling four integers, postion, cid, type and do_type, each set by the
 * constructor and exposed through a getter and setter pair.
 */
package com.selmetix.component.trends.event;

public class ViewpointEvent {
    private int postion;
    private int cid;
    private int type;
    private int do_type;

    /**
     * Arguments are stored with no validation, so callers must keep the postion, cid, type,
     * do_type order.
     */
    public ViewpointEvent(int postion, int cid, int type, int do_type) {
        this.postion = postion;
        this.cid = cid;
        this.type = type;
        this.do_type = do_type;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getDo_type() {
        return do_type;
    }

    public void setDo_type(int do_type) {
        this.do_type = do_type;
    }
}
