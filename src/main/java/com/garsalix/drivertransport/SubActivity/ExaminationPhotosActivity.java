package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpUtils;
import com.bumptech.glide.Glide;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ExaminationPhotosBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 考试照片：已考试卷（HaveTestActivity）的“考试照片”打开（extra uqpSn）。列出该次考试拍下的照片和拍照时间。
 */
public class ExaminationPhotosActivity extends TwoBaseAty {

    private GridView gvPhotos;
    private TextView tvNodata;
    private long uqpSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_photos;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        gvPhotos = findViewById(R.id.gv_examination_photos);
        tvNodata = findViewById(R.id.tv_nodata);
        findViewById(R.id.img_back).setOnClickListener(this);
        uqpSn = getIntent().getExtras().getLong("uqpSn");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        new HttpUtils().xUtilRequest(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + uqpSn, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        dismissLoadingDialog();
        if (requestCode == 1) {
            List<ExaminationPhotosBean.RowsBean> rows = JSON.parseObject(result, ExaminationPhotosBean.class).getRows();
            if (rows == null || rows.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
                showToast("暂无考试照片");
                return;
            }
            tvNodata.setVisibility(View.GONE);
            gvPhotos.setAdapter(new PhotoApt(rows));
        }
    }

    public class PhotoApt extends CommonAdapter<ExaminationPhotosBean.RowsBean> {

        public PhotoApt(List<ExaminationPhotosBean.RowsBean> list) {
            super(ExaminationPhotosActivity.this, list, R.layout.item_examination_photo);
        }

        @Override
        public void convert(ViewHolder holder, ExaminationPhotosBean.RowsBean item, int position) {
            Glide.with(ExaminationPhotosActivity.this).load(Uri.parse(item.getUrl())).into((ImageView) holder.getView(R.id.iv_photo));
            ((TextView) holder.getView(R.id.tv_snap_time)).setText(item.getSnapTime());
        }
    }
}
