/*
 * Static helpers for the answer module, reached through the single Companion instance: money
 * conversion and rounding, random numbers, balance comparison, checks on values stored via
 * SpUtils, and mapping a streak count to a drawable.
 */
package com.module.answer.utils;

import com.module.crazy.R;

import quadetia.util.SpUtils;

import java.math.BigDecimal;
import java.util.Random;

public final class AnswerDataUitls {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final int getRedMoneyToNumber(double money) {
            // Scales by 10000 and truncates toward zero, so 1.5 becomes 15000.
            return (int) (money * ((double) 10000));
        }

        /** 保留两位小数（四舍五入） */
        public final double getDoubleNumber(double value) {
            BigDecimal bigDecimal = new BigDecimal(value);
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP; the BigDecimal is built from the
            // double's exact binary value, and the result is converted back to double.
            return bigDecimal.setScale(2, 4).doubleValue();
        }

        /** 返回 [min, max] 区间内的随机整数 */
        public final int getRandomNumber(int min, int max) {
            double random = Math.random();
            // For min 3 and max 5 the span is 3, the floor gives 0 to 2, and adding 3 yields 3 to
            // 5.
            return (int) (Math.floor(random * ((double) ((max - min) + 1))) + ((double) min));
        }

        public final double getNewUserMoneyNumber() {
            Random random = new Random();
            double nextDouble = random.nextDouble();
            double baseMoney = 66;
            // nextDouble is in [0, 1), so money lies in [66, 67) before rounding; 0.4567 gives
            // 66.46.
            double money = nextDouble + baseMoney;
            return money < baseMoney ? baseMoney : getDoubleNumber(money);
        }

        public final boolean getIsMoneyWithout(String userMoney, String withoutMoney) {
            // Empty strings return false before any parsing; otherwise both must parse as doubles,
            // so "12.5" against "10" gives true.
            return !(userMoney.length() == 0) && !(withoutMoney.length() == 0) && Double.parseDouble(userMoney) >= Double.parseDouble(withoutMoney);
        }

        public final boolean getWXLoginStaus() {
            CharSequence string = SpUtils.getString("WX_TOKEN_KEY");
            // True when the stored token is missing or empty.
            return string == null || string.length() == 0;
        }

        public final boolean getTokenLoginStaus() {
            return SpUtils.getString("REGISTER_CODE_KEY").equals("4");
        }

        /** 连对数字对应的图标，未知数字用 0 的图标 */
        public final int getEvenRightIcon(Integer num) {
            // Each check tests for null before unboxing, so a null argument falls through to the
            // zero icon without throwing.
            if (num != null && num.intValue() == 0) {
                return R.drawable.answer_icon_liandui_zero;
            }
            if (num != null && num.intValue() == 1) {
                return R.drawable.answer_icon_liandui_one;
            }
            if (num != null && num.intValue() == 2) {
                return R.drawable.answer_icon_liandui_two;
            }
            if (num != null && num.intValue() == 3) {
                return R.drawable.answer_icon_liandui_three;
            }
            if (num != null && num.intValue() == 4) {
                return R.drawable.answer_icon_liandui_four;
            }
            if (num != null && num.intValue() == 5) {
                return R.drawable.answer_icon_liandui_five;
            }
            if (num != null && num.intValue() == 6) {
                return R.drawable.answer_icon_liandui_six;
            }
            if (num != null && num.intValue() == 7) {
                return R.drawable.answer_icon_liandui_seven;
            }
            if (num != null && num.intValue() == 8) {
                return R.drawable.answer_icon_liandui_eight;
            }
            if (num == null || num.intValue() != 9) {
                return R.drawable.answer_icon_liandui_zero;
            }
            return R.drawable.answer_icon_liandui_nine;
        }
    }
}
