/*
 * Decides whether a pop is due after a correct answer by matching the stored answer level and a
 * stored dialog counter against the registered entries in popList. shouldShowPop first increments
 * the stored counter through recordPopShown, so every check counts as one showing. It then returns
 * true when an entry has the same level and its number divides the new count.
 */
package quadetia.answer;

import com.module.common.data.entity.AnswerAdPopBean;

import java.util.ArrayList;
import java.util.List;

import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

public class AnswerAdPopManager {
    public static List<AnswerAdPopBean> popList = new ArrayList<>();

    public static boolean shouldShowPop() {
        recordPopShown();
        int level = SpUtils.decodeInt(AnswerConstants.ANSWER_LEVEL_SP);
        int rightDialog = SpUtils.decodeInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP);
        for (int i = 0; i < popList.size(); i++) {
            // An entry's number must be non-zero, or the modulo throws ArithmeticException.
            // Example: with level 2 and a counter that is now 6, an entry {level 2, number 3}
            // matches because 6 % 3 == 0.
            if (level == popList.get(i).level && rightDialog % popList.get(i).number == 0) {
                return true;
            }
        }
        return false;
    }

    public static void recordPopShown() {
        int newCount = SpUtils.decodeInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP) + 1;
        SpUtils.encodeString(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP, newCount);
        LogUtil.d("弹出一次:" + SpUtils.decodeInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP));
    }

    public static void addPopBeans(List<AnswerAdPopBean> adPopBeanList) {
        popList.addAll(adPopBeanList);
    }
}
