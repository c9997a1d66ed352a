/*
 * Immutable entry in a withdrawal amount list. It holds the amount as text, an int number, a gold
 * flag and a hint described by the nested VideoMoneyHintBean. The hint carries a content message,
 * current and all as doubles, and type, status and countdown as ints. Only the constructor sets
 * any field, so a new entry must be built to change a value.
 */
package com.module.answer.bean;

public class AnswerMineWithdrawalListBean {

    private String money;
    private int number;
    private VideoMoneyHintBean hint;
    private boolean isGold;

    public AnswerMineWithdrawalListBean(String money, int number, VideoMoneyHintBean hint, boolean isGold) {
        this.money = money;
        this.number = number;
        this.hint = hint;
        this.isGold = isGold;
    }


    public int getNumber() {
        return number;
    }


    public boolean isGold() {
        return isGold;
    }


    public VideoMoneyHintBean getHint() {
        return hint;
    }


    public String getMoney() {
        return money;
    }

    /**
     * Static nested class, so a hint can be created on its own without an outer list entry.
     */
    public static class VideoMoneyHintBean {

        private String content;//提示
        private double current;
        private double all;
        private int type;

        private int status;
        private int countdown;

        public VideoMoneyHintBean(String content, double current, double all, int type, int status, int countdown) {
            this.content = content;
            this.current = current;
            this.all = all;
            this.type = type;
            this.status = status;
            this.countdown = countdown;
        }

        public double getCurrent() {
            return current;
        }


        public int getStatus() {
            return status;
        }


        public int getType() {
            return type;
        }


        public double getAll() {
            return all;
        }


        public String getContent() {
            return content;
        }


    }
}
