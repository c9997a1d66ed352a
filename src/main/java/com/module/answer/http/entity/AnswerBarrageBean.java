/*
 * Wraps a list of barrage entries; every entry field, including money and type, is a String.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerBarrageBean {

    private List<AnswerBarrageListBean> list;

    public List<AnswerBarrageListBean> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each entry instance is tied to an enclosing AnswerBarrageBean.
     */
    public class AnswerBarrageListBean {
        /**
         * type : 1
         * money : 10
         */

        private String nickname;
        private String type;
        private String avatar;
        private String money;

        public String getNickname() {
            return nickname;
        }

        public String getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }
    }
}
