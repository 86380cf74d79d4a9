/*
 * Factory contract: implementations return a view holder of type VH from createViewHolder.
 */
package com.selberia.dqh.mbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
