package com.selmetix.component.trends.event;

/**
 * The detail head request failed, with the server's message.
 */
public class DynamicsDetailHeadErrorEvent {

    private String message;

    public DynamicsDetailHeadErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
