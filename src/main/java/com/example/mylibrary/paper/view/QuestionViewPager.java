/*
 * Subclasses ViewPager without adding behaviour; the two constructors cover creation from code and
 * inflation from XML.
 */
package com.example.mylibrary.paper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 试卷的翻页容器：一题一页。
 */
public class QuestionViewPager extends ViewPager {

    public QuestionViewPager(Context context) {
        super(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
