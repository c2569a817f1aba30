/*
 * Shows a form for adding an owner under the organization id passed in the launching intent,
 * validates it and sends it through Login. When the add fails with tag 1016, it offers to
 * introduce an existing user instead. The spinner's color is not read from the spinner at submit
 * time: it is written to a private SharedPreferences file named after the activity, seeded with
 * the first color at startup, updated on each selection, read by both submit paths and cleared in
 * onDestroy. Each request carries requestType or requestIntroduce as its id, and onSuccess and
 * onFail branch on that id.
 */
package com.garsalix.drivertransport.business.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ColorBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddNewOwnerActivity extends TwoBaseAty {
    @BindView(R.id.img_addownerback)
    ImageView img_addownerback;
    @BindView(R.id.ed_practitioners)
    EditText ed_practitioners;
    @BindView(R.id.ed_practitioners1)
    EditText ed_practitioners1;
    @BindView(R.id.ed_practitioners2)
    EditText ed_practitioners2;
    @BindView(R.id.ed_practitioners3)
    EditText  ed_practitioners3;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.sp_practitioners)
    Spinner sp_practitioners;

    /**
     * Backing list for the spinner; InitSpinner clears it before adding the five colors, so a
     * repeated call does not duplicate entries.
     */
    ArrayList<ColorBean> colorlist = new ArrayList<>();

    private ColorerApt colorerApt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addnewowner;
    }

    /**
     * Reads orgId from the intent extras, which must be present because getExtras() is
     * dereferenced directly, then installs touch listeners and the spinner.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        /**
         * 获取组织机构编码
         */
        orgId = getIntent().getExtras().getString("orgId");

        // Each of the four edit texts gets the same kind of listener. Returning false leaves the
        // event to the EditText so focus and typing still work; the listener only turns the cursor
        // on at ACTION_DOWN.
        ed_practitioners.setOnTouchListener(new View.OnTouchListener(){

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_practitioners.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }

        });
        ed_practitioners1.setOnTouchListener(new View.OnTouchListener(){

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_practitioners1.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }

        });
        ed_practitioners2.setOnTouchListener(new View.OnTouchListener(){

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_practitioners2.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }

        });
        ed_practitioners3.setOnTouchListener(new View.OnTouchListener(){

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                   ed_practitioners3.setCursorVisible(true);//再次点击显示光标
                }
                return false;
            }

        });
        // Runs last and also installs the name field's input filters.
        InitSpinner();
    }

    /**
     * 初始化Spinner控件
     */
    private void InitSpinner() {
        colorlist.clear();
        colorlist.add(new ColorBean("黄色"));
        colorlist.add(new ColorBean("蓝色"));
        colorlist.add(new ColorBean("白色"));
        colorlist.add(new ColorBean("黑色"));
        colorlist.add(new ColorBean("绿色"));
        colorerApt = new ColorerApt(this, colorlist, R.layout.info_carrier_item);
        sp_practitioners.setAdapter(colorerApt);
        // Seeds the stored color with the first entry so a submit finds a value even if the user
        // never touches the spinner; commit writes synchronously.
        SharedPreferences.Editor editor = getSharedPreferences("AddNewOwnerActivity", Context.MODE_PRIVATE).edit();
        editor.putString("colorer","黄色");
        editor.commit();
        // Selects the first entry to match the seeded preference.
        sp_practitioners.setSelection(0, true);
        // Each selection replaces the stored color with the chosen item's string;
        // onNothingSelected leaves the last stored value in place.
        sp_practitioners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                /**
                 * 选中
                 */
               String colorers=  colorerApt.getItem(position).getColorer();
                SharedPreferences.Editor editor = getSharedPreferences("AddNewOwnerActivity", Context.MODE_PRIVATE).edit();
                editor.putString("colorer", colorers);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Setting filters does not re-check text already in the field; only later input passes
        // through them, the Chinese-only filter first and then the length cap.
        ed_practitioners.setFilters(new InputFilter[]{filter,new  InputFilter.LengthFilter(18)});//只能输入汉字，并限制最多输入18个
        ed_practitioners.setSelection(ed_practitioners.getText().length());//将光标移到最后
    }

    @Override
    public void requestData() {

    }

    /**
     * Set once in initData and passed unchanged to both Login requests.
     */
    private String orgId;
    /**
     * Request ids: 1 tags the add request and 2 the introduce request. onFail tests the literal 1,
     * which matches requestType's value.
     */
    private int requestType = 1;
    private int requestIntroduce = 2;


    /**
     * Sends the introduce request for userName, which comes from the failed add's data string. If
     * the fourth field is empty, both its text and the stored color go out as empty strings;
     * otherwise both are sent, so a color is never sent without the field text.
     */
    public void initintroduceOwners( String userName){
        String newOwnercolorer= ed_practitioners3.getText().toString().trim();
        String colorers = getSharedPreferences("AddNewOwnerActivity", Context.MODE_PRIVATE).getString("colorer", "");
        showLoadingDialog("");

        if(TextUtils.isEmpty(newOwnercolorer)){
            new Login().getIntroducenewOwners(userName, orgId, "", "", AddNewOwnerActivity.this, requestIntroduce);
        }else{
            new Login().getIntroducenewOwners(userName, orgId, newOwnercolorer, colorers, AddNewOwnerActivity.this, requestIntroduce);
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {

        // Both known ids close the loading dialog, show a toast and finish. Any other id only
        // reaches the base handler, which is still called after finish().
        if (requestId ==requestType) {
            dismissLoadingDialog();
            showToast("操作成功");
            finish();
        }else  if (requestId ==requestIntroduce) {
            dismissLoadingDialog();
            showToast("引入成功");
            finish();
        }

        super.onSuccess(data, call, response, requestId);
    }

    @Override
    @OnClick({R.id.img_addownerback, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addownerback:
                finish();
                break;
            case R.id.tv_sure:
                // Validation order is name, then phone, then ID number; the first empty or invalid
                // field shows a toast and stops the submit.
                String newOwner = ed_practitioners.getText().toString().trim();
                if (TextUtils.isEmpty(newOwner)) {
                    showToast("请输入用户姓名");
                    return;
                }
                String password2 =  ed_practitioners1.getText().toString().trim();
                if (TextUtils.isEmpty(password2)) {
                    showToast("请输入手机号");
                    return;
                }
                String CardNum = ed_practitioners2.getText().toString().trim();
                // An empty ID number is accepted; only a non-empty one must pass Utils.IsIDcard.
                if (!CardNum.equals("")&&!Utils.IsIDcard(CardNum)) {//判断身份证是否是有效身份证
                    showToast("身份证无效");
                    return;
                }

                // The fourth field and the stored color are sent as they are, even when the field
                // is empty, unlike the introduce path.
                String newOwnercolorer= ed_practitioners3.getText().toString().trim();
                String colorers = getSharedPreferences("AddNewOwnerActivity", Context.MODE_PRIVATE).getString("colorer", "");
                showLoadingDialog("");
                    // Tagged with requestType, so the reply lands in the first branch of onSuccess
                    // or in the requestId 1 branch of onFail.
                    new Login().getAddnewOwner("123456",password2, newOwner, orgId, CardNum, newOwnercolorer, colorers, AddNewOwnerActivity.this, requestType);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //清空页面存储数据
        SharedPreferences.Editor editor = getSharedPreferences("AddNewOwnerActivity", Context.MODE_PRIVATE).edit();
        // Clearing the file means a new instance starts with no stored color until InitSpinner
        // seeds it again.
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    /**
     * 添加新车主适配器
     */
    public class ColorerApt extends CommonAdapter<ColorBean> {
        /**
         * The same list object passed to the base adapter, so convert reads row text by position
         * from the list that backs the spinner.
         */
        private final List<ColorBean> mList;
        /**
         * 说明:实例化ColorerApt
         *
         * @param context
         * @param datas
         * @param layoutId
         */
        public ColorerApt(Context context, List<ColorBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, ColorBean t, int position) {
            TextView tv = holder.getView(R.id.tv_info_carrierItem);
            tv.setText(mList.get(position).getColorer());
        }
    }

    /**
     * The base handler runs first; then only failures of the add request (id 1) are handled here.
     * Tag 1016 opens a yes/cancel prompt whose yes button passes the failure's data string to
     * initintroduceOwners as the user name. Other tags show the message m in a dialog. Introduce
     * failures get no handling beyond the base class.
     */
    @Override
    public void onFail(int tag, String msg, String data, String m, int requestId) {
        super.onFail(tag, msg, data, m, requestId);
        if (requestId ==1) {
            if (tag == 1016) {

                TiShiDialog.Builder builder1 = new TiShiDialog.Builder(AddNewOwnerActivity.this);
                builder1.setMessage("手机号已存在"+"，是否引入？");

                builder1.setTitle("提示:");
                builder1.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        initintroduceOwners(data);

                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        dialog.dismiss();
                    }
                });

                builder1.create().show();
            } else {
                HelpUtil.showTiShiDialog(AddNewOwnerActivity.this, m);
            }
       }


    }

    //限制EditText只能输入中文汉字
    InputFilter filter = new InputFilter() {
        // Rejects the whole inserted span if any of its characters fails Utils.isChinese.
        // Returning an empty string drops the insertion and returning null keeps the source
        // unchanged; for example, a paste of three characters whose last is a digit inserts
        // nothing.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Utils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };



}
