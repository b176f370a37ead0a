package com.zalrotia.adcommon.binding.viewadapter.textview;

import android.databinding.BindingAdapter;
import android.widget.TextView;

/**
 * <pre>
 *     desc   : 使用TextView给View传递属性时的绑定适配器
 * </pre>
 */

public class ViewAdapter {
    /**
     * 设置TextView的背景资源
     * @param textView
     * @param res
     */
    @BindingAdapter("textBackground")
    public static void setTextBackground(TextView textView, int res) {
            // res must be a valid drawable or color resource id.
            textView.setBackgroundResource(res);
    }
}
