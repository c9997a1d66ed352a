package quadetia.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.module.common.data.entity.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quadetia.answer.AnswerConstants;
import quadetia.answer.RandomGate;
import quadetia.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    /**
     * A fetched config's switches are written as text (encodeString) and read back as numbers
     * (decodeInt) by the stores; the config loader's percentage, written through encode, is read by
     * RandomGate, which used another name of the store.
     */
    @Test
    public void configWrittenAsTextIsReadBackAsNumbers() {
        assertFalse(IshStore.getInstance().isIshOne());
        Data data = new Data();
        data.ish = 1;
        data.options = 1;
        data.isb = 3;
        AdConfigCache.getInstance().save(data);
        assertTrue(IshStore.getInstance().isIshOne());
        assertTrue(OptionsStore.getInstance().isOptionsOne());
        assertTrue(IsbStore.getInstance().isIsbStateThree());

        SpUtils.encode(AnswerConstants.ALL_MONEY_RANDOM_NUMBER_SP, 100);
        assertTrue(RandomGate.rollChance());
    }
}
