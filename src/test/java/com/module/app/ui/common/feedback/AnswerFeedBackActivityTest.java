package com.module.app.ui.common.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.module.answer.dialog.AnswerFeedBackDialog;
import com.module.common.base.HttpResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerFeedBackActivityTest {
    private AnswerFeedBackActivity activity;
    private AnswerFeedBackViewModel viewModel;

    @Before
    public void open() throws Exception {
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        activity = Robolectric.buildActivity(AnswerFeedBackActivity.class).setup().get();
        // A provider keyed on the same Activity returns the screen's own view model instance, not
        // a new one.
        viewModel = new ViewModelProvider(activity).get(AnswerFeedBackViewModel.class);
    }

    @After
    public void stopStandIn() {
        StandInServer.stop();
        System.clearProperty("answer.baseUrl");
    }

    private HttpResult<Object> commit(String text) throws InterruptedException {
        activity.getBinding().feedBackEt.setText(text);
        activity.getBinding().feedBackCommitTv.performClick();
        // Waits at most 500 rounds of 10 ms. It returns null when no result came, which the
        // failure test accepts by ignoring the return.
        for (int i = 0; i < 500 && viewModel.getHttpResult().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getHttpResult().getValue();
    }

    @Test
    public void blankTextIsRefusedAndFilledTextReachesTheServer() throws Exception {
        activity.getBinding().feedBackEt.setText("   ");
        activity.getBinding().feedBackCommitTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Whitespace-only text sends nothing: no result is posted and the button keeps its commit
        // label.
        assertNull(viewModel.getHttpResult().getValue());
        assertEquals(activity.getString(com.module.crazy.R.string.feed_back_commit),
                activity.getBinding().feedBackCommitTv.getText().toString());

        HttpResult<Object> result = commit("题目答案有误");
        assertEquals(200, result.status);
        // assertEquals on Objects compares the map value with the Double 1.0, so an Integer 1
        // would not match.
        assertEquals(1.0, ((Map<?, ?>) result.data).get("count"));
        // Moves the main looper's clock 600 ms forward, so work posted with a delay up to that
        // runs before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AnswerFeedBackDialog);
    }

    /** A send that fails gives the commit button back, ready for another try. */
    @Test
    public void failedSendEnablesCommitAgain() throws Exception {
        // With the backend stopped before the tap, the request cannot connect and takes the
        // failure path.
        StandInServer.stop();
        commit("题目答案有误");
        assertTrue(activity.getBinding().feedBackCommitTv.isClickable());
        assertEquals(activity.getString(com.module.crazy.R.string.feed_back_commit),
                activity.getBinding().feedBackCommitTv.getText().toString());
    }
}
