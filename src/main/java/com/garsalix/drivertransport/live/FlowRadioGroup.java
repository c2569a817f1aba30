/*
 * Lays out radio buttons left to right and wraps them onto new rows, like words in a paragraph,
 * instead of RadioGroup's single line. onMeasure adds up each row's widths and tallest height to
 * size the group. onLayout runs the same wrap test to place each child. Both use the child's
 * measured size plus its margins and the group's padding, so onLayout depends on the sizes that
 * onMeasure produced.
 */
package com.garsalix.drivertransport.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowRadioGroup(Context context) {
		super(context);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int count = this.getChildCount();
		int lineHeight = 0;

		// xpos is the left edge for the next child and ypos is the top of the current row; both
		// start inside the padding.
		int xpos = getPaddingLeft();
		int ypos = getPaddingTop();

		for (int i = 0; i < count; i++) {
			final View child = this.getChildAt(i);
			// RadioGroup's own LayoutParams extend MarginLayoutParams, so the cast holds for
			// children given this group's params.
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
					.getLayoutParams();
			// wrap to the next line when the child no longer fits
			if (xpos + lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + this.getPaddingRight() > r - l) {
				// r - l is the group's own width. With width 300, padding 10 on each side and
				// 100-wide children without margins, the first two go at x 10 and 110; the third
				// tests 210+100+10 = 320 > 300 and starts a new row at x 10.
				xpos = getPaddingLeft();
				// The new row begins below the previous row's tallest child, and its height
				// restarts from this child alone.
				ypos += lineHeight;
				lineHeight = this.getChildAt(i).getMeasuredHeight()
						+ lp.topMargin + lp.bottomMargin;
			} else {
				lineHeight = Math.max(lineHeight, child.getMeasuredHeight()
						+ lp.topMargin + lp.bottomMargin);
			}

			final int childLeft = xpos + lp.leftMargin;
			final int childTop = ypos + lp.topMargin;
			child.layout(childLeft, childTop,
					childLeft + child.getMeasuredWidth(), childTop
							+ child.getMeasuredHeight());

			// Advance past this child's full margin box so the next child follows it.
			xpos += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wsize = MeasureSpec.getSize(widthMeasureSpec);
		int wmode = MeasureSpec.getMode(widthMeasureSpec);

		int hsize = MeasureSpec.getSize(heightMeasureSpec);
		int hmode = MeasureSpec.getMode(heightMeasureSpec);

		int width = 0;
		int height = 0;

		int linewidth = 0;
		int lineheight = 0;

		// Children are measured against the group's own specs; the loop below only groups their
		// measured widths into rows.
		this.measureChildren(widthMeasureSpec, heightMeasureSpec);

		final int count = this.getChildCount();
		for (int i = 0; i < count; i++) {

			View child = this.getChildAt(i);
			ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child
					.getLayoutParams();

			int cwidth = child.getMeasuredWidth() + lp.leftMargin
					+ lp.rightMargin;
			// Same test as onLayout: with wsize 300, padding 20 in total and three 100-wide
			// children, the row grows to 100 and then 200, the third gives 200+100+20 = 320 > 300
			// and wraps, so width ends at 200.
			if (linewidth + cwidth + this.getPaddingLeft()
					+ this.getPaddingRight() > wsize) {
				width = Math.max(linewidth, width);
				height += lineheight;
				lineheight = child.getMeasuredHeight() + lp.topMargin
						+ lp.bottomMargin;
				linewidth = cwidth;
			} else {
				linewidth += cwidth;
				lineheight = Math.max(lineheight, child.getMeasuredHeight()
						+ lp.topMargin + lp.bottomMargin);
			}

			// account for the last line
			if (i == count - 1) {
				width = Math.max(linewidth, width);
				height += lineheight;
			}

		}

		width += this.getPaddingLeft() + this.getPaddingRight();
		height += this.getPaddingTop() + this.getPaddingBottom();

		// EXACTLY keeps the parent's size, while AT_MOST and UNSPECIFIED take the computed size
		// without clipping it to wsize; with no children only the padding remains.
		setMeasuredDimension(wmode == MeasureSpec.EXACTLY ? wsize : width,
				hmode == MeasureSpec.EXACTLY ? hsize : height);

	}

}
