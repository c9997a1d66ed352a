/*
 * Passes when a roll from 0 to 99 is below the stored percent; with 30, rolls 0 to 29 pass.
 */
package quadetia.answer;

import java.util.Random;

import quadetia.util.SpUtils;

/**
 * 按SP中保存的百分比随机判定
 */
public class RandomGate {
    public static boolean rollChance() {
        int percent=SpUtils.decodeInt(AnswerConstants.ALL_MONEY_RANDOM_NUMBER_SP);
        int roll=  new Random().nextInt(100);
        return roll<percent;
    }
}
