package com.example.timeplanning.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, each item bound by convert into one row of a single layout.
 * It also keeps a checked flag per position for adapters that let rows be ticked.
 */
public abstract class RvCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    @LayoutRes
    protected int mLayoutId;
    /**
     * Checked flag per position; positions never set read as unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();
    protected changeItemListener changeItemListener;
    protected removeItemListener removeItemListener;

    /**
     * Told which position a row changed (e.g. its checked flag).
     */
    public interface changeItemListener {
        void onChange(int position);
    }

    /**
     * Told which position's row asked to be removed.
     */
    public interface removeItemListener {
        void onRemove(int position);
    }

    public RvCommonAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and getmDatas never see null.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * Binds item, found at position, into the row held by holder.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    public List<T> getmDatas() {
        return mDatas;
    }

    public boolean isItemChecked(int position) {
        return checkedStates.get(position);
    }

    /**
     * Flags are keyed by position, not by item, so inserting or removing rows does not move them.
     * Nothing here redraws the row; call notifyItemChange after this.
     */
    public void setItemChecked(int position, boolean checked) {
        checkedStates.put(position, checked);
    }

    /**
     * Redraws the row at position.
     */
    public void notifyItemChange(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position must be below mDatas.size(), so any change to mDatas needs a matching notify
        // call.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
