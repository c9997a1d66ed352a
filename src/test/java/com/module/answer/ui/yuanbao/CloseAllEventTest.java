/*
 * One Robolectric test with a plain Application. It initialises Utils, builds the ingot web page
 * activity, and checks that the page is registered on the default EventBus and not finishing. It
 * then posts AnswerCloseAllDialogEvent and checks that the page is finishing as soon as post
 * returns, so in this test delivery happens on the posting thread.
 */
package com.module.answer.ui.yuanbao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.module.answer.event.AnswerCloseAllDialogEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The page registers on the EventBus through its @Subscribe method (register throws without one). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloseAllEventTest {

    @Test
    public void anOpenPageFinishesOnThePostedCloseAllEvent() {
        // Utils is initialised with the Robolectric application before the page is built.
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<AnswerYuanBaoWebViewActivity> controller =
                Robolectric.buildActivity(AnswerYuanBaoWebViewActivity.class).setup();
        AnswerYuanBaoWebViewActivity page = controller.get();
        assertTrue(EventBus.getDefault().isRegistered(page));
        assertFalse(page.isFinishing());

        EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
        assertTrue(page.isFinishing());
        // The page is taken through pause, stop and destroy once the checks are done.
        controller.pause().stop().destroy();
    }
}
