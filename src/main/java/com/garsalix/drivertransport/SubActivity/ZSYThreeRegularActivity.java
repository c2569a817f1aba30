/*
 * Drives a form where a driver picks a starting oil depot, a province, city and county, and an end
 * gas station, then reads the route rule found for that choice, signs on a drawing panel and
 * submits. Each server call through Login carries an integer id, and onSuccess branches on ids 1
 * to 7 to fill spinners, region lists or the rule view. The requests chain in order: depots (1)
 * and provinces (2) load first, a province loads cities (3), a city loads counties (4), and a
 * county, or a city with no counties, loads gas stations (5). Choosing a depot or tapping read
 * runs the filter (6), which sets cwcSn. The signature upload sets userSignPicUrl, and submit (7)
 * needs both values. nextAdId, oilDepot_name and gasStation_name are shared state read by the
 * station and filter queries.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.ZSYFilterBean;
import com.garsalix.drivertransport.bean.ZSYFindOilBean;
import com.garsalix.drivertransport.bean.ZSYGasStationBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.LinePathView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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

public class ZSYThreeRegularActivity extends TwoBaseAty {


    @BindView(R.id.img_back)//返回

            ImageView imgBack;
    @BindView(R.id.img_sign3)
    ImageView imgSign3;
    @BindView(R.id.signatureview1)
    LinePathView signatureview1;
    @BindView(R.id.ac_sub_section_inspection_tv_save1)//保存
            TextView acSubSectionInspectionTvSave1;
    @BindView(R.id.ac_sub_section_inspection_rl_save1)//按钮
            RelativeLayout acSubSectionInspectionRlSave1;

    @BindView(R.id.tv_checksign)//驾押人员签名提示
            TextView tvChecksign;
    @BindView(R.id.tv_rest)//重新签名
            TextView tvRest;

    @BindView(R.id.re_registration)
    RelativeLayout reRegistration;
    @BindView(R.id.tv_registration)
    TextView tvRegistration;
    @BindView(R.id.re_registration1)
    RelativeLayout reRegistration1;
    @BindView(R.id.tv_registration1)
    TextView tvRegistration1;
    @BindView(R.id.re_registration2)
    RelativeLayout reRegistration2;
    @BindView(R.id.tv_registration2)
    TextView tvRegistration2;
    @BindView(R.id.ac_zsythree_regular_sp_start)
    Spinner acZsythreeRegularSpStart;
    @BindView(R.id.ac_zsythree_regular_sp_end)
    Spinner acZsythreeRegularSpEnd;
    @BindView(R.id.ac_zsythree_regular_iv_front)
    ImageView acZsythreeRegularIvFront;
    @BindView(R.id.ac_zsythree_regular_iv_back)
    ImageView acZsythreeRegularIvBack;
    @BindView(R.id.ac_zsythree_regular_tv_read)
    TextView acZsythreeRegularTvRead;
    @BindView(R.id.ac_zsythree_regular_wvm)
    WebView acZsythreeRegularWvm;
    @BindView(R.id.ac_zsythree_regular_ll_show_sign)
    LinearLayout acZsythreeRegularLlShowSign;
    @BindView(R.id.ac_zsythree_regular_ll_show_three_regular)
    LinearLayout acZsythreeRegularLlShowThreeRegular;
    @BindView(R.id.ac_zsythree_regular_tv_confirm)
    TextView acZsythreeRegularTvConfirm;
    /**
     * Reassigned on every upload and dismissed by whichever upload callback runs first.
     */
    private CustomProgressDialog dialog;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Id of the region picked last at any level (province, city or county). The gas station and
     * filter queries send it as the region.
     */
    private String nextAdId = "";
    private String oilDepot_name = "";
    private String gasStation_name = "";

    /**
     * Indexed like the start spinner's positions, so a selected position maps straight to a depot
     * name.
     */
    private String[] oil_strs;
    private String[] gasStation_strs;
    private String userId = "";
    private String orgId = "";
    /**
     * Sn of the first row the filter returned. It is emptied when the filter finds nothing, which
     * blocks submission.
     */
    private String cwcSn = "";
    /**
     * Filled from the upload response and emptied on re-sign. Submission requires it to be
     * non-empty.
     */
    private String userSignPicUrl = "";
    /**
     * Province list shown in the first popup. nextDatalist1 and nextDatalist2 hold cities and
     * counties, each with a placeholder entry first.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatalist = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatalist1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatalist2 = new ArrayList<>();
    /**
     * Working lists for ordering provinces. They are cleared and refilled on each id 2 response,
     * then copied into nextDatalist.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatalistyes = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatalistno = new ArrayList<>();
    private String userName = "";

    /**
     * Built once per screen from the external cache path plus a timestamp name. save() creates it
     * as a directory and writes each signature file inside it.
     */
    private File fileDir;
    /**
     * Image URLs from the current filter row, kept so a tap on the matching thumbnail can open it
     * larger.
     */
    private String wcUrl1 = "";
    private String wcUrl2 = "";
    @BindView(R.id.ac_zsythree_regular_tv_record)
    TextView acZsythreeRegularTvRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsyregular;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExternalCacheDir() is concatenated as a string, so the result looks like
        // <cache>/image/1700000000000.jpg.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // File access is turned off and unneeded bridges are removed before JavaScript is turned
        // on, so rule HTML runs scripts without reaching local files.
        acZsythreeRegularWvm.getSettings().setAllowFileAccess(false);
        acZsythreeRegularWvm.getSettings().setSavePassword(false);
        acZsythreeRegularWvm.getSettings().setSaveFormData(false);
        acZsythreeRegularWvm.removeJavascriptInterface("searchBoxJavaBridge_");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibility");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibilityTraversal");
        acZsythreeRegularWvm.getSettings().setAllowFileAccessFromFileURLs(false);
        acZsythreeRegularWvm.getSettings().setJavaScriptEnabled(true);

        acZsythreeRegularWvm.setHorizontalScrollBarEnabled(false);
        acZsythreeRegularWvm.setVerticalScrollBarEnabled(false);

        //拦截网页里面的链接跳转
        acZsythreeRegularWvm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // The confirm button starts visible. Picking a depot hides it until a filter response with
        // rows shows it again.
        acZsythreeRegularTvConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestData() {
        // Expects a logged-in user. The driver's name goes into the signature prompt and the
        // missing-signature dialog.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        userId = data.getUserId();
        userName = data.getUserName();
        tvChecksign.setText("请驾押人员(" + userName + ")签名");
        SharedPreferences data1 = getSharedPreferences("StaticData", MODE_PRIVATE);
        // orgId comes from the "StaticData" preferences and defaults to an empty string, which is
        // sent as-is on submit.
        orgId = data1.getString("orgId", "");
        sysCnpcWarFindOilDepot();//请求油库
        // Id 2 tells onSuccess to treat the response as the province list.
        new Login().getstrationDivision("1", this, 2);//区域
    }

    /**
     * Loads the cities under adId1. The id 3 response rebuilds the city list and its popup
     * adapter.
     */
    private void initadid(String adId1) {
        Login login = new Login();
        login.getstrationDivision(adId1, this, 3);
    }

    /**
     * Loads the counties under adId1. The id 4 response rebuilds the county list, or goes straight
     * to the gas station query when there are none.
     */
    private void initadid1(String adId1) {
        Login login = new Login();
        login.getstrationDivision(adId1, this, 4);
    }


    @Override
    @OnClick({R.id.img_back, R.id.ac_zsythree_regular_tv_record, R.id.ac_zsythree_regular_tv_read, R.id.tv_rest,
            R.id.ac_sub_section_inspection_rl_save1, R.id.ac_zsythree_regular_tv_confirm,
            R.id.re_registration, R.id.re_registration1, R.id.re_registration2,
            R.id.ac_zsythree_regular_iv_front, R.id.ac_zsythree_regular_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_zsythree_regular_tv_record:
                startActivity(ZSYThreeRegularRecordActivity.class, null);
                break;
            case R.id.ac_zsythree_regular_tv_read:
                sysCnpcWarFindByFilter();
                break;
            case R.id.tv_rest://重新签名
                // Ignores taps that come too quickly after the last one, so one double tap doesn't
                // clear the panel twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                signatureview1.clear();//清除画笔轨迹
                // After the strokes are cleared, the kept picture URL is emptied and the panel is
                // reset with it, so 提交数据 asks for a new signature.
                userSignPicUrl = "";
                HelpUtil.setSignPanel(this, signatureview1, imgSign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                break;
            case R.id.ac_sub_section_inspection_rl_save1://按钮保存
                // Only a drawn signature is written and uploaded. The key argument is not used
                // inside save().
                save(fileDir, signatureview1, "beeUserSignPicUrl1");
                break;

            case R.id.re_registration://省
                // The region lists stay empty until their responses arrive, so a tap before that
                // opens nothing instead of an empty popup.
                if (nextDatalist.size() == 0) {
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.re_registration1://市
                if (nextDatalist1.size() == 0) {
                    return;
                }
                showStrationCityPopwindow1();
                break;
            case R.id.re_registration2://县
                if (nextDatalist2.size() == 0) {
                    return;
                }
                showStrationCityPopwindow2();

                break;

            case R.id.ac_zsythree_regular_tv_confirm://提交数据
                // The route rule is checked before the signature, so with neither set the user is
                // asked for the gas station first.
                if (TextUtils.isEmpty(cwcSn)) {
                    HelpUtil.showTiShiDialog(this, "请选择终点加油站");
                    return;
                }
                if (TextUtils.isEmpty(userSignPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请驾押人员(" + userName + ")签名");
                    return;
                }
                sysRiskUserAddCnpcRisk();

                break;
            case R.id.ac_zsythree_regular_iv_front:
                // Thumbnails only show when their URL is set, and this guard keeps a tap on an
                // empty one from opening a blank popup.
                if (!TextUtils.isEmpty(wcUrl1)){
                    HelpUtil.showPopwindow(this,wcUrl1);
                }
                break;
            case R.id.ac_zsythree_regular_iv_back:
                if (!TextUtils.isEmpty(wcUrl2)){
                    HelpUtil.showPopwindow(this,wcUrl2);
                }
                break;
        }
    }

    //查询油库
    private void sysCnpcWarFindOilDepot() {
        Login login = new Login();
        login.sysCnpcWarFindOilDepot(this, 1);
    }

    //按筛选条件查询
    private void sysCnpcWarFindByFilter() {
        Login login = new Login();
        // Sends the current depot, region and gas station names. Id 6 updates cwcSn and the rule
        // view from the first returned row.
        login.sysCnpcWarFindByFilter(oilDepot_name, nextAdId, gasStation_name, this, 6);
    }

    //查询终点加油站
    private void sysCnpcWarFindGasStation() {
        Login login = new Login();
        // The station list depends on both the depot and the region, so nextAdId must already be
        // the wanted region.
        login.sysCnpcWarFindGasStation(oilDepot_name, nextAdId, this, 5);
    }

    //用户添加风险
    private void sysRiskUserAddCnpcRisk() {
        Login login = new Login();
        // Called only after onClick has checked that cwcSn and userSignPicUrl are non-empty.
        login.sysRiskUserAddCnpcRisk(orgId, userId, userSignPicUrl, cwcSn, this, 7);
    }


    //保存图片
    private void save(File savaPath, LinePathView signView, String beeUserSignPicUrl) {
        // Creates the folder on the first save of this screen, since fileDir is only a path until
        // then.
        if (!savaPath.exists()) {
            savaPath.mkdirs();
        }

        // Names the file by the second, e.g. 20240101120000.jpg. Two saves within the same second
        // reuse one name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date();
        String str = sdf.format(curDate);
        String mFileName = str + ".jpg";

        File mFile = new File(savaPath, mFileName);
        String filePath = mFile.getAbsolutePath();
        // getTouched() separates a drawn panel from an empty one. An empty panel only shows a
        // toast and uploads nothing.
        if (signView.getTouched()) {
            try {
                signView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
                // Returns after a failed write, so no partial or missing file is uploaded.
                return;
            }
            uploadImg(mFile);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    private String getFilePath(File phFileDir) {
        String mFileName;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date();
        String str = sdf.format(curDate);
        mFileName = str + ".jpg";
        LogUtils.e("filename", "---" + mFileName);
        return new File(phFileDir, mFileName).getAbsolutePath();
    }

    /**
     * 上传签名图片
     */
    private void uploadImg(File file) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file the form has no parts. save() always passes a file.
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");

        }
        MultipartBody requestBodyRight = builder.build();
        // The progress dialog is shown before the call is queued, so it covers the whole upload
        // until a callback dismisses it.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBodyRight)
                .build();
        Call call = client.newCall(request);
        // OkHttp runs enqueue callbacks on a background thread, so view changes go through
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                SignByBean signByBean;
                try {
                    // A body that isn't valid JSON for SignByBean throws a RuntimeException here.
                    // It is turned into null, so a bad response just leaves the signature unsaved.
                    signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                } catch (RuntimeException e) {
                    signByBean = null;
                }
                if (signByBean == null) {
                    return;
                }
                // The returned picture URL makes the signature count as saved. The panel refresh
                // below shows it in place of the drawing.
                userSignPicUrl = signByBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(ZSYThreeRegularActivity.this, signatureview1, imgSign3, userSignPicUrl, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);

        if (id == 1) {
            // Id 1 response: depot names fill the start spinner, and the first name is the default
            // before any selection.
            final ZSYFindOilBean zsyFindOilBean = JSON.parseObject(result, ZSYFindOilBean.class);
            List<ZSYFindOilBean.RowsBean> oilBeanRows = zsyFindOilBean.getRows();
            oil_strs = new String[oilBeanRows.size()];
            for (int i = 0; i < oilBeanRows.size(); i++) {
                oil_strs[i] = oilBeanRows.get(i).getOilDepot();
            }
            oilDepot_name = oil_strs.length > 0 ? oil_strs[0] : "";
            ArrayAdapter<String> startAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, oil_strs);
            startAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acZsythreeRegularSpStart.setAdapter(startAdapter);
            // Each depot choice hides the rule, signature and submit sections, then runs the
            // filter again so the shown rule matches the new depot.
            acZsythreeRegularSpStart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    oilDepot_name = oil_strs[position];
                    acZsythreeRegularLlShowThreeRegular.setVisibility(View.GONE);
                    acZsythreeRegularLlShowSign.setVisibility(View.GONE);
                    acZsythreeRegularTvConfirm.setVisibility(View.GONE);
                    sysCnpcWarFindByFilter();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else if (id == 2) {
            final StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            // Id 2 response: Chongqing and Sichuan are moved to the front and the rest keep their
            // order. For example, [Beijing, Sichuan, Chongqing] becomes [Sichuan, Chongqing,
            // Beijing].
            List<StrationCityBean.DataBean.NextListBean> nextListBeen = strationCityBean.getData().getNextList();
            nextDatalist.clear();
            nextDatalistno.clear();
            nextDatalistyes.clear();
            for (int i = 0; i < nextListBeen.size(); i++) {
                if (nextListBeen.get(i).getNextAdName().equals("重庆市") || nextListBeen.get(i).getNextAdName().equals("四川省")) {
                    nextDatalistyes.add(nextListBeen.get(i));
                } else {
                    nextDatalistno.add(nextListBeen.get(i));
                }
            }
            nextDatalist.addAll(nextDatalistyes);
            nextDatalist.addAll(nextDatalistno);
            // The first province becomes the current region and its cities are requested at once,
            // so the cascade fills in without a tap. This reads index 0, so the list must have at
            // least one province.
            String nextAdName = nextDatalist.get(0).getNextAdName();
            nextAdId = nextDatalist.get(0).getNextAdId();
            initadid(nextAdId);//请求市数据
            tvRegistration.setText(nextAdName);
            // A new adapter is built for each response, and the province popup reads it when it
            // opens.
            strationCityApt = new StrationCityApt(this, nextDatalist, R.layout.list_pop_item);

        } else if (id == 3) {
            final StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextListBeen = strationCityBean.getData().getNextList();
            nextDatalist1.clear();
            nextDatalist1.addAll(nextListBeen);

            // Reverse, add, reverse puts the placeholder first: [A, B] becomes [B, A], then [B, A,
            // P], then [P, A, B].
            Collections.reverse(nextDatalist1);
            StrationCityBean.DataBean.NextListBean nextListBeanas = new StrationCityBean.DataBean.NextListBean();
            nextListBeanas.setNextAdName("选择市");
            // The placeholder carries the current province id, so choosing "选择市" keeps later
            // queries at province level.
            nextListBeanas.setNextAdId(nextAdId);
            nextDatalist1.add(nextListBeanas);
            Collections.reverse(nextDatalist1);
            String nextAdName = nextDatalist1.get(0).getNextAdName();
            tvRegistration1.setText(nextAdName);

            strationCityApt1 = new StrationCityApt(this, nextDatalist1, R.layout.list_pop_item);

        } else if (id == 4) {
            final StrationCityBean strationCityBean = JSON.parseObject(result, StrationCityBean.class);
            List<StrationCityBean.DataBean.NextListBean> nextListBeen = strationCityBean.getData().getNextList();
            nextDatalist2.clear();
            // With no counties, the city itself is the region and gas stations are queried right
            // away. The county popup stays closed because its list is empty.
            if (nextListBeen.size() == 0) {
                tvRegistration2.setText("暂无区县");
                sysCnpcWarFindGasStation();
                return;
            }
            nextDatalist2.addAll(nextListBeen);
            Collections.reverse(nextDatalist2);
            StrationCityBean.DataBean.NextListBean nextListBeanas = new StrationCityBean.DataBean.NextListBean();
            nextListBeanas.setNextAdName("选择区县");
            // The county placeholder carries the city id. Choosing it queries stations for the
            // whole city.
            nextListBeanas.setNextAdId(nextAdId);
            nextDatalist2.add(nextListBeanas);
            Collections.reverse(nextDatalist2);
            String nextAdName = nextDatalist2.get(0).getNextAdName();
            tvRegistration2.setText(nextAdName);

            strationCityApt2 = new StrationCityApt(this, nextDatalist2, R.layout.list_pop_item);

        } else if (id == 5) {
            final ZSYGasStationBean zsyGasBean = JSON.parseObject(result, ZSYGasStationBean.class);
            List<ZSYGasStationBean.RowsBean> gasStationRows = zsyGasBean.getRows();
            // Id 5 response: station names fill the end spinner in the order the server sent them.
            gasStation_strs = new String[gasStationRows.size()];
            for (int i = 0; i < gasStationRows.size(); i++) {
                gasStation_strs[i] = gasStationRows.get(i).getGasStation();
            }
            // The first gas station, if any, is the selection until the user picks another. Changing
            // it only updates the name and does not query again.
            gasStation_name = gasStation_strs.length > 0 ? gasStation_strs[0] : "";
            ArrayAdapter<String> endAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, gasStation_strs);
            endAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            acZsythreeRegularSpEnd.setAdapter(endAdapter);
            acZsythreeRegularSpEnd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    gasStation_name = gasStation_strs[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (id == 6) {
            final ZSYFilterBean zsyFilterBean = JSON.parseObject(result, ZSYFilterBean.class);
            List<ZSYFilterBean.RowsBean> fliterBeanRows = zsyFilterBean.getRows();
            // Id 6 response: only the first row is used. It supplies the submit sn, the two image
            // URLs and the HTML description.
            if (fliterBeanRows.size() > 0) {
                acZsythreeRegularLlShowThreeRegular.setVisibility(View.VISIBLE);
                acZsythreeRegularLlShowSign.setVisibility(View.VISIBLE);
                acZsythreeRegularTvConfirm.setVisibility(View.VISIBLE);
                ZSYFilterBean.RowsBean rowsBean = fliterBeanRows.get(0);
                cwcSn = "" + rowsBean.getSn();
                String wcDesc = rowsBean.getWcDesc();
                wcUrl1 = rowsBean.getWcUrl1();
                wcUrl2 = rowsBean.getWcUrl2();
                if (!TextUtils.isEmpty(wcUrl1)) {
                    acZsythreeRegularIvFront.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Uri.parse(wcUrl1)).into(acZsythreeRegularIvFront);
                }
                if (!TextUtils.isEmpty(wcUrl2)) {
                    acZsythreeRegularIvBack.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Uri.parse(wcUrl2)).into(acZsythreeRegularIvBack);
                }
                if (!TextUtils.isEmpty(wcDesc)) {
                    // The description goes through the handler before it is loaded, so the WebView
                    // is touched on the handler's thread.
                    new Thread(new runn(wcDesc)).start();
                }
            } else {
                // No matching rule clears the sn, so submit is refused until a later filter finds
                // one.
                cwcSn = "";
                acZsythreeRegularLlShowThreeRegular.setVisibility(View.GONE);
                acZsythreeRegularLlShowSign.setVisibility(View.GONE);
                acZsythreeRegularTvConfirm.setVisibility(View.GONE);
            }
        } else if (id == 7) {
            HelpUtil.showTiShiDialog(this, "提交完成");
            // Hiding confirm after success keeps the same record from being submitted twice by
            // another tap.
            acZsythreeRegularTvConfirm.setVisibility(View.GONE);
        }
    }

    private String getNewContent(String htmltext) {
        // Jsoup parses the wrapped fragment, and every img gets width 100% and auto height so
        // pictures fit the WebView width. The whole document is returned as HTML.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void showStrationCityPopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_lv, null);
        // Each opening builds a new focusable popup stored in the shared field, so outside taps
        // and back close it.
        mStratisCityPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) contentView.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(reRegistration);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextADname = strationCityApt.getItem(position).getNextAdName();
                // The chosen province becomes the current region. Stations already listed stay
                // until a county is chosen or a city turns out to have none.
                nextAdId = strationCityApt.getItem(position).getNextAdId();
                tvRegistration.setText(nextADname);
                // A new province reloads the city list and drops the old counties. The county list
                // is reloaded only when a city is picked.
                nextDatalist2.clear();
                tvRegistration2.setText("选择区县");
                initadid(nextAdId);//请求市数据
            }
        });
    }

    private void showStrationCityPopwindow1() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_lv, null);
        mStratisCityPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity1 = (ListView) contentView.findViewById(R.id.lv_strationcity);
        lv_strationcity1.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(reRegistration1);
        lv_strationcity1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextADname = strationCityApt1.getItem(position).getNextAdName();
                // Choosing a city, or its placeholder, sets the region and requests counties. The
                // id 4 response decides whether stations load now or after a county pick.
                nextAdId = strationCityApt1.getItem(position).getNextAdId();
                tvRegistration1.setText(nextADname);
                initadid1(nextAdId);//请求区县数据
            }
        });
    }

    private void showStrationCityPopwindow2() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_lv, null);
        mStratisCityPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = (ListView) contentView.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(reRegistration2);
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextADname = strationCityApt2.getItem(position).getNextAdName();
                // The county's id, or the city id from the placeholder, becomes the region for the
                // station query.
                nextAdId = strationCityApt2.getItem(position).getNextAdId();
                tvRegistration2.setText(nextADname);

                sysCnpcWarFindGasStation();//查询终点加油站
            }
        });
    }

    private ListView lv_strationcity2;
    private PopupWindow mStratisCityPopWindow;
    private StrationCityApt strationCityApt2;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Created with no looper argument while the activity is being built, so it delivers messages
     * on the thread that builds the activity. It loads the received description into the WebView
     * there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = msg.getData().getString("value");
            // A null base URL and the html/body wrapper let a bare HTML fragment from the server
            // render as a full page.
            acZsythreeRegularWvm.loadDataWithBaseURL(null, getNewContent("<html><body>" + data + "</body></html>"), "text/html", "utf-8", null);

        }
    };


    /**
     * Passes the description to the handler under the key "value", which handleMessage reads back.
     */
    public class runn implements Runnable {

        private String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();// 创建消息
            Bundle data = new Bundle();// 创建要传输的内容载体
            data.putString("value", content);// 要传输的数据
            message.setData(data);// 填充要传输的数据
            handler.sendMessage(message);// 发送消息
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Failures are handled only by the base class. State here such as cwcSn or the region lists
     * keeps its last value.
     */
    @Override
    public void onFail(int id, String result, String url, final String data, int finalI) {
        super.onFail(id, result, url, data, finalI);
    }

    /**
     * An instance field initializer runs during construction, so the client exists before
     * uploadImg can be called, even though it is declared last.
     */
    private final OkHttpClient client = new OkHttpClient();
}
