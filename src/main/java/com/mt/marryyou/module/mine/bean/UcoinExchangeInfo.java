/*
 * Two int values from an exchange reply, exchange_day and balance_currency_num, both zero until
 * set, with plain getters and setters.
 */
package com.mt.marryyou.module.mine.bean;

public class UcoinExchangeInfo {

    private int exchange_day;
    private int balance_currency_num;

    public int getExchange_day() {
        return exchange_day;
    }

    public void setExchange_day(int exchange_day) {
        this.exchange_day = exchange_day;
    }

    public int getBalance_currency_num() {
        return balance_currency_num;
    }

    public void setBalance_currency_num(int balance_currency_num) {
        this.balance_currency_num = balance_currency_num;
    }
}
