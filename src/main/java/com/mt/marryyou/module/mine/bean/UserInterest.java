package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class UserInterest implements Serializable {
    private List<Interest> interestList;

    public List<Interest> getInterestList() {
        return interestList;
    }
}
