package com.anythink.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in of the TopOn ad SDK's CustomNativeAd: the content of one native ad, which NativeAd
 * hands to the app's ATNativeAdRenderer. With no network, the content is made from the placement
 * id: a title and a description naming it, and a main image (a PNG data URL) of a colour taken
 * from it.
 */
public class CustomNativeAd {
    private final String placementId;

    public CustomNativeAd(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "A native ad of placement " + placementId;
    }

    public String getMainImageUrl() {
        Bitmap image = Bitmap.createBitmap(640, 320, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF808080 | placementId.hashCode());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
