/*
 * Binds task rows with a name, a reward, progress counts and an action button. The button's look
 * depends on task_status, on progress against trnum and on the row's layout position. The adapter
 * holds a countdown string and the isStartTikmer flag, which only the row at layout position 2
 * reads. setTimer sets both and stopTimer clears the flag, and each redraws every row. A listener
 * set with setOnTaskEnd is called during binding whenever a status-0 task has reached its target.
 */
package com.module.answer.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerTaskListBean;
import com.module.answer.lisenter.AnswerTaskStatusLisenter;
import com.module.crazy.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerTaskListAdapter extends BaseQuickAdapter<AnswerTaskListBean, BaseViewHolder> {
    /**
     * This is optional; convert skips the callback while it is null.
     */
    private AnswerTaskStatusLisenter answerTaskStatusLisenter;
    private boolean isStartTikmer;
    /**
     * Countdown text formatted into the position-2 button while isStartTikmer is true; it starts
     * empty.
     */
    private String time = "";

    public AnswerTaskListAdapter() {
        super(R.layout.answer_task_list_item);
    }

    public final String getTime() {
        return this.time;
    }

    public final boolean isStartTikmer() {
        return this.isStartTikmer;
    }

    public final void setOnTaskEnd(AnswerTaskStatusLisenter answerTaskStatusLisenter) {
        Intrinsics.checkNotNullParameter(answerTaskStatusLisenter, "answerTaskStatusLisenter");
        this.answerTaskStatusLisenter = answerTaskStatusLisenter;
    }

    public final void setStartTikmer(boolean isStartTikmer) {
        this.isStartTikmer = isStartTikmer;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    /**
     * Unlike setTime, which only stores the text, this also raises the flag and redraws, so the
     * countdown becomes visible.
     */
    public final void setTimer(String timer) {
        Intrinsics.checkNotNullParameter(timer, "timer");
        this.time = timer;
        this.isStartTikmer = true;
        notifyDataSetChanged();
    }

    public final void stopTimer() {
        this.isStartTikmer = false;
        notifyDataSetChanged();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder helper,
                           AnswerTaskListBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        if (item != null) {
            helper.setText(R.id.answer_task_item_title, item.getName());
            helper.setText(R.id.answer_task_item_money, mContext.getString(R.string.answer_task_item_money, item.getMoney()));
            // A nonzero peak overwrites the money text with the peak, shows the highest badge and
            // swaps the icon. A zero peak hides the badge and clears the icon, as the layout has
            // none.
            if (!(item.getPeak() == 0)) {
                helper.setText(R.id.answer_task_item_money, mContext.getString(R.string.answer_task_item_gold, String.valueOf(item.getPeak())));
                helper.setGone(R.id.answer_task_item_highest, true);
                helper.setImageResource(R.id.answer_task_item_icon, R.drawable.answer_icon_task_item_yuanbao);
            } else {
                helper.setGone(R.id.answer_task_item_highest, false);
                helper.setImageResource(R.id.answer_task_item_icon, 0);
            }
            View view = helper.getView(R.id.answer_task_item_progressbar);
            Intrinsics.checkNotNullExpressionValue(view, "helper.getView(R.id.answer_task_item_progressbar)");
            ProgressBar bar = (ProgressBar) view;
            // The displayed count is capped at trnum. For example, curnum 7 with trnum 5 shows "5"
            // over "/5", while the progress bar gets the raw 7, which ProgressBar clamps to its
            // max.
            if (item.getCurnum() > item.getTrnum()) {
                helper.setText(R.id.answer_task_item_current_number, String.valueOf(item.getTrnum()));
            } else {
                helper.setText(R.id.answer_task_item_current_number, String.valueOf(item.getCurnum()));
            }
            helper.setText(R.id.answer_task_item_all_number, "/" + item.getTrnum());
            if (bar != null) {
                bar.setMax(item.getTrnum());
            }
            if (bar != null) {
                bar.setProgress(item.getCurnum());
            }
            // For task_status 0, reaching trnum switches the button to the receive state; below
            // trnum the text depends on position. task_status 1 shows the end state, and any other
            // value leaves the button as it was last bound.
            if (item.getTask_status() == 0) {
                if (item.getCurnum() >= item.getTrnum()) {
                    helper.setBackgroundRes(R.id.answer_task_list_btn, R.drawable.answer_bg_task_status_receive);
                    helper.setText(R.id.answer_task_list_btn, R.string.answer_task_status_revice);
                    AnswerTaskStatusLisenter answerTaskStatusLisenter = this.answerTaskStatusLisenter;
                    if (answerTaskStatusLisenter != null) {
                        // This fires on every bind of such a row, so scrolling or any
                        // notifyDataSetChanged, including from setTimer and stopTimer, can call
                        // the listener repeatedly for the same task.
                        answerTaskStatusLisenter.onTaskStatusChanged();
                    }
                } else {
                    helper.setBackgroundRes(R.id.answer_task_list_btn, R.drawable.answer_bg_task_status_start);
                    helper.setText(R.id.answer_task_list_btn, R.string.answer_task_status_tasking);
                    // The tasking text set just above is replaced for positions 0 and 1, and rows
                    // past position 2 keep it.
                    if (helper.getLayoutPosition() < 2) {
                        helper.setText(R.id.answer_task_list_btn, R.string.answer_no_times_go_game);
                    } else if (helper.getLayoutPosition() == 2) {
                        // While the flag is set, position 2 shows the countdown in the end style;
                        // for example, setTimer("00:30") formats "00:30" into the hint. After
                        // stopTimer the row returns to the start style.
                        if (this.isStartTikmer) {
                            helper.setBackgroundRes(R.id.answer_task_list_btn, R.drawable.answer_bg_task_status_end);
                            helper.setText(R.id.answer_task_list_btn, mContext.getString(R.string.answer_task_status_look_video_number_hint, this.time));
                        } else {
                            helper.setBackgroundRes(R.id.answer_task_list_btn, R.drawable.answer_bg_task_status_start);
                            helper.setText(R.id.answer_task_list_btn, R.string.answer_task_status_look_video);
                        }
                    }
                }
            } else if (item.getTask_status() == 1) {
                helper.setBackgroundRes(R.id.answer_task_list_btn, R.drawable.answer_bg_task_status_end);
                helper.setText(R.id.answer_task_list_btn, R.string.answer_task_status_end);
            }
            // The listener is registered on each bind, so button clicks reach the adapter's item
            // child click listener whatever state the button shows.
            helper.addOnClickListener(R.id.answer_task_list_btn);
        }
    }
}
