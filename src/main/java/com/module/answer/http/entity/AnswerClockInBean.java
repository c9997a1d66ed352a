/*
 * Holds a clock-in count and a nested title entry; only the title has a getter, and curnum does
 * not.
 */
package com.module.answer.http.entity;

public class AnswerClockInBean {
    /**
     * curnum : 5
     * title : {"money":"0.12","status":1,"cur_num":"6","day":2}
     */

    private int curnum;
    private ClockTitleBean title;

    public ClockTitleBean getTitle() {
        return title;
    }

    /**
     * Non-static inner class; money and cur_num stay Strings, so values such as "0.12" and "6"
     * must be parsed before any arithmetic.
     */
    public class ClockTitleBean {
        /**
         * money : 0.12
         * status : 1
         * cur_num : 6
         * day : 2
         */

        private String money;
        private int status;
        private String cur_num;
        private int day;

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getCurNum() {
            return cur_num;
        }

        public int getDay() {
            return day;
        }
    }
}
