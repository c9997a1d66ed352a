/*
 * Sends ad reports to a backend through ApiClient's service as fire-and-forget requests: each one
 * is composed with RxSchedulers.applySchedulers and subscribed with an Observer whose callbacks
 * are empty, so responses and errors are dropped. The click, trigger, close, failure and
 * impression entry points only fix a Chinese datatype label and delegate to reportAdEvent,
 * uploadAdStatus or reportAdShow. Those three build a string map with the package name, mf and
 * anver from DeviceInfoUtil, the stored "SP_SID_KEY" value, an SmDeviceUtil value and a uat flag.
 * The count reports pass positional arguments instead, and no state is kept between calls.
 */
package quadetia.adcache;

import com.ad.core.holder.TrackingHolder;
import com.module.common.app.um.event.Event;

import quadetia.app.AppInfo;
import quadetia.config.AgreementUrls;
import quadetia.app.AppContext;
import quadetia.api.ApiClient;
import quadetia.analytics.EventTracker;
import quadetia.util.DeviceIdUtil;
import quadetia.util.DeviceInfoUtil;
import quadetia.util.RxSchedulers;
import quadetia.util.SmDeviceUtil;
import quadetia.util.SpUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AdReporter {

    /**
     * Sends the quantity as a decimal string (3 becomes "3") along with the DeviceIdUtil id and
     * model, which the map-based reports do not include.
     */
    public static void reportAdQuantity(int quantity) {
        String packageName = AppInfo.getPackageName();
        String deviceId = DeviceIdUtil.getDeviceId(AppContext.getContext());
        String model = DeviceInfoUtil.getModel();
        String mf = DeviceInfoUtil.getMf();
        String anver = DeviceInfoUtil.getAnver();

        // Because onError is implemented, even as an empty body, a failed request ends here
        // instead of reaching RxJava's global error handler; the caller never learns whether the
        // report arrived.
        ApiClient.getApiService().reportAdQuantity(packageName, deviceId, model, mf, anver, String.valueOf(quantity)).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Trigger, click and close differ only in the datatype label; the id ends up under the
     * "abtype" key in reportAdEvent.
     */
    public static void reportAdTrigger(String pos, String id) {
        reportAdEvent(pos, id, "触发");
    }

    public static void reportAdClick(String pos, String id) {
        reportAdEvent(pos, id, "点击");
    }

    public static void reportAdClose(String pos, String id) {
        reportAdEvent(pos, id, "关闭");
    }

    /**
     * Unlike the map-based reports, this sends positional fields with a fixed label and adds no
     * mid, smdevice or uat value.
     */
    public static void reportAdUpload(String pos, String id) {
        String packageName = AppInfo.getPackageName();
        String model = DeviceInfoUtil.getModel();
        String mf = DeviceInfoUtil.getMf();
        String anver = DeviceInfoUtil.getAnver();
        ApiClient.getApiService().reportAdUpload(packageName, model, mf, anver, pos, id, "上报").compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fixes datatype to the impression label, so every impression also runs the tracking and
     * AD_SHOW event at the end of reportAdShow.
     */
    public static void reportAdImpression(String pos, String abtype, String firmid, String zoneid, String tzoneid, String appid, String ecpm){
        reportAdShow(pos, abtype, firmid, zoneid, tzoneid, appid, ecpm, "展现");
    }

    /**
     * Each argument is stored under its own lowercase key, and null arguments are put into the
     * HashMap as they are.
     */
    public static void reportAdShow(String pos, String abtype, String firmid, String zoneid, String tzoneid, String appid, String ecpm, String datatype) {
        Map<String, String> map = new HashMap<>();
        String packageName = AppInfo.getPackageName();
        String mf = DeviceInfoUtil.getMf();
        String anver = DeviceInfoUtil.getAnver();
        map.put("packageName", packageName);
        map.put("mf", mf);
        map.put("anver", anver);
        map.put("pos", pos);
        map.put("abtype", abtype);
        map.put("zoneid", zoneid);
        map.put("tzoneid", tzoneid);
        map.put("ecpm", ecpm);
        map.put("appid", appid);
        map.put("firmid", firmid);
        map.put("datatype", datatype);
        // The stored value is read again on each call, so a value saved between two reports
        // appears in the later one.
        map.put("mid", SpUtils.getString("SP_SID_KEY"));
        String smdevice = SmDeviceUtil.getSmDevice(AppContext.getContext());
        map.put("smdevice", smdevice);
        // The flag is read at call time, so it follows AgreementUrls.isUat as it stands when each
        // report is built; true sends "1", false sends "0".
        if (AgreementUrls.isUat) {
            map.put("uat", "1");
        } else {
            map.put("uat", "0");
        }
        // The TrackingHolder statistics call and the AD_SHOW event that follow are not tied to
        // this request's callbacks, so they run whether or not the upload succeeds.
        ApiClient.getApiService().uploadAdData(map).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        //上报统计数据
        TrackingHolder.getInstance().statistics();
        //上报广告展示事件
        EventTracker.onEvent(AppContext.getContext(), Event.AD_SHOW, pos);
    }

    /**
     * The id fills the abtype slot of uploadAdStatus, and the ad code is sent unchanged under
     * "adCode".
     */
    public static void reportAdFailure(String pos, String id, String adCode) {
        uploadAdStatus(pos, id, "失败", adCode);
    }

    /**
     * Builds the same common fields as reportAdShow, plus adCode, but runs no tracking or
     * EventTracker call.
     */
    public static void uploadAdStatus(String pos, String abtype, String datatype, String adCode) {
        Map<String, String> map = new HashMap<>();
        String packageName = AppInfo.getPackageName();
        String mf = DeviceInfoUtil.getMf();
        String anver = DeviceInfoUtil.getAnver();
        map.put("packageName", packageName);
        map.put("mf", mf);
        map.put("anver", anver);
        map.put("pos", pos);
        map.put("abtype", abtype);
        map.put("datatype", datatype);
        // adCode is the only field this map has that reportAdEvent's map lacks.
        map.put("adCode", adCode);
        map.put("mid", SpUtils.getString("SP_SID_KEY"));
        String smdevice = SmDeviceUtil.getSmDevice(AppContext.getContext());
        map.put("smdevice", smdevice);
        if (AgreementUrls.isUat) {
            map.put("uat", "1");
        } else {
            map.put("uat", "0");
        }
        ApiClient.getApiService().uploadAdData(map).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the shared field set without the zone, ecpm, appid or firmid keys that reportAdShow
     * adds, and fires no tracking events.
     */
    public static void reportAdEvent(String pos, String id, String datatype) {
        Map<String, String> map = new HashMap<>();
        String packageName = AppInfo.getPackageName();
        String mf = DeviceInfoUtil.getMf();
        String anver = DeviceInfoUtil.getAnver();
        map.put("packageName", packageName);
        map.put("mf", mf);
        map.put("anver", anver);
        map.put("pos", pos);
        // The id parameter is stored under "abtype" and not under a separate id key, so the
        // backend sees it in the same field reportAdShow fills from its abtype argument.
        map.put("abtype", id);
        map.put("datatype", datatype);
        map.put("mid", SpUtils.getString("SP_SID_KEY"));
        String smdevice = SmDeviceUtil.getSmDevice(AppContext.getContext());
        map.put("smdevice", smdevice);
        if (AgreementUrls.isUat) {
            map.put("uat", "1");
        } else {
            map.put("uat", "0");
        }
        ApiClient.getApiService().uploadAdData(map).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Has the same fields and conversion as reportAdQuantity but calls the separate
     * reportAdRequestCount endpoint.
     */
    public static void reportAdRequestCount(int quantity) {
        String packageName = AppInfo.getPackageName();
        String deviceId = DeviceIdUtil.getDeviceId(AppContext.getContext());
        String model = DeviceInfoUtil.getModel();
        String mf = DeviceInfoUtil.getMf();
        String anver = DeviceInfoUtil.getAnver();
        ApiClient.getApiService().reportAdRequestCount(packageName, deviceId, model, mf, anver, String.valueOf(quantity)).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The match is a substring test anywhere in the id, so "os_12" and "abos_12" both fire the
     * event and "12" does not; a null id throws NullPointerException.
     */
    public static void reportDwAdNum(String adid) {
        if (adid.contains("os_")) {
            EventTracker.onEvent(AppContext.getContext(), Event.DW_AD_NUM, adid);
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {

    }

    /**
     * The caller's map is sent as given to uploadEventData; none of the shared package, device or
     * uat fields are added here.
     */
    public static void sendReportMap(HashMap<String,String> map){
        ApiClient.getApiService().uploadEventData(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
