/*
 * Shows a paged list of withdrawal records, loading more rows as the user scrolls. initView
 * creates the view model and attaches the adapter to the load-more recycler. initData asks for the
 * first page. initListener observes the view model's list data and wires the back button and the
 * load-more callback. Each non-empty page is appended to the adapter's rows and moves the page
 * index forward, so the next request asks for the following page. initListener and initData do
 * nothing while the view model is null, so initView must run first.
 */
package com.module.answer.ui.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.adapter.AnswerWithdrawalDetailAdapter;
import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.common.widget.ILoadMoreListener;
import com.module.common.widget.LoadMoreRecyclerView;
import com.module.crazy.databinding.AnswerWithdrawalDetailActivityBinding;

import java.util.List;

public final class AnswerWithdrawalDetailActivity extends BaseBindingActivity<AnswerWithdrawalDetailActivityBinding> {
    /**
     * Page number sent to the view model, starting at 1. It only changes when a non-empty page
     * arrives, going up by one, so after page 1 returns rows it becomes 2.
     */
    private int mPageIndex = 1;
    /**
     * Callers open this screen through Companion.start rather than building the Intent themselves.
     */
    public static final AnswerWithdrawalDetailActivity.Companion Companion = new AnswerWithdrawalDetailActivity.Companion();
    private AnswerWithdrawalViewModel withdrawalViewModel;
    private AnswerWithdrawalDetailAdapter withdrawalDetailAdapter = new AnswerWithdrawalDetailAdapter();

    /**
     * Asks for page mPageIndex, which already points one past the last page that returned rows.
     */
    public final void loadMore() {
        AnswerWithdrawalViewModel viewModel = this.withdrawalViewModel;
        if(viewModel != null) {
            viewModel.getTextWithdrawalData(String.valueOf(this.mPageIndex));
        }

    }

    public final int getMPageIndex() {
        return this.mPageIndex;
    }

    public final void setMPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }

    public final AnswerWithdrawalViewModel getWithdrawalViewModel() {
        return this.withdrawalViewModel;
    }

    public final void setWithdrawalViewModel(AnswerWithdrawalViewModel withdrawalViewModel) {
        this.withdrawalViewModel = withdrawalViewModel;
    }

    public final AnswerWithdrawalDetailAdapter getWithdrawalDetailAdapter() {
        return this.withdrawalDetailAdapter;
    }

    public final void setWithdrawalDetailAdapter(AnswerWithdrawalDetailAdapter withdrawalDetailAdapter) {
        this.withdrawalDetailAdapter = withdrawalDetailAdapter;
    }

    @Override
    public void initListener() {
        ((AnswerWithdrawalDetailActivityBinding)this.getBinding()).answerSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnswerWithdrawalDetailActivity.this.finish();
            }
        });
        LiveData withdrawalListData;
        // The observer is registered only when the view model exists, so an update is shown only
        // if initView has already run.
        if(withdrawalViewModel != null && (withdrawalListData = withdrawalViewModel.getWithdrawalListData()) != null) {
            withdrawalListData.observe(this, new Observer<List<? extends AnswerWithDrawalDetailBean.WithDrawalListDetailBean>>() {
            @Override
            public final void onChanged(List<? extends AnswerWithDrawalDetailBean.WithDrawalListDetailBean> v) {

                // A null or empty page leaves the index unchanged, so the next load-more asks for
                // the same page again.
                if(v != null && v.size() > 0) {
                    AnswerWithdrawalDetailActivity answerWithdrawalDetailActivity = AnswerWithdrawalDetailActivity.this;
                    answerWithdrawalDetailActivity.setMPageIndex(answerWithdrawalDetailActivity.getMPageIndex() + 1);
                    // The new page goes after the rows already shown, and the combined list is
                    // handed back to the adapter so it redraws.
                    List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean> adapterList = AnswerWithdrawalDetailActivity.this.getWithdrawalDetailAdapter().getData();
                    adapterList.addAll(v);
                    AnswerWithdrawalDetailActivity.this.getWithdrawalDetailAdapter().setNewData(adapterList);
                }
                // An empty page still ends the loading state and may switch to the no-data view
                ((AnswerWithdrawalDetailActivityBinding)AnswerWithdrawalDetailActivity.this.getBinding()).withdrwalRecordRecyc.setLoadingFinish();
                // Visibility depends on the total row count, not on this page, so an empty later
                // page keeps the existing list on screen.
                if(AnswerWithdrawalDetailActivity.this.getWithdrawalDetailAdapter().getData().size() == 0) {
                    RecyclerView recordRecycler = ((AnswerWithdrawalDetailActivityBinding)AnswerWithdrawalDetailActivity.this.getBinding()).withdrwalRecordRecyc;
                    // Exactly one of the list and the no-data view shows.
                    recordRecycler.setVisibility(View.GONE);
                    LinearLayout noDataMain = ((AnswerWithdrawalDetailActivityBinding)AnswerWithdrawalDetailActivity.this.getBinding()).withdrawalNoDataMain;
                    noDataMain.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout noDataMain = ((AnswerWithdrawalDetailActivityBinding)AnswerWithdrawalDetailActivity.this.getBinding()).withdrawalNoDataMain;
                    noDataMain.setVisibility(View.GONE);
                    RecyclerView recordRecycler = ((AnswerWithdrawalDetailActivityBinding)AnswerWithdrawalDetailActivity.this.getBinding()).withdrwalRecordRecyc;
                    recordRecycler.setVisibility(View.VISIBLE);
                }

            }
        });
        }

        ((AnswerWithdrawalDetailActivityBinding)this.getBinding()).withdrwalRecordRecyc.setLoadMoreListener(new ILoadMoreListener() {
            @Override
            public final void onLoadMore() {
                // Scrolling to the end of the list requests the next page through the same path as
                // loadMore.
                AnswerWithdrawalDetailActivity.this.loadMore();
            }
        });
    }

    @Override
    public void initData() {
        // Requests the current page, which is page 1 on a fresh screen. Rows arrive later through
        // the observer set up in initListener.
        AnswerWithdrawalViewModel viewModel = this.withdrawalViewModel;
        if(viewModel != null) {
            viewModel.getTextWithdrawalData(String.valueOf(this.mPageIndex));
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The provider scopes the view model to this activity, so the same instance is returned
        // across configuration changes.
        this.withdrawalViewModel = new ViewModelProvider(this).get(AnswerWithdrawalViewModel.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, so records stack top to bottom.
        manager.setOrientation(1);
        ((AnswerWithdrawalDetailActivityBinding)this.getBinding()).withdrwalRecordRecyc.setLayoutManager(manager);
        LoadMoreRecyclerView recordRecycler = ((AnswerWithdrawalDetailActivityBinding)this.getBinding()).withdrwalRecordRecyc;
        recordRecycler.setAdapter(withdrawalDetailAdapter);
    }

    public static final class Companion {
        /**
         * A null context is ignored, and the screen is started without extras, so it always begins
         * from page 1.
         */
        public final void start(Context context) {
            if(context != null) {
                context.startActivity(new Intent(context, AnswerWithdrawalDetailActivity.class));
            }

        }

        public Companion() {
        }
    }
}
