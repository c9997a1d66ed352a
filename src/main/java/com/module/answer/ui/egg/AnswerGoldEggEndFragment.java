/*
 * Fragment for the end state of the gold-egg flow, whose close button finishes the hosting
 * activity. The nested Companion works like a Kotlin companion object. It builds instances and
 * stores the extend-data string in the arguments Bundle under the key held in extend_data. Nothing
 * in this class reads that argument back.
 */
package com.module.answer.ui.egg;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.databinding.AnswerGoldEggEndFragmentBinding;

/**
 * 金蛋结束提示页
 */
public final class AnswerGoldEggEndFragment extends BaseBindingFragment<AnswerGoldEggEndFragmentBinding> {
    public static final Companion Companion = new Companion();
    private static String extend_data = "extend_data";
    
    @Override
    public void initView() {
    }
    
    @Override
    public void initData() {
        
    }
    
    @Override
    public void initListener() {
        // getActivity returns null once the fragment is detached, so finish is called only when an
        // activity is present.
        getBinding().answerGoldEggClose.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }
    
    public static final class Companion {
       
        /**
         * The key comes from getExtendData, so the writer here and any reader share one constant.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerGoldEggEndFragment();
            Bundle args = new Bundle();
            args.putString(getExtendData(), extendData);
            fragment.setArguments(args);
            return fragment;
        }
        
        public Companion() {
            
        }
      
        public final String getExtendData() {
            return AnswerGoldEggEndFragment.extend_data;
        }
        
    }
    
}
