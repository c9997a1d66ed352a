package com.module.answer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import quadetia.oOO000oooOO00OoO.O0o00O0oo0ooo0oOo;
import quadetia.oOO000oooOO00OoO.oOOoO00oo0Oo0ooo0Ooooo;
import quadetia.ooO0O0o00OoOO0OOO0ooo0.o0OOOoOo00ooooOO0oooO;
import quadetia.ooO0O0o00OoOO0OOO0ooo0.oo000o0Ooo0OOo00OO;

public class GlideUtils {

  public interface CallBack {

  }

  //显示Glide加载图片
  public static void loadImage(Context context, String sf_url, ImageView iv, int defResId) {
    // defResId is used twice, once when building the options and again in the second option call.
    oOOoO00oo0Oo0ooo0Ooooo requestOption = O0o00O0oo0ooo0oOo.oooo0OOo00ooOoOOoooo(new o0OOOoOo00ooooOO0oooO(defResId));
    requestOption.oooo0ooO00ooOO0oO(new oo000o0Ooo0OOo00OO(), new o0OOOoOo00ooooOO0oooO(defResId));

    // Glide.with binds the load to the lifecycle of the given context.
    Glide.with(context)
        .load(sf_url)
        .apply(requestOption)
        .into(iv);
  }
}
