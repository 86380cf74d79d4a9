package com.selberia.dqh.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 嵌套在滚动容器中时控制外层是否拦截触摸事件的Webview
 */

public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float oldY;
    private float oldX;
    private int scrollTop;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 已滚动到顶部时交还给外层处理
                if (scrollTop == 0 && ev.getY() > oldY) {
                    // getParent().getParent() assumes a scrolling ancestor two levels up. At the
                    // top of the page a downward swipe may be intercepted by the outer container
                    // again, for example to scroll or refresh; an upward one scrolls the page.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // On touch down the outer container is blocked from intercepting, so the WebView
                // scrolls its own content first.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                oldY = ev.getY();
                oldX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;

        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The latest vertical scroll offset is cached here. It is 0 only when the page is at its
        // top.
        scrollTop = t;
        super.onScrollChanged(l, t, oldl, oldt);

    }
}
