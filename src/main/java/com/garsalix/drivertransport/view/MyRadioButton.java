/*
 * Radio button that sizes every compound drawable, whether set in XML or later, to a 22 dp square.
 */
package com.garsalix.drivertransport.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 底部导航按钮：上方图标按 22dp 显示
 */
public class MyRadioButton extends AppCompatRadioButton {

    private final int mDrawableSize;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, density 3 gives 66 px.
        mDrawableSize = (int) (22 * context.getResources().getDisplayMetrics().density);
        Drawable[] drawables = getCompoundDrawables();
        // The super constructor applies the XML drawables before mDrawableSize is set, while the
        // override still skips sizing; setting them again here gives them the 22 dp bounds.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Skips sizing for the calls made during the super constructor, when the size is still 0.
        if (mDrawableSize > 0) {
            for (Drawable d : new Drawable[]{left, top, right, bottom}) {
                if (d != null) {
                    d.setBounds(0, 0, mDrawableSize, mDrawableSize);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
