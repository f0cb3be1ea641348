/*
 * Coin-history row with a mark text, an int coin amount and a creation time kept as long seconds,
 * so Java's millisecond date APIs need it multiplied by 1000.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * 我的U币记录
 */
public class UCoinRecord implements DisplayItem {
    private String mark;
    private int coin;
    private long create_time; // seconds

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
