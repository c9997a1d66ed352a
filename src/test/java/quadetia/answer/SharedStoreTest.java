package quadetia.answer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.module.common.data.entity.AnswerAdPopBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quadetia.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class SharedStoreTest {

    /**
     * Values written where the config and the user info arrive are read as numbers by gates that
     * used other names of the store: the loader's percentage by RandomGate, the level (stored as
     * text) by the ad pop gate.
     */
    @Test
    public void valuesWrittenByOneCallerAreReadAsNumbersByAnother() {
        SpUtils.encode(AnswerConstants.ALL_MONEY_RANDOM_NUMBER_SP, 100);
        assertTrue(RandomGate.rollChance());
        SpUtils.encode(AnswerConstants.ALL_MONEY_RANDOM_NUMBER_SP, 0);
        assertFalse(RandomGate.rollChance());

        SpUtils.encodeString(AnswerConstants.ANSWER_LEVEL_SP, "2");
        AnswerAdPopBean pop = new AnswerAdPopBean();
        pop.level = 2;
        pop.number = 2;
        AnswerAdPopManager.addPopBeans(Collections.singletonList(pop));
        assertFalse(AnswerAdPopManager.shouldShowPop());
        assertTrue(AnswerAdPopManager.shouldShowPop());
    }
}
