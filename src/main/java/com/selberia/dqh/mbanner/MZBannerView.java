/*
 * Banner of pages built by an MZHolderCreator, with a row of dots below it. setPages copies the
 * data, installs a new adapter and creates one dot per page. A page-change listener keeps the
 * highlighted dot in step with both swipes and automatic turns. start() and pause() control a
 * self-rescheduling runnable on the main thread that moves to the next page every DELAY
 * milliseconds, wrapping from the last page back to the first.
 */
package com.selberia.dqh.mbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selberia.dqh.mbanner.holder.MZHolderCreator;
import com.selberia.dqh.mbanner.holder.MZViewHolder;
import com.selberia.dqh.mbanner.transformer.ScaleYTransformer;
import com.selberia.dqh.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages made by an MZHolderCreator, turning by itself between start() and pause(), with
 * a dot indicator below.
 */
public class MZBannerView<T> extends RelativeLayout {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long DELAY = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so turnPage and its setCurrentItem calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private MZHolderCreator holderCreator;
    private BannerPageClickListener bannerPageClickListener;
    private boolean playing;

    /**
     * Reschedules itself only while playing and while there are at least two pages. It wraps with
     * a modulo: with 3 pages at index 2, (2 + 1) % 3 = 0. Once it stops, for example after
     * setPages with one page, only a new start() restarts it.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (playing && data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Gives the pager a unique id within the view tree.
        viewPager.setId(View.generateViewId());
        viewPager.setPageTransformer(false, new ScaleYTransformer());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The dots overlay the bottom of the pager, raised 6dp from the edge.
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = DensityUtils.dp2px(6);
        addView(indicator, params);
        // Updates the dots on every page selection, whether from touch or from turnPage.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    /**
     * The pages are copied into the internal list, so later changes to the caller's list do not
     * reach the adapter. An empty list gives no dots and no automatic turns. Each dot is a 6dp
     * square with 3dp margins on each side.
     */
    public void setPages(List<T> pages, MZHolderCreator creator) {
        data.clear();
        data.addAll(pages);
        holderCreator = creator;
        viewPager.setAdapter(new BannerAdapter());
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            int size = DensityUtils.dp2px(6);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
        // Highlights the first dot after the rebuild.
        showIndicator(0);
    }

    public void start() {
        // Removing any pending turn first keeps repeated start() calls from queuing several
        // runnables, which would make the pages turn faster.
        pause();
        playing = true;
        handler.postDelayed(turnPage, DELAY);
    }

    public void pause() {
        playing = false;
        // Removes the queued turn, and clearing playing also stops a run that was already dequeued
        // from rescheduling itself.
        handler.removeCallbacks(turnPage);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The selected dot is opaque white and the others are white at half alpha (0x80).
            indicator.getChildAt(i).setBackgroundColor(i == position ? 0xffffffff : 0x80ffffff);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count is exactly the number of pages, with no infinite-scroll padding; turnPage
            // handles the wrap-around.
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view, which is what instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A new holder and view are created for every instantiation; no views are reused.
            MZViewHolder holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerPageClickListener != null) {
                        // position is the page index captured when the page was built.
                        bannerPageClickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
