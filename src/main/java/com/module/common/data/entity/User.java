package com.module.common.data.entity;

/**
 * User profile with private fields for id, nickname, level, money and various counters, only some
 * of which have getters. reg_time is a boxed Long, so getRegTime can return null, while the int
 * and double getters return zero by default.
 */
public class User {
    private String sid;
    private String nickname;
    private int level;
    private double money;
    private int newuser;
    private String canswer;
    private double withdraw;
    private String allnum;
    private int newusernum;
    private int signin;
    private String device;
    private String redenvelope;

    private int redmoney;

    private String lngots;

    public int getNewusernum() {
        return newusernum;
    }

    public double getMoney() {
        return money;
    }

    public Long getRegTime() {
        return reg_time;
    }

    private String lngotsmoney;
    private String rightnum;
    private Long reg_time;

    public int getNewuser() {
        return newuser;
    }

    public int getLevel() {
        return level;
    }

    public String getSid() {
        return sid;
    }

    public String getNickname() {
        return nickname;
    }

    private double mergemoney;

    public String getLngots() {
        return lngots;
    }
}
