/*
 * Wraps a BaseAdapter in a LoadMoreAdater with an optional header, footer or both, and asks a
 * ListDataListener for more data when the user scrolls down near the end. The isLoad flag gates
 * loading: it starts true, setLoadMore or setLoadMoreListener clear it, firing loadMore sets it,
 * and setType(Finish) or setLoad(false) clear it again. Header and footer flags are read only in
 * setAdapter, so they must be set before it. Scrolling also reports the first item's top edge to
 * an optional listener.
 */
package com.selberia.dqh.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.adapters.LoadMoreAdater;
import com.selberia.dqh.databinding.FooterViewBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.utils.DensityUtils;

public class LinearLoadMoreRecyclerView extends RecyclerView {
    private LoadMoreAdater loadMoreAdater;
    private BaseAdapter adapter;
    private boolean isLoadHead = false;//是否添加头部视图
    private boolean isLoad = true;//是否正在加载
    private boolean isLoadMore = false;
    private View headView;
    public enum LodaType{LOADING,Finish,MAX}

    private FooterViewBinding footerViewBinding;
    public LinearLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // The footer is inflated once without a parent and reused by every adapter that setAdapter
        // builds. setType updates its progress bar and text.
        footerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footer_view, null, false);
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
        isLoad =false;
    }

    public void setLoadHead(boolean loadHead, View headView) {
        isLoadHead = loadHead;
        this.headView = headView;
    }

    /**
     * 设置数据适配器
     */
    public void setAdapter(BaseAdapter adapter){
        this.adapter= adapter;
        // The two flags choose among four wrappers: header only, footer only, both, or neither.
        if (isLoadHead && !isLoadMore){
            loadMoreAdater = new LoadMoreAdater(headView, adapter, true);
        }else if (isLoadMore && !isLoadHead){
            loadMoreAdater = new LoadMoreAdater(footerViewBinding.getRoot(), adapter, false);
        }else if (isLoadHead && isLoadMore){
            loadMoreAdater = new LoadMoreAdater(headView, footerViewBinding.getRoot(), adapter);
        }else {
            loadMoreAdater = new LoadMoreAdater(adapter);
        }
        loadMoreAdater.setLoadMore(isLoadMore);
        loadMoreAdater.setLoadHead(isLoadHead);
        super.setAdapter(loadMoreAdater);
    }

    /**
     * Both notify methods need setAdapter to have run first, since loadMoreAdater is null until
     * then.
     */
    public void notifyDataChanged(){
        loadMoreAdater.notifyDataSetChanged();
    }

    public void notifyDataChanged(int dataSize){
        loadMoreAdater.notifyItemRangeChanged(0, dataSize);
    }

    public interface OnScroolLisetener{
        void onScroll(int top);
    }

    private OnScroolLisetener onScroolLisetener;

    public void setOnScroolLisetener(OnScroolLisetener onScroolLisetener) {
        this.onScroolLisetener = onScroolLisetener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        if (getLayoutManager() instanceof LinearLayoutManager && onScroolLisetener != null){
            // findViewByPosition returns null once position 0 is scrolled out and no longer laid
            // out. In that case 200dp converted to pixels is reported instead.
            if (((LinearLayoutManager) getLayoutManager()).findViewByPosition(0) != null){
                onScroolLisetener.onScroll(((LinearLayoutManager) getLayoutManager()).findViewByPosition(0).getTop());
            }else {
                onScroolLisetener.onScroll(DensityUtils.dp2px(200));
            }
        }

        int position = 0;
        try {
            if (getLayoutManager() instanceof LinearLayoutManager) {
                position = ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
            } else if (getLayoutManager() instanceof GridLayoutManager) {
                position = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                // The array is allocated on the first scroll with the span count at that time,
                // then reused.
                if (lastPositions == null) {
                    lastPositions = new int[((StaggeredGridLayoutManager) getLayoutManager()).getSpanCount()];
                }
                ((StaggeredGridLayoutManager) getLayoutManager()).findLastVisibleItemPositions(lastPositions);
                position = findMax(lastPositions);
            }
            // 向下滑动到倒数第二项时触发加载更多
            if (dy > 0 && !isLoad) {
                // This fires when the last position reaches the second-to-last: with 20 items,
                // position 18 triggers and 17 doesn't. The count comes from the layout manager, so
                // header and footer rows are included. isLoad is set before the call so further
                // scrolling can't fire again until loading is cleared, and without a listener
                // isLoad stays false.
                if ((position >= getLayoutManager().getItemCount() - 2) && !isLoad) {
                    if (listDataListener != null) {
                        isLoad = true;
                        listDataListener.loadMore();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int findMax(int[] lastPositions) {
        // The array must not be empty. The loop returns the largest last-visible position across
        // spans, so {14, 17, 15} gives 17.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private int[] lastPositions;

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Makes the staggered layout recompute which span each item sits in, on every scroll state
        // change.
        if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) getLayoutManager()).invalidateSpanAssignments();
        }
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    /**
     * Changes only the flag and keeps any earlier head view. It takes effect on the next
     * setAdapter.
     */
    public void setLoadHead(boolean loadHead) {
        isLoadHead = loadHead;
    }

    public boolean isLoad() {
        return isLoad;
    }

    private ListDataListener listDataListener;

    public void setLoadMoreListener(ListDataListener listDataListener) {
        // This also turns the footer on, so it must be called before setAdapter for the footer to
        // appear.
        isLoadMore = true;
        isLoad =false;
        this.listDataListener = listDataListener;
    }


    public void setType(LodaType type) {
        switch (type) {
            case LOADING:
                footerViewBinding.progressBar.setVisibility(VISIBLE);
                footerViewBinding.tips.setText("正在加载更多");
                break;
            case Finish:
                footerViewBinding.progressBar.setVisibility(GONE);
                footerViewBinding.tips.setText("加载完成");
                // Only Finish clears isLoad. After MAX the flag keeps its value, so no further
                // load fires until setLoad(false).
                isLoad = false;
                break;
            case MAX:
                footerViewBinding.progressBar.setVisibility(GONE);
                footerViewBinding.tips.setText("没有更多了");
                break;
            default:
        }
    }
}
