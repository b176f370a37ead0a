/*
 * Builds rounded-rectangle drawables from a color string, either filled solid or drawn as an
 * outline.
 */
package com.example.timeplanning.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {
    /**
     * 绘制圆角矩形
     *
     * @param radius      圆角矩形半径
     * @param strokeWidth 描边宽度
     * @param isFill      是否使用实心的填充
     * @param color       填充颜色
     */
    public static GradientDrawable getRoundRectDrawable(int radius, String color, boolean isFill, int strokeWidth) {
        // Eight values give an x and a y radius for each of the four corners, so every corner gets
        // the same radius in pixels.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable drawable = new GradientDrawable(); //创建drawable
        drawable.setCornerRadii(radii);
        drawable.setColor(isFill ? Color.parseColor(color) : Color.TRANSPARENT); //设置填充颜色
        // Filled shapes get stroke width 0; outlines use strokeWidth in the same color, so (8,
        // "#FF0000", false, 2) gives a transparent box with a 2 pixel red edge.
        drawable.setStroke(isFill ? 0 : strokeWidth, Color.parseColor(color));
        return drawable;
    }
}
