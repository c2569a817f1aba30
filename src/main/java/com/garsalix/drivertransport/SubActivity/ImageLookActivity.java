/*
 * Shows a set of images full screen, one per swipe page, with an "n/total" counter. initData reads
 * the imageUrls array and the starting position from the intent. It builds a PagerAdapter whose
 * pages are ImageViews filled by Picasso. A page-change listener keeps the counter in step, and
 * one direct update covers the starting page.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.squareup.picasso.Picasso;

/**
 * 查看图片：网页中点击的图片大图显示，左右滑动切换同一页面的其他图片
 */
public class ImageLookActivity extends TwoBaseAty {
    @BindView(R.id.ac_img_look_iv_back)
    ImageView acImgLookIvBack;
    @BindView(R.id.ac_img_look_tv_index)
    TextView acImgLookTvIndex;
    @BindView(R.id.ac_img_look_vp)
    ViewPager acImgLookVp;

    private String[] imageUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_look;
    }

    @Override
    public void initData() {
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        // An absent extra gives zero pages instead of a NullPointerException in getCount.
        if (imageUrls == null) {
            imageUrls = new String[0];
        }
        acImgLookIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        acImgLookVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, so the pager matches views by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageLookActivity.this);
                // Picasso loads asynchronously, so the view is added before its image arrives.
                Picasso.with(ImageLookActivity.this).load(imageUrls[position]).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes pages the ViewPager no longer keeps around the current one.
                container.removeView((View) object);
            }
        });
        acImgLookVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five images shows "3/5".
                acImgLookTvIndex.setText((position + 1) + "/" + imageUrls.length);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        acImgLookVp.setCurrentItem(position);
        // Set directly because for position 0 the pager is already on that page, and
        // onPageSelected does not fire.
        acImgLookTvIndex.setText((position + 1) + "/" + imageUrls.length);
    }

    @Override
    public void requestData() {

    }
}
