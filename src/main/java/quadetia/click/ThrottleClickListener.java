package quadetia.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to onThrottleClick only when the previous passed click on this listener is at
 * least interval ms old.
 */
public abstract class ThrottleClickListener implements View.OnClickListener {

    private final boolean flag;
    private final long interval;
    private long lastClickTime;

    /**
     * The flag is kept as given; throttling depends on the interval alone.
     */
    public ThrottleClickListener(boolean flag, long interval) {
        this.flag = flag;
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onThrottleClick(v);
    }

    public abstract void onThrottleClick(View v);
}
