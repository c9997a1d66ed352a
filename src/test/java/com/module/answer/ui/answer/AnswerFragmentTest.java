/*
 * Robolectric tests of the quiz tab against a local StandInServer. Before each test the server
 * starts, its port goes into the "answer.baseUrl" system property, the Room database is emptied,
 * the click gate's static last tap is reset, and a bare FragmentActivity is built. showQuiz puts a
 * new AnswerFragment in that activity and polls the main looper until four options are bound;
 * title, options and choose read and tap its views. The tests cover the first fetched question and
 * the rows left pending in Room, a right answer that brings in the next question, and a wrong
 * answer that starts the end dialog.
 */
package com.module.answer.ui.answer;

import static com.module.answer.StandInCalls.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.data.AnswerDataBase;
import com.module.answer.data.AnswerNewTable;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import quadetia.util.DoubleRewardManager;
import standin.backend.StandInServer;

/** The quiz tab against the stand-in backend (questions of stubs/standin/backend/questions.json). */
@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {
    private FragmentActivity activity;

    @Before
    public void startStandIn() throws Exception {
        // The port that start returns goes into the base URL, and the trailing slash is kept, so
        // every request of the test reaches this server.
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        // Emptying every table makes the pending counts below depend only on this test's own fetch
        // and answers.
        AnswerDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // The click gate's last tap is static and outlives an earlier test class in this sandbox,
        // whose clock ran ahead of the one this test starts with: a fresh start has no earlier tap.
        Field lastTap = DoubleRewardManager.class.getDeclaredField("lastClickTime");
        // The field is private, so it must be made accessible before setLong; passing null writes
        // the static field.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        // The activity is built only after the base URL and the gate are set, so the fragments it
        // hosts start from them.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopStandIn() {
        StandInServer.stop();
        // Clearing the property keeps a later test from aiming at a server that is already
        // stopped.
        System.clearProperty("answer.baseUrl");
    }

    /**
     * Polls up to 1000 times, sleeping 10 ms and then running due main-looper work each round,
     * about ten seconds in all. The sleep lets background network and Room work finish, and the
     * idle runs the callbacks it posted. The closing assertTrue fails the test if the condition
     * never held.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private AnswerFragment showQuiz() throws Exception {
        final AnswerFragment fragment = AnswerFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // Four entries in the adapter mean a question has arrived and its options are bound.
        waitFor(() -> fragment.getSubjectAdapter().getData().size() == 4);
        return fragment;
    }

    private static String title(AnswerFragment fragment) {
        return fragment.getBinding().answerCencerLayout.answerCenterTitle.getText().toString();
    }

    private static List<String> options(AnswerFragment fragment) {
        List<String> options = new ArrayList<>();
        for (AnswerChooseSujectBean option : fragment.getSubjectAdapter().getData()) {
            options.add(option.getSubjectStr());
        }
        return options;
    }

    /** The player taps the option row that shows text. */
    private static void choose(AnswerFragment fragment, String text) throws Exception {
        RecyclerView list = fragment.getBinding().answerBottomChooseLayout.answerSubjectRecycer;
        // The adapter can hold its data before the RecyclerView has laid out its rows, so the four
        // children are awaited before they are searched.
        waitFor(() -> list.getChildCount() == 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.answer_choose_subject_tv)).getText().toString())) {
                // past the click gate of an earlier tap
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
                row.performClick();
                return;
            }
        }
        // Reached only when no row shows the text, so a wrong option name fails the test instead
        // of doing nothing.
        throw new AssertionError("no option " + text);
    }

    @Test
    public void aFetchedQuestionIsShownWithItsOptionsAndTheRestWaitInRoom() throws Exception {
        AnswerFragment fragment = showQuiz();
        assertEquals("一年有几个季节？", title(fragment));
        assertEquals(Arrays.asList("两个", "三个", "四个", "五个"), options(fragment));

        List<AnswerNewTable> pending = AnswerDataBase.Companion.getInstance(activity).getAnswerDao().getPendingAnswers();
        // All five fetched questions are pending, including the one on screen; its id is "1" and
        // its secret "四个" is the option the next test treats as right.
        assertEquals(5, pending.size());
        assertEquals("1", pending.get(0).answer_id);
        assertEquals("四个", pending.get(0).answer_secret);

        // Without the server, a new quiz tab shows the same question from Room.
        StandInServer.stop();
        assertEquals("一年有几个季节？", title(showQuiz()));
    }

    @Test
    public void theOptionHoldingTheSecretIsRightAndTheNextQuestionComesIn() throws Exception {
        // Registers before the tab is shown, as the wrong-answer test does; the first test shows
        // questions without this call.
        register();
        AnswerFragment fragment = showQuiz();
        choose(fragment, "四个");

        waitFor(() -> "中国的首都是哪座城市？".equals(title(fragment)));
        // A code of 1 and one right answer come back from the submit.
        assertEquals(1, fragment.getAnswerSubjectBean().getCode());
        assertEquals(1, fragment.getAnswerSubjectBean().getRightnum());
        assertTrue(fragment.getBinding().answerCencerLayout.answerSubjectRightNumber.getText().toString().endsWith("1"));
        // One right answer of a block of ten: the block's counter moves on.
        assertEquals("1/10", fragment.getBinding().answerCencerLayout.answerAllNumber.getText().toString());
        List<AnswerNewTable> pending = AnswerDataBase.Companion.getInstance(activity).getAnswerDao().getPendingAnswers();
        // The answered question leaves the pending list, 5 becomes 4, and question "2" is now at
        // its head.
        assertEquals(4, pending.size());
        assertEquals("2", pending.get(0).answer_id);
    }

    @Test
    public void aWrongOptionOpensTheWrongAnswerDialog() throws Exception {
        register();
        AnswerFragment fragment = showQuiz();
        choose(fragment, "两个");

        // The submit result arrives asynchronously, so the bean is awaited before its code of 2 is
        // read.
        waitFor(() -> fragment.getAnswerSubjectBean() != null);
        assertEquals(2, fragment.getAnswerSubjectBean().getCode());
        // getNextStartedActivity removes the intent it returns from the shadow's record;
        // extend_type carries the same 2 as the result code.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dialog);
        assertEquals(AnswerChooseEndDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(2, dialog.getIntExtra("extend_type", 0));
        // The question stays until the dialog says what comes next.
        assertEquals("一年有几个季节？", title(fragment));
    }
}
