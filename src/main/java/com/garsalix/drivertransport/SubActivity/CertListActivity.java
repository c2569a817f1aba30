/*
 * Shows the signed-in user's completion certificates for one of two provinces and lets the user
 * pick one before moving on to payment or study. requestData reads the launching Intent's extras
 * and queries either the Qinghai or the Sichuan service through Login, passing this activity as
 * the callback together with a request code. onSuccess and onFail branch on that code: 1 and 4 for
 * the two certificate lists, 2 for registering the chosen certificate, and 3 for the payment
 * order. The two inner adapters keep one tapped row selected and store it in an activity field,
 * and the Sichuan confirm path sends that stored row.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.GetECertInfoQHBean;
import com.garsalix.drivertransport.bean.UserQualCertaAddTBean;
import com.garsalix.drivertransport.bean.ValidUserOfSCBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class CertListActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_cert_list_rv)
    RecyclerView acCertListRv;
    @BindView(R.id.ac_cert_list_tv_confirm)
    TextView acCertListTvConfirm;
    @BindView(R.id.ac_cert_list_rv_no_cert)
    TextView acCertListRvNoCert;
    @BindView(R.id.ac_cert_list_ll_hint)
    LinearLayout acCertListLlHint;
    @BindView(R.id.ac_cert_list_tv_mobile1)
    TextView acCertListTvMobile1;
    @BindView(R.id.ac_cert_list_tv_mobile2)
    TextView acCertListTvMobile2;
    @BindView(R.id.ac_cert_list_tv_mobile3)
    TextView acCertListTvMobile3;
    @BindView(R.id.ac_cert_list_tv_mobile4)
    TextView acCertListTvMobile4;
    @BindView(R.id.ac_cert_list_tv_mobile5)
    TextView acCertListTvMobile5;
    /**
     * Qinghai row last tapped in CertListAdapter; it stays null until a row is tapped.
     */
    private GetECertInfoQHBean.RowsBean bean;
    /**
     * Set in initData from the stored login info and sent with the certificate registration and
     * payment requests.
     */
    private String userId;
    /**
     * Extras of the launching Intent as read in requestData; the Qinghai confirm path passes this
     * bundle on unchanged.
     */
    private Bundle bundle;
    /**
     * Read from the extras; the values 630011 and 630012 decide which Qinghai rows are kept in
     * onSuccess.
     */
    private long stId;
    /**
     * Device id cached by getUUID.
     */
    private String uuid;

    /**
     * Places the payment order; its reply comes back to onSuccess or onFail with request code 3.
     * Both callers pass 0 for cardNum.
     */
    private void initPayMent(String userId, String orgId, float cardNum, String phoneSign, long stId) {
        Login login = new Login();
        login.getPayMentApp(userId, orgId, 2
                , stId, "APP", cardNum, phoneSign, "YOUR_WECHAT_APP_ID", null, this, 3);
    }

    /**
     * Builds a device signature from the prefix "a", followed by a tag and a value from the first
     * source that yields a non-empty string: IMEI ("imei"), then SIM serial ("sn"), then the
     * stored random id ("id"). For IMEI 12345 the result is aimei12345. Any exception, such as the
     * SecurityException raised when the phone permission is missing, falls back to "aid" plus the
     * stored id.
     */
    @SuppressLint("MissingPermission")
    public String getPhoneSign() {
        StringBuilder devIDShort = new StringBuilder("a");
        try {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                devIDShort.append("imei").append(imei);
                return devIDShort.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                devIDShort.append("sn").append(sn);
                return devIDShort.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                devIDShort.append("id").append(uuid);
                return devIDShort.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            devIDShort.append("id").append(getUUID());
        }
        return devIDShort.toString();
    }

    /**
     * Returns a random id kept in the private preferences file "uuid" under the key "uuid". It
     * creates and saves the id on first use, so the same value comes back across launches. commit
     * writes synchronously, so the id is stored before it is returned.
     */
    public String getUUID() {
        SharedPreferences sharedPreferences = getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            uuid = sharedPreferences.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Read from the extras. The value 2 sends the user straight to NewPaymentActivity; any other
     * value places a payment order through initPayMent.
     */
    private long chargeMark;
    /**
     * Sichuan row picked in SiChuanCertListAdapter; it stays null until a row is tapped, and the
     * Sichuan confirm path will not continue while it is null.
     */
    private ValidUserOfSCBean.RowsBean validUserOfSCBean = null;
    /**
     * Name, ID number and province come from the extras. The first two are the query keys, and
     * province selects which service is queried.
     */
    private String userName;
    private String idcNo;
    private String province;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cert_list;
    }

    /**
     * Sets the status bar colour, caches the user id from UserManger and sets the title text.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = UserManger.getUserInfo().getData().getUserId();
        acWhiteTitleTvTitle.setText("结业证列表");
    }

    /**
     * Qinghai rows left after the stId filter; the list is cleared and refilled on every list
     * response and handed to a new CertListAdapter.
     */
    List<GetECertInfoQHBean.RowsBean> certLists = new ArrayList<>();

    /**
     * Request codes 1 and 4 mean the certificate list could not be loaded, so the dialog's button
     * also closes the activity. For any other code only a message dialog is shown. The message
     * text arrives in path.
     */
    @Override
    public void onFail(int requestCode, String msg, String values, final String path, int startId) {
        super.onFail(requestCode, msg, values, path, startId);
        if (startId == 1) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(path);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        } else if (startId == 4) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(path);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        } else
            HelpUtil.showTiShiDialog(this, path);
    }

    /**
     * Dispatches on the request code: 1 and 4 fill the list for Qinghai and Sichuan, 2 is the
     * reply to registering the chosen certificate, and 3 is the reply to the payment order. path
     * carries the response body, which is parsed with fastjson.
     */
    @Override
    public void onSuccess(String path, Call call, Response response, int startId) {
        super.onSuccess(path, call, response, startId);
        if (startId == 1) {
            // Hides the loading dialog that requestData opened.
            dismissLoadingDialog();
            GetECertInfoQHBean getECertInfoQHBean = JSON.parseObject(path, GetECertInfoQHBean.class);
            List<GetECertInfoQHBean.RowsBean> rows = getECertInfoQHBean.getRows();
            // Visibility follows the number of rows in the response, counted before the stId
            // filter below.
            if (rows.size() > 0) {
                acCertListRv.setVisibility(View.VISIBLE);
                acCertListRvNoCert.setVisibility(View.GONE);
            } else {
                acCertListRv.setVisibility(View.GONE);
                acCertListRvNoCert.setVisibility(View.VISIBLE);
            }
            // Cleared first so that a repeated response replaces the rows instead of appending to
            // them.
            certLists.clear();
            for (int i = 0; i < rows.size(); i++) {
                // stId 630011 keeps rows whose category lacks 出租, 630012 keeps only rows whose
                // category contains it, and any other stId keeps every row. Example: with
                // categories "X出租" and "Y" and stId 630012, only the "X出租" row is kept.
                if (stId == 630011) {
                    if (!rows.get(i).getCYZGLB().contains("出租")) {
                        certLists.add(rows.get(i));
                    }
                } else if (stId == 630012) {
                    if (rows.get(i).getCYZGLB().contains("出租")) {
                        certLists.add(rows.get(i));
                    }
                } else {
                    certLists.add(rows.get(i));
                }
            }
            // A fresh layout manager and adapter are set on each list response.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            acCertListRv.setLayoutManager(layoutManager);
            CertListAdapter certListAdapter = new CertListAdapter(this, certLists);
            acCertListRv.setAdapter(certListAdapter);
        } else if (startId == 2) {
            // The response data is a numeric id, which is passed to the next screen as uqcSn.
            UserQualCertaAddTBean userQualCertaAddTBean = JSON.parseObject(path, UserQualCertaAddTBean.class);
            long data = userQualCertaAddTBean.getData();
            // Intent.getExtras returns a copy, so writing uqcSn into this bundle alone does not
            // reach the Intent. The putExtra below stores it there too, so the request code 3
            // branch, which re-reads getIntent().getExtras(), forwards it.
            Bundle bundle = getIntent().getExtras();
            bundle.putString("uqcSn", data + "");
            getIntent().putExtra("uqcSn", data + "");
            // Makes the same choice as the Qinghai confirm button: chargeMark 2 opens the payment
            // screen directly; otherwise a payment order is placed with cardNum 0, using orgId and
            // stId from the extras.
            if (chargeMark == 2) {
                startActivity(NewPaymentActivity.class, bundle);
            } else {
                String orgId = bundle.getString("orgId");
                long sjId = bundle.getLong("stId");
                String phoneSign = getPhoneSign();
                initPayMent(userId, orgId, 0, phoneSign, sjId);
            }
        } else if (startId == 3) {
            // Payment order accepted: opens the study screen with the Intent extras, which include
            // uqcSn when request 2 ran first.
            startActivity(ThematiclearningActivity.class, getIntent().getExtras());
        } else if (startId == 4) {
            dismissLoadingDialog();
            // This local shadows the field of the same name, so the user's current selection is
            // not changed here.
            ValidUserOfSCBean validUserOfSCBean = JSON.parseObject(path, ValidUserOfSCBean.class);
            List<ValidUserOfSCBean.RowsBean> rows = validUserOfSCBean.getRows();
            // Sichuan rows get no stId filter and are shown as returned.
            if (rows.size() > 0) {
                acCertListRv.setVisibility(View.VISIBLE);
                acCertListRvNoCert.setVisibility(View.GONE);
            } else {
                acCertListRv.setVisibility(View.GONE);
                acCertListRvNoCert.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acCertListRv.setLayoutManager(layoutManager);
            SiChuanCertListAdapter siChuanCertListAdapter = new SiChuanCertListAdapter(this, rows);
            acCertListRv.setAdapter(siChuanCertListAdapter);
        }
    }

    @Override
    public void requestData() {
        // Reads every query input from the launching Intent's extras; province must be present
        // because it is compared with equals. Only the two province values send a request, and the
        // hint panel with the dial-out numbers is shown for Sichuan only.
        bundle = getIntent().getExtras();
        userName = bundle.getString("userName");
        idcNo = bundle.getString("idcNo");
        province = bundle.getString("province");
        chargeMark = bundle.getLong("chargeMark");
        stId = bundle.getLong("stId");
        showLoadingDialog("加载中...");
        if (province.equals("青海")) {
            Login login = new Login();
            login.getECertInfoQH(userName, idcNo, this, 1);
            acCertListLlHint.setVisibility(View.GONE);
        } else if (province.equals("四川")) {
            Login login = new Login();
            login.contiEduUtilValidUserOfSC(userName, idcNo, this, 4);
            acCertListLlHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the back arrow, the confirm button and the five phone links, switching on the
     * clicked view's id.
     */
    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_cert_list_tv_confirm, R.id.ac_cert_list_tv_mobile1,
            R.id.ac_cert_list_tv_mobile2, R.id.ac_cert_list_tv_mobile3, R.id.ac_cert_list_tv_mobile4,
            R.id.ac_cert_list_tv_mobile5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_cert_list_tv_confirm:
                // The Qinghai confirm goes straight to payment and sends no certificate details.
                if (province.equals("青海")) {
                    if (chargeMark == 2) {
                        startActivity(NewPaymentActivity.class, bundle);
                    } else {
                        String orgId = bundle.getString("orgId");
                        long sjId = bundle.getLong("stId");
                        String phoneSign = getPhoneSign();
                        initPayMent(userId, orgId, 0, phoneSign, sjId);
                    }
                } else if (province.equals("四川")) {
                    // The Sichuan confirm needs a tapped row; without one a prompt is shown and
                    // nothing is sent.
                    if (validUserOfSCBean == null) {
                        HelpUtil.showTiShiDialog(this, "请选择结业证");
                        return;
                    }
                    String qcNo = validUserOfSCBean.getQcNo();
                    String qtype = validUserOfSCBean.getQtype();
                    String issuanceOrgNo = validUserOfSCBean.getIssuanceOrgNo();
                    String issuanceDate = validUserOfSCBean.getIssuanceDate();
                    String validityDate = validUserOfSCBean.getValidityDate();
                    // The issuing organisation number is also sent as orgId; the reply returns
                    // with request code 2.
                    String orgId = validUserOfSCBean.getIssuanceOrgNo();
                    Login login = new Login();
                    login.userQualCertAddT(userId, qcNo, qtype, issuanceOrgNo, issuanceDate, validityDate, orgId, null, null, null, this, 2);
                }
                break;
            case R.id.ac_cert_list_tv_mobile1:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "13800000001");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ac_cert_list_tv_mobile2:
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:" + "13800000002");
                intent2.setData(data2);
                startActivity(intent2);
                break;
            case R.id.ac_cert_list_tv_mobile3:
                Intent intent3 = new Intent(Intent.ACTION_DIAL);
                Uri data3 = Uri.parse("tel:" + "13800000003");
                intent3.setData(data3);
                startActivity(intent3);
                break;
            case R.id.ac_cert_list_tv_mobile4:
                Intent intent4 = new Intent(Intent.ACTION_DIAL);
                Uri data4 = Uri.parse("tel:" + "13800000004");
                intent4.setData(data4);
                startActivity(intent4);
                break;
            case R.id.ac_cert_list_tv_mobile5:
                Intent intent5 = new Intent(Intent.ACTION_DIAL);
                Uri data5 = Uri.parse("tel:" + "13800000005");
                intent5.setData(data5);
                startActivity(intent5);
                break;
        }
    }


    /**
     * Binds Qinghai certificate rows and keeps the single selection in each row's checked flag.
     */
    class CertListAdapter extends RecyclerView.Adapter<CertListAdapter.ViewHolder> {

        private Context context;
        private List<GetECertInfoQHBean.RowsBean> list;

        public CertListAdapter(Context context, List<GetECertInfoQHBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView name, idcNo, certNum, certType;

            public ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.tv_name);
                idcNo = (TextView) itemView.findViewById(R.id.tv_idcNo);
                certNum = (TextView) itemView.findViewById(R.id.tv_certNum);
                certType = (TextView) itemView.findViewById(R.id.tv_certType);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Checked rows get cardview_user_bg and the others get add_plan_bg. Because item views are
         * recycled, both branches must set a background.
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            viewHolder.name.setText(list.get(position).getXM());
            viewHolder.idcNo.setText(list.get(position).getSFZH());
            viewHolder.certNum.setText(list.get(position).getCYZGZH());
            viewHolder.certType.setText(list.get(position).getCYZGLB());
            if (list.get(position).isChecked()) {
                viewHolder.itemView.setBackground(getResources().getDrawable(R.drawable.cardview_user_bg));
            } else {
                viewHolder.itemView.setBackground(getResources().getDrawable(R.drawable.add_plan_bg));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap stores the row in bean, marks only the tapped position as checked and
                    // rebinds every row so the old selection loses its highlight. Example: with
                    // three rows and a tap on the second, the flags become false, true, false.
                    bean = list.get(position);
                    int position = viewHolder.getLayoutPosition();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setChecked(true);
                        } else {
                            list.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The item is inflated with the parent for its layout params but is not attached,
            // because RecyclerView adds the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_cert_layout, viewGroup, false);
            return new ViewHolder(view);
        }

    }

    /**
     * Applies the same single-selection scheme as CertListAdapter to Sichuan rows, adding the
     * mobile number, issuance date and validity date. The tapped row is stored in
     * validUserOfSCBean for the confirm button.
     */
    class SiChuanCertListAdapter extends RecyclerView.Adapter<SiChuanCertListAdapter.ViewHolder> {

        private Context context;
        private List<ValidUserOfSCBean.RowsBean> list;

        public SiChuanCertListAdapter(Context context, List<ValidUserOfSCBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView name, idcNo, certNum, certType, mobile, issuanceDate, validityDate;

            public ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.tv_name);
                idcNo = (TextView) itemView.findViewById(R.id.tv_idcNo);
                certNum = (TextView) itemView.findViewById(R.id.tv_certNum);
                certType = (TextView) itemView.findViewById(R.id.tv_certType);
                mobile = (TextView) itemView.findViewById(R.id.tv_userMobile);
                issuanceDate = (TextView) itemView.findViewById(R.id.tv_issuanceDate);
                validityDate = (TextView) itemView.findViewById(R.id.tv_validityDate);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            viewHolder.name.setText(list.get(position).getUserName());
            viewHolder.idcNo.setText(list.get(position).getIdcNo());
            viewHolder.certNum.setText(list.get(position).getQcNo());
            viewHolder.certType.setText(list.get(position).getQtype());
            viewHolder.mobile.setText(list.get(position).getUserMobile());
            viewHolder.issuanceDate.setText(list.get(position).getIssuanceDate());
            viewHolder.validityDate.setText(list.get(position).getValidityDate());
            if (list.get(position).isChecked()) {
                viewHolder.itemView.setBackground(getResources().getDrawable(R.drawable.cardview_user_bg));
            } else {
                viewHolder.itemView.setBackground(getResources().getDrawable(R.drawable.add_plan_bg));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the selection that the Sichuan confirm path reads; the flag loop
                    // below then marks only this row as checked.
                    validUserOfSCBean = list.get(position);
                    int position = viewHolder.getLayoutPosition();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setChecked(true);
                        } else {
                            list.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Uses the Sichuan item layout, which has the three extra text views that the
            // ViewHolder looks up.
            View view = LayoutInflater.from(context).inflate(R.layout.item_certlist_layout, viewGroup, false);
            return new ViewHolder(view);
        }

    }

}
