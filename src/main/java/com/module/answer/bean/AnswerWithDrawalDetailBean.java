/*
 * Withdrawal records. The outer bean exposes a public list that stays null until something assigns
 * it. Each entry holds a date-time text, money text, an int status, a title and a message.
 */
package com.module.answer.bean;

import java.io.Serializable;
import java.util.List;

// 提现的记录
public class AnswerWithDrawalDetailBean implements Serializable {

    public List<WithDrawalListDetailBean> list;


    public List<WithDrawalListDetailBean> getList() {
        return list;
    }


    /**
     * Non-static inner class, so each entry keeps a reference to an outer bean and can only be
     * created through one. It has no setters.
     */
    public class WithDrawalListDetailBean {

        private String datetime;
        private String money;
        private int status;
        private String title;
        private String msg;

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }


        public int getStatus() {
            return status;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getMoney() {
            return money;
        }
    }
}
