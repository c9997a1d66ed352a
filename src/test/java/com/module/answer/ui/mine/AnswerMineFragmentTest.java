/*
 * Robolectric tests of the mine tab's red balance, the withdrawals made from it, and the
 * withdrawal history screen, all against a local StandInServer. Each test starts the server,
 * points the base URL at it, builds a host activity, registers, and copies the tourist token into
 * the WeChat token key. earn credits red points through a blocking server call before the tab is
 * shown. showMine waits until the balance text is filled, and withdrawRed lays out the amount
 * grid, taps the matching amount and then the withdraw button. The tests cover a refusal by the
 * client, a refusal by the server, a successful withdrawal that appears in the history, and the
 * history's second page.
 */
package com.module.answer.ui.mine;

import static com.module.answer.StandInCalls.register;
import static com.module.answer.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerNewcomerWithdrawalEvent;
import com.module.answer.ui.withdrawal.AnswerWithdrawalDetailActivity;
import com.module.answer.widget.AnswerMoneyView;
import com.module.crazy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import quadetia.answer.AnswerConstants;
import quadetia.api.ApiClient;
import quadetia.util.AnswerRequestParams;
import quadetia.util.SpUtils;
import standin.backend.StandInServer;

/** The mine tab and the withdrawal history against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AnswerMineFragmentTest {
    private FragmentActivity activity;

    @Before
    public void startStandIn() throws Exception {
        // The port returned by start becomes the base URL that every request of the test goes to.
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        register();
        // Logged in with WeChat, which the withdraw button asks for (the stand-in knows this token).
        SpUtils.encode("WX_TOKEN_KEY", SpUtils.decodeString("TOURIST_TOKEN_KEY"));
    }

    @After
    public void stopStandIn() {
        StandInServer.stop();
        // Clearing the property keeps a later test from aiming at a server that is already
        // stopped.
        System.clearProperty("answer.baseUrl");
    }

    /** The text of the last toast, which ToastUtils shows in a view of its own. */
    private static String toastText() {
        // Each step checks for null, so a missing toast, or a toast view without a message
        // TextView, gives null; the waitFor callers then keep polling instead of throwing.
        Toast toast = ShadowToast.getLatestToast();
        View view = toast != null ? toast.getView() : null;
        TextView text = view != null ? view.findViewById(android.R.id.message) : null;
        return text != null ? text.getText().toString() : null;
    }

    /** Red money earned by rewarded tasks, in points (10000 to the yuan). */
    private static void earn(int points) {
        // blockingFirst waits for the server's answer, so the credit exists before the tab loads
        // the balance. For example, 2000 points divided by 10000 give the 0.2 yuan the first test
        // expects.
        ApiClient.getInstance().doAction("onlymoney", "0", String.valueOf(points), AnswerRequestParams.getParams()).blockingFirst();
    }

    private AnswerMineFragment showMine() throws Exception {
        AnswerMineFragment fragment = AnswerMineFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The balance text stays empty until the server's answer is bound, so a non-empty text
        // means the tab has loaded.
        waitFor(() -> redBalance(fragment).length() > 0);
        return fragment;
    }

    private static String redBalance(AnswerMineFragment fragment) {
        return fragment.getBinding().redPaperCl.answerRedMoney.getText().toString();
    }

    /** The player taps the red amount that reads money, then the withdraw button. */
    private static void withdrawRed(AnswerMineFragment fragment, String money) {
        AnswerMoneyView grid = fragment.getBinding().redPaperCl.videoMoneyView;
        RecyclerView items = grid.findViewById(R.id.mine_money_recyc);
        // An exact width of 1080 and an unbounded height make the grid lay out every item as a
        // child; without measure and layout it has no children to search.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (((TextView) item.findViewById(R.id.money_item_tv)).getText().toString().equals(money)) {
                // each tap past the click gate of an earlier one
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
                item.findViewById(R.id.money_item_bg).performClick();
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
                fragment.getBinding().nimeWithdrawalBtn.performClick();
                return;
            }
        }
        // Reached only when no item shows that amount, so a wrong amount fails the test.
        throw new AssertionError("no amount " + money);
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedWithItsMessage() throws Exception {
        // 2000 points are 0.2 yuan, the balance the next line expects.
        earn(2000);
        AnswerMineFragment fragment = showMine();
        assertEquals("0.2", redBalance(fragment));

        // 1 yuan is above the 0.2 balance, so the refusal toast comes from the app's own string
        // resource.
        withdrawRed(fragment, "1");
        String refused = activity.getString(R.string.answer_without_red_number_error);
        waitFor(() -> refused.equals(toastText()));
        // 0.3 is above 0.2 too, though both have 0 whole yuan: the amount shows how far off it is
        withdrawRed(fragment, "0.3");
        AnswerMoneyView grid = fragment.getBinding().redPaperCl.videoMoneyView;
        // The assertion only checks that the grid's bottom view is visible after 0.3 is chosen.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.mine_money_bottom).getVisibility());

        // The newcomer's 0.3 skips the client's check; the server refuses it with its message.
        EventBus.getDefault().post(new AnswerNewcomerWithdrawalEvent());
        // This toast text is the server's refusal message; the unchanged 0.2 below shows that
        // nothing was deducted.
        waitFor(() -> "余额不足，无法提现".equals(toastText()));
        assertEquals("0.2", redBalance(fragment));
    }

    @Test
    public void aWithdrawalWithinTheBalanceLowersItAndShowsInTheHistory() throws Exception {
        // 5000 points are 0.5 yuan; withdrawing 0.3 should leave 0.5 - 0.3 = 0.2.
        earn(5000);
        AnswerMineFragment fragment = showMine();
        assertEquals("0.5", redBalance(fragment));

        withdrawRed(fragment, "0.3");
        waitFor(() -> "0.2".equals(redBalance(fragment)));
        // The end dialog's intent carries the withdrawal type and the amount as a string.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerChooseEndDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(AnswerConstants.WITHDRAWAL_END_TYPE, dialog.getIntExtra("extend_type", 0));
        assertEquals("0.3", dialog.getStringExtra("extend_data"));

        // Idling for a second also moves the Robolectric clock on by a second before the next tap,
        // as the other taps do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.getBinding().answerMainTabMineTop.answerMineCashBtn.performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerWithdrawalDetailActivity.class.getName(), history.getComponent().getClassName());
        // Robolectric only records the started intent, so the history screen is built from that
        // intent by hand.
        AnswerWithdrawalDetailActivity detail = Robolectric.buildActivity(AnswerWithdrawalDetailActivity.class, history).setup().get();
        waitFor(() -> detail.getWithdrawalDetailAdapter().getData().size() == 1);
        assertEquals("0.3", detail.getWithdrawalDetailAdapter().getData().get(0).getMoney());
    }

    @Test
    public void theHistoryLoadsItsNextPageAtTheEndOfTheList() throws Exception {
        // 33000 points are 3.3 yuan, exactly enough for the eleven 0.3 withdrawals that follow.
        earn(33000);
        for (int i = 0; i < 11; i++) {
            ApiClient.getInstance().userCashout("0.3", AnswerRequestParams.getParams()).blockingFirst();
        }
        AnswerWithdrawalDetailActivity detail = Robolectric.buildActivity(AnswerWithdrawalDetailActivity.class).setup().visible().get();
        // The first page holds ten entries, so the eleventh can only arrive with the next page.
        waitFor(() -> detail.getWithdrawalDetailAdapter().getData().size() == 10);

        // The player drags the list up to its end.
        RecyclerView list = detail.getBinding().withdrwalRecordRecyc;
        // Running the pending main-thread work first lets the list lay out its rows before it is
        // scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        // A scroll of 100000 pixels goes far past any content, so the list reaches its end.
        list.scrollBy(0, 100000);
        waitFor(() -> detail.getWithdrawalDetailAdapter().getData().size() == 11);
    }
}
