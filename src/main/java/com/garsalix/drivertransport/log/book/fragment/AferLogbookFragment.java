/*
 * Shows the after-drive check record for one logbook entry. requestData loads the record, its text
 * and its driver list, and a driver-mode user signs per driver row. Each signature is saved as a
 * JPEG, uploaded through OkHttp, and then recorded with request code 2. That success, or EventBus
 * message 18, reloads the rows. Submitting the record (code 1) requires text and a signature from
 * every driver. In "manager" mode the screen is read-only and shows an audit box, which is
 * submitted with code 3. onSuccess routes replies by those codes. initData must run before the
 * other methods, because it sets data and type, which they read.
 */
package com.garsalix.drivertransport.log.book.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LogBookDetalisBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行车后检查记录
 */
public class AferLogbookFragment extends TwoBaseFgt {
    @BindView(R.id.lv_checkUser1)
    MyListView lv_checkUser1;
    @BindView(R.id.tv_logsure)
    TextView tvLogsure;
    @BindView(R.id.ed_log11)
    EditText ed_log11;
    @BindView(R.id.fg_after_log_book_et_audit_content)
    EditText fgAfterLogBookEtAuditContent;
    @BindView(R.id.fg_after_log_book_tv_audit)
    TextView fgAfterLogBookTvAudit;
    @BindView(R.id.fg_after_log_book_ll_audit)
    LinearLayout fgAfterLogBookLlAudit;
    /***
     * 司机列表 List
     */
    private List<LogBookDetalisBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    private DriverUseApt driverUseApt;
    /**
     * The logbook entry id from the "data" argument. It is appended to both load URLs and passed
     * to the submit and audit calls.
     */
    private long data;
    /**
     * A File under the external cache's image folder, named with the creation time in
     * milliseconds. save treats it as a directory.
     */
    private File fileDir;
    /**
     * "manager" selects read-only review mode. Any other value lets drivers sign. It is read with
     * equals, so the "type" argument must be present.
     */
    private String type;

    /**
     * Renders one row per driver: a name label, a signing pad or the stored signature image, and a
     * save button whose state depends on whether a signature URL exists.
     */
    public class DriverUseApt extends CommonAdapter<LogBookDetalisBean.DataBean.UserLExamUsersBean> {

        private final List<LogBookDetalisBean.DataBean.UserLExamUsersBean> mList;

        public DriverUseApt(Context context, List<LogBookDetalisBean.DataBean.UserLExamUsersBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, LogBookDetalisBean.DataBean.UserLExamUsersBean bean, final int position) {
            TextView tv_userName = holder.getView(R.id.tv_userName);
            TextView tv_reSign = holder.getView(R.id.tv_reSign);
            TextView tv_sure = holder.getView(R.id.tv_sure);
            RelativeLayout rl_sure = holder.getView(R.id.rl_sure);
            LinePathView signatureview = holder.getView(R.id.signatureview);
            ImageView img_sign2 = holder.getView(R.id.img_sign2);
            // In this file the adapter is always built over ExamUsersList, so mList.get(position)
            // and ExamUsersList.get(position) are the same entry.
            String userName = mList.get(position).getUserName();
            String signPicUrl = mList.get(position).getSignPicUrl();
            // Re-sign reopens a saved row. It clears the pad, re-enables save and blanks the
            // entry's signature URL, so submitting with tv_logsure is refused until this driver
            // saves a new signature.
            tv_reSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        if (type.equals("manager")) {
                            showToast(getContext(), "已提交的检查记录，不能重新修改");
                            return;
                        } else {
                            img_sign2.setVisibility(View.GONE);
                            signatureview.setVisibility(View.VISIBLE);
                            signatureview.clear();
                            rl_sure.setBackgroundColor(getResources().getColor(R.color.appColor));
                            rl_sure.setClickable(true);
                            tv_sure.setText("保存");
                            ExamUsersList.get(position).setSignPicUrl("");
                        }
                    }
                }
            });
            // Save writes this row's pad to a file and uploads it under the row's sn. When the
            // upload is recorded, the list reloads from the server.
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    } else {
                        if (type.equals("manager")) {
                            showToast(getContext(), "已提交的检查记录，不能重新修改");
                            return;
                        } else {
                            long sn = mList.get(position).getSn();
                            save(fileDir, sn, signatureview);
                        }
                    }
                }
            });

            tv_userName.setText("驾驶员(" + userName + ")签名");
            // There are three states. No URL in manager mode shows the image view and nothing is
            // loaded into it. No URL in driver mode shows an empty pad with an active save button.
            // A stored URL greys out save and loads the image.
            if (TextUtils.isEmpty(signPicUrl)) {
                if (type.equals("manager")) {
                    img_sign2.setVisibility(View.VISIBLE);
                } else {
                    img_sign2.setVisibility(View.GONE);
                    signatureview.setVisibility(View.VISIBLE);
                    rl_sure.setBackgroundColor(getResources().getColor(R.color.appColor));
                    rl_sure.setClickable(true);
                    tv_sure.setText("保存");
                }
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.btn_bakground_gray);
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                // Picasso shows the loading placeholder until the remote signature image arrives.
                Picasso.with(getActivity()).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.loading).into(img_sign2);
            }
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so touch events are never consumed here.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_logbook;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // For example, this gives <externalCache>/image/<millis>.jpg, and save later creates this
        // path as a directory.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), (System.currentTimeMillis()) + ".jpg");
        // 按下时显示光标
        ed_log11.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is turned on only at the first touch-down. Returning false leaves
                // normal focus and caret handling to the EditText.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_log11.setCursorVisible(true);
                }
                return false;
            }
        });
        // type is read here before the manager check, and the adapter's handlers compare it again
        // on every tap.
        data = getArguments().getLong("data");
        type = getArguments().getString("type");
        // Manager mode locks the record text, hides the submit button and shows the audit section.
        if (type.equals("manager")) {
            ed_log11.setFocusable(false);
            ed_log11.setFocusableInTouchMode(false);
            tvLogsure.setVisibility(View.GONE);
            fgAfterLogBookLlAudit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_logsure, R.id.fg_after_log_book_tv_audit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logsure:
                // The record text is trimmed first, so text made only of spaces counts as empty.
                String trim = ed_log11.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入行车情况记录");
                    return;
                } else {
                    // Checks drivers in list order and stops at the first one without a signature.
                    // With two drivers where only the second lacks a URL, the toast names the
                    // second driver and nothing is sent.
                    for (int i = 0; i < ExamUsersList.size(); i++) {
                        String signPicUrl = ExamUsersList.get(i).getSignPicUrl();
                        String userName = ExamUsersList.get(i).getUserName();
                        if (TextUtils.isEmpty(signPicUrl)) {
                            showToast("驾驶员" + userName + ",请签字后保存");
                            return;
                        }
                    }
                    showLoadingDialog("");
                    // Request code 1. On success onSuccess closes the dialog and finishes the
                    // activity.
                    new Login().getUserlogdes(data, 3L, trim, this, 1);
                }
                break;
            case R.id.fg_after_log_book_tv_audit:
                String logBookAuditContent = fgAfterLogBookEtAuditContent.getText().toString().trim();
                // The audit text must not be empty, and it is sent with the current user's id
                // under request code 3.
                if (TextUtils.isEmpty(logBookAuditContent)) {
                    showToast(getContext(), "请填写审核描述");
                    return;
                }
                logBookSpotCheck(logBookAuditContent);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the fragment stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // This local type is the event's int code. It hides the String field of the same name.
        int type = messageEvent.getType();
        switch (type) {
            case 18:
                //加载驾驶员签字数据
                nofyaptsignData();
                break;
        }
    }

    /**
     * 加载驾驶员签字数据
     */
    private void nofyaptsignData() {
        // Same endpoint as requestData, but only the driver rows are refreshed. The record text
        // and audit state are left as they are.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String s) {
                LogBookDetalisBean info = JSON.parseObject(s,LogBookDetalisBean.class);
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> userLExamUsers = info.getData().getUserLExamUsers();
                // An empty reply leaves the previous rows and adapter in place instead of clearing
                // them.
                if (userLExamUsers.size() == 0) {
                    return;
                } else {
                    ExamUsersList.clear();
                    ExamUsersList.addAll(userLExamUsers);
                    // A new adapter is built over the shared list each time, so the rows' click
                    // handlers are bound afresh.
                    driverUseApt = new DriverUseApt(getActivity(), ExamUsersList, R.layout.logbook_after_item);
                    lv_checkUser1.setAdapter(driverUseApt);
                }
            }
        });
    }

    private CustomProgressDialog dialog;
    /**
     * One OkHttp client per fragment, used only for signature uploads.
     */
    private final OkHttpClient client = new OkHttpClient();


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 保存图片文件
     */
    private void save(File fileDir, long sn, LinePathView signatureview) {
        // 判断保存的路径是否存在不存在则创建
        if (!fileDir.exists()) {
            // mkdirs creates the whole path, including the last part named like a .jpg, as
            // directories. The image file is then placed inside it.
            fileDir.mkdirs();
        }
        // 拼装保存文件名 以当前的时间为文件名
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // 拼出写入文件的路径
        File file = new File(fileDir, date + ".jpg");
        // 取得文件名
        String imagePath = file.getAbsolutePath();
        // getTouched is the pad's own flag. An untouched pad is not saved, and the user is asked
        // to sign instead.
        if (signatureview.getTouched() == true) {
            try {
                signatureview.save(imagePath);
            } catch (IOException e) {
                e.printStackTrace();
                // If writing the image fails, nothing is uploaded and no dialog is shown.
                return;
            }
            uploadImg(file, sn);
        } else {
            Toast.makeText(getActivity(), "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获得其文件路径
     *
     * @return 文件路径 + 路径
     */
    private String getFilePath(File fileDir) {
        // 拼装保存文件名 以当前的时间为文件名
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filename = date + ".jpg";

        LogUtils.e("filename", "---" + filename);

        // 拼出写入文件的路径
        File file = new File(fileDir, filename);

        return file.getAbsolutePath();
    }

    private void uploadImg(File file, final long sn) {
        RequestBody fileBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, fileBody);
            // The image goes in the "vehExamImg" form part, with "oprType" sent as a plain field
            // beside it.
            builder.addFormDataPart("oprType", "8");
        }
        // 上传
        final MultipartBody build = builder.build();
        // Kept in a field so the callback below, which runs later, can dismiss it.
        dialog = CustomProgressDialog.show(getActivity(), "保存中...", true, null);
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(build)
                .build();
        // enqueue runs the request in the background, and both callbacks arrive on an OkHttp
        // worker thread, not the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as text before the status is checked, so an error reply's
                // text can go into the IOException message.
                String str = response.body().string();
                SignByBean signByBean = null;
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(str, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (signByBean == null) {
                    onFailure(call, new IOException(str));
                    return;
                }
                dialog.dismiss();
                // This local data is the string from the upload reply. It hides the long field
                // data.
                String data = signByBean.getData();
                // The signature is recorded on the main thread, so this callback thread is free
                // again once it has handed it over.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initchecksigndata(data, sn);
                    }
                });
                LogUtils.e("上传成功", str);
            }
        });
    }

    /**
     * Being static, this is set when the class loads, before any upload can use it.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType
            .parse("image/jpeg");

    private void initchecksigndata(String data, long sn) {
        // Request code 2 records the uploaded signature against the driver row's sn. Its success
        // reloads the rows.
        new Login().getUserModlySignName(sn, data, this, 2);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        // Code 1 is record submission, code 2 is signature recording and code 3 is the audit. Any
        // other code does nothing here.
        if (what == 1) {
            dismissLoadingDialog();
            getActivity().finish();
        } else if (what == 2) {
            //加载驾驶员签字数据
            nofyaptsignData();
        } else if (what == 3) {
            showToast(getContext(), "审查完成");
            getActivity().finish();
        }
    }

    @Override
    public void onFail(int what, String serverCode, String url, String msg, int id) {
        super.onFail(what, serverCode, url, msg, id);
        // Every failing request code shows the server's message in a dialog.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * 行车抽查审核
     */
    private void logBookSpotCheck(String logBookAuditContent) {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // The id is sent as text, for example 42 becomes "42".
        new Login().logBookSpotCheck(data + "", userId, logBookAuditContent, this, 3);
    }

    /***
     * 加载检查记录详情
     */
    @Override
    public void requestData() {
        // Loads the full record: the driver rows, the saved record text, and whether an audit has
        // already been made.
        showLoadingDialog("加载中...");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDriveLog/" + data);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
                dismissLoadingDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                LogBookDetalisBean info = JSON.parseObject(s,LogBookDetalisBean.class);
                LogBookDetalisBean.DataBean data1 = info.getData();
                List<LogBookDetalisBean.DataBean.UserLExamUsersBean> userLExamUsers = data1.getUserLExamUsers();
                // With no driver rows the method stops here, so the record text and audit state
                // are not filled in either.
                if (userLExamUsers.size() == 0) {
                    return;
                } else {
                    //获取审查类型0 未审核 1已审核
                    long spotCheckMark = data1.getSpotCheckMark();
                    String logBookAuditContent = data1.getSpotCheckDesc();
                    // Audited records show the stored audit text, hide the audit button and lock
                    // the field. When spotCheckMark is 0 the audit box stays editable.
                    if (spotCheckMark == 1) {
                        fgAfterLogBookEtAuditContent.setText(logBookAuditContent);
                        fgAfterLogBookTvAudit.setVisibility(View.GONE);
                        fgAfterLogBookEtAuditContent.setFocusable(false);
                        fgAfterLogBookEtAuditContent.setFocusableInTouchMode(false);
                    }
                    ExamUsersList.clear();
                    ExamUsersList.addAll(userLExamUsers);
                    driverUseApt = new DriverUseApt(getActivity(), ExamUsersList, R.layout.logbook_after_item);
                    lv_checkUser1.setAdapter(driverUseApt);
                    // The stored record text fills ed_log11, so in driver mode it can be edited
                    // and resubmitted.
                    String mBeforeLink = data1.getDDesc();
                    ed_log11.setText(mBeforeLink);
                }
            }
        });
    }
}
