/*
 * Sets every TextView under a layout, at any depth, to one pixel font size derived from the
 * screen's longer side.
 */
package com.garsalix.drivertransport.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 按屏幕尺寸调整字体大小
 */
public class ChangeView {

    /**
     * 遍历父视图下的全部文字控件，按屏幕尺寸设置字体大小（px）
     */
    public static void changeViewSize(ViewGroup viewGroup, int screenWidth, int screenHeight) {
        if (viewGroup == null) {
            return;
        }
        int fontSize = adjustFontSize(screenWidth, screenHeight);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof ViewGroup) {
                // Groups are checked before TextView so that nested layouts are walked; each level
                // recomputes the size from the same screen values and gets the same number.
                changeViewSize((ViewGroup) v, screenWidth, screenHeight);
            } else if (v instanceof TextView) {
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            }
        }
    }

    /**
     * 根据屏幕长边计算字体大小（px），以 320 像素宽为基准 5px，最小 15px
     */
    public static int adjustFontSize(int screenWidth, int screenHeight) {
        int longSide = Math.max(screenWidth, screenHeight);
        // Scales 5 px per 320 px of the long side: 1920 gives 30 px, while 800 gives 12, which is
        // raised to 15.
        int size = (int) (5 * (float) longSide / 320);
        return Math.max(size, 15);
    }
}
