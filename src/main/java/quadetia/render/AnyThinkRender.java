package quadetia.render;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a TopOn native ad into its own view; the whole view is the ad's click area.
 */
public class AnyThinkRender implements ATNativeAdRenderer<Object> {
    private final Context mContext;
    private final List<View> clickViews = new ArrayList<>();

    public AnyThinkRender(Context context) {
        this.mContext = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        TextView view = new TextView(context != null ? context : mContext);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void renderAdView(View view, Object ad) {
        clickViews.clear();
        clickViews.add(view);
    }

    public List<View> getClickViews() {
        return clickViews;
    }
}
