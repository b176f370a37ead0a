package com.example.timeplanning.activity.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.timeplanning.utils.cache.ACache;

/**
 * Base of the icon pages: inflates getLayoutID(), opens the cache the editors share (mCache) and
 * then runs initData.
 */
public abstract class MyFragment extends Fragment {
    /**
     * Shared with the editor screens, which read the chosen "icon" from it.
     */
    protected ACache mCache;

    @LayoutRes
    protected abstract int getLayoutID();

    /**
     * Fills the page's data; runs when the view is created, after mCache is set.
     */
    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutID(), container, false);
        // Set before initData so subclasses can read it there; the fragment is attached at this
        // point, so getActivity() is not null.
        mCache = ACache.get(getActivity());
        initData();
        return view;
    }
}
