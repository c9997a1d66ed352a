/*
 * Shows the end-of-game result screen for the ingot game as an activity styled as a dialog. The
 * Companion builds the launch intent with the count as a string extra, and initData reads it back,
 * displays it and posts the native-ad runnable. The yes button starts a video ad flow that carries
 * the count, and the no button just finishes. The screen closes itself on a close-all or ad-fail
 * event, and on destroy it removes the pending runnable and posts an ad-fail event of its own.
 */
package com.module.answer.ui.yuanbao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAd2;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerYuanbaoGameEndDialogBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.answerad.VideoAdHelper;
import quadetia.app.AppContext;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.store.AdConfigCache;
import quadetia.analytics.EventTracker;
import quadetia.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金币游戏结束弹窗
 */
public final class AnswerYuanBaoGameEndDialog
        extends BaseBindingActivity<AnswerYuanbaoGameEndDialogBinding> {


    public boolean useEventBus() {
        return true;
    }

    public final String getNumber() {
        return number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public void initData() {
        // The extra is written by Companion.createIntent under the same extend_data key; a String
        // stored with putSerializable can be read back through getStringExtra.
        number = String.valueOf(this.getIntent().getStringExtra(extend_data));
        TextView answerYuanbaoGameNumber = ((AnswerYuanbaoGameEndDialogBinding) this.getBinding()).answerYuanbaoGameNumber;
        answerYuanbaoGameNumber.setText(this.number);
        // Removing before posting leaves at most one pending copy of the ad runnable if initData
        // runs again.
        weakHandler.removeCallbacks(runnableMsg);
        weakHandler.post(runnableMsg);
    }

    /**
     * 优先展示缓存的广告，没有缓存时再加载新的广告
     */
    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {
            ADConfig adMsgPosition = AdConfigCache.getInstance().getAdConfig("is_rain_rusult_msg");
            // A cached ad for the is_rain_rusult_msg position is reused, otherwise a new native
            // express ad is loaded into the same frame; the cache is queried twice, once for the
            // null check and once to fetch.
            if (AdCacheManager.getInstance().getAdCache(adMsgPosition) != null) {
                AbsAd absAd = AdCacheManager.getInstance().getAdCache(adMsgPosition);
                // A cached ad of any other type is not shown, and the frame keeps the visibility
                // set by the layout.
                if (absAd instanceof LoadNativeExpressAd2) {
                    LoadNativeExpressAd2 nativeExpressAd2 = (LoadNativeExpressAd2) absAd;
                    FrameLayout adMsgFrame = getBinding().adMsgFrame;
                    adMsgFrame.setVisibility(View.VISIBLE);
                    nativeExpressAd2.showAd(getBinding().adMsgFrame);
                }
            } else {
                LoadNativeExpressAd2 loadNativeExpressAd2 = new LoadNativeExpressAd2(AnswerYuanBaoGameEndDialog.this.mContext);
                // The ad width is the screen width minus 84dp of margin; for example, a
                // 1080px-wide screen at 3x density gives 1080 - 252 = 828px.
                loadNativeExpressAd2.setAdWidth(ScreenUtils.getScreenWidth(AnswerYuanBaoGameEndDialog.this.mContext) - ScreenUtils.dp2px(AnswerYuanBaoGameEndDialog.this.mContext, 84.0F));
                FrameLayout adMsgFrame = getBinding().adMsgFrame;
                adMsgFrame.setVisibility(View.VISIBLE);
                loadNativeExpressAd2.loadAd(adMsgPosition, getBinding().adMsgFrame);
            }
        }
    };

    public void initListener() {
        getBinding().anserYuanbaoGameYes.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The video loading dialog opens first, then the click is tracked and the video ad
                // for the is_rain_et position is requested with the current count under the
                // newpicklngots tag; this screen is not finished here.
                VideoLoadVideoAdDialog.Companion.show(AnswerYuanBaoGameEndDialog.this);
                EventTracker.trackEvent(AppContext.getContext(),
                        Event.ANSWER_GOLD_DOWN,
                        AnswerYuanBaoGameEndDialog.this.getString(R.string.event_event_pair_click));
                VideoAdHelper.loadVideoAdWithoutListener(AnswerYuanBaoGameEndDialog.this,
                        AdConfigCache.getInstance().getAdConfig("is_rain_et"),
                        "newpicklngots", getNumber());

            }
        });
        getBinding().anserYuanbaoGameNo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                EventTracker.trackEvent(AppContext.getContext(),
                        Event.ANSWER_GOLD_DOWN,
                        AnswerYuanBaoGameEndDialog.this.getString(R.string.event_fangqi_number));
                // Finishing leads to onDestroy, which posts the ad-fail event.
                AnswerYuanBaoGameEndDialog.this.finish();
            }
        });
    }


    public void initView(Bundle savedInstanceState) {
        RelativeLayout root = this.getBinding().getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Forces the root to the full screen size in pixels, overriding whatever size the layout
        // gave it.
        layoutParams.width = ScreenUtils.getScreenWidth(this.mContext);
        layoutParams.height = ScreenUtils.getScreenHeight(this.mContext);
        RelativeLayout rootView = this.getBinding().getRoot();
        rootView.setLayoutParams(layoutParams);
    }


    public void onDestroy() {
        super.onDestroy();
        // Drops a still-pending ad runnable so it does not run after the activity is destroyed.
        weakHandler.removeCallbacks(runnableMsg);
        // Any other live subscriber of this event, including another instance of this screen,
        // finishes when it receives it.
        EventBus.getDefault().post(new AnswerPostAdFailEvent());
    }


    /**
     * With sticky delivery, a close-all or ad-fail event posted as sticky before this subscriber
     * registers still reaches it and closes the screen.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            this.finish();
        } else if (event instanceof AnswerPostAdFailEvent) {
            this.finish();
        }

    }

    /**
     * The intent extra key shared by createIntent and initData, so both sides use the same name.
     */
    private static String extend_data = "extend_data";
    public static final AnswerYuanBaoGameEndDialog.Companion Companion = new AnswerYuanBaoGameEndDialog.Companion();

    private String number = "";

    public static final class Companion {
        public final Intent createIntent(Context context, String data) {
            Intent intent = new Intent(context, AnswerYuanBaoGameEndDialog.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.getExtendData(), data);
            intent.putExtras(bundle);
            return intent;
        }


        public final String getExtendData() {
            return AnswerYuanBaoGameEndDialog.extend_data;
        }

        public Companion() {

        }

        public final void show(Context context, String number) {
            // A null context is ignored and nothing is launched.
            if (context != null) {
                context.startActivity(this.createIntent(context, number));
            }
        }
    }
}
