/*
 * A single Robolectric test of the settings screen. It stores a user JSON under "flag_user" and a
 * music status of 1 in SpUtils, builds AnswerSettingActivity, and lays out its rows at 1080 by
 * 1920 so that they exist as children. It checks that row 1 shows the sid and row 2 the nickname.
 * It then checks that tapping the switch in row 3 turns the stored status from 1 into 2 and its
 * drawable from on to off.
 */
package com.module.answer.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.crazy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quadetia.answer.AnswerConstants;
import quadetia.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class AnswerSettingActivityTest {

    /**
     * The rows show the user the app stored at login, and the music row's switch turns the
     * stored music status off.
     */
    @Test
    public void rowsShowStoredUserAndSwitchMusic() {
        SpUtils.encode("flag_user", "{\"sid\":\"100123\",\"nickname\":\"微信用户ab12\"}");
        SpUtils.encode(AnswerConstants.ANSWER_MUSIC_STATUS_KEY, 1);
        AnswerSettingActivity activity = Robolectric.buildActivity(AnswerSettingActivity.class).setup().get();
        RecyclerView rows = activity.getBinding().answerSettingRcyc;
        // The rows exist as children only after measure and layout.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("100123", ((TextView) rows.getChildAt(1).findViewById(R.id.answer_setting_id)).getText().toString());
        assertEquals("微信用户ab12", ((TextView) rows.getChildAt(2).findViewById(R.id.answer_setting_id)).getText().toString());

        ImageView musicSwitch = rows.getChildAt(3).findViewById(R.id.answer_setting_next);
        assertEquals(R.drawable.answer_icon_setting_switch_on, shadowOf(musicSwitch.getDrawable()).getCreatedFromResId());
        musicSwitch.performClick();
        // Laying out again after the tap rebinds the switch row, so the view is looked up afresh
        // before its new drawable is checked.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        // One tap turns the stored status 1 into 2.
        assertEquals(2, SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY).intValue());
        musicSwitch = rows.getChildAt(3).findViewById(R.id.answer_setting_next);
        assertEquals(R.drawable.answer_icon_setting_switch_off, shadowOf(musicSwitch.getDrawable()).getCreatedFromResId());
    }
}
