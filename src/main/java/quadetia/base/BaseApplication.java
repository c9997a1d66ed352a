package quadetia.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import quadetia.app.AppContext;

/**
 * The app's Application (named in the manifest). It only readies what the code reaches before any
 * screen: AppContext, blankj's Utils (whose activity tracking ActivityUtils reads) and ARouter for
 * the routed pages. The SDKs start later, from the splash, once the user has agreed.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Utils.init(this);
        ARouter.init(this);
    }

    public static Application getContext() {
        return AppContext.get();
    }
}
