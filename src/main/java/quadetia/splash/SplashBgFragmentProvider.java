package quadetia.splash;

import androidx.fragment.app.Fragment;

import com.module.answer.ui.splash.AnswerSplashFragment;

import quadetia.navigation.AnswerMainBottomItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What the splash and main screens show of the answer module: the splash background and the bottom
 * navigation entries (the tabs come from the main screen's own list, so there are none here).
 */
public class SplashBgFragmentProvider {
    public static Fragment create() {
        return AnswerSplashFragment.Companion.newInstance();
    }

    public static List<AnswerMainBottomItem> getBottomItems() {
        return new ArrayList<>();
    }
}
