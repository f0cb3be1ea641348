/*
 * Event carrying an annual income string that can be set but not read back here.
 */
package com.mt.marryyou.module.hunt.event;

public class FilterEvent {
    private String annualIncome;

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }
}
