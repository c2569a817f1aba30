package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.squareup.picasso.Picasso;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFgt extends TwoBaseFgt {

    private String userId = "";

    private TextView pwStatementTime; //免责声明弹窗时间
    private ImageView ivAgree;        //免责声明弹窗是否同意
    private LinearLayout pwStatementLl;
    private StatementTimeCount statementTime;

    //免责声明弹窗
    public void showDisclaimersPw() {

        View rootView = LayoutInflater.from(getActivity()).inflate(2131493766, null);
        final PopupWindow mPopWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // PopupWindow applies a focusable change only on the next show or update(), so the window
        // stays focusable as built.
        mPopWindow.setFocusable(false);
        pwStatementLl = rootView.findViewById(R.id.pw_statement_ll);
        pwStatementTime = rootView.findViewById(R.id.pw_statement_time);
        // The timer runs for 15 s and ticks each second. The close row stays unclickable until
        // onFinish.
        statementTime = new StatementTimeCount(15000, 1000);
        statementTime.start();
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // This is the only place the disclaimer is marked as read. It is reachable only
                // through this row.
                isReadStatement = true;
                ivAgree.setImageResource(2131624005);
            }
        });

    }

    //倒计时
    class StatementTimeCount extends CountDownTimer {

        public StatementTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The countdown text is cleared and the row is re-enabled when the timer ends.
            pwStatementTime.setText("");
            pwStatementLl.setClickable(true);
            pwStatementLl.setBackgroundResource(2131231301);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 14999 ms left shows "(14s)".
            pwStatementTime.setText("(" + millisUntilFinished / 1000 + "s)");
            // This is set again on every tick, so the row cannot be clicked during the countdown.
            pwStatementLl.setClickable(false);
            pwStatementLl.setBackgroundResource(2131231276);
        }
    }

    /**
     * 把传入的值通过 handler 发送出去
     */
    public class runn implements Runnable {
        String vv;

        public runn(String value) {
            this.vv = value;
        }

        @Override
        public void run() {
            // The value is sent under the key "value" in the message's data bundle.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * 请求消息提示
     */
    public void sysNoticePmptForT() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT(orgId, userId, "", this, 21);
    }


    public void sysNoticeNormal() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().sysNoticePmptForT(orgId, userId, "116302", this, 24);
    }

    public void sysNoticeAdvice() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Unlike the two calls above, this one sends orgId empty.
        new Login().sysNoticePmptForT("", userId, "116303", this, 25);
    }


    private String photoUrl = "";

    /**
     * 上传头像图片
     */
    public void uploadFile(String file, String name, long length) {

        LogUtils.e("测试", "uploadFile: " + "上传中");
        LogUtils.e("测试", "onResponse: " + file);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");

        OkHttpClient httpclient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The image goes as a plain text form field holding the passed string, not as a file part.
        builder.addFormDataPart("headImgStr", file);
        builder.addFormDataPart("userId", userId);
        builder.addFormDataPart("orgId", orgId);
//构建请求
        MultipartBody body = builder.build();
        okhttp3.Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadHeadImg")
                .post(body)
                .build();
//客户端执行访问–请求接口
        httpclient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                HelpUtil.showTiShiDialog(getContext(), "图片上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("测试", "onResponse: " + "上传成功");
                // string() reads the whole body and closes it, so the body can be read only once.
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                // The callback runs on an OkHttp worker thread, which has no Looper. Preparing one
                // lets the toast and dialog below be created on this thread.
                Looper.prepare();//不可少
                if (upPhotoBean.isResult()) {
                    photoUrl = upPhotoBean.getData();
                    showToast("上传成功");
                    userInfo();
                } else {
                    HelpUtil.showTiShiDialog(getContext(), upPhotoBean.getMsg());
                }
                // loop() keeps this worker thread running its message queue, so no line after it
                // runs until that loop quits.
                Looper.loop();   //不可少

            }
        });
    }


    @Override
    public int getLayoutId() {
        return 2131493710;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    private String orgId;
    Handler handler;
    /**
     * Set true only when the disclaimer row is clicked.
     */
    private boolean isReadStatement; //是否已阅免责声明

    public class MaintAdapter extends CommonAdapter<AppModule.RowsBean> {

        private final List<AppModule.RowsBean> mList;

        public MaintAdapter(Context context, List<AppModule.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, AppModule.RowsBean rowsBean, int position) {
            ImageView ivIcon = (ImageView) holder.getView(R.id.item_iv_icon);
            TextView tvMsgTitle = (TextView) holder.getView(R.id.item_tv_msg_title);
            // mList is the list given to the base adapter, so position indexes the row being
            // bound.
            String url = mList.get(position).getIconUrl();
            tvMsgTitle.setText(mList.get(position).getModuleName());
            // A null or empty URL skips the Picasso load entirely.
            if (!TextUtils.isEmpty(url)) {
                Picasso.with(mContext)
                        .load(Uri.parse(url))
                        .placeholder(2131624472)
                        .into(ivIcon);
            }
        }
    }

    //需要处理的小任务GV适配器
    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {

        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context context, List<SysUserTaskFindBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, SysUserTaskFindBean.RowsBean rowsBean, int position) {
            TextView tvTitle = (TextView) holder.getView(R.id.item_tv_area_name);
            TextView tvContent = (TextView) holder.getView(R.id.item_tv_tou_rate);
            tvTitle.setText(mList.get(position).getTaskDesc());

        }
    }

}
