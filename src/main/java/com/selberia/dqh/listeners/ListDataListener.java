/*
 * Callback that a list uses to ask its owner to load more items.
 */
package com.selberia.dqh.listeners;

public interface ListDataListener {
    void loadMore();
}
