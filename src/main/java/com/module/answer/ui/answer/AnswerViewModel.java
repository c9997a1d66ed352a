/*
 * Loads quiz questions, submits answers and tracks related screen state, publishing each result
 * through LiveData for the UI to observe. Questions come from a local database of pending rows.
 * When too few remain, postAnswerListData fetches a page from the server, saveAnswerToData inserts
 * it, and getLocalData republishes the rows. Failed list and barrage requests go through
 * sendAnswerError and sendBarrageError, which keep a retry counter in SpUtils. The barrage list is
 * cached as JSON by getBarrageList_2 and replayed one entry at a time by getAnimOnlyBarrageData.
 */
package com.module.answer.ui.answer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.bean.AnswerGeniusBean;
import com.module.answer.data.AnswerDao;
import com.module.answer.data.AnswerDataBase;
import com.module.answer.data.AnswerNewTable;
import com.module.answer.event.AnswerAnswerListErrorEvent;
import com.module.answer.event.AnswerBarrageTimeStartEvent;
import com.module.answer.http.entity.AnswerBarrage;
import com.module.answer.http.entity.AnswerBarrageBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerPageDataBean;
import com.module.answer.http.entity.AnswerReviceBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.app.um.event.Event;
import com.module.common.base.HttpResult;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.data.entity.ADConfig;

import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;
import quadetia.analytics.EventTracker;
import quadetia.answer.AnswerConstants;
import quadetia.answer.AppConfig;
import quadetia.api.ApiClient;
import quadetia.app.AppContext;
import quadetia.answer2.HttpResultObserver;
import com.google.gson.reflect.TypeToken;
import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.RxSchedulers;
import quadetia.util.SpUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each MutableLiveData stays private and is exposed read-only through a matching getter. Values
 * are set with setValue, which LiveData only accepts on the main thread, so callers must invoke
 * these methods from that thread.
 */
public final class AnswerViewModel extends BaseViewModel {
    // 答题列表数据
    private final MutableLiveData<List<AnswerListBean>> mAnswerDatas = new MutableLiveData<>();

    // 选择题答案答案
    private final MutableLiveData<List<AnswerChooseSujectBean>> mSubjectList = new MutableLiveData<>();

    //监听答题成功失败的状态
    private final MutableLiveData<AnswerSubjectBean> mSubjectStatus = new MutableLiveData<>();

    //当前答对多少数据
    private final MutableLiveData<AnswerSubjectBean> mInitAnswerData = new MutableLiveData<>();

    //更新用户信息算力值
    private final MutableLiveData<String> mUserInfoMoney = new MutableLiveData<>();

    //复活卡数据
    private final MutableLiveData<AnswerReviceBean> mRevice = new MutableLiveData<>();

    //弹幕成功列表
    private final MutableLiveData<AnswerBarrageBean> mBarrageList = new MutableLiveData<>();

    //当前弹幕
    private final MutableLiveData<AnswerBarrage> mAnswerBarrageBean = new MutableLiveData<>();

    //任务接口
    private final MutableLiveData<AnswerTaskGetTaskBean> mGetTaskList = new MutableLiveData<>();

    //天才答案
    private final MutableLiveData<ArrayList<AnswerGeniusBean>> mAnswerGeniusBean = new MutableLiveData<>();

    //用来缓存数据容器
    private  String postId = "";
    /**
     * postId and postPage hold the parameters of the last list request, so sendAnswerError can
     * repeat exactly that request.
     */
    private  int postPage = 0;
    /**
     * Position in the cached barrage list. getAnimOnlyBarrageData advances it before reading, so
     * after a reset to 0 the first entry shown is index 1. With 3 entries the sequence is 1, 2, 0,
     * 1.
     */
    private  int barrageIndex = 0;
    /**
     * Snapshot of the pending rows taken before a next-page request. setTempList can replace it
     * with null, which is why readers check it first.
     */
    private  ArrayList<AnswerListBean> tempList = new ArrayList<>();

    //初始化数据转换
    public final void AnswerSubjectListData(AnswerListBean dataAnswer) {
        // Builds one choice per answer string. Each choice starts with status
        // DEFAULT_INVALID_VALUE and carries the question's id, title, type and secret, so a
        // submission can be built from whichever choice is tapped.
        ArrayList<AnswerChooseSujectBean> mTempList = new ArrayList<AnswerChooseSujectBean>();
        for (String str : dataAnswer.getAnswer()){
            mTempList.add(new AnswerChooseSujectBean(str,AnswerConstants.DEFAULT_INVALID_VALUE,dataAnswer.getAnswerId(),dataAnswer.getTitle(),dataAnswer.getType(),dataAnswer.getSecret()));
        }
        mSubjectList.setValue(mTempList);
    }

    /**
     * Rows whose answer_id is null or empty are reported as answer_null and written back through
     * updateAnsweLocalData instead of being shown. Every other row becomes a bean.
     */
    public final void AnswerTableToBean(List<? extends AnswerNewTable> dataAnswer) {
        List<AnswerListBean> mTempDataList = new ArrayList<AnswerListBean>();
        for (AnswerNewTable table : dataAnswer) {
            String str_id = table.answer_id;
            if (str_id == null || str_id.length() == 0) {
                EventTracker.track(AppContext.getAppContext(), Event.ANSWER_ERROR_EVENT, "answer_null");
                updateAnsweLocalData(new AnswerListBean(table.id, table.answer_id, table.answerTitle, table.answerSolution, table.answer_type, table.answer_secret));
                continue;
            }else{
                mTempDataList.add(new AnswerListBean(table.id, table.answer_id, table.answerTitle, table.answerSolution, table.answer_type, table.answer_secret));
            }
        }
        // Publishes the list even when every row was filtered out, so observers can receive an
        // empty list.
        mAnswerDatas.setValue(mTempDataList);
    }

    //清除本地数据
    public final void clearAllLocalData() {
        // Pending rows are deleted only when the stored page is 0; otherwise the database is left
        // as it is.
        Integer page = SpUtils.decodeInt(AnswerConstants.POST_LIST_ANSWER_PAGE_KEY);
        if(page != null && page == 0){
            AnswerDataBase mDatabase = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
            AnswerDao answerDao = mDatabase != null ? mDatabase.getAnswerDao() : null;
            List<AnswerNewTable> dataList = answerDao != null ? answerDao.getPendingAnswers() : null;
            if (dataList != null && dataList.size() > 0) {
                for (AnswerNewTable table : dataList) {
                    AnswerDataBase tableBase = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
                    if(tableBase !=null){
                        AnswerDao tableDao = tableBase.getAnswerDao();
                        if (tableDao != null) {
                            tableDao.deleteAnswer(table);
                        }
                    }
                }
            }
        }
        // The snapshot is cleared whether or not rows were deleted.
        ArrayList<AnswerListBean> list = this.tempList;
        if (list != null) {
            list.clear();
        }

        // Only logged-out users get an immediate reload here.
        if(!AppConfig.Companion.isLogin()){
            getLocalAnswerData();
        }
    }

    //获取本地数据
    public final void getAnimOnlyBarrageData() {
        // Reads the JSON that getBarrageList_2 stored. A missing value parses to null and returns
        // early, and parse failures are logged rather than thrown.
        try {
            List<AnswerBarrageBean.AnswerBarrageListBean> list = new Gson().fromJson(
                    SpUtils.decodeString("SP_BARRAGE_KEY"),
                    new TypeToken<List<? extends AnswerBarrageBean.AnswerBarrageListBean>>() {}.getType()
            );
            List<AnswerBarrageBean.AnswerBarrageListBean> data = list;

            if (data == null || data.size() == 0) {
                return;
            }

            // Wraps to 0 once the index reaches the list size, for example from 3 back to 0 in a
            // 3-entry list.
            barrageIndex +=1;
            if(barrageIndex >=data.size()){
                barrageIndex = 0;
            }
            AnswerBarrageBean.AnswerBarrageListBean t = data.get(barrageIndex);

            // Only avatar, nickname, money and type are copied into the bean the UI observes.
            mAnswerBarrageBean.setValue(new AnswerBarrage(t.getAvatar(),t.getNickname(),t.getMoney(),t.getType()));
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    public final LiveData<AnswerBarrage> getAnswerBarrageBean() {
        return mAnswerBarrageBean;
    }

    public final LiveData<List<AnswerListBean>> getAnswerDatas() {
        return mAnswerDatas;
    }

    public final LiveData<ArrayList<AnswerGeniusBean>> getAnswerGeniusBean() {
        return mAnswerGeniusBean;
    }

    public final int getBarrageIndex() {
        return barrageIndex;
    }

    public final LiveData<AnswerBarrageBean> getBarrageList() {
        return mBarrageList;
    }

    public final LiveData<AnswerTaskGetTaskBean> getGetTaskList() {
        return mGetTaskList;
    }

    public final LiveData<AnswerSubjectBean> getInitAnswerData() {
        return mInitAnswerData;
    }

    /**
     * Decides between showing cached questions and fetching more. Both branches read the list id
     * and page from SpUtils, which postAnswerListData and updateAnsweLocalData keep current.
     */
    public final void getLocalAnswerData() {
        // 本地缓存不足4条时请求下一页
        AnswerDataBase mDatabase = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
        AnswerDao answerDao = mDatabase != null ? mDatabase.getAnswerDao() : null;
        List<AnswerNewTable> dataList = answerDao != null ? answerDao.getPendingAnswers() : null;
        if (dataList != null && dataList.size() > 0) {
            Integer page = SpUtils.decodeInt(AnswerConstants.POST_LIST_ANSWER_PAGE_KEY);
            // With fewer than 4 pending rows and a stored page other than 0, the rows are
            // snapshotted and the next page is requested without publishing anything now. For
            // example, 2 rows with stored page 5 request page 6. The rows reach the UI after
            // saveAnswerToData re-reads the table.
            if (dataList.size() < 4 && (page == null || page != 0)) {
                 saveAnswer(dataList);
                String answerId = SpUtils.decodeString(AnswerConstants.POST_LIST_ANSWER_ID_KEY);
                postAnswerListData(answerId,page+1);
            }else{
                // Four or more rows, or page 0, are shown as they are.
                AnswerTableToBean(dataList);
            }
        } else {
            // 数据为空，请求接口获取
            String answerId = SpUtils.decodeString(AnswerConstants.POST_LIST_ANSWER_ID_KEY);
            Integer postPage = SpUtils.decodeInt(AnswerConstants.POST_LIST_ANSWER_PAGE_KEY);
            postAnswerListData(answerId, postPage);
        }
    }

    //读取本地题目数据
    public final void getLocalData() {
        // Applies the same empty-id filtering as AnswerTableToBean. If the DAO is unavailable,
        // nothing is published and the LiveData keeps its previous value.
        AnswerDataBase mDatabase = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
        AnswerDao answerDao = mDatabase != null ? mDatabase.getAnswerDao() : null;
        List<AnswerNewTable> dataList = answerDao != null ? answerDao.getPendingAnswers() : null;

        List<AnswerListBean> mTempDataList = new ArrayList<AnswerListBean>();
        if (dataList != null) {
            for (AnswerNewTable table : dataList) {
                String str_id = table.answer_id;
                if (str_id == null || str_id.length() == 0) {
                    EventTracker.track(AppContext.getAppContext(), Event.ANSWER_ERROR_EVENT, "answer_null");
                    updateAnsweLocalData(new AnswerListBean(table.id, table.answer_id, table.answerTitle, table.answerSolution, table.answer_type, table.answer_secret));
                    continue;
                }else{
                    mTempDataList.add(new AnswerListBean(table.id, table.answer_id, table.answerTitle, table.answerSolution, table.answer_type, table.answer_secret));
                }
            }
            mAnswerDatas.setValue(mTempDataList);
        }
    }

    public final String getPostId() {
        return postId;
    }

    public final int getPostPage() {
        return postPage;
    }

    public final LiveData<AnswerReviceBean> getRevice() {
        return mRevice;
    }

    public final LiveData<List<AnswerChooseSujectBean>> getSubjectList() {
        return mSubjectList;
    }

    public final LiveData<AnswerSubjectBean> getSubjectStatus() {
        return mSubjectStatus;
    }

    //获取任务接口
    public final void getTask() {
        // Skipped for restricted VIP users and when the prohibit flag is set. A null response
        // publishes null.
        if(AppConfig.Companion.isRestricted() && AppConfig.Companion.isVip()){
            return;
        }
        if (SpUtils.decodeBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS")) {
            return;
        }
        ApiClient.getInstance().getTask().compose(RxSchedulers.ioToMain()).subscribe(new HttpResultObserver<HttpResult<AnswerTaskGetTaskBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerTaskGetTaskBean> t) {
                AnswerViewModel.this.mGetTaskList.setValue(t != null ? t.data : null);
            }
        });
    }

    public final ArrayList<AnswerListBean> getTempList() {
        return tempList;
    }

    public final LiveData<String> getUserInfoMoney() {
        return mUserInfoMoney;
    }

    //更新用户算力值
    public final void getUserInfoMoneyData() {
        mUserInfoMoney.setValue(SpUtils.decodeString(AnswerConstants.USER_INFO_MONEY_KEY));
    }

    //是否展示签到
    //当天没有签到
    public final boolean isShowClockEveryDayDialog() {
        // A missing status counts as not signed in. The dialog shows only when the status is not 1
        // and AnswerRequestParams judges the stored registration time long enough.
        Integer sp_signInStatus = SpUtils.decodeInt(AnswerConstants.CLOCK_TASK_STATUS_SP);
        boolean mSignInStatus = true;
        if (sp_signInStatus != null && sp_signInStatus.intValue() == 1) {
            mSignInStatus = false;
        }
        boolean registerAvaiable = mSignInStatus && AnswerRequestParams.isRegisteredLongEnough(SpUtils.decodeStringValue("USER_REIGTER_TIME"));
        if (mSignInStatus && registerAvaiable) {
            return true;
        }
        return false;
    }

    //获取答题初始化数据接口
    public final void postAnswerListData(String id, int postPage) {
        // The parameters are stored before the request is sent, so a retry from sendAnswerError
        // reuses them.
        this.postId = id;
        this.postPage = postPage;
        ApiClient.getInstance().getAnswerList(id, postPage, AnswerRequestParams.getRequestParams()).compose(RxSchedulers.ioToMain()).subscribe(new HttpResultObserver<HttpResult<AnswerPageDataBean>>() {
            @Override
            public void onFailed() {
                AnswerViewModel.this.sendAnswerError();
            }

            @Override
            public void onSuccess(HttpResult<AnswerPageDataBean> t) {
                // A response without data goes to the retry or error path.
                if ( (t != null ? (AnswerPageDataBean)t.data : null) == null ) {
                    AnswerViewModel.this.sendAnswerError();
                } else if (t != null) {
                    AnswerPageDataBean data = (AnswerPageDataBean)t.data;
                    if (data != null) {
                        List<AnswerListBean> list = data.getList();
                        if (list != null && list.size() == 0) {
                            AnswerPageDataBean checkData = (AnswerPageDataBean)t.data;
                            if ((checkData != null ? checkData.getList() : null) == null) {
                                AnswerViewModel.this.sendAnswerError();
                                return;
                            }
                        }

                    }
                    // Any accepted response resets the retry counter, so the next failure again
                    // gets one automatic retry.
                    SpUtils.encodeString(AnswerConstants.ANSWER_LIST_POST_NUMBER_SP,0);
                    String pageKey = AnswerConstants.POST_LIST_ANSWER_PAGE_KEY;
                    Object pageData = t.data;
                    // The page returned by the server becomes the stored page that
                    // getLocalAnswerData and clearAllLocalData check.
                    SpUtils.encodeString(pageKey,((AnswerPageDataBean)pageData).getPage());
                    // 存储接口数据
                    AnswerViewModel model = AnswerViewModel.this;
                    AnswerPageDataBean answerData;
                    if (t != null) {
                        answerData = (AnswerPageDataBean)t.data;
                    } else {
                        answerData = null;
                    }
                    // Inserting the rows also triggers getLocalData, which publishes the refreshed
                    // question list.
                    model.saveAnswerToData(answerData.getList());
                }
            }

        });
    }

    //复活卡接口恢复
    public final void postAnswerRevival(String id, String title, String answer, String type) {
        // Forwards answer before type and title, following revive's parameter order rather than
        // this method's.
        ApiClient.getInstance().revive(id, answer, type, title, AnswerRequestParams.getRequestParams()).compose(RxSchedulers.ioToMain())
            .subscribe(new HttpResultObserver<HttpResult<AnswerReviceBean>>() {
                @Override
                public void onSuccess(HttpResult<AnswerReviceBean> t) {
                    AnswerViewModel.this.mRevice.setValue(t != null ? (AnswerReviceBean)t.data : null);
                }
            });
    }

    //提交选择的答案
    public final void postAnswerSubjectData(String id, String title, String answer, String tasktype, String type) {
        // submitAnswer takes the answer, task type and title in that order, with type passed last
        // after the request parameters.
        ApiClient.getInstance().submitAnswer(id,answer,tasktype,title,AnswerRequestParams.getRequestParams(),type).compose(RxSchedulers.ioToMain()).subscribe(new HttpResultObserver<HttpResult<AnswerSubjectBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerSubjectBean> t) {
                // The counters are stored before the status is published, so an observer reacting
                // to the status can read the new values through getInitAnswerData_2.
                AnswerViewModel.this.saveAnswerData(t != null ? (AnswerSubjectBean)t.data : null);
                AnswerViewModel.this.mSubjectStatus.setValue(t != null ? (AnswerSubjectBean)t.data : null);
            }
        });
    }

    public final void saveAdCache(String adSourceName) {
        // Preloads an ad only when a config exists for the source name and no cached ad exists for
        // it.
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig(adSourceName);
        if(adConfig !=null){
            //无广告缓存
            if (AdCacheManager.getInstance().getAdCache(adConfig) == null) {
                AdCacheManager.getInstance().preloadAd(adConfig);
            }
        }
    }

    //保存数据
    public final void saveAnswer(List<? extends AnswerNewTable> dataList) {
        // Replaces the snapshot's contents with the given rows; a null or empty list leaves it
        // empty.
        ArrayList<AnswerListBean> list = this.tempList;
        if (list != null) {
            list.clear();
        }

        if (dataList != null && !dataList.isEmpty()) {
            for (AnswerNewTable table : dataList) {
                ArrayList<AnswerListBean> cacheList = this.tempList;
                if (cacheList != null) {
                    cacheList.add(new AnswerListBean(table.id, table.answer_id.toString(), table.answerTitle, table.answerSolution, table.answer_type, table.answer_secret));
                }
            }
        }
    }


    //保存答题数据
    public final void saveAnswerData(AnswerSubjectBean data) {
        // A null result keeps the previously stored counters.
        if (data == null) {
            return;
        }
        String key = AnswerConstants.ANSWER_INPUT_DATA_KEY;
        Gson gson = new Gson();
        // AnswerConfigData takes cnum before rightnum, while AnswerSubjectBean in
        // getInitAnswerData_2 takes rightnum first. The two argument lists must stay aligned when
        // fields change.
        SpUtils.encodeString(key,gson.toJson(new AnswerConfigData(data.getCnum(),data.getRightnum(),data.getAllnum(),data.getCanswer(),data.getSchedule(),data.getMin(),data.getMax())));
    }

    //保存数据
    public final void saveAnswerToData(List<? extends AnswerListBean> dataList) {
        // Each bean becomes a row with local id 0, its server id as a string, state ZERO_VALUE and
        // the current user id.
        if (dataList != null) {
            for (AnswerListBean bean : dataList) {
                AnswerDataBase mDatabase = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
                if (mDatabase != null) {
                    AnswerDao answerDao = mDatabase.getAnswerDao();
                    if (answerDao != null) {
                        answerDao.insertAnswer(new AnswerNewTable(0, String.valueOf(bean.getId()), bean.getTitle(), bean.getAnswer(), AnswerConstants.ZERO_VALUE, bean.getType(), bean.getSecret(),AppConfig.Companion.getUid()));
                    }
                }
            }

            // Runs only for a non-null list, after all inserts, so the republished list includes
            // the new rows.
            getLocalData();
        }
    }

    public final void sendAnswerError() {
        // The counter alternates per failure. The first failure moves it from 0 to 1 and retries;
        // the second moves it to 2, resets it to 0 and posts AnswerAnswerListErrorEvent.
        Integer number = (Integer) SpUtils.decodeInt(AnswerConstants.ANSWER_LIST_POST_NUMBER_SP) + 1;
        SpUtils.encodeString(AnswerConstants.ANSWER_LIST_POST_NUMBER_SP,number);
        if(number%2 == 0){
            SpUtils.encodeString(AnswerConstants.ANSWER_LIST_POST_NUMBER_SP,0);
            EventBus.getDefault().post(new AnswerAnswerListErrorEvent());
        }else{
            postAnswerListData(postId,postPage);
        }

    }

    public final void sendBarrageError() {
        // Same alternating counter as sendAnswerError, under its own key. On the second failure it
        // only resets, posting no event.
        Integer number = (Integer) SpUtils.decodeInt(AnswerConstants.BARRAGE_POST_NUMBER_SP) + 1;
        SpUtils.encodeString(AnswerConstants.BARRAGE_POST_NUMBER_SP, number);

        if (number % 2 == 0) {
            SpUtils.encodeString(AnswerConstants.BARRAGE_POST_NUMBER_SP, 0);
        } else {
            getBarrageList_2();
        }
    }

    public final void setBarrageIndex(int barrageIndex) {
        this.barrageIndex = barrageIndex;
    }

    /**
     * Splits the first four characters into separate beans. A null or empty string publishes an
     * empty list.
     */
    public final void setGeniusData(String tempStr) {
        ArrayList<AnswerGeniusBean> tempList = new ArrayList<AnswerGeniusBean>();

        if (tempStr != null && tempStr.length() != 0) {
            for (int i = 0; i < 4; ++i) {
                char ch = tempStr.charAt(i);
                AnswerGeniusBean genius = new AnswerGeniusBean(String.valueOf(tempStr.charAt(i)));
                tempList.add(genius);
            }
        }
        mAnswerGeniusBean.setValue(tempList);
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setPostPage(int postPage) {
        this.postPage = postPage;
    }

    public final void setTempList(ArrayList<AnswerListBean> tempList) {
        this.tempList = tempList;
    }

    //是否展示存钱罐弹窗
    public final boolean showMoneyPotDialog(boolean showClose) {
        // When showClose is set, the stored count is incremented and saved before the check. True
        // is returned only while the count equals exactly 3, so counts 1, 2 and 4 return false.
        Integer douyao_sp = SpUtils.decodeInt(AnswerConstants.ANSWER_DOUYAO_NUMBER_SP);
        if (showClose) {
            douyao_sp = (Integer) douyao_sp + 1;
            SpUtils.encodeString(AnswerConstants.ANSWER_DOUYAO_NUMBER_SP, douyao_sp);
            LogUtil.log("全都要存钱罐次数==》" + SpUtils.decodeInt(AnswerConstants.ANSWER_DOUYAO_NUMBER_SP));
        }
        if (douyao_sp != null && douyao_sp == 3) {
            return true;
        } else {
            return false;
        }
    }

    //更新数据
    @SuppressWarnings("unchecked")
    public final void updataSujectListData(AnswerChooseSujectBean chooseSubjectData, AnswerSubjectBean subjecStatusData, List<? extends AnswerChooseSujectBean> subjectList) {
        // The choice whose text matches the selected one gets the server's code as its status. All
        // others are reset to DEFAULT_INVALID_VALUE, so only one choice shows a result.
        for (AnswerChooseSujectBean answerChooseSujectBean : subjectList) {
            if (answerChooseSujectBean.getSubjectStr().equals(chooseSubjectData.getSubjectStr())) {
                answerChooseSujectBean.setStatus(subjecStatusData.getCode());
            } else {
                answerChooseSujectBean.setStatus(AnswerConstants.DEFAULT_INVALID_VALUE);
            }
        }

        // The same list instance, modified in place, is published again so observers redraw it.
        this.mSubjectList.setValue((List<AnswerChooseSujectBean>) subjectList);
    }

    //更新数据  这里更新数据
    public final void updateAnsweLocalData(AnswerListBean dataAnswer) {
        LogUtil.log("updateAnsweLocalData----data---answer_id:"+dataAnswer.getAnswerId());
        LogUtil.log("updateAnsweLocalData----data---id:"+dataAnswer.getId());
        LogUtil.log("updateAnsweLocalData----data---answerTitle:"+dataAnswer.getTitle());

        // The server id of the last updated answer becomes the id sent with the next list request.
        SpUtils.encodeString(AnswerConstants.POST_LIST_ANSWER_ID_KEY, dataAnswer.getAnswerId());
        // The row is rewritten under its local id with state ONE_VALUE, which distinguishes it
        // from freshly inserted ZERO_VALUE rows.
        AnswerDataBase mDatabase = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
        if (mDatabase != null) {
            AnswerDao mAnswerDatabase = mDatabase.getAnswerDao();
            if (mAnswerDatabase != null) {
                mAnswerDatabase.updateAnswers(new AnswerNewTable(dataAnswer.getId(), dataAnswer.getAnswerId(), dataAnswer.getTitle(),
                        dataAnswer.getAnswer(), AnswerConstants.ONE_VALUE, dataAnswer.getType(), dataAnswer.getSecret(),AppConfig.Companion.getUid()));
            }
        }
    }

    public final void getBarrageList_2() {

        // Restricted VIP users get no barrage request.
        if(AppConfig.Companion.isRestricted() && AppConfig.Companion.isVip()){
            return;
        }
        ApiClient.getInstance().getCashoutBarrage().compose(RxSchedulers.ioToMain()).subscribe(new HttpResultObserver<HttpResult<AnswerBarrageBean>>(){
            @Override
            public void onFailed() {
                AnswerViewModel.this.sendBarrageError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(HttpResult<AnswerBarrageBean> t) {
                List<AnswerBarrageBean.AnswerBarrageListBean> list = null;
                // A present but empty list is treated as a failure and goes through
                // sendBarrageError. Null data or a null list is published as it is.
                if ((t != null ? (AnswerBarrageBean)t.data : null) != null && t != null) {
                    AnswerBarrageBean data = (AnswerBarrageBean)t.data;
                    if (data != null) {
                        List<AnswerBarrageBean.AnswerBarrageListBean> dataList = data.getList();
                        if (dataList != null && dataList.size() == 0) {
                            AnswerViewModel.this.sendBarrageError();
                            return;
                        }
                    }
                }

                AnswerViewModel.this.mBarrageList.setValue(t != null ? (AnswerBarrageBean)t.data : null);

                Gson gson = new Gson();
                if (t != null) {
                    AnswerBarrageBean data = (AnswerBarrageBean)t.data;
                    if (data != null) {
                        list = data.getList();
                    }
                }
                // Stores the list as JSON for getAnimOnlyBarrageData. A null list is written as
                // the JSON text null, which reads back as null and shows nothing.
                SpUtils.encodeString("SP_BARRAGE_KEY", gson.toJson(list));
                // Resets the rotation and posts AnswerBarrageTimeStartEvent so the display timer
                // restarts on the new list.
                AnswerViewModel.this.setBarrageIndex(0);
                EventBus.getDefault().post(new AnswerBarrageTimeStartEvent());
            }
        });
    }

    public final void getInitAnswerData_2(){
        // 初始化答题页面的数据
        Gson gson = new Gson();
        String key = AnswerConstants.ANSWER_INPUT_DATA_KEY;

        // With nothing stored, fromJson yields null and the method returns without publishing.
        AnswerConfigData mConfigData = (AnswerConfigData) gson.fromJson(SpUtils.decodeString(key), AnswerConfigData.class);
        if (mConfigData == null) {
            return;
        }

        // 当前答对多少
        this.mInitAnswerData.setValue(new AnswerSubjectBean(mConfigData.getRightnum(),mConfigData.getCnum(),mConfigData.getAllnum(),mConfigData.getCanswer(),mConfigData.getSchedule(),mConfigData.getMin(),mConfigData.getMax()));
    }

}
