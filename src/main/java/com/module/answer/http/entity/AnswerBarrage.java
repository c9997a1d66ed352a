package com.module.answer.http.entity;

/**
 * One barrage item as shown on screen: who withdrew how much. type tells red money from ingots.
 */
public class AnswerBarrage {

    private String avatar;
    private String nickname;
    private String money;
    private String type;

    public AnswerBarrage(String avatar, String nickname, String money, String type) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.money = money;
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }
}
