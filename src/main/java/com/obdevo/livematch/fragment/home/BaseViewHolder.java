/*
 * Base of the news row holders; subclasses implement clear() to reset a recycled row, and a
 * subclass that overrides onBind must still call it so that clear() runs before new data is shown.
 */
package com.obdevo.livematch.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the news adapters. onBind empties the recycled row with clear() before the
 * subclass fills it for the new position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}
