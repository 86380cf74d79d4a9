package com.selberia.dqh.models;

import java.util.List;

/**
 * One page of a paged list. last_page is the upper bound that loadMore compares its page number against.
 */
public class ListDataModel<T> {
    private List<T> data;
    /**
     * This stays 0 if the key is absent, so page number 1 already exceeds it.
     */
    private int last_page;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

}
