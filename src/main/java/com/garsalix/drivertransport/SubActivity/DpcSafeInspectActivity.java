/*
 * Shows the risk-assessment or post-notice material a driver must read and collects a handwritten
 * signature before moving on to SubSectionInspectionActivity. Setup reads the saved signature URL,
 * organisation and vehicle values from SharedPreferences and the post name from the launching
 * Intent; requestData then picks one of two queries by whether postName is empty. Every server
 * reply arrives in onSuccess, which switches on the request tag: 1 fills the risk and control
 * lists, 2 fills the post-notice list and 3 opens the next page. A drawn signature is written to a
 * JPEG, uploaded over OkHttp, and the returned URL is stored in readedSignImg. That URL is later
 * submitted with the notice serial numbers.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysRiskAssQueryByLineBean2;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds the signature state in readedSignImg and the loaded notice rows in postRiskList. The click
 * handlers, the upload callback and the tag-3 submission all read or write these fields.
 */
public class DpcSafeInspectActivity extends TwoBaseAty {

    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.acDpce_tv_content)
    TextView acDpceTvContent;
    @BindView(R.id.acDpce_tv_statistics)
    TextView acDpceTvStatistics;
    @BindView(R.id.acDpce_tv_medium)
    TextView acDpceTvMedium;
    @BindView(R.id.acDpce_tv_line)
    TextView acDpceTvLine;
    @BindView(R.id.acDpce_tv_appliance)
    TextView acDpceTvAppliance;
    @BindView(R.id.acDpce_ll_line_info)
    LinearLayout acDpceLlLineInfo;
    @BindView(R.id.acDpce_tv_risk_tag)
    TextView acDpceTvRiskTag;
    @BindView(R.id.acDpce_rv_risk)
    RecyclerView acDpceRvRisk;
    @BindView(R.id.acDpce_tv_no_risk)
    TextView acDpceTvNoRisk;
    @BindView(R.id.acDpce_tv_control_tag)
    TextView acDpceTvControlTag;
    @BindView(R.id.acDpce_tv_no_control)
    TextView acDpceTvNoControl;
    @BindView(R.id.acDpce_rv_control)
    RecyclerView acDpceRvControl;
    @BindView(R.id.acDpcm_tv_form_title)
    TextView acDpcmTvFormTitle;
    @BindView(R.id.ac_dpcm_tv_depart)
    TextView acDpcmTvDepart;
    @BindView(R.id.ac_dpcm_tv_duty)
    TextView acDpcmTvDuty;
    @BindView(R.id.ac_dpcm_tv_read)
    TextView acDpcmTvReaded;
    @BindView(R.id.ac_dpcm_tv_readSign)
    TextView acDpcmTvImportSign;
    @BindView(R.id.ac_dpcm_iv_readSign)
    ImageView acDpcmIvReadSign;
    @BindView(R.id.ac_dpcm_ll_readSign)
    LinearLayout acDpcmLlReadSign;
    /**
     * Drawing surface for the signature. save() writes it to disk only after getTouched() reports
     * a stroke.
     */
    @BindView(R.id.ac_dpcm_lpv)
    LinePathView acDpcmLpv;
    @BindView(R.id.ac_dpcm_ll_showSign)
    LinearLayout acDpcmLlShowSign;
    /**
     * Container shown only in the user-risk branch (empty postName); the post-notice list takes
     * its place otherwise.
     */
    @BindView(R.id.ac_dpc_ll_cq)
    LinearLayout acDpcLlCq;
    @BindView(R.id.ac_dpcm_tv_confirm)
    TextView acDpcmTvConfirm;
    @BindView(R.id.ac_dpcm_tv_reset)
    TextView acDpcmTvReset;
    @BindView(R.id.ac_dpcm_iv_signedImg)
    ImageView acDpcmIvSignedImg;
    @BindView(R.id.ac_dpcm_tv_saveStr)
    TextView acDpcmTvSaveStr;
    @BindView(R.id.ac_dpcm_rl_saveBtn)
    RelativeLayout acDpcmRlSaveBtn;
    @BindView(R.id.ac_dpc_ll_jobList)
    RelativeLayout acDpcLlJobList;
    @BindView(R.id.ac_dpcm_rv_twoCard)
    RecyclerView acDpcmRvTwoCard;
    @BindView(R.id.ac_dpc_rv_postRisk)
    RecyclerView acDpcRvPostRisk;
    @BindView(R.id.ac_dpcm_ll_showCard)
    LinearLayout acDpcmLlShowCard;
    @BindView(R.id.ac_dpc_ll_riskPage)
    LinearLayout acDpcLlRiskPage;
    private String orgId = "";
    private String adId;
    private String userId = "";
    /**
     * URL of the signature that will be submitted. An empty string means no signature, and the
     * read button then refuses to submit.
     */
    private String readedSignImg = "";
    private String userPostStr = "";
    private String examType = "3";
    private String vteType = "";
    private String signPicUrl = "";
    private String vid = "";
    private String plateNo = "";
    private String vid2 = "";
    private String plateNo2 = "";
    private String modeltype = "";
    private String dateStr = "";
    private String userName = "";
    private String postName = "";
    /**
     * Rows from the tag-2 reply. getSns reads them when the signature is submitted, so they must
     * be loaded before the read button is pressed.
     */
    private List<SysPostnoticeBean.RowsBean> postRiskList = new ArrayList<>();
    /**
     * Signature URL saved under "signUrl". It seeds readedSignImg at start-up and is restored by
     * the readSign button.
     */
    private String userSignPicUrl = "";
    /**
     * Extras from the launching Intent, passed unchanged to SubSectionInspectionActivity when this
     * page finishes.
     */
    private Bundle pageBundle;

    @Override
    public int getLayoutId() {
        // Layout holding every view bound above. Every @BindView id must exist in it.
        return R.layout.activity_danqian_danci;
    }

    //初始化一些数据
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The path ends in "<millis>.jpg" under the cache image directory, but save() treats it as
        // a directory and creates the dated signature file inside it.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        // The user's organisation, ad id and stored signature URL are read here. Missing keys give
        // empty strings.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        orgId = sharedPreferences.getString("orgId", "");
        userSignPicUrl = sharedPreferences.getString("signUrl", "");
        pageBundle = getIntent().getExtras();
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        // getData() on the logged-in user is dereferenced at once, so a user must already be
        // stored by UserManger.
        userId = loginUserBean.getData().getUserId();
        userName = loginUserBean.getData().getUserName();
        acDpcmTvDepart.setText(userPostStr);
        acDpcmTvDuty.setText(userName);
        // The post name from the extras decides the page mode in requestData and in the read
        // button: empty means user risk list, non-empty means post notices plus signature.
        postName = pageBundle.getString("postName");
        acDpceLlLineInfo.setVisibility(View.GONE);

        // With a signature URL, Picasso loads it into the read-sign image and the plain read
        // button is hidden. Otherwise the read button shows and the image row hides.
        if (!TextUtils.isEmpty(signPicUrl)) {
            acDpcmTvReaded.setVisibility(View.GONE);
            acDpcmLlReadSign.setVisibility(View.VISIBLE);
            Picasso.with(DpcSafeInspectActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.img_loading).into(acDpcmIvReadSign);
        } else {
            acDpcmTvReaded.setVisibility(View.VISIBLE);
            acDpcmLlReadSign.setVisibility(View.GONE);
        }
        // Vehicle values for the day's inspection, kept in "dailyData". onDestroy wipes this
        // store.
        SharedPreferences sharedPreferences1 = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        vteType = sharedPreferences1.getString("vteType", "");
        vid = sharedPreferences1.getString("vid", "");
        plateNo = sharedPreferences1.getString("plateNo", "");
        vid2 = sharedPreferences1.getString("vid2", "");
        plateNo2 = sharedPreferences1.getString("plateNo2", "");
        modeltype = sharedPreferences1.getString("modeltype", "");
        // Pre-fills the signature with the stored one, so a user who signed before can submit
        // without redrawing.
        readedSignImg = userSignPicUrl;
        // Refreshes the signature panel views from readedSignImg. The same call is repeated after
        // every change to that field.
        HelpUtil.setSignPanel(this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all "dailyData" keys with a synchronous commit whenever this activity is
        // destroyed, including on the back button.
        SharedPreferences sharedPreferences1 = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences1.edit();
        edit.clear();
        edit.commit();
    }

    @Override
    public void requestData() {
            // Empty postName: query the user's risk and control lists (tag 1). Otherwise query the
            // post notice content (tag 2) and show the signature area.
            if (TextUtils.isEmpty(postName)) {
                sysRiskAssQueryByUser();
                acDpcLlCq.setVisibility(View.VISIBLE);
                acDpcRvPostRisk.setVisibility(View.GONE);
            } else {
                acDpcLlCq.setVisibility(View.GONE);
                acDpcRvPostRisk.setVisibility(View.VISIBLE);
                acDpcmLlShowSign.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the confirm button's space in the layout while
                // hiding it.
                acDpcmTvConfirm.setVisibility(View.INVISIBLE);
                sysPostNoticeFindPicontent();
            }
    }

    @Override
    public void onFail(int requestCode, String Code, String Msg, String Tip, int tokenState) {
        super.onFail(requestCode, Code, Msg, Tip, tokenState);
        // Every failed request, whatever its tag, ends in a dialog showing the server's tip text.
        HelpUtil.showTiShiDialog(this, Tip);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int tag) {
        super.onSuccess(response, call, response1, tag);
        // Tag 1 answers sysRiskAssQueryByUser. Both lists are dereferenced without a null check,
        // so the reply must carry them, even if empty.
        if (tag == 1) {
            SysRiskAssQueryByLineBean2.DataBean dataBean = JSON.parseObject(response, SysRiskAssQueryByLineBean2.class).getData();
            List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> controlList = dataBean.getControlList();
            List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> riskAssList = dataBean.getRiskAssList();
            // For each list, a non-empty result shows the tag label and the RecyclerView with a
            // fresh adapter. An empty one hides both and shows the "no data" text instead.
            if (riskAssList.size() > 0) {
                acDpceTvRiskTag.setVisibility(View.VISIBLE);
                acDpceRvRisk.setVisibility(View.VISIBLE);
                acDpceTvNoRisk.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acDpceRvRisk.setLayoutManager(linearLayoutManager);
                RiskListAdapter riskListAdapter = new RiskListAdapter(this, riskAssList);
                acDpceRvRisk.setAdapter(riskListAdapter);
            } else {
                acDpceTvRiskTag.setVisibility(View.GONE);
                acDpceRvRisk.setVisibility(View.GONE);
                acDpceTvNoRisk.setVisibility(View.VISIBLE);
            }

            if (controlList.size() > 0) {
                acDpceTvControlTag.setVisibility(View.VISIBLE);
                acDpceRvControl.setVisibility(View.VISIBLE);
                acDpceTvNoControl.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acDpceRvControl.setLayoutManager(linearLayoutManager);
                ControlListAdapter controlListAdapter = new ControlListAdapter(this, controlList);
                acDpceRvControl.setAdapter(controlListAdapter);
            } else {
                acDpceTvControlTag.setVisibility(View.GONE);
                acDpceRvControl.setVisibility(View.GONE);
                acDpceTvNoControl.setVisibility(View.VISIBLE);
            }
        } else if (tag == 2) {
            // Tag 2 answers sysPostNoticeFindPicontent. getRows() may return null; the check below
            // then leaves the list unset and getSns returns "".
            postRiskList = new ArrayList<>();
            SysPostnoticeBean sysPostnoticeBean = JSON.parseObject(response, SysPostnoticeBean.class);
            postRiskList = sysPostnoticeBean.getRows();
            if (postRiskList != null && postRiskList.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acDpcRvPostRisk.setLayoutManager(linearLayoutManager);
                PostRiskAdapter postRiskAdapter = new PostRiskAdapter(this, postRiskList);
                acDpcRvPostRisk.setAdapter(postRiskAdapter);
            }
        } else if (tag == 3) {
            // Tag 3 is the reply to addUserSign. Success forwards the same extras and closes this
            // page so back does not return to it.
            startActivity(SubSectionInspectionActivity.class, pageBundle);
            finish();
        }
    }

    private void addUserSign() {
        // Sends user, organisation, signature URL and the comma-joined notice serials. Tag 3
        // routes the reply to the navigation branch in onSuccess.
        new Login().sysRiskUserAdd(userId, orgId, readedSignImg, getSns(), this, 3);
    }

    /**
     * Builds the serial list by string-concatenating each row's getSn(). For rows with serials 5
     * and 12 the result is "5,12", and an empty or null list gives "".
     */
    private String getSns() {
        List<String> sums = new ArrayList<>();
        if (postRiskList != null) {
            for (int i = 0; i < postRiskList.size(); i++) {
                sums.add(postRiskList.get(i).getSn() + "");
            }
        }
        return String.join(",", sums);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.img_back2, R.id.ac_dpcm_tv_read, R.id.ac_dpcm_tv_reset, R.id.ac_dpcm_rl_saveBtn, R.id.ac_dpcm_tv_confirm, R.id.ac_dpcm_tv_readSign})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_dpcm_tv_read:
                // Ignores a second tap that Utils judges too quick, so the submission cannot be
                // sent twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // In user-risk mode there is nothing to sign, so the read button moves straight to
                // the next page with the same extras.
                if (TextUtils.isEmpty(postName)) {
                    startActivity(SubSectionInspectionActivity.class, pageBundle);
                    finish();
                } else {
                    // In post mode a signature URL is required. Without it the "please sign"
                    // dialog shows and nothing is sent.
                    if (TextUtils.isEmpty(readedSignImg)) {
                        HelpUtil.showTiShiDialog(this, "请签名");
                        break;
                    } else {
                        addUserSign();
                    }
                }
                break;
            case R.id.ac_dpcm_tv_readSign:
                // Restores the signature saved in preferences, discarding a newly uploaded one.
                readedSignImg = userSignPicUrl;
                HelpUtil.setSignPanel(DpcSafeInspectActivity.this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                break;
            case R.id.ac_dpcm_tv_reset:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clears both the stored URL and the drawn strokes, so the panel returns to its
                // unsigned state and the read button will demand a new signature.
                readedSignImg = "";
                acDpcmLpv.clear();
                HelpUtil.setSignPanel(DpcSafeInspectActivity.this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                break;
            case R.id.ac_dpcm_rl_saveBtn:
                // Writes and uploads the drawing; on success the upload callback replaces
                // readedSignImg.
                save(fileDir, acDpcmLpv);
                break;
        }

    }

    /**
     * Set once in initData and passed to save() as the target directory for every saved signature.
     */
    File fileDir;

    /**
     * Binds the tag-1 risk items: level and factor type become coloured labels, and the analysis
     * and event text fill the rest of the row.
     */
    class RiskListAdapter extends RecyclerView.Adapter<RiskListAdapter.ViewHolder> {
        private Context             context;
        private List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> lists;

        public RiskListAdapter(Context context, List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RiskListAdapter.ViewHolder holder, int i) {
            SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean riskAssListBean = lists.get(i);
            // Levels 1 to 4 map to low, general, larger and major risk with a matching background.
            // Any other value falls through to the low-risk style.
            long rlevel = riskAssListBean.getRlevel();
            if (rlevel == 1) {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.bg_shape_green102);
            } else if (rlevel == 2) {
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.bg_shape_orange1);
            } else if (rlevel == 3) {
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.bg_shape_orange);
            } else if (rlevel == 4) {
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.bg_shape_red);
            } else {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.bg_shape_green102);
            }

            // Only factor types 1 to 4 (human, material, management, environment) set this label.
            // Other values leave it untouched.
            long rfType = riskAssListBean.getRfType();
            if (rfType == 1) {
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.bg_shape_purple);
            } else if (rfType == 2) {
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.bg_shape_green);
            } else if (rfType == 3) {
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.bg_shape_yellow);
            } else if (rfType == 4) {
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.bg_shape_green103);
            }

            holder.tvAnalysis.setText(riskAssListBean.getRfAnalysis());
            if (!TextUtils.isEmpty(riskAssListBean.getPrEvent())) {
                // Newlines are stripped so the event text stays on one line. Null or empty text
                // shows as an empty string.
                holder.tvMessage.setText(riskAssListBean.getPrEvent().replace("\n", ""));
            } else {
                holder.tvMessage.setText("");
            }
        }

        @NonNull
        @Override
        public RiskListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_house_potslist_content, viewGroup, false);
            return new RiskListAdapter.ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType;
            private TextView tvRiskLevel;
            private TextView tvAnalysis;
            private TextView tvMessage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvRiskType = itemView.findViewById(R.id.tv_risk_type);
                tvRiskLevel = itemView.findViewById(R.id.tv_risk_level);
                tvAnalysis = itemView.findViewById(R.id.tv_analyse);
                tvMessage = itemView.findViewById(R.id.tv_message);
            }
        }
    }

    /**
     * Binds the tag-1 control measures: content, responsible department and responsible person for
     * each item.
     */
    class ControlListAdapter extends RecyclerView.Adapter<ControlListAdapter.ViewHolder> {
        private Context             context;
        private List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> lists;

        public ControlListAdapter(Context context, List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ControlListAdapter.ViewHolder holder, int i) {
            SysRiskAssQueryByLineBean2.DataBean.ControlListBean controlListBean = lists.get(i);
            holder.tvMeasures.setText(controlListBean.getControlContent());
            // An empty department name shows as blank instead of leaving what the recycled row
            // showed before.
            if (!TextUtils.isEmpty(controlListBean.getDeptName())) {
                holder.tvDepart.setText(lists.get(i).getDeptName());
            } else {
                holder.tvDepart.setText("");
            }
            holder.tvPost.setText(lists.get(i).getRespPerson());
            holder.tvKnowledge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @NonNull
        @Override
        public ControlListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_house_measures_content, viewGroup, false);
            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private TextView tvKnowledge;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvMeasures = itemView.findViewById(R.id.item_tv_measures);
                tvDepart = itemView.findViewById(R.id.item_tv_depart);
                tvPost = itemView.findViewById(R.id.item_tv_post);
                tvKnowledge = itemView.findViewById(R.id.item_tv_knowledge);
            }
        }
    }


    /**
     * Tag 2 request by organisation and post name; the reply fills postRiskList and the post list.
     */
    private void sysPostNoticeFindPicontent() {
        new Login().sysPostNoticeFindPicontent(orgId, postName, this, 2);
    }

    /**
     * Tag 1 request by organisation and user id; the reply fills the risk and control lists.
     */
    private void sysRiskAssQueryByUser() {
        new Login().sysRiskAssQueryByUser(orgId, userId, this, 1);
    }

    /**
     * Shows each post notice as its post name plus HTML content rendered in a WebView. The HTML is
     * reshaped on a background thread before it is loaded.
     */
    private class PostRiskAdapter extends RecyclerView.Adapter<PostRiskAdapter.ViewHolder> {
        private Context                 context;
        private List<SysPostnoticeBean.RowsBean> lists;

        public PostRiskAdapter(Context context, List<SysPostnoticeBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PostRiskAdapter.ViewHolder holder, int i) {
            SysPostnoticeBean.RowsBean rowsBean = lists.get(i);
            holder.tvPost.setText(rowsBean.getPostName());
            String piContent = rowsBean.getPiContent();
            // The HTML is formatted off the main thread and loaded into this holder's WebView when
            // the task finishes.
            setupWebViewContentAsync(holder.itemPostWv, piContent);
        }

        @NonNull
        @Override
        public PostRiskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_dailyiinspection_content, viewGroup, false);
            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPost;
            private WebView  itemPostWv;

            /**
             * Each holder configures its WebView once, when it is created, so the settings carry
             * over when the holder is reused for other rows.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPost = itemView.findViewById(R.id.item_tv_post);
                itemPostWv = itemView.findViewById(R.id.item_post_wv);
                // 配置WebView（优化基础设置）
                setupWebView(itemPostWv);
            }
        }

        // 基础WebView配置（优化布局和缩放）
        private void setupWebView(WebView webView) {
            // JavaScript stays off, and wide viewport with overview mode fits the page to the view
            // width. The zoom controls are disabled and hidden.
            WebSettings webSettings = webView.getSettings();

            // 禁用JavaScript（如果不需要），避免干扰
            webSettings.setJavaScriptEnabled(false);

            // 优化缩放和布局
            webSettings.setLoadWithOverviewMode(true);  // 内容缩放至适应屏幕宽度
            webSettings.setUseWideViewPort(true);       // 使用宽视图端口
            webSettings.setBuiltInZoomControls(false);  // 禁用内置缩放控件
            webSettings.setDisplayZoomControls(false);  // 隐藏缩放控件

            // Renders text at 300 percent of the default size, which enlarges the notice text in
            // the narrow row.
            webSettings.setTextZoom(300); // 统一文字缩放比例（全局放大或缩小文字）

            // 背景透明，避免突兀
            webView.setBackgroundColor(0x00000000);
        }

        // 异步加载WebView内容（优化后的格式化方法调用）
        private void setupWebViewContentAsync(WebView webView, String htmlContent) {
            // AsyncTask runs formatHtmlContent in doInBackground and delivers the result to
            // onPostExecute on the main thread, where the WebView can be touched.
            new AsyncTask<String, Void, String>() {
                @Override
                protected String doInBackground(String... params) {

                    return formatHtmlContent(params[0]);
                }

                @Override
                protected void onPostExecute(String optimizedHtml) {
                    // With a null base URL, relative links and image paths in the content resolve
                    // against about:blank.
                    webView.loadDataWithBaseURL(null, optimizedHtml, "text/html", "utf-8", null);
                }
            }.execute(htmlContent);
        }

        // 优化HTML内容格式，确保图片适应和缩放
        private String formatHtmlContent(String rawHtml) {
            // Null content becomes an empty page rather than reaching Jsoup.
            if (rawHtml == null) {
                return "";
            }
            try {
                // Jsoup wraps fragments in a full html/head/body document, which is why head() can
                // be appended to below.
                Document doc = Jsoup.parse(rawHtml);

                // 统一图片样式（适应宽度）
                Elements images = doc.getElementsByTag("img");
                // Each img gets width 100%, auto height and an inline max-width style, so wide
                // pictures shrink to the view instead of forcing horizontal scrolling.
                for (Element img : images) {
                    img.attr("width", "100%");          // 图片宽度跟随屏幕
                    img.attr("height", "auto");         // 高度按比例缩放
                    img.attr("style", "max-width:100%; height:auto;"); // 强制限制最大宽度
                }

                // 设置基础样式（控制边距和换行）
                doc.head().append(
                        "<style>" +
                                "body { " +
                                "margin:0; " +
                                "padding:8px; " +
                                "}" +
                                "img { " +
                                "max-width:100%; " +
                                "height:auto; " +
                                "}" +
                                "p, div { " +
                                "max-width:100%; " +
                                "word-wrap:break-word; " +
                                "}" +
                                "</style>"
                );

                // Returns the whole rebuilt document, including the injected style block.
                return doc.toString();
            } catch (Exception e) {
                // If Jsoup fails, the raw content is wrapped in a bare html and body so something
                // still renders.
                return "<html><body>" + rawHtml + "</body></html>";
            }
        }
    }

    /**
     * Content type for the signature part of the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client per activity instance; every upload from this page goes through it.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * POSTs the signature JPEG as multipart form data with a progress dialog. The returned URL
     * becomes readedSignImg and the panel is refreshed with it.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null file still sends an empty form, without the image or the oprType field.
        if (file != null) {
            multiBuilder.addFormDataPart("vehExamImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, file));
            multiBuilder.addFormDataPart("oprType", "8");
        }
        RequestBody body = multiBuilder.build();
        CustomProgressDialog progressDialog = CustomProgressDialog.show(this,
                "保存中...", true, null);
        // The endpoint is BASE_URL plus a fixed path, so BASE_URL must end with a slash.
        String long_url = AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg";
        final Request request = new Request.Builder()
                .url(long_url)
                .post(body)
                .build();
        // enqueue runs the request asynchronously. Both callbacks run on an OkHttp worker thread,
        // not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                progressDialog.dismiss();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The dialog is dismissed before the body is read, so it closes even if reading or
                // parsing fails.
                progressDialog.dismiss();
                String string = response.body().string();
                SignByBean bean = null;
                try {
                    bean = JSON.parseObject(string, SignByBean.class);
                } catch (Exception e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                }
                // An unparsable body leaves the previous signature URL untouched, and no message
                // is shown.
                if (bean == null) {
                    return;
                }
                // The data field of the reply is the uploaded signature's URL, later sent by
                // addUserSign.
                readedSignImg = bean.getData();
                // View updates must run on the main thread, so the panel refresh is posted there
                // from the worker thread.
                DpcSafeInspectActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(DpcSafeInspectActivity.this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                    }
                });
            }
        });
    }

    /**
     * Writes the drawing to a file named with the current time in yyyyMMddHHmmss form plus
     * ".jpg", a fourteen-digit name, and uploads that file. The path directory
     * is created if absent. Nothing is written or uploaded unless the panel was drawn on.
     */
    private void save(File path, LinePathView mPaintView) {
        // b is the absolute path handed to LinePathView.save and file is the same path handed to
        // the upload.
        String b = null;
        File file;
        // mkdirs creates the whole chain, including the "<millis>.jpg" directory from initData.
        if (!path.exists()) {
            path.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = format.format(new Date());
        time += ".jpg";
        file = new File(path, time);
        b = file.getAbsolutePath();
        // 如果签名不为空则进行保存
        if (mPaintView.getTouched()) {
            // LinePathView.save writes the strokes to the given path and may throw IOException.
            try {
                mPaintView.save(b);

            } catch (IOException e) {
                // A failed write stops here, before the upload.
                e.printStackTrace();
                return;
            }
            // Runs only after a successful write, so the upload always has a complete file to
            // send.
            uploadImg(file);
        } else {
            // Shown when no stroke was drawn; nothing is written or uploaded and readedSignImg
            // keeps its value.
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }
}
