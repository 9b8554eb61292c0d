/*
 * A RecyclerView adapter that owns only the list, the item count and view inflation. Binding is
 * left to the subclass, which gets the holder and position and must reach its own copy of the
 * data, since list is private. updateData only swaps the reference, so nothing redraws until the
 * caller sends a notify call.
 */
package com.dalvitor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.ImgListBean;

import java.util.ArrayList;

/**
 * Tiles of item_img_list; the subclass binds each one in onBindView.
 */
public abstract class ImgListAdapter extends RecyclerView.Adapter<BaseRecyclerHolder> {
    /**
     * Used only to get a LayoutInflater for new tiles.
     */
    private final Context context;
    private ArrayList<ImgListBean> list = new ArrayList<>();

    public ImgListAdapter(Context context) {
        this.context = context;
    }

    public void updateData(ArrayList<ImgListBean> list) {
        // Keeps the caller's list itself, not a copy; passing null makes getItemCount throw.
        this.list = list;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(R.layout.item_img_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract void onBindView(BaseRecyclerHolder holder, int position);
}
