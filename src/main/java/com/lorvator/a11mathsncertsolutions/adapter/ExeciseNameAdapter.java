/*
 * Binds each ExerciseItem's title into a platform one-line layout, chosen by a flag that
 * toggleItemViewType flips between a list row and a gallery cell. The layout resource id doubles
 * as the view type, so onCreateViewHolder inflates whatever id it is given.
 */
package com.lorvator.a11mathsncertsolutions.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvator.a11mathsncertsolutions.model.ExerciseItem;

import java.util.List;

/**
 * Item titles as list rows or, once toggled, grid cells
 */
public class ExeciseNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExerciseItem> items;
    private Context context;
    private boolean isList = true;

    public ExeciseNameAdapter(List<ExerciseItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    // Returns true for the list, false for the grid.
    public boolean toggleItemViewType() {
        // Only the flag changes and no observers are notified here, so views already bound keep
        // their old layout until they are rebound.
        return isList = !isList;
    }

    @Override
    public int getItemViewType(int position) {
        return isList ? android.R.layout.simple_list_item_1 : android.R.layout.simple_gallery_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {
        };
    }

    /**
     * The cast relies on both platform layouts having a TextView as their root view.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
