/*
 * Shows the stored clock-in history as a list. initData reads a JSON array from SpUtils under
 * CLOCK_INFO_DATA_SP, parses it with Gson into AnswerClockInInfoBean records, puts a label row at
 * index 0 and hands the list to the adapter. initView attaches that same adapter instance to a
 * vertical RecyclerView. The close button finishes the host activity, and building and destroying
 * the view each log an analytics event.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.module.answer.adapter.AnswerClockInfoAdapter;
import com.module.answer.http.entity.AnswerClockInInfoBean;
import quadetia.answer.AnswerConstants;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerClockInfoFragmentBinding;

import com.google.gson.reflect.TypeToken;
import quadetia.analytics.EventTracker;
import com.module.common.app.um.event.Event;
import quadetia.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public final class AnswerClockInfoFragment extends BaseBindingFragment<AnswerClockInfoFragmentBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Bundle key for the argument string. It is static and mutable, so Companion.setExtend_data
     * changes the key for every later getInstance call across all instances.
     */
    private static String extend_data = "extend_data";
    /**
     * initData fills this adapter and initView binds it to the list. Replacing it through
     * setAdapter after initView leaves the RecyclerView on the old instance.
     */
    private AnswerClockInfoAdapter adapter = new AnswerClockInfoAdapter();

    public final AnswerClockInfoAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(AnswerClockInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initData() {
        // Stays true for a null or zero-length string, and then the list is left untouched.
        boolean isEmpty = true;
        ArrayList arrayList = null;
        String json = SpUtils.getString(AnswerConstants.CLOCK_INFO_DATA_SP);
        if (json != null && json.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Object fromJson = new Gson().fromJson(json, new TypeToken<List<? extends AnswerClockInInfoBean>>() {
            }.getType());
            // The cast relies on Gson building an ArrayList for a List target. A stored JSON
            // literal null gives null, which the next check skips.
            arrayList = (ArrayList) fromJson;
            // An empty array never reaches setNewData, so a lone label row never appears.
            if (arrayList != null && arrayList.size() > 0) {
                // Header row shown above the clock-in records
                AnswerClockInInfoBean header = new AnswerClockInInfoBean();
                header.setDay("打卡天数");
                header.setAnswer_num("答题数");
                header.setGold_num("获得元宝奖励次数");
                // Inserting at index 0 shifts every parsed record down by one, so three records
                // give the adapter four rows.
                arrayList.add(0, header);
                this.adapter.setNewData(arrayList);
            }
        }
    }

    @Override
    public void initListener() {
        ((AnswerClockInfoFragmentBinding) getBinding()).answerClockInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is the vertical orientation constant.
        linearLayoutManager.setOrientation(1);
        RecyclerView recyclerView = ((AnswerClockInfoFragmentBinding) getBinding()).answerInfoRecyc;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView adapterRecyclerView = ((AnswerClockInfoFragmentBinding) getBinding()).answerInfoRecyc;
        adapterRecyclerView.setAdapter(this.adapter);
        // Logged each time the view is built. onDestroyView logs the matching close event.
        EventTracker.onEvent(getActivity(), Event.ANSWER_EXPLAIN, getString(R.string.event_sign_show_number));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventTracker.onEvent(getActivity(), Event.ANSWER_EXPLAIN, getString(R.string.event_close_number));
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getExtend_data() {
            return AnswerClockInfoFragment.extend_data;
        }

        public final Fragment getInstance(String data) {
            Fragment answerClockInfoFragment = new AnswerClockInfoFragment();
            Bundle bundle = new Bundle();
            // The key is read at call time, so it follows any earlier setExtend_data.
            bundle.putString(getExtend_data(), data);
            answerClockInfoFragment.setArguments(bundle);
            return answerClockInfoFragment;
        }

        public final void setExtend_data(String extendData) {
            AnswerClockInfoFragment.extend_data = extendData;
        }
    }
}
