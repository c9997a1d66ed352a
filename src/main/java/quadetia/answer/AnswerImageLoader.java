/*
 * Loads a question image from a URL into an ImageView through Glide, switching the image and a
 * loading layout as the request ends. On success the image view is shown and the loading layout
 * hidden; on failure it is the reverse. The caller's loading layout therefore stays up as the
 * visible fallback.
 */
package quadetia.answer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.module.crazy.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import quadetia.util.LogUtil;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

public class AnswerImageLoader {

    public static void loadAnswerImage(Context context, String imgUrl, final ImageView imageView, final RelativeLayout loadingLayout) {
        // These options keep both the source data and the decoded result on disk, but skip the
        // memory cache.
        BaseRequestOptions<RequestOptions> o = new RequestOptions();
        o.diskCacheStrategy(DiskCacheStrategy.ALL);
        o.skipMemoryCache(true);
        LogUtil.d("loadAnswerImage");

        Glide.with(context)
                .asBitmap()
                .load(imgUrl).
                apply(o).placeholder(R.drawable.answer_loadding)
                .signature(new ObjectCacheKey(System.currentTimeMillis())).
                listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                        LogUtil.d("loadAnswerImage----onResourceReady");
                        // Returning false lets Glide go on and set the bitmap into the target
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        LogUtil.d("loadAnswerImage----onLoadFailed");
                        // Returning false lets Glide also run its usual failure handling on the
                        // target.
                        return false;
                    }
                }).into(imageView);
    }
}
