/*
 * Edits one freight order in a form that is either pre-filled from a serialized row passed in the
 * launching Intent or started empty with the shipper's name and phone fetched from the user
 * service. Saving checks the fields, sends each non-empty load and unload address off for
 * coordinates, and schedules a Timer task. That task waits on a latch for those replies and then
 * calls the create or the modify request. Every network reply comes back through onSuccess, onFail
 * or onFailure, keyed by request code: 1 for user info, 2 for save, 3 for the load address and 4
 * for the unload address. The click handler, the reply callbacks and the Timer task share the form
 * and coordinate fields.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AddressResolveBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SysFreightQueryManageBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.ResultListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

public class ManageFreightorderDetailActivity extends TwoBaseAty{

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_mfodetail_et_name)
    EditText acMfodetailEtName;
    @BindView(R.id.ac_mfodetail_et_mobile)
    EditText acMfodetailEtMobile;
    @BindView(R.id.ac_mfodetail_et_goods_name)
    EditText acMfodetailEtGoodsName;
    @BindView(R.id.ac_mfodetail_rb_type1)
    RadioButton acMfodetailRbType1;
    @BindView(R.id.ac_mfodetail_rb_type2)
    RadioButton acMfodetailRbType2;
    @BindView(R.id.ac_mfodetail_et_fixed_price)
    EditText acMfodetailEtFixedPrice;
    @BindView(R.id.ac_mfodetail_et_depoist)
    EditText acMfodetailEtDepoist;
    @BindView(R.id.ac_mfodetail_tv_load_date)
    TextView acMfodetailTvLoadDate;
    @BindView(R.id.ac_mfodetail_et_load_area)
    EditText acMfodetailEtLoadArea;
    @BindView(R.id.ac_mfodetail_et_un_load_area)
    EditText acMfodetailEtUnLoadArea;
    @BindView(R.id.ac_mfodetail_et_comment)
    EditText acMfodetailEtComment;
    @BindView(R.id.ac_mfodetail_tv_save)
    TextView acMfodetailTvSave;
    private String adId="";
    /**
     * orgId comes from the "StaticData" preferences and userId from the logged-in user; both go
     * into every create and modify call.
     */
    private String orgId="";
    private String userId="";
    private String shipper="";
    private String shipperPhone="";
    private String loadDateStr="";
    /**
     * Pricing mode, sent as text in both save calls. 3 pairs with the first radio button and hides
     * the fixed-price box; 2 pairs with the second and makes that price required at save. A loaded
     * order may carry another value, and anything but 3 shows the price box.
     */
    private int puMark=3;//puMark 2一口价
    private String loadArea="";
    private String unLoadArea="";
    /**
     * Coordinates of the load (la) and unload (ua) addresses, set only by replies 3 and 4. If an
     * address is blank or its lookup fails, the field keeps its earlier value (empty on a fresh
     * screen), and that value is submitted.
     */
    private String laLon="";
    private String laLat="";
    private String uaLon="";
    private String uaLat="";
    /**
     * When empty, the save task takes sysFreightAdd2; initData fills it from the loaded row, which
     * sends an edit to sysFreightMod2.
     */
    private String itemSn="";//项目编号 创建必须传空

    /**
     * One background thread shared by every save's delayed task; its tasks run one after another.
     */
    Timer timer=new Timer();
    /**
     * Counted down by each address reply (request codes 3 and 4), so the delayed submit waits for
     * the coordinates they set.
     */
    private CountDownLatch resolving=new CountDownLatch(0);

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The reply arrives in onSuccess as request code 1, which fills the shipper name and
        // phone.
        Login login = new Login();
        login.getUser(userId, this, 1);
    }

    /**
     * 创建货运订单
     */
    private void sysFreightAdd2(final String goodsName, final String fixedPrice, final String deposit, final String comment,final String state ) {
        // The text values are parameters captured at save time. shipper, the areas, the
        // coordinates, puMark and loadDateStr are read from the fields when the Timer task runs.
        // The reply is request code 2.
        Login login = new Login();
        login.sysFreightAdd2(orgId, userId, shipper, shipperPhone, goodsName, loadArea, laLon, laLat, unLoadArea, uaLon,uaLat,
                puMark+"", fixedPrice, deposit, "", loadDateStr, state, comment , this, 2);
    }

    /**
     * 编辑货运订单
     */
    private void sysFreightMod2(final String goodsName, final String fixedPrice, final String deposit, final String comment,final String state ) {
        Login login = new Login();
        // Same payload as the create call with itemSn in front, and the same reply code 2, so
        // onSuccess closes the screen after either.
        login.sysFreightMod2(itemSn,orgId, userId, shipper, shipperPhone, goodsName, loadArea, laLon, laLat,
                unLoadArea, uaLon,uaLat, puMark+"", fixedPrice, deposit, "",
                loadDateStr, state, comment, this, 2);
    }

    /**
     * 装卸地址转换
     */
    private void sysWeixinAddressResolve(final String address, final int  requestCode) {
        Login login = new Login();
        // requestCode 3 or 4 tells onSuccess whether the answer fills the load or the unload
        // coordinates.
        login.sysWeixinAddressResolve(address, this, requestCode);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        orgId = sharedPreferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        acWhiteTitleTvTitle.setText("新增货运订单");
        // A null "freightOrderInfo" extra means a new order. A present one switches the title to
        // edit and pre-fills the form.
        SysFreightQueryManageBean.RowsBean freightOrderInfo = (SysFreightQueryManageBean.RowsBean) getIntent().getExtras().getSerializable("freightOrderInfo");
        if (freightOrderInfo!=null){
            acWhiteTitleTvTitle.setText("编辑货运订单");
            shipper=freightOrderInfo.getShipper();
            shipperPhone=freightOrderInfo.getShipperPhone();
            acMfodetailEtName.setText(shipper);
            acMfodetailEtMobile.setText(shipperPhone);
            acMfodetailEtGoodsName.setText(freightOrderInfo.getGoodsName());
            // Appending "" turns the row's sn into text; unless that text is empty, a later save
            // takes the modify path.
            itemSn=freightOrderInfo.getSn()+"";
            puMark=freightOrderInfo.getPuMark();
            loadDateStr=freightOrderInfo.getPreLoadDateStr();
            // Only 3 maps to the first radio button; any other value checks the second and shows
            // the stored price.
            if (puMark==3){
                acMfodetailRbType1.setChecked(true);
                acMfodetailEtFixedPrice.setVisibility(View.INVISIBLE);
            }else{
                acMfodetailRbType2.setChecked(true);
                acMfodetailEtFixedPrice.setVisibility(View.VISIBLE);
                acMfodetailEtFixedPrice.setText(freightOrderInfo.getPrice()+"");
            }
            acMfodetailEtDepoist.setText(freightOrderInfo.getEarnestMoney()+"");
            acMfodetailTvLoadDate.setText(loadDateStr);
            acMfodetailEtLoadArea.setText(freightOrderInfo.getLoadAddr());
            acMfodetailEtUnLoadArea.setText(freightOrderInfo.getUnloadAddr());
            acMfodetailEtComment.setText(freightOrderInfo.getComments());
            // An fmark above zero hides the save button, so that order can be viewed but not
            // saved; zero or below keeps it shown.
            if (freightOrderInfo.getFmark()>0){
                acMfodetailTvSave.setVisibility(View.GONE);
            }else{
                acMfodetailTvSave.setVisibility(View.VISIBLE);
            }
        }else{
            // With no order to edit, the shipper defaults to the current user's name and phone.
            getUserInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_freightorder_detail;
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_mfodetail_rb_type1, R.id.ac_mfodetail_rb_type2, R.id.ac_mfodetail_tv_load_date, R.id.ac_mfodetail_tv_save})
    @Override
    public void onClick(View view) {
        // The radio cases keep puMark in step with the checked button, because the save path reads
        // puMark and never the radios.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_mfodetail_rb_type1:
                // Clearing matters: save reads the price box even when it is hidden, so a leftover
                // price would be sent under mode 3.
                acMfodetailEtFixedPrice.setText("");
                acMfodetailEtFixedPrice.setVisibility(View.INVISIBLE);
                puMark=3;
                break;
            case R.id.ac_mfodetail_rb_type2:
                // Showing the box keeps any price already in it; only the switch to type 1 clears
                // it.
                acMfodetailEtFixedPrice.setVisibility(View.VISIBLE);
                puMark=2;
                break;
            case R.id.ac_mfodetail_tv_load_date:
                // The chosen Date is stored as "yyyy-MM-dd HH:mm:ss" text, the value both save
                // calls send as the load date.
                HelpUtil.showDateYearpopwindow(ManageFreightorderDetailActivity.this, new boolean[]{true, true, true, true, true, true},
                        new ResultListener() {
                            @Override
                            public void onSure(Date date) {
                                loadDateStr = HelpUtil.getTime(date,"yyyy-MM-dd HH:mm:ss");
                                acMfodetailTvLoadDate.setText(loadDateStr);
                            }
                        });
                break;
            case R.id.ac_mfodetail_tv_save:
                 // Shipper, phone and both areas are written to fields because the Timer task and
                 // request builders read them later; the other values are captured as finals for
                 // the task.
                 shipper = acMfodetailEtName.getText().toString().trim();
                 shipperPhone = acMfodetailEtMobile.getText().toString().trim();
                 final String goodsName = acMfodetailEtGoodsName.getText().toString().trim();
                final String fixedPrice = acMfodetailEtFixedPrice.getText().toString().trim();
                final String depoist = acMfodetailEtDepoist.getText().toString().trim();
                final String comment = acMfodetailEtComment.getText().toString().trim();

                loadArea = acMfodetailEtLoadArea.getText().toString().trim();
                unLoadArea = acMfodetailEtUnLoadArea.getText().toString().trim();
                // Checks run in this order and stop at the first failure with a prompt dialog. The
                // fixed price is required only in mode 2, and both addresses are optional.
                if (TextUtils.isEmpty(shipper)){
                    HelpUtil.showTiShiDialog(ManageFreightorderDetailActivity.this,"请输入托运人姓名");
                    return;
                }
                if (TextUtils.isEmpty(shipperPhone)){
                    HelpUtil.showTiShiDialog(ManageFreightorderDetailActivity.this,"请输入托运人手机号");
                    return;
                }
                if (TextUtils.isEmpty(goodsName)){
                    HelpUtil.showTiShiDialog(ManageFreightorderDetailActivity.this,"请输入货物名称");
                    return;
                }
                if (puMark==2){
                    if (TextUtils.isEmpty(fixedPrice)){
                        HelpUtil.showTiShiDialog(ManageFreightorderDetailActivity.this,"请输入一口价金额");
                        return;
                    }
                }
                if (TextUtils.isEmpty(depoist)){
                    HelpUtil.showTiShiDialog(ManageFreightorderDetailActivity.this,"请输入定金");
                    return;
                }
                if (TextUtils.isEmpty(loadDateStr)){
                    HelpUtil.showTiShiDialog(ManageFreightorderDetailActivity.this,"请选择装货日期");
                    return;
                }
                // The count equals the number of non-empty addresses. Both filled gives 2, only
                // the unload address gives 1, and neither gives 0, so await returns at once.
                resolving=new CountDownLatch((TextUtils.isEmpty(loadArea)?0:1)+(TextUtils.isEmpty(unLoadArea)?0:1));
                if (!TextUtils.isEmpty(loadArea)||!TextUtils.isEmpty(unLoadArea)){
                    showLoadingDialog("位置信息转换中...");
                    if (!TextUtils.isEmpty(loadArea)){
                        sysWeixinAddressResolve(loadArea,3);
                    }
                    if (!TextUtils.isEmpty(unLoadArea)){
                        sysWeixinAddressResolve(unLoadArea,4);
                    }
                }
                // Opened whether or not any address was sent; only a request-2 reply, success or
                // failure, closes it.
                showLongLoadingDialog("数据提交中...");
                // Submit after a delay, and once the address resolution has answered
                final CountDownLatch resolved=resolving;
                // The task starts 4000 ms after the click and then blocks on the latch. The
                // request therefore leaves at the later of 4 seconds and the last address reply,
                // at most about 94 seconds after the click.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Waits for the address replies (up to 90 seconds, the network's connect and
                        // read limits); the latch hands their coordinates over to this thread.
                        try {
                            // The boolean result is ignored: after the timeout the save still goes
                            // out with whatever coordinates the fields hold.
                            resolved.await(90, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            // An interrupt also falls through to the save below.
                            e.printStackTrace();
                        }
                        // The calls below need no Looper on this Timer thread: their replies come
                        // on the main thread. The thread stays free for the next save's task.
                        // State "0" is sent on both paths.
                        if (TextUtils.isEmpty(itemSn)){
                            sysFreightAdd2(goodsName,fixedPrice,depoist,comment,"0");
                        }else{
                            sysFreightMod2(goodsName,fixedPrice,depoist,comment,"0");
                        }
                    }
                },4000);
                break;
        }
    }

    /**
     * Nothing is loaded here; the user lookup starts from initData.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void onFail(int code, String msg, String errorLevel, String errors, int requestCode) {
        // The base handling runs first. The errors text is then shown for every failing request
        // code, including 1.
        super.onFail(code, msg, errorLevel, errors, requestCode);
        // A refused save (request 2) closes its submit dialog, so the form can be saved again.
        if (requestCode==2){
            dismissLongLoadingDialog();
        }else if (requestCode==3||requestCode==4){
            // A refused address brings no coordinates; the submit need not wait for it.
            resolving.countDown();
        }
        showToast(errors);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // Unlike onFail, this shows no toast of its own.
        super.onFailure(call, errorMsg, requestCode);
        // So does a save that never reached the server.
        if (requestCode==2){
            dismissLongLoadingDialog();
        }else if (requestCode==3||requestCode==4){
            resolving.countDown();
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        super.onSuccess(data, call, response, requestCode);
        if (requestCode == 1) {
            // Reads data without a null check. The name and mobile set both the fields and the two
            // inputs, and save reads the inputs back.
            MineUseBean mineUseBean = JSON.parseObject(data, MineUseBean.class);
            MineUseBean.DataBean mineUseBeanData = mineUseBean.getData();
            shipper = mineUseBeanData.getUserName();
            shipperPhone = mineUseBeanData.getUserMobile();
            acMfodetailEtName.setText(shipper);
            acMfodetailEtMobile.setText(shipperPhone);
        } else if (requestCode==2){
            // A saved order closes the screen; this handler sets no result for the caller.
            dismissLongLoadingDialog();
            finish();
        }else if (requestCode==3){
            // Each address reply closes the address dialog, so with two addresses the first reply
            // already hides it.
            dismissLoadingDialog();
            AddressResolveBean addressResolveBean = JSON.parseObject(data, AddressResolveBean.class);
            AddressResolveBean.DataBean dataBean = addressResolveBean.getData();
            laLon=dataBean.getLon();
            laLat=dataBean.getLat();
            // Counted down only after the coordinates are written, so the Timer task sees them
            // once await returns.
            resolving.countDown();
        }else if (requestCode==4){
            // Mirrors request 3 but fills the unload coordinates.
            dismissLoadingDialog();
            AddressResolveBean addressResolveBean = JSON.parseObject(data, AddressResolveBean.class);
            AddressResolveBean.DataBean dataBean = addressResolveBean.getData();
            uaLon=dataBean.getLon();
            uaLat=dataBean.getLat();
            resolving.countDown();
        }
    }
}
