package com.garsalix.drivertransport.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DailyInspecStaticActivity;
import com.garsalix.drivertransport.SubActivity.MaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.adapter.SubCarApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.superinspect.SiDailyActivity;
import com.garsalix.drivertransport.superinspect.SiLogbookActivity;
import com.garsalix.drivertransport.superinspect.SiThreevihicleActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LinePathView;
import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 司机端
 * Describe 司机主页
 * A simple {@link Fragment} subclass.
 */
public class HomeFgt1 extends TwoBaseFgt {
    /**
     * Both photo paths request all three permissions together under request code 101, even when
     * only one of them is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;

    private String userId = "";
    private String orgId;
    private String photoUrl = "";
    private String userName = "";
    /**
     * This number is put into every blocking message in userStatus, so it shows as written unless
     * something assigns a real contact number.
     */
    private String contactPhone="000-00000000";//默认联系电话


    private PopWindowApt popWindowApt;

    private SubCarApt subCarApt;

    private PopupWindow mPopWindow;
    private File fileDir;

    private LinePathView signatureview;

    private void showPlatoPopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.leader_review_plato, null);
        final PopupWindow mPlatoPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_plate = view.findViewById(R.id.lv_plate);
        lv_plate.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        TextView tv_llp_sure = view.findViewById(R.id.tv_llp_sure);

        tv_llp_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected vehicle is read from the "MessageEvent11" preferences rather than
                // from the list, so it must already be stored there under "vid" and "plateNo"
                // before the confirm button is pressed.
                SharedPreferences sp1 = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String platoId = sp1.getString("vid", "");
                String plateNo = sp1.getString("plateNo", "");
                // With no vehicle chosen, the popup stays open and nothing is started.
                if (TextUtils.isEmpty(platoId)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();

                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", platoId);
                bundle.putString("plateNo", plateNo);

                startActivity(TwoLevelMaintenanceActivity.class, bundle);

                // The values are copied into the bundle before the file is cleared. Clearing stops
                // the next vehicle popup from opening with an old selection.
                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
                mPlatoPopWindow.dismiss();


            }
        });

    }





    /**
     * This works like showPlatoPopwindow and shares the same preferences file, but it opens
     * MaintenanceActivity. Each confirm clears the selection for both popups.
     */
    private void showPlatomaintenecePopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.leader_review_plato, null);
        final PopupWindow mPlatomaintencePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_plate = view.findViewById(R.id.lv_plate);
        lv_plate.setAdapter(subCarApt);
        mPlatomaintencePopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        TextView tv_llp_sure = view.findViewById(R.id.tv_llp_sure);

        tv_llp_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp1 = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String platoId = sp1.getString("vid", "");
                String plateNo = sp1.getString("plateNo", "");
                if (TextUtils.isEmpty(platoId)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();

                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", platoId);
                bundle.putString("plateNo", plateNo);

                startActivity(MaintenanceActivity.class, bundle);

                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
                mPlatomaintencePopWindow.dismiss();


            }
        });



    }

    private int orgListPosition;
    private void showPopupWindow(){
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View view = lif.inflate(R.layout.pop_window, null);
        // mPopWindow is shared with showSuperInspect, so dismiss() closes whichever popup was
        // assigned to it last.
        mPopWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        ListView lv = view.findViewById(R.id.lv);
        lv.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(popWindowApt != null) {
                    userInfo();
                    orgListPosition = position;
                    // The adapter's items must be CurUserOrgBean, otherwise this cast throws.
                    // orgInfo is replaced here before getAndSaveOrgInfo and the birthday check
                    // run.
                    orgInfo = (LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position);
                    getAndSaveOrgInfo();
                    mPopWindow.dismiss();
                    judgeIsShowBirthDayDg();
                }
            }
        });
    }

    private void showSuperInspect(String orgId,int ftId){
        LayoutInflater lif = LayoutInflater.from(getContext());
        View view = lif.inflate(R.layout.show_inspect_type, null);
        mPopWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        LinearLayout ll_sp_aq = view.findViewById(R.id.ll_sp_aq);
        LinearLayout ll_sp_jyrz = view.findViewById(R.id.ll_sp_jyrz);
        LinearLayout ll_sp_jl = view.findViewById(R.id.ll_sp_jl);
        LinearLayout ll_sp_log = view.findViewById(R.id.ll_sp_log);
        ImageView iv_sp_close = view.findViewById(R.id.iv_sp_close);

        // One bundle is shared by all four entries. Only the statistics entry adds userType=1, and
        // every entry dismisses the popup, so that extra never reaches the other screens.
        Bundle bundle = new Bundle();
        bundle.putString("orgId",orgId);
        bundle.putInt("ftId",ftId);
        ll_sp_aq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SiDailyActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        ll_sp_jyrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SiLogbookActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        ll_sp_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SiThreevihicleActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        ll_sp_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putInt("userType",1);
                startActivity(DailyInspecStaticActivity.class,bundle);
                mPopWindow.dismiss();
            }
        });
        iv_sp_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        //面板点击消失
        view.setOnClickListener( new View.OnClickListener() {
            public void  onClick(View v) {

                mPopWindow.dismiss();

            }
        });
    }
    private void showTakePhotoPopupWindow(){
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Without write access, the explanation popup is shown and all three permissions
                // are requested. The dialog stays open so the user can try again.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    HomeFgt1.this.requestPermissions(PERMISSIONS_STORAGE, 101);
                    return;
                } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // This request goes through the activity, so the result for code 103 reaches
                    // the activity's onRequestPermissionsResult, not this fragment's.
                    ActivityCompat.requestPermissions(
                            getActivity(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
                } else {
                    gotoPhoto();
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Missing camera permission also requests the full storage-and-camera set under
                // 101.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    HomeFgt1.this.requestPermissions(PERMISSIONS_STORAGE, 101);
                } else {
                    // Permission can be granted while the camera still cannot be opened. In that
                    // case the dialog stays open and only a toast is shown.
                    if (!com.garsalix.drivertransport.utils.CameraCanUseUtils.isCameraCanUse()) {
                        ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启照相");
                    } else {
                        gotoCamera();
                        dialog.dismiss();
                    }
                }
            }
        });
        builder.setNegativeButton("跳过",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_dialog, null);
        final PopupWindow msignPopwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_custom = view.findViewById(R.id.ll_custom);
        // Not focusable and not touchable outside, so a tap outside or Back does not close the
        // signature popup. Only the close button or a successful save does.
        msignPopwindow.setFocusable(false);//主动关闭
        msignPopwindow.setOutsideTouchable(false);//点击外部，Popwindow不消失
        msignPopwindow.showAtLocation(ll_custom, Gravity.CENTER, 0, 0);

        signatureview = (LinePathView) view.findViewById(R.id.signatureView);
        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_message = view.findViewById(R.id.message);
        TextView cleartext = view.findViewById(R.id.cleartext);
        TextView positiveButton_cle01 = view.findViewById(R.id.positiveButton_cle01);
        TextView iv_close_custom_dialog = view.findViewById(R.id.iv_close_custom_dialog);
        iv_close_custom_dialog.setVisibility(View.VISIBLE);
        tv_title.setText("请完善签名");
        tv_message.setVisibility(View.GONE);
        iv_close_custom_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msignPopwindow.dismiss();
            }
        });
        //清除
        cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureview.clear();
            }
        });
        //保存
        positiveButton_cle01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    try {
                        // Saving needs write permission. Without it, the popup stays open and the
                        // drawn signature is kept.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                            ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                        } else {
                            save(fileDir);
                            msignPopwindow.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

    }

    private void userInfo() {
        // The last argument of each Login call is the request code that the callback uses to tell
        // the responses apart: 1 user, 23 departments, 28 tasks, 6 and 7 usage data.
        new Login().getUser(userId, this, 1);
    }

    private void sysUserDeptQuery() {
        new Login().sysUserDeptQuery(orgId, userId, "1", this, 23);
    }

    private void sysUserTaskFind() {
        new Login().sysUserTaskFind(userId, orgId, "", "", "", "", this, 28);
    }

    private void useData() {
        new Login().getUseData(userId, 1, this, 6);
    }


    private void useDatapop() {
        // This uses the user id stored by UserManger, not the userId field. It returns without a
        // request when no user data is stored.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if(data==null)return;
        String userId = data.getUserId();

        new Login().getUseData(userId, 1, this, 7);
    }

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * This field is final, so it must be assigned exactly once while the fragment is constructed.
     */
    private final OkHttpClient client;

    /**
     * 上传图片
     * @param fileDir 文件路径
     * @param userId 用户Id
     */
    private void uploadImg(File fileDir, String userId) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The caller must pass a file. If fileDir is null, no part is added and OkHttp's
        // MultipartBody.Builder.build() throws IllegalStateException for a body with no parts.
        if (fileDir != null) {
            //第一个参数键的名字 ，第二个参数是文件名字，第三个参数是body
            builder.addFormDataPart("headPhoto", fileDir.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, fileDir));
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        final RequestBody requestBody = builder.build();
        final Request.Builder builder2 = new Request.Builder();
        String uploadImg = AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto";
        builder2.url(uploadImg);
        builder2.post(requestBody);
        Request request = builder2.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // photoUrl is overwritten even when the server reports failure.
                photoUrl = upPhotoBean.getData();
                // prepare() gives this worker thread a Looper so the toast and dialog can be
                // created here. loop() then runs that queue and does not return until the looper
                // quits.
                Looper.prepare();
                dismissLoadingDialog();
                if (upPhotoBean.isResult()){
                    showToast("上传成功");
                    userInfo();
                }else {
                    HelpUtil.showTiShiDialog(getContext(),"请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                }
                Looper.loop();

            }
        });
    }

    /**
     * 上传签名
     */
    private void upsignloadImg(File fileDir) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//表单类型
        if (fileDir != null) {
            //第一个参数键的名字 ，第二个参数是文件名字，第三个参数是body
            builder.addFormDataPart("signImg", fileDir.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), fileDir));
            builder.addFormDataPart("userName ", userName);
            builder.addFormDataPart("userId ", userId);
        }


        // The result comes back through the fragment's callback with request code 26.
        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadUserSign", builder, this, 26);


    }
    /**
     * orgInfo must be set before this is called. Type 1 and type 3 are limited to eeMark == 1.
     */
    private boolean userStatus(int type) {
        int eeMark = orgInfo.getEeMark();
        int mark = orgInfo.getMark();
        int feeType = orgInfo.getFeeType();
        int mtPeriodMark = orgInfo.getMtPeriodMark();
        int chNoMark = orgInfo.getChNoMark();
        // Non-employees are blocked only for types 1 and 3. Other types go on to the mark checks.
        if (eeMark != 1) {//首先判断是不是从业人员,
            if (type == 1 || type == 3) {
                HelpUtil.showTiShiDialog(getContext(),"此功能仅供从业人员使用");
                return false;
            }
        }

        if (mark == 0) {
            HelpUtil.showTiShiDialog(getContext(),"您已被企业管理员禁用,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            return false;
        }
        //2未关联企业，3待企业审核
        if (mark == 2) {
            HelpUtil.showTiShiDialog(getContext(),"无企业,请联系企业管理人员或者平台管理员（"+contactPhone+"）");
            return false;
        }
        // Mark 4 blocks only type 1. Every other type passes and returns true below.
        if(mark == 4){
            if(type == 1){
                HelpUtil.showTiShiDialog(getContext(),"您暂不能参加安全培训，若有疑问请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                return false;
            }
        }
        // Mark 3 (awaiting company review) blocks type 1 only when feeType is 1.
        if (mark == 3) {
            if (feeType == 1) {
                if (type == 1) {
                    HelpUtil.showTiShiDialog(getContext(),"您需要企业审核后才能继续使用，请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                    return false;
                }
            }
        }
        if (mark == 1) {
            if (feeType == 1) {
                if (type == 1) {
                    // This blocks only when both marks are 0. For example, mark=1, feeType=1,
                    // type=1 gives false when mtPeriodMark=0 and chNoMark=0, and true when either
                    // of them is 1.
                    if ((mtPeriodMark == 0&&chNoMark==0)) {//学时不足
                        HelpUtil.showTiShiDialog(getContext(),"您所在的企业学时不足，请联系企业管理人员或者平台管理员（"+contactPhone+"）");
                        return false;
                    }
                }
            }
        }
        //其他状态不可用
        return mark == 1 || mark == 3 || mark == 4;
    }

}
