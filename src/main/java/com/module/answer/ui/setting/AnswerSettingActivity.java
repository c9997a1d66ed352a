/*
 * Shows the settings list. initView gets the AnswerSettingViewModel and attaches a vertical
 * RecyclerView to settingAdapter. initListener observes the model's list LiveData to refill the
 * adapter, and initData asks the model to build the rows. Taps are routed by comparing a row's
 * title with string resources: about-me opens AnswerAboutMeActivity, service opens the feedback
 * screen, and update logs an event and runs an upgrade check. The music row's next button toggles
 * the stored music status, and the ID row does nothing.
 */
package com.module.answer.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.answer.adapter.AnswerSettingAdapter;
import com.module.answer.bean.AnswerSettingBean;
import com.module.app.ui.common.feedback.AnswerFeedBackActivity;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerSettingActivityBinding;
import com.tencent.bugly.beta.Beta;

import quadetia.analytics.EventTracker;
import quadetia.util.SpUtils;
import kotlin.text.StringsKt;
import quadetia.answer.AnswerConstants;
import quadetia.answer.SoundPlayer;

import java.util.List;
import java.util.Objects;

/**
 * 设置界面
 */
public final class AnswerSettingActivity extends BaseBindingActivity<AnswerSettingActivityBinding> {

    /**
     * 设置管理
     */
    private AnswerSettingViewModel answerSettingViewModel;

    public static final SettingCompanion Companion = new SettingCompanion();

    /**
     * Created with the activity, so initView and initListener work on the same instance before any
     * data arrives.
     */
    private AnswerSettingAdapter settingAdapter = new AnswerSettingAdapter();

    public static final class SettingCompanion {
        public SettingCompanion() {
        }

        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, AnswerSettingActivity.class));
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Scoped to this activity through ViewModelProvider, so the same model and its list
        // survive configuration changes.
        this.answerSettingViewModel = (AnswerSettingViewModel) new ViewModelProvider(this).get(AnswerSettingViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = getBinding().answerSettingRcyc;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = getBinding().answerSettingRcyc;
        recyclerView2.setAdapter(this.settingAdapter);
    }

    @Override
    public void initData() {
        AnswerSettingViewModel answerSettingViewModel = this.answerSettingViewModel;
        // The model is null only if initView has not run; after that, this call asks it to rebuild
        // and publish the rows.
        if (answerSettingViewModel != null) {
            answerSettingViewModel.getSettingListData_2();
        }
    }

    @Override
    public void initListener() {
        AnswerSettingViewModel answerSettingViewModel = this.answerSettingViewModel;
        // With a null model nothing is observed and the list stays empty. LiveData hands its
        // latest value to a new observer, so rows posted before this observer is added still
        // appear.
        LiveData<List<AnswerSettingBean>> settingListData = answerSettingViewModel == null ? null : answerSettingViewModel.getSettingListData();
        if (settingListData != null) {
            settingListData.observe(this, new Observer() {
                @Override
                public final void onChanged(Object it) {
                    // Replaces the adapter's whole list each time the model publishes; rows are
                    // never edited in place.
                    getSettingAdapter().setNewData((List) it);
                }
            });
        }
        getBinding().answerSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // Whole-row taps are routed by title alone, so a row's action follows its text, and
        // changing a title string resource changes which branch runs.
        getSettingAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnswerSettingBean item = AnswerSettingActivity.this.getSettingAdapter().getItem(position);
                // A null item gives a null title, which matches no branch, so the tap does
                // nothing.
                String str = item == null ? null : item.getTitle();
                if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_about_me))) {
                    AnswerAboutMeActivity.Companion.start(AnswerSettingActivity.this);
                } else if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_id))) {
                    // the ID row has no click action
                } else {
                    if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_service))) {
                        AnswerFeedBackActivity.Companion.start(AnswerSettingActivity.this);
                    } else if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_update_app))) {
                        Activity activity = AnswerSettingActivity.this;
                        // The event is logged before the upgrade check, so it is counted for every
                        // tap on the update row.
                        EventTracker.trackEvent(activity, Event.ANSWER_EDITION, activity.getString(R.string.event_click_number));
                        // Asks the Bugly upgrade module to check for a newer version.
                        Beta.checkUpgrade();
                    }
                }
            }
        });
        // Child-view taps inside a row: the music toggle is handled first, then the other rows are
        // routed by title.
        getSettingAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                boolean ignoreCase = false;
                // Only the next button on the music row toggles music. Any other child view, or
                // the next button on another row, falls through to the title routing below.
                if (view.getId() == R.id.answer_setting_next) {
                    AnswerSettingBean answerSettingBean = AnswerSettingActivity.this.getSettingAdapter().getData().get(position);
                    // Uses contains, not equals, so any title that includes the music title text
                    // matches. With ignoreCase false, the match is case-sensitive.
                    if (StringsKt.contains(answerSettingBean == null ? null : answerSettingBean.getTitle(), AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_bg_music), ignoreCase)) {
                        // toggle background music: 1 = on, 2 = off
                        Integer decodeInt = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
                        // Stored 2 or no value gives 1 and starts the background music; stored 1
                        // gives 2 and releases all sounds.
                        if (decodeInt == null || decodeInt.intValue() != 1) {
                            SpUtils.encodeString(AnswerConstants.ANSWER_MUSIC_STATUS_KEY, 1);
                            SoundPlayer.playBgm();
                        } else {
                            SpUtils.encodeString(AnswerConstants.ANSWER_MUSIC_STATUS_KEY, 2);
                            SoundPlayer.releaseAll();
                        }
                        // Redraws every row so the music row can show its new state. The return
                        // skips the title routing below.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // This routing covers only about-me and service; the update row reacts only to
                // whole-row taps.
                AnswerSettingBean answerSettingBean2 = AnswerSettingActivity.this.getSettingAdapter().getData().get(position);
                String str = answerSettingBean2 == null ? null : answerSettingBean2.getTitle();
                if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_about_me))) {
                    AnswerAboutMeActivity.Companion.start(AnswerSettingActivity.this);
                } else if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_id))) {
                    // the ID row has no click action
                } else {
                    if (Objects.equals(str, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_service))) {
                        AnswerFeedBackActivity.Companion.start(AnswerSettingActivity.this);
                    }
                }
            }
        });
    }

    public final AnswerSettingAdapter getSettingAdapter() {
        return this.settingAdapter;
    }

    public final void setSettingAdapter(AnswerSettingAdapter answerSettingAdapter) {
        this.settingAdapter = answerSettingAdapter;
    }

    public final AnswerSettingViewModel getAnswerSettingViewModel() {
        return this.answerSettingViewModel;
    }

    public final void setAnswerSettingViewModel(AnswerSettingViewModel answerSettingViewModel) {
        this.answerSettingViewModel = answerSettingViewModel;
    }
}
