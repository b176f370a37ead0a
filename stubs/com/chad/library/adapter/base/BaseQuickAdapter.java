/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served); only what this app calls. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each bound by {@link #convert} into one row inflated
 * from a single layout. An optional header row and footer row (each a container holding the views
 * added to it) come before and after the items.
 * <p>
 * Every position handed to the listeners or taken by {@link #remove(int)} is a data position: an
 * index into {@link #getData()}, the header row not counted.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 0x111;
    private static final int FOOTER_VIEW = 0x333;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * Receives taps on a whole item row.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Receives taps on the child views a row registered with
     * {@link BaseViewHolder#addOnClickListener(int...)}.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * @param data kept as it is (not copied), so later changes to the list show on the next
     *             refresh; null starts an empty list.
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Binds one item into the row held by helper.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Makes the holder for a row. The default builds a plain BaseViewHolder, so an adapter whose K
     * is a subclass must override this.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Unlike the library, which builds K by reflection from the subclass's type argument, this
        // always makes a plain BaseViewHolder.
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the items with data (kept, not copied; null means none) and redraws the list.
     */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Removes the item at the given data position.
     */
    public void remove(int position) {
        mData.remove(position);
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    /**
     * Adds view to the header row, which sits above the first item.
     */
    public void addHeaderView(View header) {
        boolean added = mHeaderLayout == null;
        if (added) {
            mHeaderLayout = newContainer(header.getContext());
        }
        addToContainer(mHeaderLayout, header);
        if (added) {
            notifyItemInserted(0);
        }
    }

    /**
     * Adds view to the footer row, which sits below the last item.
     */
    public void addFooterView(View footer) {
        boolean added = mFooterLayout == null;
        if (added) {
            mFooterLayout = newContainer(footer.getContext());
        }
        addToContainer(mFooterLayout, footer);
        if (added) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // No empty view or load-more row is counted, unlike the library, which can add those.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        if (position >= getHeaderLayoutCount() + mData.size()) {
            return FOOTER_VIEW;
        }
        return ITEM_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            LinearLayout container = viewType == HEADER_VIEW ? mHeaderLayout : mFooterLayout;
            // The one container can sit in one row only; a new row for it takes it over.
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            container.setLayoutParams(isHorizontal()
                    ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(container);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = createBaseViewHolder(view);
        holder.setAdapter(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == ITEM_VIEW) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    /**
     * True when the list this adapter is attached to scrolls sideways.
     */
    private boolean isHorizontal() {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private LinearLayout newContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(isHorizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return container;
    }

    /**
     * A view inflated without a parent has no layout params; it then fills the row across the
     * list's direction.
     */
    private void addToContainer(LinearLayout container, View view) {
        if (view.getLayoutParams() != null) {
            container.addView(view);
        } else if (container.getOrientation() == LinearLayout.HORIZONTAL) {
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
