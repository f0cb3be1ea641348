/*
 * Mutable single-string holder; the constructor and setEtValue store the value as given, null
 * included.
 */
package com.selmetix.base.event;

public class EtValueEvent {

    private String etValue;

    public EtValueEvent(String etValue){
        this.etValue = etValue;
    }

    public String getEtValue() {
        return etValue;
    }

    public void setEtValue(String etValue) {
        this.etValue = etValue;
    }
}
