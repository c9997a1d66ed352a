/*
 * Splash screen fragment for the answer module, bound to AnswerSplashFragmentBinding through its
 * base class; its view, data and listener setup hooks are all empty, so it adds no behaviour of
 * its own.
 */
package com.module.answer.ui.splash;

import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.databinding.AnswerSplashFragmentBinding;

public final class AnswerSplashFragment extends BaseBindingFragment<AnswerSplashFragmentBinding> {

    public AnswerSplashFragment() {
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates a fragment with no arguments attached.
         */
        public AnswerSplashFragment newInstance() {
            AnswerSplashFragment answerSplashFragment = new AnswerSplashFragment();
            return answerSplashFragment;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

}
