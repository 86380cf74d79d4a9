/*
 * Callback that reports the position of a clicked list item.
 */
package com.selberia.dqh.listeners;

public interface RecyclerViewItemClickedListener {
    void onItemClicked(int position);
}
