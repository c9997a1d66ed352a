/*
 * Shows withdrawal amounts in a three-column grid and keeps track of a single selected position.
 * setData must run first: it stores the list, marks every position false and hands both to the
 * adapter. A tap on an item's background, or a call to setChooseIndex, updates the hint area for
 * that entry and marks only that position true. It then pushes the map back to the adapter and
 * reports the amount through onMoneyChosen. The hint logic reports separately through
 * onCheckChanged whether the entry's condition is met, and clearChoose resets the marks and hides
 * both hint panels.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.answer.adapter.AnswerMineMoneyAdapter;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.answer.lisenter.AnswerMineMoneyChooseListener;
import com.module.crazy.R;

import quadetia.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class AnswerMoneyView
        extends RelativeLayout {
    private Context mContext;
    private View mView;
    private RecyclerView mRecyclerViewMoney;
    private LinearLayout mLinearLayoutHintMain;
    private RelativeLayout mLinearLayoutBottomMain;
    private AnswerMineMoneyAdapter moneyAdapter;
    /**
     * Optional: every callback site checks it for null, so without a listener selections are shown
     * but not reported.
     */
    private AnswerMineMoneyChooseListener mAnswerMineMoneyChooseListener;
    /**
     * Stays null until setData gets a non-null list; the click handler and setChooseIndex index
     * into it.
     */
    private List<AnswerMineWithdrawalListBean> listData;
    /**
     * Keys are list positions. The list's size, not this map's size, bounds setChooseIndex.
     */
    private HashMap<Integer, Boolean> CheckStatus = new HashMap<Integer, Boolean>();

    public AnswerMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public AnswerMoneyView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    /**
     * Sets every existing key back to false without adding keys; because keys are positions
     * counted up from 0, looping by map size reaches them all. An empty map is left as is.
     */
    private void initCheckHashMap() {
        for (int i = 0; i < CheckStatus.size(); i++) {
            CheckStatus.put(i, false);
        }
    }

    /**
     * Null or empty input leaves the map unchanged; otherwise positions 0 to size-1 are set to
     * false, which clears any earlier selection among them.
     */
    private void initHash(List<AnswerMineWithdrawalListBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                CheckStatus.put(i, false);
            }
        }


    }

    /**
     * Only taps on money_item_bg count. The order matches setChooseIndex: hint first, then the
     * selection marks, then the adapter refresh, then onMoneyChosen.
     */
    private void initRegister() {
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.money_item_bg) {
                    setHintData(position, listData.get(position).getHint(), listData.get(position).isGold());
                    setChooseStatusChange(position);
                    moneyAdapter.setCheckHash(CheckStatus);
                    if (mAnswerMineMoneyChooseListener != null && listData.get(position) != null) {

                        mAnswerMineMoneyChooseListener.onMoneyChosen(position, listData.get(position).getMoney());
                    }
                }
            }
        });
    }

    /**
     * The adapter is created here, before any setData call, so setData and clearChoose can use it
     * at once.
     */
    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.answer_mine_money_layout, null);
        moneyAdapter = new AnswerMineMoneyAdapter();
        mRecyclerViewMoney = mView.findViewById(R.id.mine_money_recyc);
        mLinearLayoutHintMain = mView.findViewById(R.id.hint_main);
        mLinearLayoutBottomMain = mView.findViewById(R.id.mine_money_bottom);
        mRecyclerViewMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerViewMoney.setAdapter(moneyAdapter);
        addView(mView);
        initRegister();
    }



    /**
     * Picks one of three displays: the hint panel with the no-time text, the hint panel with the
     * normal text, or the bottom progress panel. For gold entries, status 2 reports not met and
     * shows the no-time text, a non-zero target shows progress, and a zero target shows the plain
     * hint and reports nothing. For other entries, current at or above the target reports met and
     * shows the plain hint; otherwise progress is shown. A null hint changes nothing.
     */
    private void setHintData(int index, AnswerMineWithdrawalListBean.VideoMoneyHintBean hintBean, boolean isGold) {
        if (mView != null && hintBean != null) {
            if (isGold) {
                if (hintBean.getStatus() == 2) {
                    setMoneyChooseStatus(false);
                    TextView mTextContentHintNotTime = mView.findViewById(R.id.hint_content_no_time);
                    TextView mTextContentHint = mView.findViewById(R.id.hint_content);
                    mLinearLayoutBottomMain.setVisibility(GONE);
                    mTextContentHint.setVisibility(View.GONE);
                    mLinearLayoutHintMain.setVisibility(View.VISIBLE);
                    mTextContentHintNotTime.setVisibility(View.VISIBLE);
                    mTextContentHintNotTime.setText(hintBean.getContent());
                } else {
                    if (hintBean.getAll() != 0.0) {
                        mLinearLayoutBottomMain.setVisibility(VISIBLE);
                        mLinearLayoutHintMain.setVisibility(GONE);
                        TextView mTextContentHint = mLinearLayoutBottomMain.findViewById(R.id.hint_content);
                        ProgressBar mProgressBar = mLinearLayoutBottomMain.findViewById(R.id.hint_progress);
                        TextView mTextProgress = mLinearLayoutBottomMain.findViewById(R.id.hint_progress_number);
                        mTextContentHint.setText(hintBean.getContent());
                        setProgessData(hintBean.getCurrent(), hintBean.getAll(), mProgressBar, mTextProgress);
                    } else {

                        TextView mTextContentHintNotTime = mView.findViewById(R.id.hint_content_no_time);
                        TextView mTextContentHint = mView.findViewById(R.id.hint_content);
                        mLinearLayoutBottomMain.setVisibility(GONE);
                        mTextContentHintNotTime.setVisibility(View.GONE);
                        mLinearLayoutHintMain.setVisibility(View.VISIBLE);
                        mTextContentHint.setVisibility(View.VISIBLE);
                        mTextContentHint.setText(hintBean.getContent());
                    }
                }


            } else {

                // Compares the full values. Example: current 4.9 and all 5.0 give 4.9 < 5.0, so
                // progress is shown.
                if (hintBean.getCurrent() >= hintBean.getAll()) {
                    TextView mTextContentHintNotTime = mView.findViewById(R.id.hint_content_no_time);
                    TextView mTextContentHint = mView.findViewById(R.id.hint_content);
                    mLinearLayoutBottomMain.setVisibility(GONE);
                    mTextContentHintNotTime.setVisibility(View.GONE);
                    mLinearLayoutHintMain.setVisibility(View.VISIBLE);
                    mTextContentHint.setVisibility(View.VISIBLE);
                    mTextContentHint.setText(hintBean.getContent());
                    setMoneyChooseStatus(true);
                } else {
                    mLinearLayoutHintMain.setVisibility(GONE);
                    mLinearLayoutBottomMain.setVisibility(VISIBLE);
                    TextView mTextContentHint = mLinearLayoutBottomMain.findViewById(R.id.hint_content);
                    ProgressBar mProgressBar = mLinearLayoutBottomMain.findViewById(R.id.hint_progress);
                    TextView mTextProgress = mLinearLayoutBottomMain.findViewById(R.id.hint_progress_number);
                    mTextContentHint.setText(hintBean.getContent());
                    setProgessData(hintBean.getCurrent(), hintBean.getAll(), mProgressBar, mTextProgress);

                }
            }
        }

    }

    /**
     * Scales both values by 100 and truncates them to int, so the bar works in hundredths.
     * Example: current 3.456 and target 5.0 give 345 of 500, which is reported as not met and
     * labelled 69%. The met check uses the truncated values, so current 5.004 against 5.0 gives
     * 500 >= 500, which counts as met.
     */
    private void setProgessData(double current, double allPrograss, ProgressBar mProgressBar, TextView mTextProgress) {
        int localCurrent = (int) (current * 100);
        int maxNumber = (int) (allPrograss * 100);
        mProgressBar.setMax(maxNumber);
        mProgressBar.setProgress(localCurrent);
        LogUtil.d("maxNumber:" + maxNumber);
        LogUtil.d("current:" + localCurrent);
        if (mAnswerMineMoneyChooseListener != null) {
            mAnswerMineMoneyChooseListener.onCheckChanged(localCurrent >= maxNumber);

        }
        String progress;
        // Values above the target cap the label at 100%; equal values reach 100% through the
        // division.
        if (localCurrent > maxNumber) {
            progress = "100%";
        } else {

            progress = ((int) ((localCurrent / (double) maxNumber) * 100)) + "%";
        }
        mTextProgress.setText(progress);
    }

    private void setMoneyChooseStatus(boolean status) {
        if (mAnswerMineMoneyChooseListener != null) {
            mAnswerMineMoneyChooseListener.onCheckChanged(status);
        }

    }

    /**
     * Single selection: every mark is cleared before the given position is set true.
     */
    private void setChooseStatusChange(int index) {
        initCheckHashMap();
        CheckStatus.put(index, true);
    }


    /**
     * A null list is ignored, and the previous data and marks are kept.
     */
    public void setData(List<AnswerMineWithdrawalListBean> listData) {

        if (listData != null) {
            this.listData = listData;
            initHash(listData);
            moneyAdapter.setCheckHash(CheckStatus);
            moneyAdapter.setNewData(listData);
        }
    }

    /**
     * The listener is not notified, and listData is kept, so setChooseIndex still works after
     * clearing.
     */
    public void clearChoose() {
        initCheckHashMap();
        if (moneyAdapter != null) {
            moneyAdapter.setCheckHash(CheckStatus);
        }
        if (mLinearLayoutHintMain != null) {
            mLinearLayoutHintMain.setVisibility(GONE);
        }
        if (mLinearLayoutBottomMain != null) {
            mLinearLayoutBottomMain.setVisibility(GONE);
        }

    }

    public void setOnChooseLisenter(AnswerMineMoneyChooseListener answerMineMoneyChooseListener) {
        mAnswerMineMoneyChooseListener = answerMineMoneyChooseListener;
    }

    /**
     * Programmatic counterpart of a tap; it does nothing before setData or for an index at or
     * beyond the list size.
     */
    public void setChooseIndex(int index) {
        if (listData == null || index >= listData.size()) {
            return;
        }
        setHintData(index, listData.get(index).getHint(), listData.get(index).isGold());
        setChooseStatusChange(index);
        moneyAdapter.setCheckHash(CheckStatus);
        if (mAnswerMineMoneyChooseListener != null && listData.get(index) != null) {

            mAnswerMineMoneyChooseListener.onMoneyChosen(index, listData.get(index).getMoney());
        }
    }
}
