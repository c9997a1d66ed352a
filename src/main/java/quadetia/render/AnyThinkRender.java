package quadetia.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bumptech.glide.Glide;
import com.module.crazy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a TopOn native ad into its own view (ad_topon_native: the ad's image, where it has one,
 * its title and its description); the whole view is the ad's click area.
 */
public class AnyThinkRender implements ATNativeAdRenderer<CustomNativeAd> {
    private final Context mContext;
    private final List<View> clickViews = new ArrayList<>();

    public AnyThinkRender(Context context) {
        this.mContext = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        return LayoutInflater.from(context != null ? context : mContext).inflate(R.layout.ad_topon_native, null);
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        ((TextView) view.findViewById(R.id.ad_topon_native_title)).setText(ad.getTitle());
        ((TextView) view.findViewById(R.id.ad_topon_native_desc)).setText(ad.getDescriptionText());
        ImageView image = view.findViewById(R.id.ad_topon_native_image);
        String imageUrl = ad.getMainImageUrl();
        image.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imageUrl)) {
            // The application's context: a preloaded ad may outlive the screen that loaded it.
            Glide.with(view.getContext().getApplicationContext()).load(imageUrl).into(image);
        }
        clickViews.clear();
        clickViews.add(view);
    }

    public List<View> getClickViews() {
        return clickViews;
    }
}
