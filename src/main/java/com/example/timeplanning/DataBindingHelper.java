package com.example.timeplanning;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters for the app's own layouts.
 */
public class DataBindingHelper {
    /**
     * Enables or disables an image, e.g. the user icon, which only takes taps while logged out.
     */
    @BindingAdapter("ivEnable")
    public static void ivEnable(ImageView imageView, boolean enable) {
        // A disabled view takes no clicks, so its listener stays silent while enable is false.
        imageView.setEnabled(enable);
    }

    /**
     * Enables or disables a text, e.g. the user name, which only takes taps while logged out.
     */
    @BindingAdapter("tvEnable")
    public static void tvEnable(TextView textView, boolean enable) {
        // The same rule applies to text views.
        textView.setEnabled(enable);
    }
}
