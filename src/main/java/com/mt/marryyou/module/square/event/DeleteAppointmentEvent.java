/*
 * Event carrying a list position set at construction; MyBoxPresenter passes it to
 * handleDeleteAppointmentEvent.
 */
package com.mt.marryyou.module.square.event;

public class DeleteAppointmentEvent {
    private int position;

    public DeleteAppointmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
