package quadetia.answer

import com.module.answer.utils.AnswerDataUitls
import quadetia.util.SpUtils

/**
 * The user's state as the answer screens ask for it, read from the stored login keys, plus the
 * money and number helpers of AnswerDataUitls under the names the screens use.
 * A register code of "4" means the user has to log in (bind WeChat) before earning; a stored
 * WeChat token means WeChat login is done.
 */
class AppConfig {

    /** Tourist registration is for users without a WeChat token. */
    fun isTouristEnabled(): Boolean = dataUtils.getWXLoginStaus()

    /** Withdrawal page switches; no config of this build turns them on. */
    class Settings {
        var isDisabled = false
        var isHidden = false
        var isLocked = false
    }

    companion object {
        /** The Java helper's instance (Kotlin reads AnswerDataUitls.Companion as its nested class). */
        private val dataUtils: AnswerDataUitls.Companion = AnswerDataUitls.Companion

        @JvmField
        val INSTANCE = AppConfig()

        @JvmField
        val settings = Settings()

        /** Restricted and VIP users together get no tasks and no barrage; nothing sets them yet. */
        var isRestricted = false
        var isVip = false

        /** True while the user still has to log in. */
        @JvmStatic
        fun isLogin(): Boolean = dataUtils.getTokenLoginStaus()

        @JvmStatic
        fun isLoginRequired(): Boolean = isLogin()

        @JvmStatic
        fun isLogout(): Boolean = isLogin()

        @JvmStatic
        fun isNotBind(): Boolean = isLogin()

        /** No WeChat token stored. */
        @JvmStatic
        fun isNotLogin(): Boolean = dataUtils.getWXLoginStaus()

        /** Set at a new user's first login, cleared once the new-user reward is taken. */
        @JvmStatic
        fun isNewUser(): Boolean = SpUtils.decodeInt("REGISTER_CODE_NEW_USER_KEY") == 1

        /** Today's clock-in task is done (task status 1 from the server). */
        @JvmStatic
        fun isTaskDone(): Boolean = SpUtils.decodeInt(AnswerConstants.CLOCK_TASK_STATUS_SP) == 1

        @JvmStatic
        val isTodayDone: Boolean
            get() = isTaskDone()

        /** The user registered before today. */
        @JvmStatic
        val isFirstDayDone: Boolean
            get() = SpUtils.decodeInt("REGISTER_CODE_NO_FIRST_DAY_KEY") == 1

        /** The time in seconds an answer row is stamped with; rows are read oldest first. */
        @JvmStatic
        fun getUid(): Int = (System.currentTimeMillis() / 1000).toInt()

        @JvmStatic
        fun getRedMoney(): Double = dataUtils.getNewUserMoneyNumber()

        @JvmStatic
        fun toIntMoney(money: Double): Int = dataUtils.getRedMoneyToNumber(money)

        @JvmStatic
        fun formatMoney(money: Double): Double = dataUtils.getDoubleNumber(money)

        @JvmStatic
        fun isMoneyEnough(userMoney: String?, withdrawMoney: String?): Boolean =
            dataUtils.getIsMoneyWithout(userMoney, withdrawMoney)

        @JvmStatic
        fun getNumberResId(number: Int): Int = dataUtils.getEvenRightIcon(number)

        @JvmStatic
        fun random(min: Int, max: Int): Int = dataUtils.getRandomNumber(min, max)
    }
}
