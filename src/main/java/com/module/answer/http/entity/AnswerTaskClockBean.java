/*
 * Clock-in task state made of several parts: a con block with current and maximum answer and gold
 * counts, three small money, day and status blocks, the day list dayclock and the resource list,
 * plus curnum, lnum, name, task_status and task_type. All four nested blocks are non-static inner
 * classes, so their instances belong to an enclosing AnswerTaskClockBean. Every field is private
 * with no setter, so values arrive only by reflection.
 */
package com.module.answer.http.entity;

import java.io.Serializable;
import java.util.List;

public class AnswerTaskClockBean implements Serializable {

    /**
     * con : {"answer_cur_num":5,"gold_cur_num":35,"answer_max":9,"gold_max":63}
     * unclockin : {"money":10,"day":1,"status":1}
     * title : {"money":"0.22","day":1,"status":3}
     * dayclock : [{"day":1,"money":5,"status":1},{"day":2,"money":10,"status":1},{"day":3,"money":10,"status":1},{"day":4,"money":5,"status":1},{"day":5,"money":10,"status":1},{"day":6,"money":10,"status":1},{"day":7,"money":5,"status":1}]
     * curnum : 5
     * lnum : 5
     * trnum : 1
     * redmoney : 0.2
     * resource : [{"money":"0.08","status":3,"day":5}]
     * task_type : 1
     * name : 连对得元宝
     * task_status : 2
     */

    private TaskClockCon con;
    private Clockin clockin;
    private UnClockin unclockin;
    private ClockTitle title;
    private int curnum;
    /**
     * lnum is a String, as is task_type, although the sample shows numbers, so both must be parsed
     * before numeric comparison.
     */
    private String lnum;
    private String name;
    /**
     * dayclock and resource use two distinct classes with the same fields (a String money and int
     * status and day), so one list cannot be passed where the other type is expected.
     */
    private List<AnswerSignTodayListBean> dayclock;
    private int task_status;
    private List<AnswerResourceBean> resource;
    private String task_type;

    public TaskClockCon getCon() {
        return con;
    }

    public int getCurnum() {
        return curnum;
    }

    public List<AnswerSignTodayListBean> getDayclock() {
        return dayclock;
    }

    public String getLnum() {
        return lnum;
    }

    public String getName() {
        return name;
    }

    public List<AnswerResourceBean> getResource() {
        return resource;
    }

    /**
     * This getter keeps the field's snake_case, unlike the camelCase getters in TaskClockCon.
     */
    public int getTask_status() {
        return task_status;
    }

    public String getTask_type() {
        return task_type;
    }

    public ClockTitle getTitle() {
        return title;
    }

    public UnClockin getUnclockin() {
        return unclockin;
    }

    /**
     * The lowercase getclockin returns a Clockin that has no getters, so its money, status and day
     * cannot be read outside this class.
     */
    public Clockin getclockin() {
        return clockin;
    }

    public class ClockTitle {
        /**
         * money : 0.04851730000000067
         * status : 3
         * day : 1
         */

        private String money;
        /**
         * Neither ClockTitle nor UnClockin has a status getter; only day and money can be read.
         */
        private int status;
        private int day;

        public int getDay() {
            return day;
        }

        /**
         * money is a String, and the sample value "0.04851730000000067" shows it can carry
         * unrounded decimals, so format it before display.
         */
        public String getMoney() {
            return money;
        }
    }

    public class TaskClockCon {
        /**
         * answer_cur_num : 5
         * gold_cur_num : 35
         * answer_max : 9
         * gold_max : 63
         */

        private int answer_cur_num;
        private int gold_cur_num;
        private int answer_max;
        private int gold_max;

        public int getGoldCurNum() {
            return gold_cur_num;
        }

        public int getGoldMax() {
            return gold_max;
        }

        public int getAnswerCurNum() {
            return answer_cur_num;
        }

        public int getAnswerMax() {
            return answer_max;
        }
    }

    public class UnClockin {
        /**
         * money : 10
         * day : 1
         * status : 1
         */

        private String money;
        private int status;
        private int day;

        public int getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }

    public class Clockin {
        /**
         * money : 10
         * day : 1
         * status : 1
         */

        private String money;
        private int status;
        private int day;
    }
}
