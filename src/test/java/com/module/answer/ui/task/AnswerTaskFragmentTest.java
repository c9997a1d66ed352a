/*
 * Robolectric tests of the task tab against a local StandInServer. Each test starts the server,
 * points the base URL at it, builds a host activity and registers. showTasks shows a new
 * AnswerTaskFragment and waits until the clock grid holds eleven cells and the task list is not
 * empty. texts lays out a RecyclerView and collects, from each child, the text of one view id. One
 * test checks the rows and grid exactly as the server reports them. The other reaches both
 * clock-in targets through direct API calls before the tab is shown, then taps the clock button.
 */
package com.module.answer.ui.task;

import static com.module.answer.StandInCalls.register;
import static com.module.answer.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerPageDataBean;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import quadetia.answer.AnswerConstants;
import quadetia.api.ApiClient;
import quadetia.util.AnswerRequestParams;
import standin.backend.StandInServer;

/** The task tab against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTaskFragmentTest {
    private FragmentActivity activity;

    @Before
    public void startStandIn() throws Exception {
        // The port returned by start becomes the base URL for all requests in the test.
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        register();
    }

    @After
    public void stopStandIn() {
        StandInServer.stop();
        // Clearing the property keeps a later test from aiming at a server that is already
        // stopped.
        System.clearProperty("answer.baseUrl");
    }

    private AnswerTaskFragment showTasks() throws Exception {
        AnswerTaskFragment fragment = AnswerTaskFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // Eleven cells are the seven day cells plus the four of the second row (60, 30, 21 and 14
        // days), so the grid is complete.
        waitFor(() -> fragment.getClcokAdapter().getData().size() == 11 && fragment.getListAdapter().getData().size() > 0);
        return fragment;
    }

    private static List<String> texts(RecyclerView list, int id) {
        // An exact width and an unbounded height make the list lay out every row as a child, so
        // none is left out of the texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child must hold a TextView with that id; a row without one would throw a
            // NullPointerException here.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void taskListAndClockGridShowWhatTheServerReports() throws Exception {
        AnswerTaskFragment fragment = showTasks();
        assertTrue(texts(fragment.getBinding().answerTaskList.answerTaskListRecyc, R.id.answer_task_item_title)
                .containsAll(java.util.Arrays.asList("今日答对10题", "连对5题", "看视频领红包")));
        // Each row counts towards its own target, e.g. ten right answers.
        assertTrue(texts(fragment.getBinding().answerTaskList.answerTaskListRecyc, R.id.answer_task_item_all_number).contains("/10"));
        // Days 1-7, then the second row runs 60, 30, 21, 14 back towards day 7, each with its own money.
        RecyclerView grid = fragment.getBinding().answerClockLayout.answerClockTopRecyc;
        List<String> days = texts(grid, R.id.answer_day_tv), money = texts(grid, R.id.answer_top_icon_tv);
        assertEquals("1天", days.get(0));
        assertEquals("0.1元", money.get(0));
        // Index 7 is the first cell of the second row. The three cells checked each pay 0.1 yuan a
        // day: 1 × 0.1 = 0.1, 60 × 0.1 = 6 and 14 × 0.1 = 1.4.
        assertEquals("60天", days.get(7));
        assertEquals("6元", money.get(7));
        assertEquals("14天", days.get(10));
        assertEquals("1.4元", money.get(10));
        // No answers yet: the gold progress shows, not the clock button.
        assertEquals(View.VISIBLE, fragment.getBinding().answerClockLayout.taskTodayCurrentMain.getVisibility());
        // "0/3" counts the three gold videos that the clock-in needs, none of them watched yet.
        assertEquals("0/3", fragment.getBinding().answerClockLayout.clockGoldNumber.getText().toString());
    }

    @Test
    public void clockingInAdvancesTheDay() throws Exception {
        // Ten right answers and three ingot videos reach the clock-in's two targets.
        AnswerPageDataBean page = ApiClient.getInstance().getAnswerList("", 1, AnswerRequestParams.getParams()).blockingFirst().data;
        for (int i = 0; i < 10; i++) {
            // The index modulo the page size cycles through the page again if it holds fewer than
            // ten questions. Submitting each question's secret counts as a right answer.
            AnswerListBean q = page.getList().get(i % page.getList().size());
            ApiClient.getInstance().submitAnswer(String.valueOf(q.getId()), q.getSecret(), "answer", q.getTitle(), AnswerRequestParams.getParams(), q.getType()).blockingFirst();
        }
        for (int i = 0; i < 3; i++) {
            // Three "colingot" actions meet the clock-in's video target of three.
            ApiClient.getInstance().doAction("colingot", "0", "0", AnswerRequestParams.getParams()).blockingFirst();
        }
        AnswerTaskFragment fragment = showTasks();
        // The counter reads 0 before the clock-in and 1 after it.
        assertEquals("0", fragment.getBinding().answerClockLayout.videoMineRedTitleTv.getText().toString());

        // past the click gate of an earlier tap
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
        fragment.getBinding().answerClockLayout.answerClockBtn.performClick();
        waitFor(() -> "1".equals(fragment.getBinding().answerClockLayout.videoMineRedTitleTv.getText().toString()));
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerChooseEndDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(AnswerConstants.ANSWER_CLOCK_IN_RESULT, dialog.getIntExtra("extend_type", 0));
        // The dialog's data is JSON whose curnum has moved on to 1.
        assertTrue(dialog.getStringExtra("extend_data").contains("\"curnum\":1"));
    }
}
