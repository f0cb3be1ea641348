package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class UserInterest implements Serializable {
    private List<String> interestList;

    public List<String> getInterestList() {
        return interestList;
    }
}
