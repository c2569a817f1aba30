/*
 * Shows the items of one protective-supplies distribution record and, while the record is not yet
 * received, lets the recipient sign and confirm receipt. initData reads urSn, distDate and
 * receDate from the intent extras, shows the date, shows or hides the signature panel and confirm
 * button, then requests the item list with request code 1. Replies come back through onSuccess
 * keyed by request code: 1 fills the RecyclerView, 3 loads the user's stored signature URL, 2
 * closes the screen. A drawn signature is written to a JPEG and uploaded with OkHttp, and the
 * returned URL is kept in signPicUrl. Confirm sends request 2 only once signPicUrl is non-empty.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysUserReceiveDetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LaborProtectionDetailActivity extends TwoBaseAty {


    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_labordetail_tv_date)
    TextView acLabordetailTvDate;
    @BindView(R.id.ac_labordetail_rv)
    RecyclerView acLabordetailRv;
    @BindView(R.id.le_sign)
    LinearLayout le_sign;
    @BindView(R.id.tv_import_userSign)
    TextView tv_import_userSign;
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    @BindView(R.id.ac_si_daily_detail_tv_employee_save)
    TextView acSiDailyDetailTvEmployeeSave;
    @BindView(R.id.ac_si_daily_detail_rl_employee_save)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    @BindView(R.id.ac_labordetail_tv_confirm)
    TextView acLabordetailTvConfirm;
    /**
     * Record serial from the intent; it is sent as a decimal string to both the item query and the
     * confirm request.
     */
    private long urSn;

    /**
     * 0 means not yet received, which keeps the signature panel and confirm button visible.
     */
    private long receDate;
    private long distDate;

    /**
     * Server URL of the current signature. It is set by an import reply (code 3) or an upload
     * reply, and emptied by the redo button; confirm refuses while it is empty.
     */
    private String signPicUrl="";
    private String userId="";
    //JPG文件格式反映到程序中为MediaType.parse("image/jpeg");
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Used only by uploadImg; the other requests go through Login and come back via onSuccess.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Built once in initData; save treats it as the parent directory of each signature image.
     */
    private File fileDir;


    @Override
    public int getLayoutId() {
        return R.layout.ac_labor_detail;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        acWhiteTitleTvTitle.setText("领取详情");
        userId = UserManger.getUserInfo().getData().getUserId();
        // The name is the cache image folder plus the current millis and ".jpg", fixed for the
        // life of this screen, so every save in it writes under the same path.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Bundle extras = getIntent().getExtras();
        // Bundle.getLong returns 0 for an absent key, so a missing receDate is treated as not
        // received and shows the signing controls.
        urSn = extras.getLong("urSn");
        distDate = extras.getLong("distDate");
        receDate = extras.getLong("receDate");
        // distDate is epoch millis and is rendered in the yyyy年MM月dd日 pattern.
        acLabordetailTvDate.setText(HelpUtil.getTime(new Date(distDate),"yyyy年MM月dd日"));
        if(receDate==0){
            le_sign.setVisibility(View.VISIBLE);
            acLabordetailTvConfirm.setVisibility(View.VISIBLE);
        }else {
            le_sign.setVisibility(View.GONE);
            acLabordetailTvConfirm.setVisibility(View.GONE);
        }
        // The item list is requested only after urSn is read, because the request sends it; the
        // reply arrives in onSuccess with code 1.
        sysUserReceiveFindByUrSn();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);

      if(requestCode==1){
          // Each code-1 reply builds a new layout manager and adapter over the parsed rows,
          // replacing any earlier list.
          SysUserReceiveDetailBean sysUserReceiveDetailBean = JSON.parseObject(result, SysUserReceiveDetailBean.class);
          List<SysUserReceiveDetailBean.RowsBean> rows = sysUserReceiveDetailBean.getRows();
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
          acLabordetailRv.setLayoutManager(linearLayoutManager);
          LaborDetailAdapter laborDetailAdapter = new LaborDetailAdapter(this,rows);
          acLabordetailRv.setAdapter(laborDetailAdapter);
      }else  if(requestCode==2){
          // Code 2 is the confirm reply; closing the screen ends the flow once receipt is
          // recorded.
          finish();
      }else  if(requestCode==3){
          MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
          MineUseBean.DataBean data = mineUseBean.getData();
          // Code 3 is the getUser reply. Its sign URL becomes signPicUrl, so an imported signature
          // can be confirmed without drawing a new one.
          signPicUrl = data.getSignUrl();
          HelpUtil.setSignPanel(this,signatureview,img_sign2,signPicUrl,acSiDailyDetailRlEmployeeSave,acSiDailyDetailTvEmployeeSave);
      }

    }

    @OnClick({R.id.ac_white_title_iv_back,  R.id.tv_after1 ,R.id.ac_si_daily_detail_rl_employee_save,R.id.tv_import_userSign,R.id.ac_labordetail_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.tv_import_userSign:
                importUserSign(userId);
                break;
            case R.id.tv_after1:
                // The URL is emptied before the panel is refreshed, so confirm stays blocked until
                // a new signature is saved or imported.
                signPicUrl="";
                signatureview.clear();
                HelpUtil.setSignPanel(this,signatureview,img_sign2,signPicUrl,acSiDailyDetailRlEmployeeSave,acSiDailyDetailTvEmployeeSave);
                break;
            case R.id.ac_si_daily_detail_rl_employee_save:
                save(fileDir, signatureview);
                break;
            case R.id.ac_labordetail_tv_confirm:
                sysUserReceiveReceive();
                break;

        }
    }

    /**
     * Builds an absolute path inside the given directory whose file name is the current time as
     * yyyyMMddHHmmss plus ".jpg", 18 characters in all.
     */
    private String getFilePath(File Path) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String imageName = dateFormat.format(new Date()) + ".jpg";
        LogUtils.e("filename","---"+imageName);
        File file = new File(Path, imageName);
        String path = file.getAbsolutePath();
        return path;
    }

    /**
     * Requests the user's profile with code 3; onSuccess takes the stored signature URL from it.
     */
    private void importUserSign (String userId){
        Login login = new Login();
        login.getUser(userId,this,3);
    }

    /**
     * Creates the directory if needed, then writes the drawing only if the view reports it was
     * touched; an untouched pad shows a prompt and uploads nothing.
     */
    private void save(File fileDir, LinePathView write_view) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name uses the time to the second, so each save gets a fresh file name unless two
        // saves fall within the same second.
        String imageName = dateFormat.format(new Date()) + ".jpg";
        File file = new File(fileDir, imageName);
        String path = file.getAbsolutePath();
        boolean touched = write_view.getTouched();
        if (touched) {
            try {
                // An IOException here is printed and shown, and no upload runs.
                write_view.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(this,"签名保存失败");
                return;
            }
            // Reached only after a successful write, so the upload always sends a file that
            // exists.
            uploadImg(file);
        } else {
            HelpUtil.showTiShiDialog(this,"请领取人员签字后再提交");
        }
    }


    /**
     * Binds one row per RowsBean; it keeps the list it is given and shows each item's name, spec,
     * production date, validity and count.
     */
    class LaborDetailAdapter extends RecyclerView.Adapter<LaborDetailAdapter.ViewHolder> {
        private Context context;
        private List<SysUserReceiveDetailBean.RowsBean> lists;

        public LaborDetailAdapter(Context context, List<SysUserReceiveDetailBean.RowsBean> mlists) {
            this.context = context;
            this.lists = mlists;

        }


        @Override
        public int getItemCount() {
            return lists.size();
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // Dates in a row are epoch millis and are rendered as yyyy-MM-dd.
            SysUserReceiveDetailBean.RowsBean rowsBean = lists.get(position);
            viewHolder.tvName.setText(rowsBean.getSuppliesName());
            viewHolder.tvSize.setText(rowsBean.getSuppliesSpec());
            viewHolder.tvMadeDate.setText(HelpUtil.getTime(new Date(rowsBean.getProductionDate()),"yyyy-MM-dd"));
            // A non-zero validityDate is shown as a date; at 0 the validityPeriod text is shown as
            // it is.
            if(rowsBean.getValidityDate()!=0){
                viewHolder.tvValidity.setText(HelpUtil.getTime(new Date(rowsBean.getValidityDate()),"yyyy-MM-dd"));
            }else {
                viewHolder.tvValidity.setText(rowsBean.getValidityPeriod());
            }

            // Concatenating with "" gives setText a String, so the count is shown as text rather
            // than passed to the int overload of setText.
            viewHolder.tvNum.setText(rowsBean.getReceNo()+"");
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_rv_labor_detail, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }


        /**
         * Looks up the five row TextViews once per inflated row so binding does not search the
         * tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private TextView tvSize;
            private TextView tvMadeDate;
            private TextView tvValidity;
            private TextView tvNum;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tvName = itemView.findViewById(R.id.item_rv_labor_detail_tv_name);
                tvSize = itemView.findViewById(R.id.item_rv_labor_detail_tv_size);
                tvMadeDate = itemView.findViewById(R.id.item_rv_labor_detail_tv_made_date);
                tvValidity = itemView.findViewById(R.id.item_rv_labor_detail_tv_validity);
                tvNum = itemView.findViewById(R.id.item_rv_labor_detail_tv_num);

            }
        }


    }


    /**
     * Sends the JPEG as multipart form part vehExamImg, with oprType set to 8, by POST to the
     * upload endpoint. enqueue runs the call off the main thread, so both callbacks post their UI
     * work back with runOnUiThread.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("vehExamImg", filename, body);
            requestBody.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody1 = requestBody.build();
        Request request = new Request.Builder()
                //url自己的服务器上传文件的路径
                .url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")
                .post(requestBody1)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the error is logged and shown. signPicUrl keeps its previous value, so
                // confirm still depends on an earlier signature.
                LogUtils.e("上传失败",e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(LaborProtectionDetailActivity.this,"签名上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's worker thread; its data field becomes
                // signPicUrl before the panel refresh is posted to the UI thread.
                String responseD = response.body().string();
                LogUtils.e("上传成功",responseD);
                SignByBean signByBean = JSON.parseObject(responseD, SignByBean.class);
                signPicUrl = signByBean.getData();

                runOnUiThread(new  Runnable() {
                    @Override
                    public void run() {
                        // Refreshes the signature panel with the new URL on the main thread, as
                        // view changes require.
                        HelpUtil.setSignPanel(LaborProtectionDetailActivity.this,signatureview,img_sign2,signPicUrl,acSiDailyDetailRlEmployeeSave,acSiDailyDetailTvEmployeeSave);
                    }
                });
            }
        });


    }



    /**
     * Sends urSn as a decimal string with code 1, so the reply lands in the list branch of
     * onSuccess.
     */
    private void sysUserReceiveFindByUrSn() {
        Login login = new Login();
        login.sysUserReceiveFindByUrSn(urSn+"",this,1);
    }

    private void sysUserReceiveReceive() {
        // Without a signature URL no request is made and the user is prompted to sign.
        if(TextUtils.isEmpty(signPicUrl)){
            HelpUtil.showTiShiDialog(this,"请签名");
            return;
        }
        Login login = new Login();
        // Sends the record serial and the signature URL; a code-2 reply finishes the screen.
        login.sysUserReceiveReceive(urSn+"",signPicUrl,this,2);
    }



    @Override
    public void requestData() {

    }




}
