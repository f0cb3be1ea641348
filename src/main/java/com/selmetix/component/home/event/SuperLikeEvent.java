/*
 * Carries a uid string in a public field, set at construction.
 */
package com.selmetix.component.home.event;

public class SuperLikeEvent {

    public String uid;

    public SuperLikeEvent(String uid) {
        this.uid = uid;
    }

}
