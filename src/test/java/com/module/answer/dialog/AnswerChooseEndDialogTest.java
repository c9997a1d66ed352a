/*
 * Drives AnswerChooseEndDialog under Robolectric. Each test builds the launch intent with a step
 * type and an optional data string, creates the activity, idles the main looper, and finds the
 * fragment in answer_choose_end_fragment. It then clicks that fragment's buttons and checks the
 * events a Recorder captured, SpUtils values, the activity started next, or whether the dialog is
 * finishing. Pop-up data is written through SpUtils before opening, under the keys the fragments
 * read. Setup replaces the EventBus default instance and zeroes DoubleRewardManager's static click
 * time so state from earlier tests cannot leak in. Teardown unregisters the recorder and drops
 * sticky events.
 */
package com.module.answer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerErrorNextEvent;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.answer.event.AnswerRawardTaskReslutEvent;
import com.module.answer.event.AnswerRightNextEvent;
import com.module.answer.event.AnswerRightNoTimesNextEvent;
import com.module.answer.event.AnswerShowAdEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.ui.egg.AnswerGoldEggEndFragment;
import com.module.answer.ui.egg.AnswerGoldEggFragment;
import com.module.answer.ui.egg.AnswerGoldEggTimerFragment;
import com.module.answer.ui.fragment.AnswerAllMoneyHintAfterrFragment;
import com.module.answer.ui.fragment.AnswerAllMoneyHintBeforFragment;
import com.module.answer.ui.fragment.AnswerChooseErrorDialogFragment;
import com.module.answer.ui.fragment.AnswerClockInfoFragment;
import com.module.answer.ui.fragment.AnswerClockTaskDayDialogFragment;
import com.module.answer.ui.fragment.AnswerLianDuiDialogFragment;
import com.module.answer.ui.fragment.AnswerMoneyPotDialogFragment;
import com.module.answer.ui.fragment.AnswerNewClockSuccessFragment;
import com.module.answer.ui.fragment.AnswerProhibitFragment;
import com.module.answer.ui.fragment.AnswerRightNoTimesDialogFragment;
import com.module.answer.ui.fragment.AnswerTaskAllMoneyHintAfterrFragment;
import com.module.answer.ui.fragment.AnswerTaskAllMoneyHintBeforFragment;
import com.module.answer.ui.withdrawal.AnswerWithdrawalSuccessDialogFragment;
import com.module.app.ui.common.feedback.AnswerFeedBackActivity;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quadetia.answer.AnswerConstants;
import quadetia.event.AnswerClockEvent;
import quadetia.event.BaseEvent;
import quadetia.store.AdConfigCache;
import quadetia.util.DoubleRewardManager;
import quadetia.util.SpUtils;

/**
 * The pop-ups the quiz, task and mine tabs open through AnswerChooseEndDialog: each type shows its
 * fragment with the data it is given, and its button posts what the tabs wait for.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerChooseEndDialogTest {

    /**
     * Subscribes to BaseEvent, so with EventBus's default event inheritance it receives every
     * subclass posted. Events are kept in posting order.
     */
    public static class Recorder {
        final List<BaseEvent> events = new ArrayList<>();

        @Subscribe
        public void on(BaseEvent event) {
            events.add(event);
        }

        <T> T last(Class<T> type) {
            // Scans from the newest event back, so the most recent match wins; returns null when
            // no event of that type was posted.
            for (int i = events.size() - 1; i >= 0; i--) {
                if (type.isInstance(events.get(i))) {
                    return type.cast(events.get(i));
                }
            }
            return null;
        }
    }

    /**
     * JUnit makes a new test instance per method, so each test starts with an empty recorder.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        // The pop-ups play sounds; any sound file reads as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the main screen of an earlier test class must not take this one's events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Registers on the fresh instance getDefault creates after the static field was nulled.
        EventBus.getDefault().register(recorder);
        // The click gate is static; a click from an earlier test must not hold this one back.
        Field last = DoubleRewardManager.class.getDeclaredField("lastClickTime");
        // lastClickTime is private, hence setAccessible. setLong with a null target works because
        // the field is static.
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(recorder);
        // Sticky events left by one test would otherwise reach subscribers that register in the
        // next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock. Delayed
        // tasks stay queued until a test calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AnswerChooseEndDialog open(int type, String data) {
        // Uses the dialog's own createIntent so the extras carry the names the dialog reads. setup
        // drives create, start and resume, and idle lets the fragment transaction commit.
        Intent intent = AnswerChooseEndDialog.Companion.createIntent(RuntimeEnvironment.getApplication(), type, data);
        AnswerChooseEndDialog dialog = Robolectric.buildActivity(AnswerChooseEndDialog.class, intent).setup().get();
        idle();
        return dialog;
    }

    private static Fragment shown(AnswerChooseEndDialog dialog) {
        idle();
        // Returns null when the container is empty, as when the dialog finishes before adding a
        // fragment.
        return dialog.getSupportFragmentManager().findFragmentById(R.id.answer_choose_end_fragment);
    }

    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        // Idles after the click so any event post, fragment swap or finish that the click queued
        // has run before the asserts.
        idle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void rightAndWrongAnswerPopUpsMoveToTheNextQuestion() {
        // The data string reaches the fragment as its task type.
        AnswerChooseEndDialog right = open(AnswerConstants.ANSWER_STEP_1, "douyao");
        AnswerAllMoneyHintBeforFragment before = (AnswerAllMoneyHintBeforFragment) shown(right);
        assertEquals("douyao", before.getTaskType());
        click(before, R.id.answer_all_money_close);
        // The close button both posts the next-question event and finishes; both halves must hold.
        assertTrue(recorder.last(AnswerRightNextEvent.class) != null && right.isFinishing());

        AnswerChooseEndDialog wrong = open(AnswerConstants.ANSWER_STEP_2, null);
        click(shown(wrong), R.id.answer_error_dialog_next_tv);
        assertTrue(recorder.last(AnswerErrorNextEvent.class) != null && wrong.isFinishing());

        // The simplified quiz side: one button each way.
        recorder.events.clear();
        // The dialogs for steps 12 and 13 are not kept; only the events their buttons post are
        // checked.
        click(shown(open(AnswerConstants.ANSWER_STEP_12, null)), R.id.answer_btn);
        click(shown(open(AnswerConstants.ANSWER_STEP_13, null)), R.id.answer_btn);
        // After the clear, each event can only have come from one of these two clicks.
        assertTrue(recorder.last(AnswerRightNextEvent.class) != null && recorder.last(AnswerErrorNextEvent.class) != null);
    }

    @Test
    public void rightAnswerPopUpShowsATopOnNativeAdAndReportsItsTap() {
        // The result pop-up's native unit as the server's config gives it, with TopOn first.
        AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(new ADConfig("is_question_result_right_msg",
                "is_question_result_right_msg", "topon_msg", "5001001", "946008", "qq_msg", "1101001", "702008")));
        // finally empties the cache so later tests do not find this unit.
        try {
            Fragment right = shown(open(AnswerConstants.ANSWER_STEP_1, "douyao"));
            TextView title = right.requireView().findViewById(R.id.ad_topon_native_title);
            assertTrue(title.isShown());
            // 946008 is the TopOn unit id in the config. The ad therefore came from the
            // first-listed network, not from qq_msg with 702008.
            assertEquals("Ad 946008", title.getText().toString());
            assertTrue(text(right, R.id.ad_topon_native_desc).contains("946008"));
            ((View) title.getParent()).performClick();
            // The tap is seen only through ShadowLog's capture of the TopOn log tag.
            assertTrue(ShadowLog.getLogsForTag("TopOn").stream().anyMatch(log -> log.msg.equals("click 946008")));
        } finally {
            AdConfigCache.getInstance().getAdConfigs().clear();
        }
    }

    @Test
    public void newUserAndClockGuidePopUpsOfTheQuizTab() {
        AnswerChooseEndDialog newUser = open(AnswerConstants.ANSWER_STEP_9, null);
        Fragment redPack = shown(newUser);
        double money = Double.parseDouble(text(redPack, R.id.answer_new_user_money));
        // The amount is parsed as a number and only bounded, inclusive at both ends. For example,
        // 66.6 passes.
        assertTrue(money >= 66 && money <= 67);
        click(redPack, R.id.answer_new_user_btn);
        // The red-pack button opens the video loading overlay, read as the next activity started
        // from the dialog.
        assertEquals(VideoLoadVideoAdDialog.class.getName(), shadowOf(newUser).getNextStartedActivity().getComponent().getClassName());

        // Starting from status 1, the guide's button must move it to 2 and post AnswerClockEvent
        // with index 1.
        SpUtils.encodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP, 1);
        AnswerChooseEndDialog guide = open(AnswerConstants.ANSWER_STEP_CLOCK_GUIDE, null);
        click(shown(guide), R.id.login_reward_next_btn);
        assertEquals(1, recorder.last(AnswerClockEvent.class).index);
        assertEquals(2, SpUtils.getInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void dailyLimitMovesOnOrSwitchesTheSameDialogToTheGoldEgg() {
        // The gold-egg JSON must be stored before the dialog opens; the egg page reads it when
        // swapped in.
        SpUtils.encodeString(AnswerConstants.GOLD_EGG_DATA_SP, "{\"money\":30,\"task_status\":0}");
        AnswerChooseEndDialog limit = open(AnswerConstants.ANSWER_STEP_UPPER_LIMIT_YES, null);
        Fragment noTimes = shown(limit);
        assertTrue(noTimes instanceof AnswerRightNoTimesDialogFragment);
        click(noTimes, R.id.answer_no_times_go_gold_egg);
        // The same activity shows a new fragment: the go-to-egg button swaps the container's
        // content and does not finish.
        assertTrue(shown(limit) instanceof AnswerGoldEggFragment);
        assertFalse(limit.isFinishing());

        // A second dialog of the same step tests the other button, which posts the no-times event
        // and finishes.
        AnswerChooseEndDialog next = open(AnswerConstants.ANSWER_STEP_UPPER_LIMIT_YES, null);
        click(shown(next), R.id.answer_right_no_times_dialog_next_tv);
        assertTrue(recorder.last(AnswerRightNoTimesNextEvent.class) != null && next.isFinishing());
    }

    @Test
    public void goldEggShowsTheEndTheCountdownWithWholeDaysOrTheEgg() {
        SpUtils.encodeString(AnswerConstants.GOLD_EGG_DATA_SP, "{\"money\":30,\"task_status\":1}");
        // task_status 1 opens the end page whatever the timer holds.
        assertTrue(shown(open(AnswerConstants.ANSWER_STEP_GOLD_EGG, null)) instanceof AnswerGoldEggEndFragment);

        SpUtils.encodeString(AnswerConstants.GOLD_EGG_DATA_SP, "{\"money\":30,\"task_status\":0}");
        // EGG_TIME_KEY holds a deadline in epoch seconds. Now plus 26 h 30 min (95400 s) must show
        // as 26: hours, with the hours not folded into days.
        SpUtils.encodeString(AnswerConstants.EGG_TIME_KEY, System.currentTimeMillis() / 1000 + 26 * 3600 + 1800);
        Fragment timer = shown(open(AnswerConstants.ANSWER_STEP_GOLD_EGG, null));
        assertTrue(timer instanceof AnswerGoldEggTimerFragment);
        assertTrue(text(timer, R.id.answer_egg_timer).startsWith("26:"));

        // A deadline of 0 is long past, so with task_status 0 the egg itself shows again.
        SpUtils.encodeString(AnswerConstants.EGG_TIME_KEY, 0);
        assertTrue(shown(open(AnswerConstants.ANSWER_STEP_GOLD_EGG, null)) instanceof AnswerGoldEggFragment);
    }

    @Test
    public void evenPairAndMoneyPotClaimTheirTaskAndTheMoneyPotCloseEndsTheDialog() {
        // The stored JSON holds the lianduidb block the even-pair page reads (tip, task_type) and
        // the bank block the money pot reads (banknum, task_type).
        SpUtils.encodeString("SP_DOUBLE_KEY", "{\"lianduidb\":{\"money\":50,\"task_type\":\"liandui\",\"tip\":\"5 in a row\"},"
                + "\"bank\":{\"banknum\":8,\"task_status\":0,\"task_type\":\"bank\"}}");
        AnswerChooseEndDialog evenPair = open(AnswerConstants.ANSWER_STEP_EVEN_PAIR, null);
        Fragment lianDui = shown(evenPair);
        assertTrue(lianDui instanceof AnswerLianDuiDialogFragment);
        assertEquals("5 in a row", text(lianDui, R.id.answer_liandui_tip_tv));
        click(lianDui, R.id.answer_only_money_tv);
        // The posted actionType is the task_type from the stored JSON.
        assertEquals("liandui", recorder.last(DoActionEvent.class).actionType);
        assertTrue(evenPair.isFinishing());

        // the doubling's reply carried no data
        SpUtils.encodeString("SP_DOUBLE_DATA", "null");
        // Step 28 must still finish through its next button when the stored doubling data parses
        // to nothing.
        AnswerChooseEndDialog doubled = open(AnswerConstants.ANSWER_STEP_28, null);
        click(shown(doubled), R.id.liandui_next_btn);
        assertTrue(doubled.isFinishing());

        AnswerChooseEndDialog pot = open(AnswerConstants.ANSWER_STEP_29, null);
        Fragment moneyPot = shown(pot);
        assertTrue(moneyPot instanceof AnswerMoneyPotDialogFragment);
        // banknum 8 is shown unchanged.
        assertEquals("8", text(moneyPot, R.id.answer_money_pot_number));
        click(moneyPot, R.id.answer_money_pot_btn);
        assertEquals("bank", recorder.last(DoActionEvent.class).actionType);
        // The claim click alone left the dialog open; the close button is what finishes it.
        click(moneyPot, R.id.answer_money_pot_close);
        assertTrue(pot.isFinishing());
    }

    @Test
    public void doubledRewardsForwardTheirResultToTheQuizAndTaskTabs() {
        String json = "{\"yuanbao\":{\"num\":20},\"redmoney\":{\"num\":3},\"bank\":{\"curnum\":100}}";
        // The quiz pop-up takes its action type from this stored key, while the intent data
        // carries the reward JSON.
        SpUtils.encodeString(AnswerConstants.TASK_ANSWER_TYPE_KEY, "douyao");
        // The same JSON feeds both the quiz double-reward page and the task page opened by step
        // 31.
        AnswerChooseEndDialog quiz = open(AnswerConstants.ANSWER_STEP_DOUBLE_REWARD, json);
        Fragment after = shown(quiz);
        assertTrue(after instanceof AnswerAllMoneyHintAfterrFragment);
        assertEquals("+120", text(after, R.id.login_reward_gold_number));
        click(after, R.id.answer_allmoney_btn);
        AnswerRawardReslutEvent result = recorder.last(AnswerRawardReslutEvent.class);
        assertEquals("douyao", result.actionType);
        // The event carries the parsed reward, so redmoney.num 3 from the JSON arrives intact.
        assertEquals(3, result.videoDoActionBean.redmoney.num);

        Fragment task = shown(open(AnswerConstants.ANSWER_STEP_31, json));
        assertTrue(task instanceof AnswerTaskAllMoneyHintAfterrFragment);
        click(task, R.id.task_all_next);
        // The task tab gets its own event type, with yuanbao.num 20 from the same JSON.
        assertEquals(20, recorder.last(AnswerRawardTaskReslutEvent.class).videoDoActionBean.yuanbao.num);
    }

    @Test
    public void taskTabPopUpsOpenWithTheirDataAndLeadOn() {
        // colingot reaches the task fragment as its task type, as douyao does on the quiz side.
        AnswerChooseEndDialog allIn = open(AnswerConstants.ANSWER_STEP_11, "colingot");
        Fragment taskBefore = shown(allIn);
        assertEquals("colingot", ((AnswerTaskAllMoneyHintBeforFragment) taskBefore).getTaskType());
        click(taskBefore, R.id.answer_all_money_open);
        // The open button leads to the video loading overlay.
        assertEquals(VideoLoadVideoAdDialog.class.getName(), shadowOf(allIn).getNextStartedActivity().getComponent().getClassName());

        // Step 20 needs no data to show the clock info page.
        assertTrue(shown(open(AnswerConstants.ANSWER_STEP_20, null)) instanceof AnswerClockInfoFragment);

        // gold_cur_num 5 out of gold_max 5 is shown as the progress text 5/5.
        SpUtils.encodeString(AnswerConstants.CLOCK_EVERY_DAY_KEY,
                "{\"clockin\":{\"curnum\":2,\"con\":{\"gold_cur_num\":5,\"gold_max\":5},\"dayclock\":[{\"money\":\"0.1\",\"status\":1,\"day\":1}]}}");
        AnswerChooseEndDialog today = open(AnswerConstants.ANSWER_STEP_EVERY_DAY_CLOCK, null);
        Fragment day = shown(today);
        assertTrue(day instanceof AnswerClockTaskDayDialogFragment);
        assertEquals("5/5", text(day, R.id.clock_today_pregross_number));
        click(day, R.id.login_reward_next_btn);
        // Today's clock pop-up posts index 1, the clock-in result below posts 2, and the
        // withdrawal button posts 0.
        assertEquals(1, recorder.last(AnswerClockEvent.class).index);

        SpUtils.encodeString(AnswerConstants.MINE_GOLD_FIRST_MONEY_SP, 10);
        // The data is the clock-in reply. The shown +0.5 is the title's money field with a plus
        // sign.
        AnswerChooseEndDialog clockIn = open(AnswerConstants.ANSWER_CLOCK_IN_RESULT,
                "{\"curnum\":3,\"title\":{\"money\":\"0.5\",\"status\":0,\"cur_num\":\"30\",\"day\":2}}");
        Fragment success = shown(clockIn);
        assertTrue(success instanceof AnswerNewClockSuccessFragment);
        assertEquals("+0.5", text(success, R.id.answer_clock_gold_number));
        click(success, R.id.answer_success_tv);
        assertEquals(2, recorder.last(AnswerClockEvent.class).index);
    }

    @Test
    public void withdrawalShowsTheAmountAndItsButtonReturnsToTheQuiz() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // show only starts the dialog from the calling activity. The recorded intent is then built
        // into an activity so the test controls its lifecycle.
        AnswerChooseEndDialog.Companion.show(mine, AnswerConstants.WITHDRAWAL_END_TYPE, "0.3");
        Intent started = shadowOf(mine).getNextStartedActivity();
        AnswerChooseEndDialog dialog = Robolectric.buildActivity(AnswerChooseEndDialog.class, started).setup().get();
        Fragment success = shown(dialog);
        assertTrue(success instanceof AnswerWithdrawalSuccessDialogFragment);
        assertTrue(text(success, R.id.answer_success_hint).contains("0.3"));
        click(success, R.id.answer_success_tv);
        // The button's effect is delayed. Advancing the main looper's clock 5 s runs it before the
        // event and finishing are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, recorder.last(AnswerClockEvent.class).index);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void banFlagLeavesOnlyTheBanScreen() {
        // The ban flag is stored as the text true.
        SpUtils.encodeString("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", true);
        try {
            AnswerChooseEndDialog right = open(AnswerConstants.ANSWER_STEP_1, "douyao");
            // With the flag set, an ordinary pop-up finishes at once and never adds a fragment.
            assertTrue(right.isFinishing());
            assertNull(shown(right));

            AnswerChooseEndDialog ban = open(AnswerConstants.ANSWER_STEP_24, null);
            Fragment prohibit = shown(ban);
            assertTrue(prohibit instanceof AnswerProhibitFragment);
            click(prohibit, R.id.answer_probibt);
            assertEquals(AnswerFeedBackActivity.class.getName(), shadowOf(ban).getNextStartedActivity().getComponent().getClassName());
            // The ban screen stays open after sending the user to feedback.
            assertFalse(ban.isFinishing());
        } finally {
            // The flag is reset in finally, even when an assert fails.
            SpUtils.encodeString("SP_ANSWER_BK_KEY_PROHIBIT_STATUS", false);
        }
    }

    @Test
    public void moneyPotOfTheQuizTabShrinksAwayOnClose() {
        // task_status 1 is used here with banknum 8; the page shows the count either way.
        SpUtils.encodeString("SP_DOUBLE_KEY", "{\"bank\":{\"banknum\":8,\"task_status\":1,\"task_type\":\"bank\"}}");
        Activity quiz = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerShowPiggyDialog.start(quiz);
        // start only launches the activity from the quiz screen; the intent recorded on its shadow
        // builds the piggy dialog.
        AnswerShowPiggyDialog piggy = Robolectric.buildActivity(AnswerShowPiggyDialog.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
        idle();
        Fragment pot = piggy.getSupportFragmentManager().findFragmentById(R.id.answer_choose_end_fragment);
        assertEquals("8", text(pot, R.id.answer_money_pot_number));
        click(pot, R.id.answer_money_pot_close);
        // Closing is delayed. Advancing the clock 2 s lets it end and the activity finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(piggy.isFinishing());
    }

    @Test
    public void videoLoadingOverlayClosesWhenTheAdShows() {
        Activity quiz = Robolectric.buildActivity(Activity.class).setup().get();
        VideoLoadVideoAdDialog.show(quiz);
        Intent started = shadowOf(quiz).getNextStartedActivity();
        VideoLoadVideoAdDialog loading = Robolectric.buildActivity(VideoLoadVideoAdDialog.class, started).setup().get();
        assertFalse(loading.isFinishing());
        // No idle follows: the event reaches the overlay and finishes it during post itself.
        EventBus.getDefault().post(new AnswerShowAdEvent());
        assertTrue(loading.isFinishing());
    }
}
