package com.selmetix.component.user.event;

/**
 * Posted after the nickname was saved, with the new name.
 */
public class EditNicknameResultEvent {

    private String name;

    public EditNicknameResultEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
