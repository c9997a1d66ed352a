package com.module.answer.http.entity;

public class AnswerTaskGetTaskBean {
    /**{
            "userlogin":{
                "money": 10,// 当前连对限制额度
                "task_status": 1, // 任务状态
                "name": "连对得金币", // 标题
                "curnum": 0, // 当前金币数
                "redmoney": 0,// 当前一重
                "trnum": 1,//【任务期数】
                "lnum": 0, // 连对题数
                "task_type": 1,
                "tip": "10金币 可立即兑换0.005现金"
                },
                "lianduidb":{
                    "money": 5,// 当前连对限制额度
                    "task_status": 1,// 任务按钮文案状态
                    "name": "连对得元宝", // 标题
                    "curnum": 0, // 当前金币数
                    "redmoney": 0,// 当前一重
                    "lnum": 0,// 连对题数
                    "task_type": 2,
                    "tip": "累计有效连对10题 可领取0.04现金"
                },
                "bank":{
                    "banknum": 10,
                    "task_status": 1,
                    "task_type": 3,
                },
        }*/
    private AnswerUserLoginBean userlogin;
    /**
     * Inside this class, AnswerMoneyPotBean means the inner class below, which shadows the
     * top-level class of the same name; it has banknum, not curmoney or over.
     */
    private AnswerMoneyPotBean bank;
    private AnswerLianDuiDbBean lianduidb;

    public AnswerUserLoginBean getUserlogin() {
        return userlogin;
    }

    public AnswerMoneyPotBean getBank() {
        return bank;
    }

    public AnswerLianDuiDbBean getLianduidb() {
        return lianduidb;
    }

    /**
     * Non-static inner class, like the other inner classes here, so it needs an enclosing
     * AnswerTaskGetTaskBean instance.
     */
    public class AnswerLianDuiDbBean {
        /**
         * money : 25
         * task_status : 2
         * name : 连对得元宝
         * curnum : 5
         * tip : 累计有效连对25题 可领取0.2现金
         * task_type : 2
         * redmoney : 0
         * lnum : 5
         */

        private int money;
        private int task_status;
        private String name;
        private int curnum;
        private String tip;
        /**
         * task_type is a String; in the sample, userlogin, lianduidb and bank use 1, 2 and 3.
         */
        private String task_type;
        private int redmoney;
        private int lnum;

        /**
         * tip is display text, such as the sample's count of correct answers in a row needed to
         * claim cash.
         */
        public String getTip() {
            return tip;
        }

        public int getMoney() {
            return money;
        }

        public String getTaskType() {
            return task_type;
        }
    }

    public class AnswerUserLoginBean {
        /**
         * money : 10
         * task_status : 1
         * name : 连对得金币
         * curnum : 0
         * tip : 10金币 可立即兑换0.005现金
         * task_type : 1
         * redmoney : 0
         * lnum : 0
         */

        private int money;
        private int task_status;
        private String name;
        private int curnum;
        private String tip;
        private String task_type;
        private int redmoney;
        private int lnum;

        public int getTaskStatus() {
            return task_status;
        }
    }

    /**
     * Code outside this class must name it AnswerTaskGetTaskBean.AnswerMoneyPotBean to tell it
     * apart from the top-level class.
     */
    public class AnswerMoneyPotBean {
        /**
         * banknum : 0
         * task_status : 1
         * task_type : 3
         */

        private int banknum;
        private int task_status;
        private String task_type;

        public String getTaskType() {
            return task_type;
        }

        public int getBanknum() {
            return banknum;
        }

        public int getTaskStatus() {
            return task_status;
        }
    }
}
