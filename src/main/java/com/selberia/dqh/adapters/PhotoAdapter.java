/*
 * Backs a ViewPager with one ImageView per URL, loading each picture through GlideUtil and sending
 * any tap on a page to a single listener, without the position. Pages are built and removed on
 * demand, and the page view itself is the key object, which is why isViewFromObject compares by
 * identity.
 */
package com.selberia.dqh.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selberia.dqh.utils.GlideUtil;

import java.util.List;

/**
 * Full-screen pages of the pictures; a tap on a picture reports to the listener.
 */
public class PhotoAdapter extends PagerAdapter {
    /**
     * The list is kept by reference and its size is read on each getCount call, so changes to it
     * need notifyDataSetChanged.
     */
    private final List<String> urls;
    private final Context context;
    private final ItemTapClickListener itemTapClickListener;

    public PhotoAdapter(List<String> urls, Context context, ItemTapClickListener itemTapClickListener) {
        this.urls = urls;
        this.context = context;
        this.itemTapClickListener = itemTapClickListener;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.GlidImg(urls.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null listener must be
                // passed to the constructor.
                itemTapClickListener.onClick();
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same ImageView that instantiateItem returned as the key for this position.
        container.removeView((View) object);
    }

    public interface ItemTapClickListener {
        void onClick();
    }
}
