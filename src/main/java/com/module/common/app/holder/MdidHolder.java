/*
 * A lazily created singleton that fetches the device OAID through DemoHelper. When the SDK reports
 * support, it stores the id in SystemUtil, then tells the caller through its own
 * IIdentifierListener. requestIds first records in SpUtils that a request was made, then starts
 * DemoHelper, whose callback runs at most once. The caller's listener is called whether or not an
 * id was obtained.
 */
package com.module.common.app.holder;

import android.app.Application;

import com.bun.miitmdid.interfaces.IdSupplier;

import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.util.SystemUtil;

public class MdidHolder {
    public static volatile MdidHolder instance = null;

    public MdidHolder() {
    }

    /**
     * Double-checked locking; volatile makes other threads see a fully built instance once it is
     * non-null.
     */
    public static MdidHolder getInstance() {
        if (instance == null) {
            synchronized (MdidHolder.class) {
                if (instance == null) {
                    instance = new MdidHolder();
                }
            }
        }
        return instance;
    }


    /**
     * 是否调用过
     */
    public void setInit(int value) {
        SpUtils.encodeString("isinit", value);
    }


    /**
     * 获取oaid
     */
    public void requestIds(Application application, IIdentifierListener listener) {

        // Set before the request starts, so the flag is recorded even if no id ever arrives.
        setInit(1);

        DemoHelper demo = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void onIdsUpdated(boolean sup, IdSupplier supplier) {
                LogUtil.log("是否支持oaid：" + sup);
                if (sup) {
                    // sup alone is not enough: on timeout the supplier is null, and it may also
                    // report itself unsupported.
                    if (supplier != null && supplier.isSupported()) {
                        String id = supplier.getOAID();

                        SystemUtil.getInstance().setOaid(id);
                        LogUtil.log("oaid：" + id);
                    }
                } else {
                    LogUtil.log("没有获取到oaid");
                }

                // Reached in every outcome, including the timeout, so the caller can always
                // proceed.
                if (listener != null) {
                    listener.onIdentifierReady();
                }
            }
        });
        demo.getDeviceIds(application);
    }


    public interface IIdentifierListener {
        void onIdentifierReady();
    }
}
