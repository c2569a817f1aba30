/*
 * Shows one image, loaded by Picasso from the "imgUrl" extra, in a zoomable PhotoView; tapping the
 * image closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

/**
 * 图片放大
 */
public class PreviewImgActivity extends TwoBaseAty {

    @BindView(R.id.photoview)
    PhotoView photoview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // The string is parsed as a Uri, so both web and local addresses can be loaded; the
        // placeholder stays visible until loading finishes.
        String imgUrl = extras.getString("imgUrl");
        Picasso.with(this).load(Uri.parse(imgUrl)).placeholder(R.mipmap.loading)
                .into(photoview);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.photoview})
    public void onClick() {
        finish();
    }
}
