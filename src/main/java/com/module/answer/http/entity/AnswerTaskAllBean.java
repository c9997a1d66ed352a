package com.module.answer.http.entity;

import com.module.answer.bean.AnswerTaskListBean;

import java.util.List;

/**
 * Root of the task list response; the sample below notes the meaning of each field.
 */
public class AnswerTaskAllBean {
    /**
     * {
     *           "subscript": 3,//活动红点，如果没完成就显示数字，完成了下标显示0，完成了或者没做位置就没有红点
     *           "task": [
     *             {
     *               "id": 6,
     *               "money": 25,// 当前连对限制额度
     *               "name": "连对得金币1",// 标题
     *               "curnum": 0,// 当前金币数
     *               "redmoney": 0.2,// 当前一重
     *               "trnum": 1,//【任务期数】
     *               "task_status": 1,// 任务按钮文案状态
     *               "lnum": 13,// 连对题数
     *               "peak": 10,
     *               "task_type": 1,
     *               "task_coin": 10000,// 当前任务对应金币数
     *               "task_money": "0.01"// 当前任务对应福利金
     *             }
     *           ],
     *           "clockin": { // 打卡任务
     *             "con": { // 当前已获取 & 达到条件
     *               "answer_cur_num": 5,
     *               "gold_cur_num": 30,
     *     				"answer_max": 12,
     *     				"gold_max": 72,
     *     				},
     *     				"clockin": {
     *     					"money": 5, // 总可获得金币
     *     					"status": 1
     *     				},
     *     				"unclockin": {
     *     					"money": 5, // 未领取
     *     					"status": 1
     *     				},
     *     				"title": {
     *     					"money": 0.04, // 距离下一天打卡还可获得金币
     *     					"status": 3
     *     				},
     *     				"resource": [
     *     					{
     *     						"day": 1,
     *     						"status": 1 //0:历史未打卡, 1:已经打卡,但还未领取
				"status": 2 //2:已领取
     *     					}
     *     				],
     *     				"curnum": 5, // 打卡第几天
     *     				"trnum": 1, //【任务期数】
     *     				"dayclock": [
     *     					{
     *     						"day": 2,
     *     						"money": 5, // 金币
     *     						"status": 2// 是否可以打卡参数 1:可打卡, 2:不可打卡(历史打卡), 3:不可打卡(今日已打卡) ||明天是否打卡过
     *     					}
     *     				]
     *     			},
     *           "active": [
     *             {
     *               "id": 0,
     *                       "name": "好友助力", // 任务名
     *                       "curnum": 8, // 已请求多少人
     *                       "money": 3000, // 第1重任务奖励
     *                       "trnum": 3, //【任务期数】
     *                       "peak": 100, // 第2重任务
     *                       "lnum": 9,// 有效连对数
     *                       "task_status": 2,//【任务进度按钮状态】1:让好友帮忙, 2: 进行中, 0:已完成
     *                       "task_type": 1,// 扩展字段
     *                       "redmoney": 1 // 已完成金额
     *             }
     *           ]
     *         }     */

    private int subscript;
    /**
     * task uses AnswerTaskListBean from the com.module.answer.bean package, not a class from this
     * package.
     */
    private List<AnswerTaskListBean> task;
    /**
     * clockin is a single object with the AnswerTaskClockBean shape, not a list.
     */
    private AnswerTaskClockBean clockin;
    /**
     * active entries follow AnswerActiveBean. The sample gives task_status 1 for asking friends
     * for help, 2 for in progress and 0 for done.
     */
    private List<AnswerActiveBean> active;

    /**
     * From the sample: while tasks are unfinished, subscript is the number shown on the red dot;
     * it is 0 once they are done.
     */
    public int getSubscript() {
        return subscript;
    }

    public List<AnswerTaskListBean> getTask() {
        return task;
    }

    public List<AnswerActiveBean> getActive() {
        return active;
    }

    public AnswerTaskClockBean getClockin() {
        return clockin;
    }

}
