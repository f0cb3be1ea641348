/*
 * Each getter it overrides builds and returns a new default object instead of stored data, so
 * these calls always give non-null values. Because each call makes a new instance, changes to a
 * returned object are lost, and two calls never return the same object.
 */
package com.selmetix.base.bean;

public class SafeUserInfo extends UserInfo {

    @Override
    public User getUser() {
        return new User();
    }

    @Override
    public Info getInfo() {
        return new Info();
    }

    @Override
    public Status getStatus() {
        return new Status();
    }

    @Override
    public Auth getAuth() {
        return new SafeAuth();
    }

    @Override
    public Visit getVisit() {
        return new Visit();
    }

    @Override
    public MateAsk getMate_ask() {
        return new MateAsk();
    }

    @Override
    public Matching getMatching_degree() {
        return new Matching();
    }

    @Override
    public Ext getExt() {
        return new SafeExt();
    }

    @Override
    public Configure getConfigure() {
        return new SafeConfigure();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the SafeUserInfo that
     * created it; each AuthItem getter likewise returns a new default item.
     */
    private class SafeAuth extends Auth {
        @Override
        public AuthItem getIdentity() {
            return new AuthItem();
        }

        @Override
        public AuthItem getEdu() {
            return new AuthItem();
        }

        @Override
        public AuthItem getHouse() {
            return new AuthItem();
        }

        @Override
        public AuthItem getCar() {
            return new AuthItem();
        }

        @Override
        public AuthItem getAvatar() {
            return new AuthItem();
        }

        @Override
        public AuthItem getVideo() {
            return new AuthItem();
        }

        @Override
        public AuthItem getReal() {
            return new AuthItem();
        }

        @Override
        public AuthItem getJob() {
            return new AuthItem();
        }
    }

    /**
     * Replaces only the constellation match getter; all other Ext getters keep Ext's behaviour.
     */
    private class SafeExt extends Ext {
        @Override
        public ConstellationMatch getConstellation_match() {
            return new ConstellationMatch();
        }
    }

    /**
     * Adds nothing, so it behaves exactly as Configure.
     */
    private class SafeConfigure extends Configure {

    }
}
