/*
 * Lets the user change one vehicle's type and inner cargo-box length, then save the change.
 * requestData loads the vehicle for the vId passed in the intent and builds the four type tiles
 * with the current type marked. When the vehicle has a type name, it also asks for the length
 * options of that type's parDdId. Tapping a type tile switches the selection, clears the chosen
 * length and asks for the new type's lengths; tapping a length sets ciLength. Save sends the
 * selection with request code 2, and onSuccess tells length replies apart from the save reply by
 * request code.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.FreightVehicleInfoBean;
import com.garsalix.drivertransport.bean.SysDataDictFindByParDdIdBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 货车维护
 */

public class FreightCarMaintenActivity extends BaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_freight_car_rv_type)
    RecyclerView acFreightCarRvType;
    @BindView(R.id.ac_freight_car_rv_size)
    RecyclerView acFreightCarRvSize;
    @BindView(R.id.item_freight_order_tv_save)
    TextView itemFreightOrderTvSave;


    /**
     * These are parallel arrays: index i describes one type tile by its type id, tgtId, parDdId
     * for the length lookup, image and label. typeIds[0] and typeIds[3] are both 127002 and differ
     * only in tgtId, so a tile is identified by the pair of ids.
     */
    private int[] tgtIds = {128001, 128001, 128001, 128005},
            parDdIds = {129100, 129100, 129100, 129200},
            typeIds = {127002, 127004, 127003, 127002};
    private int[] imgIds = {R.mipmap.car_w, R.mipmap.car_pb_w, R.mipmap.car_cz_w, R.mipmap.car_lc_w};
    private String[] typeNames = {"厢式", "平板式", "仓栅式\n(高栏)", "冷藏车"};
    private List<CarTypeBean> carTypeBeanList = new ArrayList<>();
    /**
     * This is the current selection sent on save; parDdId also decides which length options are
     * fetched.
     */
    private int tgtId = 0, parDdId = 0;
    private String orgId = "", userId = "", vId = "";
    /**
     * 0 means no type has been chosen, which blocks saving.
     */
    private int vsId = 0;
    /**
     * Empty means no length has been chosen, which blocks saving. A type tap resets it, so the
     * user has to pick a length again after changing type.
     */
    private String ciLength = "";
    /**
     * Request code of the latest size request; size requests use codes above 2.
     */
    private int sizeRequestCode = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_car_maintain;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维护");
        // orgId is read from the StaticData preferences and is an empty string if it was never
        // stored.
        SharedPreferences sfs = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sfs.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        // vId comes from the extra the vehicle list puts on a row tap. requestData builds its
        // lookup URL from it, so vId must be set before requestData runs.
        vId = getIntent().getExtras().getString("vId");
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.item_freight_order_tv_save})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ac_white_title_iv_back) {
            finish();
        } else if (id == R.id.item_freight_order_tv_save) {
            // Save is checked in order: first a type, then a length. The update request goes out
            // only when both are chosen.
            if (vsId == 0) {
                HelpUtil.showTiShiDialog(this, "请选择车辆类型");
            } else {
                if (TextUtils.isEmpty(ciLength)) {
                    HelpUtil.showTiShiDialog(this, "请选择货箱内部长度");
                } else {
                    sysVehicleModVehvs();
                }
            }
        }
    }

    private void sysDataDictFindByParDdid() {
        // Each size request gets a new code above 2; only the reply to the latest one fills the
        // size list in onSuccess.
        sizeRequestCode++;
        new Login().sysDataDictFindByParDdid(parDdId + "", this, sizeRequestCode);
    }

    private void sysVehicleModVehvs() {
        // Request code 2 marks this as the save reply in onSuccess.
        new Login().sysVehicleModVehvs(vId, vsId + "", tgtId + "", ciLength, userId, orgId, this, 2);
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {
        super.onSuccess(s, call, response, requestCode);
        // Only the reply to the latest size request replaces the size adapter, so the options
        // always match the most recently requested parDdId.
        if (requestCode > 2 && requestCode == sizeRequestCode) {
            // For example, tapping two types quickly sends codes 3 and 4. If the reply to 3
            // arrives after the reply to 4, it no longer equals sizeRequestCode and is ignored.
            SysDataDictFindByParDdIdBean outBean = JSON.parseObject(s, SysDataDictFindByParDdIdBean.class);
            List<SysDataDictFindByParDdIdBean.RowsBean> lists = outBean.getRows();
            // The length options scroll horizontally. Each accepted reply replaces the adapter
            // with one over the newly parsed rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            acFreightCarRvSize.setLayoutManager(layoutManager);
            FreightCarSizeAdapter fAdapter = new FreightCarSizeAdapter(this, lists);
            acFreightCarRvSize.setAdapter(fAdapter);
        } else if (requestCode == 2) {
            showToast("修改完成");
            finish();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        //根据车辆id查询车辆信息
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/vehicle/findVehicleByVId/" + vId).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // The vehicle's stored tgtId and vsId become the starting selection, so saving
                // without tapping a tile sends them back unchanged, as long as a length is set.
                FreightVehicleInfoBean outBean = JSON.parseObject(s, FreightVehicleInfoBean.class);
                FreightVehicleInfoBean.DataBean dBean = outBean.getData();
                tgtId = dBean.getTgtId();
                vsId = dBean.getVsId();
                // Marks the tile that matches the stored vehicle and takes its parDdId. A tgtId of
                // 128005 selects by tgtId alone, which picks index 3. Any other tgtId selects by
                // vsId among tiles whose tgtId isn't 128005, so vsId 127002 picks index 0 rather
                // than index 3. For example, tgtId 128001 with vsId 127004 checks index 1 and sets
                // parDdId to 129100. If nothing matches, no tile is checked and parDdId keeps its
                // earlier value.
                for (int i = 0; i < tgtIds.length; i++) {
                    CarTypeBean cBean;
                    if (tgtId == 128005) {
                        if (tgtId == tgtIds[i]) {
                            parDdId = parDdIds[i];
                            cBean = new CarTypeBean(typeIds[i], typeNames[i], imgIds[i], tgtIds[i], parDdIds[i], true);
                        } else {
                            cBean = new CarTypeBean(typeIds[i], typeNames[i], imgIds[i], tgtIds[i], parDdIds[i], false);
                        }
                    } else {
                        if (vsId == typeIds[i] && tgtIds[i] != 128005) {
                            parDdId = parDdIds[i];
                            cBean = new CarTypeBean(typeIds[i], typeNames[i], imgIds[i], tgtIds[i], parDdIds[i], true);
                        } else {
                            cBean = new CarTypeBean(typeIds[i], typeNames[i], imgIds[i], tgtIds[i], parDdIds[i], false);
                        }
                    }
                    carTypeBeanList.add(cBean);
                }
                // Four grid columns hold the four tiles in a single row.
                GridLayoutManager layoutManager = new GridLayoutManager(FreightCarMaintenActivity.this, 4);
                acFreightCarRvType.setLayoutManager(layoutManager);

                FreightCarTypeAdapter fAdapter = new FreightCarTypeAdapter(FreightCarMaintenActivity.this, carTypeBeanList);
                acFreightCarRvType.setAdapter(fAdapter);

                //货车长度尺寸
                if (!TextUtils.isEmpty(dBean.getVsName())) {
                    ciLength = dBean.getCiLength() + "";
                    sysDataDictFindByParDdid();
                }
            }
        });
    }

    /**
     * Shows the type tiles: the checked tile gets the highlight colour and background, and the
     * others get the grey style.
     */
    class FreightCarTypeAdapter extends RecyclerView.Adapter<FreightCarTypeAdapter.ViewHolder> {
        private Context context;
        private List<CarTypeBean> lists;

        public FreightCarTypeAdapter(Context context, List<CarTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final CarTypeBean cBean = lists.get(position);
            holder.tvName.setText(cBean.gettName());
            holder.ivImg.setImageResource(cBean.getImg());
            if (cBean.isChecked) {
                holder.tvName.setTextColor(Color.parseColor("#1F80C4"));
                holder.llItem.setBackgroundResource(R.mipmap.toosk);
            } else {
                holder.tvName.setTextColor(Color.parseColor("#666666"));
                holder.llItem.setBackgroundResource(R.drawable.shape_car_type_normal);
            }

            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tile through the position captured at bind time and makes it the
                    // current selection. ciLength is cleared because the length list is about to
                    // be replaced by the new type's options.
                    vsId = lists.get(position).gettId();
                    tgtId = lists.get(position).getTgtId();
                    parDdId = lists.get(position).getParDdId();
                    ciLength = "";
                    for (int i = 0; i < lists.size(); i++) {
                        if (position == i) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    // The length request is sent before the redraw, and its reply arrives later in
                    // onSuccess.
                    sysDataDictFindByParDdid();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_freight_car_type, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            ImageView ivImg;
            LinearLayout llItem;

            public ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                ivImg = itemView.findViewById(R.id.iv_img);
                llItem = itemView.findViewById(R.id.ll_item);
            }
        }
    }

    /**
     * Holds one type tile: tId is the vsId value the tile selects, sent along with its tgtId and
     * parDdId. isChecked is read directly by FreightCarTypeAdapter.
     */
    class CarTypeBean {
        private int tId, img;
        private String tName;
        private int tgtId, parDdId;
        private boolean isChecked;

        public CarTypeBean(int tId, String tName, int img, int tgtId, int parDdId, boolean isChecked) {
            this.tId = tId;
            this.tName = tName;
            this.img = img;
            this.tgtId = tgtId;
            this.parDdId = parDdId;
            this.isChecked = isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int gettId() {
            return tId;
        }

        public String gettName() {
            return tName;
        }

        public int getImg() {
            return img;
        }

        public int getTgtId() {
            return tgtId;
        }

        public int getParDdId() {
            return parDdId;
        }
    }

    /**
     * Shows the length options for the current type. Each option's dname is a length string that
     * is both displayed and, when tapped, stored as ciLength.
     */
    class FreightCarSizeAdapter extends RecyclerView.Adapter<FreightCarSizeAdapter.ViewHolder> {
        private Context context;
        private List<SysDataDictFindByParDdIdBean.RowsBean> lists;

        public FreightCarSizeAdapter(Context context, List<SysDataDictFindByParDdIdBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            SysDataDictFindByParDdIdBean.RowsBean outBean = lists.get(position);
            // dname is parsed as a number and divided by 1000, then split at the point as on the
            // list screen: "4200" shows 4米2 and "13000" shows 13米. A dname that isn't a number
            // makes parseFloat throw NumberFormatException.
            float bb = Float.parseFloat(outBean.getDname()) / 1000;
            String b = "";
            String f = bb + "";
            String[] a = f.split("\\.");
            if (a.length > 0) {
                if (a.length > 1) {
                    if ("0".equals(a[1])) {
                        b = a[0] + "米";
                    } else {
                        b = a[0] + "米" + a[1];
                    }
                } else {
                    b = a[0] + "米";
                }
            }
            holder.tvSize.setText(b);

            // An option is highlighted when it has been tapped or when its dname text exactly
            // equals ciLength. This way the vehicle's stored length shows as selected on first
            // load, before any tap.
            if (outBean.isChecked() || outBean.getDname().equals(ciLength)) {
                holder.tvSize.setBackgroundResource(2131230971);
                holder.tvSize.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.tvSize.setBackgroundResource(R.drawable.shape_car_danwei);
                holder.tvSize.setTextColor(Color.parseColor("#555555"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped option becomes ciLength and the only checked option, so both
                    // highlight conditions point to that same option on the next bind.
                    ciLength = lists.get(position).getDname();
                    for (int i = 0; i < lists.size(); i++) {
                        if (position == i) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_size, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvSize;

            public ViewHolder(View itemView) {
                super(itemView);
                tvSize = itemView.findViewById(R.id.tv_size);
            }
        }
    }
}
