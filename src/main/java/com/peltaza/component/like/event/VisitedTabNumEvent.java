/*
 * Wraps a single count, visitedNum, which is given at construction and can be changed later
 * through its setter.
 */
package com.peltaza.component.like.event;

public class VisitedTabNumEvent {
    private int visitedNum;

    public VisitedTabNumEvent(int visitedNum) {
        this.visitedNum = visitedNum;
    }

    public int getVisitedNum() {
        return visitedNum;
    }

    public void setVisitedNum(int visitedNum) {
        this.visitedNum = visitedNum;
    }
}
