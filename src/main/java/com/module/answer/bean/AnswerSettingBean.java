/*
 * Immutable item for a settings list: a title, a user image string, a user id and an int switch
 * state, all set once in the constructor. It implements Serializable, and its fields are only
 * Strings and an int, so the whole object serializes as is.
 */
package com.module.answer.bean;

import java.io.Serializable;

public class AnswerSettingBean implements Serializable {

    private String title;//设置内容
    private String userImage;//用户头像
    private String userId;
    private int switchStatus;


    public AnswerSettingBean(String title, String userImage, String userId, int switchStatus) {
        this.title = title;
        this.userImage = userImage;
        this.userId = userId;
        this.switchStatus = switchStatus;
    }


    public int getSwitchStatus() {
        return switchStatus;
    }


    public String getTitle() {
        return title;
    }


    public String getUserId() {
        return userId;
    }


    public String getUserImage() {
        return userImage;
    }

}
