/*
 * Grid view that measures with an effectively unlimited height, so all rows are laid out instead
 * of scrolling; its public flag is true from measuring until the next layout.
 */
package com.garsalix.drivertransport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ShowGridView extends GridView {
    
    // 表示是否正在进行 onMeasure 过程
    public boolean isOnMeasure;
 
    public ShowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    /* 设置不滚动 */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 布局阶段清除 onMeasure 标记
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
 
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // Shifted right by two because MeasureSpec keeps the mode in the top two bits, which
        // leaves thirty bits for the size.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);// 高度不受限制，展开全部内容
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
 
}
