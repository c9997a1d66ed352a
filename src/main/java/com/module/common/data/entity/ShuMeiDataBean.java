package com.module.common.data.entity;

import java.io.Serializable;

/**
 * Holds task message, tip, status and type strings plus a user status code and message. Every
 * field is private and has a getter but no setter, and user_status is an int that defaults to 0.
 */
public class ShuMeiDataBean implements Serializable {
    private String task_msg;
    private String task_msg_tip;
    private String task_status;
    private String task_type;

    public String getTask_msg() {
        return task_msg;
    }

    public String getTask_msg_tip() {
        return task_msg_tip;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getTask_type() {
        return task_type;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getUser_msg() {
        return user_msg;
    }

    private int user_status;
    private String user_msg;
}
