package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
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

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.MaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.ViolationSystemActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.adapter.SubCarApt;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HomeFgt extends TwoBaseFgt {

    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    private long Mark;
    private String userId = "";
    private PopWindowApt popWindowApt;
    private PopupWindow mPopWindow;
    private long orgListPosition;
    private SubCarApt subCarApt;

    private File fileDir;
    private LinePathView signatureview;
    private long feeType;
    private long orgMark, ihveMark;
    private long ftId;
    private String adId;
    private String orgId;
    private String orgName;
    private String photoUrl = "";
    private String userName = "";
    private String roleName;
    private PopupWindow pwPermissDesc;

    /**
     * Vehicle picker for TwoLevelMaintenanceActivity. The chosen vehicle is read from the
     * "MessageEvent11" preferences, not from the list.
     */
    private void showPlatoPopwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_selectplate,
                null);
        PopupWindow mPlatoPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = contentView.findViewById(R.id.lvcarplate);
        listView.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        ImageView ivdelect = (ImageView) contentView.findViewById(R.id.iv_delect);
        ivdelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatoPopWindow.dismiss();
            }
        });
        TextView subcar = (TextView) contentView.findViewById(R.id.tv_sub);
        subcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择车辆
                SharedPreferences sp = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String vid = sp.getString("vid", "");
                String plateNo = sp.getString("plateNo", "");
                // With no vehicle chosen, the popup stays open and nothing is cleared.
                if (TextUtils.isEmpty(vid)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bb = new Bundle();
                bb.putString("vid", vid);
                bb.putString("plateNo", plateNo);
                startActivity(TwoLevelMaintenanceActivity.class, bb);
                // The choice is cleared after it has been sent on, so the next picker opens with
                // no vehicle chosen. commit() writes synchronously before the popup closes.
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                mPlatoPopWindow.dismiss();
            }
        });
    }

    /**
     * Same flow as showPlatoPopwindow(), but it opens MaintenanceActivity.
     */
    private void showPlatomaintenecePopwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_selectplate,
                null);
        PopupWindow mPlatomaintencePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = contentView.findViewById(R.id.lvcarplate);
        listView.setAdapter(subCarApt);
        mPlatomaintencePopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        ImageView ivdelect = (ImageView) contentView.findViewById(R.id.iv_delect);
        ivdelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatomaintencePopWindow.dismiss();
            }
        });
        TextView subcar = (TextView) contentView.findViewById(R.id.tv_sub);
        subcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择车辆
                SharedPreferences sp = getContext().getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                String vid = sp.getString("vid", "");
                String plateNo = sp.getString("plateNo", "");
                if (TextUtils.isEmpty(vid)) {
                    Toast.makeText(getContext(), "请选择车辆", Toast.LENGTH_LONG).show();
                    return;
                }
                Bundle bb = new Bundle();
                bb.putString("vid", vid);
                bb.putString("plateNo", plateNo);
                startActivity(MaintenanceActivity.class, bb);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                mPlatomaintencePopWindow.dismiss();
            }
        });
    }


    /**
     * PopWindow数据加载
     */
    private void showPopupWindow() {
        //一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuplistlayout,
                null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = contentView.findViewById(R.id.pop_lv);
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //popwindow监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // orgInfo is assigned before getAndSaveOrgInfo() runs, and the popup is closed
                // before judgeIsShowBirthDayDg().
                if (popWindowApt == null) return;
                userInfo();
                orgListPosition = position;
                orgInfo = (LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position);
                getAndSaveOrgInfo();
                mPopWindow.dismiss();
                judgeIsShowBirthDayDg();
            }
        });
    }


    private void sysUserTaskFind() {
        // 28 is the tag of this request's reply.
        new Login().sysUserTaskFind(userId, orgId, "", "", "", "", this, 28);
    }


    private List<SysUserTaskFindBean.RowsBean> rulesList;

    /**
     * Requires rulesList to hold at least one entry and orgInfo to be non-null. Only the first
     * task's description is shown.
     */
    private void showRulesRegularDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_layout_regular, null);
        //设置view显示出来
        final AlertDialog dialog = builder.create();
        // show() comes before setContentView(). Setting the content before show() would let the
        // dialog's default layout replace the custom view.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so "去完成" is the only way to close the dialog, and it always leads to
        // ViolationSystemActivity.
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.dialog_title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_title.setText("提示");
        tv_msg.setText(rulesList.get(0).getTaskDesc());
        tv_confirm.setText("去完成");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bundle bb = new Bundle();
                bb.putLong("minPer", orgInfo.getMinPer());
                bb.putLong("readInterval", orgInfo.getReadInterval());
                bb.putLong("signMark", orgInfo.gettSignMark());
                bb.putLong("Mark", Mark);
                bb.putString("orgId", orgId);
                bb.putString("forbidHour", orgInfo.getForbidHour());
                bb.putLong("photoMark", orgInfo.gettPhotoMark());
                bb.putLong("faceRecgMark", orgInfo.getFaceRecgMark());
                bb.putLong("feeType", feeType);
                // photoUrl is passed under both "personphotoUrl" and "photoUrl".
                bb.putString("personphotoUrl", photoUrl);
                bb.putString("orgName", orgName);
                bb.putLong("mtSeqMark", orgInfo.getMtSeqMark());
                bb.putLong("mtMuMark", orgInfo.getMtMuMark());
                bb.putLong("vtMuMark", orgInfo.getVtMuMark());
                bb.putLong("pjtMinPer", orgInfo.getPjtMinPer());
                bb.putLong("ftId", ftId);
                bb.putString("adId", adId);
                bb.putString("channelId", orgInfo.getChannelId());
                bb.putString("jumpType", "homeFgt");
                bb.putString("rolename", roleName);
                bb.putString("photoUrl", photoUrl);//图片路径
                bb.putLong("orgMark", orgMark);
                bb.putLong("ihveMark", ihveMark);
                startActivity(ViolationSystemActivity.class, bb);
            }
        });
    }

    /**
     * 弹出选择照片Dialog弹窗
     */
    private void showTakePhotoPopupWindow() {

        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的日常培训");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Request code 1 is for picking from the gallery. The returned popup is kept in
                // pwPermissDesc so it outlives this click.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // On Android 11 and later without all-files access, the user is first sent
                        // to the system settings screen. The reply comes back under request code
                        // 1101 instead of opening the gallery.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                            startActivityForResult(intent, 1101);
                        } else {
                            gotoPhoto();
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        // setPositiveButton1 adds a second action button beside the first one.
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Request code 0 is for the camera.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0,
                        new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                gotoCamera();
                            }
                        });
                dialog.dismiss(); // 消失
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); // 消失
            }
        });

        builder.create().show(); // 要记得把show()加上

    }

    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_signature,
                null);
        final PopupWindow msignPopwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, true);
        LinearLayout parentLayout = contentView.findViewById(R.id.parent_layout);
        // This overrides the focusable=true given in the constructor. Together with
        // setOutsideTouchable(false), the popup can only be closed with back or save.
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        signatureview = contentView.findViewById(R.id.signatureview);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView subTitle = contentView.findViewById(R.id.tv_subtitle);//subTitle 不可见
        TextView tvclear = contentView.findViewById(R.id.tv_clear);
        TextView tvsave = contentView.findViewById(R.id.tv_save);
        TextView tvback = contentView.findViewById(R.id.back);
        tvback.setVisibility(View.VISIBLE);
        title.setText("请完善签名");
        subTitle.setVisibility(View.GONE);
        tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msignPopwindow.dismiss();
            }
        });

        tvclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureview.clear();
            }
        });

        tvsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The signature is saved to fileDir before the popup is dismissed.
                save(fileDir);
                msignPopwindow.dismiss();
            }
        });
    }

    private final OkHttpClient client;
    /**
     * Created once and shared by every header photo upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private void upsignloadImg(File file) {
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // All parts are added only for a non-null file.
        if (file != null) {
            //MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("signImg", file.getName(), body);
            builder.addFormDataPart("userName ", userName);
            builder.addFormDataPart("userId ", userId);
        }
        // 26 is the tag of this upload's reply. Each request in this class uses its own number.
        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadUserSign", builder, this, 26);
    }


    private void uploadImg(File file, String useID) {
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // All parts are added only for a non-null file.
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            //图片上传
            builder.addFormDataPart("userId", useID);
            builder.addFormDataPart("orgId", orgId);
        }
        // The header photo goes out through the OkHttp client directly, not through HttpUtils.
        MultipartBody body = builder.build();
        final Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                // photoUrl is taken from the reply before isResult() is checked.
                photoUrl = upPhotoBean.getData();
                // Gives this worker thread a Looper, so the toast and dialog below can be created
                // off the main thread.
                Looper.prepare();
                dismissLoadingDialog();
                if (upPhotoBean.isResult()) {
                    showToast("上传成功");
                    userInfo();
                } else {
                    HelpUtil.showTiShiDialog(getContext(), "请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                }
                // Runs this thread's message queue so the toast and dialog queued above are
                // processed. This call does not return while the queue is running.
                Looper.loop();//进入loop中的循环，查看消息队列
            }
        });
    }


    private void userMember(String vipUserId) {
        // 15 is the tag of this request's reply.
        new Login().userVipCheck(userId, vipUserId, "", "1", this, 15);
    }

    private void sysUserLogAdd(String logvery, String basicdata, String purpose, String useID) {
        new Login().sysUserLogAdd(logvery, basicdata, purpose, useID, this, 31);
    }


    private void sysFreightQueryNum() {
        // Sends adId, orgId and userId as they stand. None of them is checked for empty here.
        new Login().sysFreightQueryNum(adId, orgId, userId, this, 30);
    }

    private void sysConfigFindPfType() {
        // Skips the request when orgId is null or empty.
        if (TextUtils.isEmpty(orgId)) return;
        new Login().sysConfigFindPfType(orgId, "", this, 29);

    }

    private void sysUserDeptQuery() {
        new Login().sysUserDeptQuery(orgId, userId, "1", this, 23);
    }


    /**
     * Uses the same request as useData() but with tag 7, and reads the user id from UserManger
     * instead of the field. The local userId hides the field. Returns without a request when the
     * stored user has no data.
     */
    private void useDatapop() {
        LoginUserBean userBean = UserManger.getUserInfo();
        LoginUserBean.DataBean userBeanGetData = userBean.getData();
        if (userBeanGetData == null) return;
        String userId = userBeanGetData.getUserId();
        Login login = new Login();
        login.getUseData(userId, 1L, this, 7);
    }

    private void useData() {
        Login login = new Login();
        // Tag 6 tells this reply apart from the one sent by useDatapop().
        login.getUseData(userId, 1L, this, 6);
    }


    /**
     * Shown inside every status dialog in userStatus().
     */
    private String contactPhone = "000-00000000";

    private void userInfo() {
        Login login = new Login();
        login.getUser(userId, this, 1);
    }

    /**
     * Returns true only when the user may use feature ch. If eeMark is not 1, ch 1 and 3 are
     * refused first. Mark 4 refuses ch 1 only. Mark 3 refuses ch 1 when feeType is 1. Mark 1
     * refuses ch 1 when feeType is 1 and both mtPeriodMark and chNoMark are 0. A mark outside 0 to
     * 4 returns false with no dialog. Requires orgInfo to be non-null.
     */
    private boolean userStatus(long ch) {
        boolean result = false;
        long ee = orgInfo.getEeMark();
        long mark = orgInfo.getMark();
        long feeTypes = orgInfo.getFeeType();
        long mtPeriodMark = orgInfo.getMtPeriodMark();
        long chNoMark = orgInfo.getChNoMark();
        // Checked before mark, so a user with eeMark other than 1 sees this message whatever the
        // mark is.
        if (ee != 1 && (ch == 1 || ch == 3)) {
            HelpUtil.showTiShiDialog(getContext(), "此功能仅供从业人员使用");
            return result;
        }
        if (mark == 0) {
            HelpUtil.showTiShiDialog(getContext(), "您已被企业管理员禁用," +
                    "请联系企业管理人员或者平台管理员（" + contactPhone + "）");
        } else if (mark == 2) {
            HelpUtil.showTiShiDialog(getContext(), "无企业," +
                    "请联系企业管理人员或者平台管理员（" + contactPhone + "）");
        } else if (mark == 4) {
            if (ch == 1) {
                HelpUtil.showTiShiDialog(getContext(), "您暂不能参加安全培训，" +
                        "若有疑问请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                return result;
            }
        } else if (mark == 3) {// 企业待审核
            if (feeTypes == 1 && ch == 1) {
                HelpUtil.showTiShiDialog(getContext(), "您需要企业审核后才能继续使用，" +
                        "请联系企业管理人员或者平台管理员（" + contactPhone + "）");
                return result;
            }
        } else if (mark == 1) {
            if (feeTypes == 1 && ch == 1 && mtPeriodMark == 0 && chNoMark == 0) {
                HelpUtil.showTiShiDialog(getContext(), "培训学时不足，请联系您所在企业的管理人员");
                return result;
            }
        } else {
            return result;
        }
        return true;
    }
}
