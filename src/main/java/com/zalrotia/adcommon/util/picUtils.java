/*
 * Data-binding adapters let layout XML load an image into an ImageView through Glide. The imageUrl
 * attribute takes a URL, imageLoacl a file path, and imageAssets an asset name. Each falls back to
 * the error_shape drawable when the value is null. getActivityFromView walks a view's chain of
 * context wrappers to find its Activity.
 */
package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrotia.adcommon.R;

import java.io.File;

public class picUtils {

    /**
     * 在xml文件中引用这个属性即可加载图片
     *
     * @param view
     * @param url
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // A null url sets the drawable directly and skips Glide. Otherwise the same drawable is
        // shown while loading and again if loading fails.
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.error_shape);
        } else {
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.error_shape)
                    .error(R.drawable.error_shape)
                    .into(view);
        }
    }

    @BindingAdapter("imageLoacl")
    public static void loadFilePic(ImageView view, String url) {
        // The path is logged before the null check, so null values are logged too.
        KLog.e("url-->", url);
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.error_shape);
        } else {
            // centerCrop scales the image to fill the view and crops the overflow. dontAnimate
            // turns off the transition when the image arrives.
            Glide.with(view.getContext()).load(new File(url)).centerCrop().dontAnimate().placeholder(R.drawable.error_shape)
                    .error(R.drawable.error_shape)
                    .into(view);
        }
    }

    @BindingAdapter("imageAssets")
    public static void loadAssetsPic(ImageView view, String url) {
        KLog.e("url-->", url);
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.error_shape);
        } else {
            // The literal "noNeed" loads error_two_shape in place of an asset.
            if (url.equals("noNeed")) {
                Glide.with(view.getContext()).load(R.drawable.error_two_shape)
                        .placeholder(R.drawable.error_two_shape)
                        .error(R.drawable.error_two_shape)
                        .into(view);
            } else {
                Glide.with(view.getContext()).load("file:///android_asset/" + url)
                        .placeholder(R.drawable.error_shape)
                        .error(R.drawable.error_shape)
                        .into(view);
            }


        }
    }

    /**
     * 根据View获取Activity
     *
     * @param view
     * @return
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // The loop unwraps layers such as theme wrappers until it meets an Activity. It returns
        // null once it reaches a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
