// Stands in for RealtimeBlurView (com.github.mmin18.widget): a plain view that blurs nothing behind it.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
