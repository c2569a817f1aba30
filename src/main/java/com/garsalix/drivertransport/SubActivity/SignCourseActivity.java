/*
 * Read-only screen that shows a stored signature from the signPicUrl extra, or a default picture
 * when there is none, with a back image that closes it. It overrides TwoBaseAty's layout, setup
 * and request hooks. The @BindView fields and the @OnClick route are filled in by
 * SignCourseActivity_ViewBinding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

public class SignCourseActivity extends TwoBaseAty{
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.img_sign_back)
    ImageView img_sign_back;
    @Override
    public int getLayoutId() {
        return R.layout.activity_signa_back;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();

        //回显签名图片
        String signPicUrl = bundle.getString("signPicUrl");
        // With no URL, the default picture is set and the method returns before the anonymous
        // listener is attached; the back image still reaches onClick through the binding.
        if (TextUtils.isEmpty(signPicUrl)){
            img_sign.setImageResource(R.mipmap.content_iv_defultbg);
            return;
        }else {
            Picasso.with(SignCourseActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.content_iv_defultbg).into(img_sign);
        }

        img_sign_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @OnClick({R.id.img_sign_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.img_sign_back:
                finish();
                break;
        }
    }

    /**
     * Left empty, so no network data is fetched for this screen.
     */
    @Override
    public void requestData() {

    }


}
