/*
 * Wraps a BaseAdapter with an optional header row before its items and an optional footer row
 * after them. setLoadHead and setLoadMore decide whether those rows exist, and the count, view
 * type, creation and binding methods all read these flags. Item rows are created and bound by the
 * wrapped adapter, shifted by one position when a header is shown, and in grid layouts the extra
 * rows take a full row.
 */
package com.selberia.dqh.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreAdater extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Negative values keep both special types apart from the type 2 that getItemViewType gives
     * every wrapped item.
     */
    public static final int TYPE_FOOTER = -1;
    public static final int TYPE_HEADER = -2;

    private BaseAdapter adapter;
    private View footerView;
    private View headView;
    /**
     * Both flags start false, so the wrapper shows only the wrapped items until a setter is
     * called, even when header or footer views were given.
     */
    private boolean isLoadMore = false;
    private boolean isLoadHead = false;

    public LoadMoreAdater(View headView, View loadMore, BaseAdapter adapter) {
        this.footerView = loadMore;
        this.adapter = adapter;
        this.headView = headView;
    }

    /**
     * The view not chosen by isHead stays null.
     */
    public LoadMoreAdater(View view, BaseAdapter adapter, boolean isHead) {
        if (isHead) {
            headView = view;
        } else {
            footerView = view;
        }
        this.adapter = adapter;
    }

    public LoadMoreAdater(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER && isLoadMore) {
            return new BaseViewHolder(footerView);
        } else if (viewType == TYPE_HEADER && isLoadHead) {
            return new BaseViewHolder(headView);
        }

        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position == 0 && isLoadHead) {
            return;
        }

        if (isLoadHead) {
            // With a header, wrapped item n sits at position n + 1 and the footer at data.size() +
            // 1.
            if (position == adapter.data.size() + 1) {
                // Hides the footer below 10 items: 9 items put it at position 10 and hide it, 10
                // items put it at 11 and show it.
                if ((position == 0 || position < 11)) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
            } else {
                adapter.onBindViewHolder(holder, position - 1);
            }
        } else {
            // Without a header the footer sits at data.size(), a row that exists only when
            // isLoadMore is set.
            if (position == adapter.data.size()) {
                // Same 10-item threshold: 9 items hide the footer at position 9, and 10 items show
                // it at 10.
                if ((position == 0 || position < 10)) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
            } else {
                adapter.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row per set flag: 8 items give 9 rows with one flag and 10 with both.
        if (isLoadHead && !isLoadMore) {
            return 1 + adapter.data.size();
        } else if (isLoadMore && !isLoadHead) {
            return 1 + adapter.data.size();
        } else if (isLoadHead && isLoadMore) {
            return 2 + adapter.data.size();
        } else {
            return adapter.data.size();
        }
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setLoadHead(boolean loadHead) {
        isLoadHead = loadHead;
    }

    /**
     * 如果是最后一个就是footer，第一个是header，否则是2
     */
    @Override
    public int getItemViewType(int position) {
        // The footer check comes first, so with only a footer and no items, position 0 is the
        // footer.
        if (((position + 1 == getItemCount()) && isLoadMore)) {
            return TYPE_FOOTER;
        } else if (position == 0 && isLoadHead) {
            return TYPE_HEADER;
        } else {
            return 2;
        }
    }

    /**
     * 如果是GridView 就会有问题，本操作就是解决footerView占少个空间的问题
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Header and footer take the whole span count, so they fill a grid row while items
            // take one cell each.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return ((getItemViewType(position) == TYPE_HEADER) || (getItemViewType(position) == TYPE_FOOTER))
                            ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 同下
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the layout params of each holder are adjusted as
        // it is attached.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
        }
    }

    /**
     * 判断是否是StaggeredGridLayout
     */
    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    /**
     * 如果是StaggeredGridLayout，header和footer占满一行
     */
    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER
                || (getItemViewType(position) == TYPE_FOOTER)) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
    }
}
