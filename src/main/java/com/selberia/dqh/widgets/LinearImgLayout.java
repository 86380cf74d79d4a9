/*
 * Stacks one ImageView per image address in a vertical column and loads each with Glide. Each
 * loaded image is redrawn into a bitmap as wide as the screen less the horizontal padding, with
 * the height scaled to keep its aspect ratio. The shared bitmap field keeps only the most recently
 * loaded image, and recycleBitmap frees it.
 */
package com.selberia.dqh.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selberia.dqh.R;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.ScreenTools;

import java.util.List;

/**
 * 纵向排列图片，并按屏幕宽度调整图片大小
 */
public class LinearImgLayout extends LinearLayout {

    private List<String> listData;
    private ScreenTools screenTools;
    //上下间隔
    private int padTop = 10;
    //水平间隔
    private int padHorilatable = 0;
    /**
     * Every finished load overwrites this, so it holds only the latest bitmap.
     */
    private Bitmap bitmap;

    public LinearImgLayout(Context context) {
        super(context);
        screenTools = ScreenTools.instance(context);
    }

    public LinearImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenTools = ScreenTools.instance(context);
    }

    public LinearImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenTools = ScreenTools.instance(context);
    }

    /**
     * 设置水平间隔
     *
     * @param padHorilatable
     */
    public void setPadHorilatable(int padHorilatable) {
        // The value is read in dp each time an image arrives, in drawableToBitmap.
        this.padHorilatable = padHorilatable;
    }

    /**
     * 设置上下间隔
     * 默认10dp
     *
     * @param padTop
     */
    public void setPadTop(int padTop) {
        // The value is read in dp by setImgData, so it must be set before that call.
        this.padTop = padTop;
    }

    public void setImgData(List<String> listData) {
        // A null or empty list changes nothing. Views are appended, not replaced, so a second call
        // adds a second set below the first.
        if (listData != null && listData.size() > 0) {
            this.listData = listData;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            for (int i = 0; i < listData.size(); i++) {
                LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only a bottom margin is set, converted from dp, so with the default of 10 each
                // image is followed by a 10dp gap.
                params.setMargins(0, 0, 0, screenTools.dip2px(padTop));
                addView(getDefaulImg(listData.get(i), i), params);
            }
        }
    }

    private ImageView getDefaulImg(String url, final int position) {
        ImageView imageView = new ImageView(getContext());
        // FIT_XY stretches the placeholder, and later the bitmap, to the view's bounds.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.bg_defaule_drawble);
        // An address containing either scheme anywhere is used as given. Any other address is
        // treated as a path under NetConfig.IMG_BASEURL.
        if (url.contains("http://") || url.contains("https://")) {
            requestImg(imageView, url);
        } else {
            requestImg(imageView, NetConfig.IMG_BASEURL + url);
        }
        return imageView;
    }

    private static RequestOptions options;

    private void requestImg(final ImageView img, String url) {
        Glide.with(img.getContext())
                .load(url)
                .apply(getOptions())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        // Glide delivers this on the main thread, so the view can be set directly.
                        bitmap = drawableToBitmap(resource);
                        img.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                    }
                });
    }

    public Bitmap drawableToBitmap(Drawable drawable) {

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // For example, a 1080-pixel screen with padHorilatable 0 and a 540 by 800 image gives
        // scale 2.0 and a 1080 by 1600 bitmap.
        int width = screenTools.getScreenWidth() - screenTools.dip2px(padHorilatable);
        //需要显示的高度
        float scale = ((float) width / (float) intrinsicWidth);
        int height = (int) (intrinsicHeight * scale);

        // Non-opaque drawables get ARGB_8888 to keep alpha. Opaque ones use RGB_565, which takes
        // two bytes per pixel instead of four.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static RequestOptions getOptions() {
        if (options == null) {
            // Created once and shared by every instance. Caching is off on disk and in memory, so
            // each load fetches again, and the default drawable shows while loading and on
            // failure.
            options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.bg_defaule_drawble)
                    .error(R.drawable.bg_defaule_drawble)
                    .dontAnimate();
        }
        return options;
    }


    public void recycleBitmap() {
        // Frees only the latest loaded bitmap. A recycled bitmap can't be drawn again, so call
        // this once the view is no longer shown.
        if (bitmap != null) {
            bitmap.recycle();
        }

    }
}
