package com.selberia.dqh.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selberia.dqh.R;
import com.selberia.dqh.net.NetConfig;

/**
 * Image loaders over Glide. A url with a scheme is used as it is; anything else is a path
 * relative to NetConfig.IMG_BASEURL, as LinearImgLayout treats it.
 */
public class GlideUtil {

    private static String fullUrl(String url) {
        if (StringUtil.isEmpty(url) || url.contains("://")) {
            return url;
        }
        // No separator is added. With a base ending in "/", "img/a.png" joins cleanly, while
        // "/img/a.png" yields a double slash.
        return NetConfig.IMG_BASEURL + url;
    }

    private static void load(String url, ImageView view, RequestOptions options) {
        // Glide.with(view) ties the request to the view's lifecycle. into(view) replaces any
        // earlier request on the same view, so recycled rows don't show stale images.
        Glide.with(view).load(fullUrl(url)).apply(options).into(view);
    }

    public static void GlidImg(String url, ImageView view) {
        load(url, view, new RequestOptions().placeholder(R.drawable.bg_defaule_drawble));
    }

    public static void GlidCacheImg(String url, ImageView view) {
        load(url, view, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_defaule_drawble));
    }

    public static void GlidAdImg(String url, ImageView view) {
        // This has only an error drawable, so the view stays blank while loading.
        load(url, view, new RequestOptions().centerCrop().error(R.drawable.bg_defaule_drawble));
    }

    public static void GlidCirlceImg(String url, ImageView view) {
        load(url, view, new RequestOptions().circleCrop().placeholder(R.mipmap.default_tx));
    }

    public static void GlidRoundImg(String url, ImageView view) {
        // No placeholder here. The 6 dp corner radius is converted at the device's density.
        load(url, view, new RequestOptions().transform(new RoundedCorners(DensityUtils.dp2px(6))));
    }

    /**
     * Loads a local file path, such as a picked picture.
     */
    public static void GlidLoadImg(String path, ImageView view) {
        // Skips fullUrl, because a local path such as "/storage/..." has no "://" and would get
        // the server address prepended.
        Glide.with(view).load(path).into(view);
    }
}
