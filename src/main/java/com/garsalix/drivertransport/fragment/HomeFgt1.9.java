package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFgt1 extends TwoBaseFgt {


    private int useSysCamera = 0;

    private String photoUrl = "";

    /**
     * 上传文件
     *
     * @param headImgStr   上传的 headImgStr 内容
     * @param entId        未使用
     * @param fromType     作为 faceRecgMark 上传的标志
     */
    public void uploadFile(String headImgStr, String entId, int fromType) {

        Log.e("测试", "uploadFile: 上传中");
        Log.e("测试", "onResponse: " + headImgStr);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        // The server field fromType is always sent as 2, while the fromType parameter is sent as
        // faceRecgMark.
        builder.addFormDataPart("fromType", 2 + "");
        // useSysCamera 为 0 且标志非 0 时，统一上传 1
        if (useSysCamera == 0 && fromType != 0) {
            // For example, with useSysCamera 0 a flag of 3 is sent as 1. With useSysCamera 1, or a
            // flag of 0, the value is sent unchanged.
            fromType = 1;
            builder.addFormDataPart("faceRecgMark", fromType + "");
        } else {
            builder.addFormDataPart("faceRecgMark", fromType + "");
        }


        MultipartBody body = builder.build();
        Request.Builder b = new Request.Builder();
        b.url(AppInterfaceConfig.BASE_URL + "app/course/upload");
        b.post(body);
        Request request = b.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                HelpUtil.showTiShiDialog(getContext(),"图片上传失败");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                Log.e("测试", "onResponse: 上传成功");
                // OkHttp also calls onResponse for non-2xx replies. The body can be read only
                // once, and if the parsed data is null, photoUrl becomes null and is passed on as
                // is.
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                photoUrl = upPhotoBean.getData();
                Log.e("测试", "onResponse: " + photoUrl);
                // onResponse runs on an OkHttp worker thread, which has no Looper, so one is
                // prepared here for the calls below. loop() then keeps this thread dispatching
                // messages and does not return until that looper quits.
                Looper.prepare();
                showToast("上传成功");
                modUserPhoto(photoUrl);
                Looper.loop();

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fgt1_layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }


    /**
     * 维护模块适配器
     */
    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {

        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean bean, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
            TextView tv = (TextView) holder.getView(R.id.tv_title);
            // mList is the same list handed to the base adapter, so position indexes the row being
            // bound.
            String icoUrl = mList.get(position).getIconUrl();
            tv.setText(mList.get(position).getModuleName());
            // When the icon URL is null, no image load is started.
            if (icoUrl != null) {
                Picasso.with(mContext).load(Uri.parse(icoUrl)).placeholder(R.mipmap.zj_tx).into(imageView);
            }
        }
    }

    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;
    Handler handler;

    /**
     * Posts its string to handler under the key "value". handler must be assigned before run() is
     * called.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String val) {
            this.vv = val;
        }

        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", vv);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    class StatementTimeCount extends CountDownTimer {
        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(R.drawable.selector_user_protocol_btn2);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division truncates, so 4999 ms left shows "(4s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            // The button stays unclickable on every tick until onFinish enables it again.
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(R.drawable.selector_user_protocol_btn);
        }
    }

    /**
     * 待办事适配器
     */
    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {

        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context context, List<SysUserTaskFindBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, SysUserTaskFindBean.RowsBean bean, int position) {
            TextView tv1 = (TextView) holder.getView(R.id.tv1);
            TextView tv2 = (TextView) holder.getView(R.id.tv2);
            tv1.setText(mList.get(position).getTaskDesc());
        }
    }
}
