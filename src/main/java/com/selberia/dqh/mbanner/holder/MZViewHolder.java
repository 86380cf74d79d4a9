/*
 * Holder contract: createView builds the item View for a Context, then onBind fills it with the
 * data at a position.
 */
package com.selberia.dqh.mbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);

}
