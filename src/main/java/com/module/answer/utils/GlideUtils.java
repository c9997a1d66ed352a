package com.module.answer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GlideUtils {

  public interface CallBack {

  }

  //显示Glide加载图片
  public static void loadImage(Context context, String sf_url, ImageView iv, int cornerRadius) {
    // cornerRadius (in pixels) is used twice, once when building the options and again in the
    // second option call.
    BaseRequestOptions requestOption = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
    requestOption.transform(new CenterCrop(), new RoundedCorners(cornerRadius));

    // Glide.with binds the load to the lifecycle of the given context.
    Glide.with(context)
        .load(sf_url)
        .apply(requestOption)
        .into(iv);
  }
}
