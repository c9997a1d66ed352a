package com.module.answer.http.entity;

import com.module.common.data.entity.Data;

/**
 * Extends Data, so an instance can go wherever a Data is expected.
 */
public class AnswerConfigData extends Data {
    private int schedule;
    private String sid;
    private int withdraw;//兑换开关
    private int cnum;//兑换进度
    private int rightnum;//正确答题数
    private int allnum;//总答题数
    private int canswer;
    private int min;
    private int max;

    /**
     * Sets the counters, the schedule and the min and max bounds; withdraw and sid are never
     * assigned here and stay 0 and null.
     */
    public AnswerConfigData(int cnum, int rightnum, int allnum, int canswer, int schedule, int min, int max) {
        this.schedule = schedule;
        this.cnum = cnum;
        this.rightnum = rightnum;
        this.allnum = allnum;
        this.canswer = canswer;
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getCnum() {
        return cnum;
    }
    
    public int getSchedule() {
        return schedule;
    }

    public int getMax() {
        return max;
    }

    public int getAllnum() {
        return allnum;
    }

    public String getSid() {
        return sid;
    }

    public int getRightnum() {
        return rightnum;
    }

    public int getCanswer() {
        return canswer;
    }
}
