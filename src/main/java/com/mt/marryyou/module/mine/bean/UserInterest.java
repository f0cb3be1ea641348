/*
 * Wraps the user's interest categories, and the getter returns the held ArrayList itself, not a
 * copy.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInterest implements Serializable {
    private ArrayList<Interest> interestList;

    public ArrayList<Interest> getInterestList() {
        return interestList;
    }
}
