/*
 * Builds the settings rows from stored preferences and publishes them through LiveData.
 * getSettingListData exposes the read-only view that the activity observes. getSettingListData_2
 * reads the saved user JSON, the music status and the avatar, builds seven rows in a fixed order
 * (avatar, ID, nickname, music, service, about me, update), and sets the list in one step. The
 * list is rebuilt on every call, so observers always get a full replacement.
 */
package com.module.answer.ui.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerSettingBean;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.data.entity.User;
import com.module.crazy.R;

import quadetia.app.AppContext;
import quadetia.app.AppInfo;
import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;

import java.util.ArrayList;
import java.util.List;

public final class AnswerSettingViewModel extends BaseViewModel {

    /**
     * Private and mutable; callers get only the LiveData view, so the rows change only through
     * getSettingListData_2.
     */
    private final MutableLiveData<List<AnswerSettingBean>> mSettingListData = new MutableLiveData<>();

    public final LiveData<List<AnswerSettingBean>> getSettingListData() {
        return this.mSettingListData;
    }

    /**
     * setValue at the end must run on the main thread, so call this from UI code such as the
     * activity's initData.
     */
    public final void getSettingListData_2() {
        List data = new ArrayList();
        String decodeString = SpUtils.decodeString("flag_user");
        User user = null;
        boolean userEmpty = decodeString == null || decodeString.length() == 0;
        // The user is parsed only when "flag_user" holds a non-empty string. Otherwise user stays
        // null and the ID and nickname rows show empty text.
        if (!userEmpty) {
            Gson gson = new Gson();
            String decodeString2 = SpUtils.decodeString("flag_user");
            // Gson maps the stored JSON onto a User object.
            user = gson.fromJson(decodeString2, User.class);
        }
        // an unset music status (0) defaults to on
        Integer decodeInt = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
        // A missing status reads as 0, so it is rewritten to 1 as well.
        if (decodeInt != null && decodeInt.intValue() == 0) {
            // Only 0 is rewritten; the values 1 and 2 set by the activity's toggle are left
            // unchanged.
            SpUtils.encodeString(AnswerConstants.ANSWER_MUSIC_STATUS_KEY, 1);
        }
        String decodeString3 = SpUtils.decodeString(AnswerConstants.USER_AVATAR_KEY);
        boolean avatarEmpty = decodeString3 == null || decodeString3.length() == 0;
        String image = decodeString3;
        if (avatarEmpty) {
            // An empty or missing avatar is replaced by a fixed placeholder value for the avatar
            // row.
            image = "defalut";
        }
        data.add(new AnswerSettingBean("头像", image, "", -2));
        String idTitle = AppContext.getContext().getString(R.string.answer_string_setting_title_id);
        String text;
        if (user == null) {
            text = null;
        } else {
            text = user.getSid();
        }
        String sid;
        // No user, or a user with a null or empty sid, gives "" for the ID row; otherwise the
        // stored sid is shown.
        if (text == null || text.length() == 0) {
            sid = "";
        } else {
            sid = user != null ? user.getSid() : null;
        }
        data.add(new AnswerSettingBean(idTitle, "", sid, -1));
        String nicknameTitle = AppContext.getContext().getString(R.string.answer_string_setting_title_nickname);
        String nickname = null;
        if (user != null) {
            nickname = user.getNickname();
        }
        // A null nickname is turned into "", so the row never gets a null value.
        boolean nicknameEmpty = nickname == null || nickname.length() == 0;
        if (nicknameEmpty) {
            nickname = "";
        } else if (user != null) {
            nickname = user.getNickname();
        }
        data.add(new AnswerSettingBean(nicknameTitle, "", nickname, -1));
        // Only the music row gets 1 as its last argument; the avatar row gets -2 and every other
        // row gets -1.
        data.add(new AnswerSettingBean(AppContext.getContext().getString(R.string.answer_string_setting_title_bg_music), "", "", 1));
        data.add(new AnswerSettingBean(AppContext.getContext().getString(R.string.answer_string_setting_title_service), "", "", -1));
        data.add(new AnswerSettingBean(AppContext.getContext().getString(R.string.answer_string_setting_title_about_me), "", "", -1));
        // The update row shows the current version name as its value.
        data.add(new AnswerSettingBean(AppContext.getContext().getString(R.string.answer_string_setting_update_app), "", AppInfo.getVersionName(), -1));
        // Publishing the new list triggers the activity's observer, which refills the adapter.
        this.mSettingListData.setValue(data);
    }
}
