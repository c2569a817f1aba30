/*
 * Displays one audit record passed in through the intent extras and lets the reviewer pass or fail
 * it. initData reads the extras once, picks which blocks to show from checkMark (0, 1 or 2), fills
 * the text fields, loads the photo and signature images with Picasso and builds a photo grid that
 * shows the first four photos until expanded. The grid adapter, expand, collapse and the height
 * helper share itemGridList, which points at either the full list or the first-four list, with
 * mIsShrink tracking which one. onClick records the pass or fail choice in checkMarkTag and, on
 * submit, checks signature, choice and reason in that order before sending the audit with request
 * id 1; onSuccess and onFail close the progress dialog only for that id.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubEnterpriseAuditActivity extends TwoBaseAty {

    @BindView(R.id.ed_aduithuo)
    EditText ed_aduithuo;
    @BindView(R.id.img_audit_back)
    ImageView img_audit_back;
    @BindView(R.id.tv_audit1)
    TextView tv_audit1;
    @BindView(R.id.tv_audit3)
    TextView tv_audit3;
    @BindView(R.id.tv_audit5)
    TextView tv_audit5;
    @BindView(R.id.tv_audit8)
    TextView tv_audit8;
    @BindView(R.id.tv_audit11)
    TextView tv_audit11;
    @BindView(R.id.tv_audit13)
    TextView tv_audit13;
    @BindView(R.id.tv_audit15)
    TextView tv_audit15;
    @BindView(R.id.tv_audit16)
    TextView tv_audit16;
    @BindView(R.id.tv_audit18)
    TextView tv_audit18;
    @BindView(R.id.tv_audit20)
    TextView tv_audit20;
    @BindView(R.id.img_audit)
    ImageView img_audit;
    @BindView(R.id.img_audit1)
    ImageView img_audit1;
    @BindView(R.id.img_audit2)
    ImageView img_audit2;
    @BindView(R.id.re_audit2)
    RelativeLayout re_audit2;
    @BindView(R.id.re_audit3)
    RelativeLayout re_audit3;
    @BindView(R.id.re_audit1)
    RelativeLayout re_audit1;
    @BindView(R.id.re_audit)
    LinearLayout re_audit;
    @BindView(R.id.re_audit5)
    RelativeLayout re_audit5;
    @BindView(R.id.tv_aduitsure)
    TextView tv_aduitsure;

    @BindView(R.id.img_down)
    ImageView  img_down;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.gv_parent)
    ShowGridView   gv_parent;
    /**
     * Stays 0 until tv_audit15 sets 1 or tv_audit16 sets 2; submit refuses while it is still 0 and
     * requires a reason when it is 2.
     */
    private long checkMarkTag; //审核通不通过标记
    /**
     * Record key read from the extras in initData and sent unchanged with the submit request.
     */
    private long sn;
    private ProgressDialog mProgressDialog;
    /**
     * Date text formatted from updateDate; kept in a field but only read right after it is set.
     */
    private String dateStr;
    /**
     * Date text formatted from creationDate when updateDate is not positive.
     */
    private String dateStr1;
    /**
     * Kept as a field because submit reads it again: with no signature URL the audit cannot be
     * sent.
     */
    private String signPicUrl;
    /**
     * Every photo from the extras, in order; the list the grid shows while expanded.
     */
    private List<SpecifiedPhotoBean.RowsBean> itemGridList1=new ArrayList<>();
    /**
     * First four photos only, filled when there are more than four; the list the grid shows while
     * collapsed.
     */
    private List<SpecifiedPhotoBean.RowsBean> itemGridList2=new ArrayList<>();
    private BaseAdapter learnImgAdapter;
    /**
     * Current grid source, pointing at itemGridList1 or itemGridList2; the adapter reads this
     * field on every call, so reassigning it and notifying the adapter switches the grid contents.
     */
    private List<SpecifiedPhotoBean.RowsBean> itemGridList;

    @Override
    public int getLayoutId() {
        return 2131493205;
    }

    @Override
    public void initData() {
        // Colors the status bar before any content is filled in.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//设置状态栏
        Bundle extras=getIntent().getExtras();
        // The photo list travels as a Serializable, so a different type under this key throws
        // ClassCastException on this cast; an absent key gives null, which the grid code below
        // treats like an empty list.
        ArrayList<SpecifiedPhotoBean.RowsBean> photoList= (ArrayList<SpecifiedPhotoBean.RowsBean>) extras.getSerializable("photoList");
        String chName=extras.getString("chName");
        String userName=extras.getString("userName");
        sn =extras.getLong("sn");
        extras.getLong("trainAuditType");
        long updateDate=extras.getLong("updateDate");
        long creationDate=extras.getLong("creationDate");
        String photoUrl=extras.getString("photoUrl");
        long chNo=extras.getLong("chNo");
        long checkMark=extras.getLong("checkMark");
        long spotCheckMark=extras.getLong("spotCheckMark");
        String checkUserName=extras.getString("checkUserName");
        String checkDesc=extras.getString("checkDesc");
         signPicUrl=extras.getString("signPicUrl");

        // Touch and text listeners for the reason field are attached before any branch, so they
        // are in place for every checkMark value.
        initUi();
        // Each of the three branches fills the same name, date, user, photo, grid, hours and
        // signature fields; they differ in which blocks are visible, the img_audit1 image, and
        // whether spot-check, checker and description fields are filled. A checkMark outside 0 to
        // 2 matches no branch and leaves the layout as inflated.
        if (checkMark==0){
            img_audit1.setImageResource(2131623964);
            line.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            re_audit.setVisibility(View.VISIBLE);
            re_audit2.setVisibility(View.GONE);
            re_audit3.setVisibility(View.GONE);
            re_audit1.setVisibility(View.GONE);
            if (TextUtils.isEmpty(chName)){
                tv_audit1.setText("");
            }else {
                tv_audit1.setText(chName);
            }
            // updateDate wins over creationDate; both are epoch milliseconds formatted as
            // yyyy-MM-dd in the device time zone. With both 0 or negative the date field is
            // cleared.
            if (updateDate>0){
                Date date=new Date(updateDate);
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_audit3.setText(dateStr);
            }else if (creationDate>0){
                Date date=new Date(creationDate);
                try {
                    dateStr1 = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_audit3.setText(dateStr1);
            }else {
                tv_audit3.setText("");
            }
            if (TextUtils.isEmpty(userName)){
                tv_audit5.setText("");
            }else {
                tv_audit5.setText(userName);
            }
            if (TextUtils.isEmpty(photoUrl)){
                img_audit.setImageResource(2131624446);
            }else {
                // Picasso shows the placeholder until the download finishes, and keeps it if the
                // load fails.
                Picasso.with(this).load(Uri.parse(photoUrl)) .placeholder(2131624462).into(img_audit);
            }
            // No photos hides both the grid and the expand/collapse row, so the adapter and click
            // listener are never created on this path.
            if (photoList==null||photoList.size()==0){
                gv_parent.setVisibility(View.GONE);
                re_audit5.setVisibility(View.GONE);
            }else {
                gv_parent.setVisibility(View.VISIBLE);
                for (int i = 0; i <photoList.size() ; i++) {
                    itemGridList1.add(photoList.get(i));
                }
                // Example: 6 photos give itemGridList1 six entries and itemGridList2 the first
                // four; the grid starts with four and the toggle row is shown. With 3 photos both
                // views use itemGridList1 and the toggle stays hidden.
                if (photoList.size()>4){
                    for (int i = 0; i <4 ; i++) {
                        itemGridList2.add(photoList.get(i));
                    }
                    itemGridList=itemGridList2;
                    re_audit5.setVisibility(View.VISIBLE);
                }else {
                    itemGridList=itemGridList1;
                    re_audit5.setVisibility(View.GONE);
                }
                // Anonymous adapter reads itemGridList at call time rather than capturing a list,
                // which is what lets expand and collapse swap the data by reassigning the field.
                learnImgAdapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return itemGridList.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return  itemGridList.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View convertView, ViewGroup viewGroup) {
                        // Inflates a cell only when the grid offers no recycled view; a recycled
                        // cell keeps its layout and just gets a new image.
                        if (convertView==null){
                            convertView=View.inflate(SubEnterpriseAuditActivity.this, 2131493852,null);
                        }
                        ImageView img=convertView.findViewById(2131298542);
                        String  Url=itemGridList.get(i).getUrl();
                        // Assumes every photo entry has a non-empty URL; there is no empty-URL
                        // fallback here as there is for photoUrl.
                        Picasso.with(SubEnterpriseAuditActivity.this).load(Uri.parse(Url)) .placeholder(2131624462).into(img);
                        return convertView;
                    }
                };
                gv_parent.setAdapter(learnImgAdapter);
                re_audit5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mIsShrink starts true, matching the four-photo view set up just above,
                        // so the first tap expands.
                        if (mIsShrink) {
                            expand();
                        } else {
                            collapse();
                        }
                        // Height is recomputed after every toggle because the grid's fixed height
                        // would otherwise keep showing the old row count.
                        setListViewHeightBasedOnChildren(gv_parent);
                    }
                });
                // Runs only after setAdapter, since the helper returns early when the grid has no
                // adapter.
                setListViewHeightBasedOnChildren(gv_parent);
            }

            // A zero chNo shows an empty field; otherwise the number is followed by the hours
            // suffix, for example 12 becomes "12学时".
            if (chNo==0){
                tv_audit8.setText("");
            }else {
                tv_audit8.setText(chNo+"学时");
            }

            // Without a signature image the tv_audit20 text is shown in its place; the same empty
            // signPicUrl also blocks submission in onClick.
            if (TextUtils.isEmpty(signPicUrl)){
                tv_audit20.setVisibility(View.VISIBLE);
                img_audit2.setVisibility(View.GONE);
            }else {
                img_audit2.setVisibility(View.VISIBLE);
                tv_audit20.setVisibility(View.GONE);
                Picasso.with(SubEnterpriseAuditActivity.this).load(Uri.parse(signPicUrl)) .placeholder(2131624462).into(img_audit2);
            }
        }else if (checkMark==1){
            line.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            img_audit1.setImageResource(2131623967);
            re_audit.setVisibility(View.GONE);
            re_audit2.setVisibility(View.VISIBLE);
            re_audit3.setVisibility(View.GONE);
            re_audit1.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(chName)){
                tv_audit1.setText("");
            }else {
                tv_audit1.setText(chName);
            }
            if (updateDate>0){
                Date date=new Date(updateDate);
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_audit3.setText(dateStr);
            }else if (creationDate>0){
                Date date=new Date(creationDate);
                try {
                    dateStr1 = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_audit3.setText(dateStr1);
            }else {
                tv_audit3.setText("");
            }
            if (TextUtils.isEmpty(userName)){
                tv_audit5.setText("");
            }else {
                tv_audit5.setText(userName);
            }
            if (TextUtils.isEmpty(photoUrl)){
                img_audit.setImageResource(2131624446);
            }else {
                Picasso.with(this).load(Uri.parse(photoUrl)) .placeholder(2131624462).into(img_audit);
            }
            if (photoList==null||photoList.size()==0){
                gv_parent.setVisibility(View.GONE);
                re_audit5.setVisibility(View.GONE);
            }else {
                gv_parent.setVisibility(View.VISIBLE);
                // Same split into full and first-four lists as branch 0, with the full list filled
                // inside each size case instead of before it.
                if (photoList.size()>4){
                    for (int i = 0; i <photoList.size() ; i++) {
                        itemGridList1.add(photoList.get(i));
                    }
                    for (int i = 0; i <4; i++) {
                        itemGridList2.add(photoList.get(i));
                    }
                    itemGridList=itemGridList2;
                    re_audit5.setVisibility(View.VISIBLE);
                }else {
                    for (int i = 0; i <photoList.size() ; i++) {
                        itemGridList1.add(photoList.get(i));
                    }
                    itemGridList=itemGridList1;
                    re_audit5.setVisibility(View.GONE);
                }
                learnImgAdapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return itemGridList.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return  itemGridList.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View convertView, ViewGroup viewGroup) {
                        if (convertView==null){
                            convertView=View.inflate(SubEnterpriseAuditActivity.this, 2131493852,null);
                        }
                        ImageView img=convertView.findViewById(2131298542);
                        String  Url=itemGridList.get(i).getUrl();
                        Picasso.with(SubEnterpriseAuditActivity.this).load(Uri.parse(Url)) .placeholder(2131624462).into(img);
                        return convertView;
                    }
                };
                gv_parent.setAdapter(learnImgAdapter);
                re_audit5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIsShrink) {
                            expand();
                        } else {
                            collapse();
                        }
                        setListViewHeightBasedOnChildren(gv_parent);
                    }
                });
                setListViewHeightBasedOnChildren(gv_parent);
            }

            if (chNo==0){
                tv_audit8.setText("");
            }else {
                tv_audit8.setText(chNo+"学时");
            }

            if (TextUtils.isEmpty(signPicUrl)){
                tv_audit20.setVisibility(View.VISIBLE);
                img_audit2.setVisibility(View.GONE);
            }else {
                img_audit2.setVisibility(View.VISIBLE);
                tv_audit20.setVisibility(View.GONE);
                Picasso.with(SubEnterpriseAuditActivity.this).load(Uri.parse(signPicUrl)) .placeholder(2131624462).into(img_audit2);
            }
            // 0, 1 and 2 map to not spot-checked, spot-checked and passed, spot-checked and
            // failed; any other value leaves tv_audit13 as it was.
            if (spotCheckMark==0){
                tv_audit13.setText("未抽查");
            }else if (spotCheckMark==1){
                tv_audit13.setText("已抽查通过");
            }else if (spotCheckMark==2){
                tv_audit13.setText("已抽查未通过");
            }
            // Only null is checked here; an empty string ends up as empty text either way.
            if (checkUserName==null){
                tv_audit11.setText("");
            }else {
                tv_audit11.setText(checkUserName);
            }


        }else if (checkMark==2){
            line.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            img_audit1.setImageResource(2131623972);
            re_audit.setVisibility(View.GONE);
            re_audit2.setVisibility(View.VISIBLE);
            re_audit3.setVisibility(View.VISIBLE);
            re_audit1.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(chName)){
                tv_audit1.setText("");
            }else {
                tv_audit1.setText(chName);
            }
            if (updateDate>0){
                Date date=new Date(updateDate);
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_audit3.setText(dateStr);
            }else if (creationDate>0){
                Date date=new Date(creationDate);
                try {
                    dateStr1 = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_audit3.setText(dateStr1);
            }else {
                tv_audit3.setText("");
            }
            if (TextUtils.isEmpty(userName)){
                tv_audit5.setText("");
            }else {
                tv_audit5.setText(userName);
            }
            if (TextUtils.isEmpty(photoUrl)){
                img_audit.setImageResource(2131624446);
            }else {
                Picasso.with(this).load(Uri.parse(photoUrl)) .placeholder(2131624462).into(img_audit);
            }
            if (photoList==null||photoList.size()==0){
                gv_parent.setVisibility(View.GONE);
                re_audit5.setVisibility(View.GONE);
            }else {
                gv_parent.setVisibility(View.VISIBLE);
                for (int i = 0; i <photoList.size() ; i++) {
                    itemGridList1.add(photoList.get(i));
                }
                if (photoList.size()>4){
                    for (int i = 0; i <4 ; i++) {
                        itemGridList2.add(photoList.get(i));
                    }
                    itemGridList=itemGridList2;
                    re_audit5.setVisibility(View.VISIBLE);
                }else {
                    itemGridList=itemGridList1;
                    re_audit5.setVisibility(View.GONE);
                }
                learnImgAdapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return itemGridList.size();
                    }

                    @Override
                    public Object getItem(int i) {
                        return  itemGridList.get(i);
                    }

                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public View getView(int i, View convertView, ViewGroup viewGroup) {
                        if (convertView==null){
                            convertView=View.inflate(SubEnterpriseAuditActivity.this, 2131493852,null);
                        }
                        ImageView img=convertView.findViewById(2131298542);
                        String  Url=itemGridList.get(i).getUrl();
                        Picasso.with(SubEnterpriseAuditActivity.this).load(Uri.parse(Url)) .placeholder(2131624462).into(img);
                        return convertView;
                    }
                };
                gv_parent.setAdapter(learnImgAdapter);
                re_audit5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIsShrink) {
                            expand();
                        } else {
                            collapse();
                        }
                        setListViewHeightBasedOnChildren(gv_parent);
                    }
                });
                setListViewHeightBasedOnChildren(gv_parent);
            }

            if (chNo==0){
                tv_audit8.setText("");
            }else {
                tv_audit8.setText(chNo+"学时");
            }

            if (TextUtils.isEmpty(signPicUrl)){
                tv_audit20.setVisibility(View.VISIBLE);
                img_audit2.setVisibility(View.GONE);
            }else {
                img_audit2.setVisibility(View.VISIBLE);
                tv_audit20.setVisibility(View.GONE);
                Picasso.with(SubEnterpriseAuditActivity.this).load(Uri.parse(signPicUrl)) .placeholder(2131624462).into(img_audit2);
            }

            if (spotCheckMark==0){
                tv_audit13.setText("未抽查");
            }else if (spotCheckMark==1){
                tv_audit13.setText("已抽查通过");
            }else if (spotCheckMark==2){
                tv_audit13.setText("已抽查未通过");
            }
            if (checkUserName==null){
                tv_audit11.setText("");
            }else {
                tv_audit11.setText(checkUserName);
            }
            // checkDesc is shown only in this branch; branches 0 and 1 never touch tv_audit18.
            if (checkDesc==null){
                tv_audit18.setText("");
            }else {
                tv_audit18.setText(checkDesc);
            }
        }
    }


    /**
     * True while the grid shows the first-four list; expand and collapse are the only code that
     * changes it.
     */
    private boolean mIsShrink = true;
    // 收起
    private void collapse() {
        // Only the assignment to itemGridList2 matters; notifyDataSetChanged then makes the grid
        // re-query the adapter, which now returns at most four items.
        for (int j = 0; j <8; j++) {
            itemGridList=itemGridList2;
        }
        // learnImgAdapter exists only when the photo list was non-empty, and this is reached only
        // through the toggle row that is hidden otherwise.
        learnImgAdapter.notifyDataSetChanged();
        img_down.setImageResource(2131624034);
        mIsShrink = true;

    }
    // 展开
    private void expand() {

        // Points the adapter at the full list and swaps the arrow icon; the caller recomputes the
        // grid height afterwards.
        itemGridList=itemGridList1;
        learnImgAdapter.notifyDataSetChanged();
        img_down.setImageResource(2131624616);
        mIsShrink = false;

    }

    private void initUi() {
        // Makes the cursor visible on the first finger down; returning false lets the EditText
        // still handle the touch itself, so focus and cursor placement work as usual.
        ed_aduithuo.setOnTouchListener(new View.OnTouchListener(){
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    ed_aduithuo.setCursorVisible(true);
                }

                return false;
            }
        });

        ed_aduithuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Warns once the text reaches 21 or more characters, and again on each later
                // change while it stays that long; the text itself is left as entered.
                if (sequence.length() >= 21) {
                    showToast("输入时不能超过21个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    @OnClick({R.id.img_audit_back,R.id.tv_audit15,R.id.tv_audit16,R.id.tv_aduitsure})
    public void onClick(View v){
        // The ids come from the @OnClick binding, so only these four views reach this switch.
        switch (v.getId()){
            case R.id.img_audit_back://返回
                finish();
                break;
            case  R.id.tv_audit15://通过
                // Choosing pass hides the reason field and gives tv_audit15 the selected look
                // while tv_audit16 gets the unselected one.
                ed_aduithuo.setVisibility(View.GONE);
                tv_audit15.setBackgroundDrawable(getResources().getDrawable(2131231427));
                tv_audit15.setTextColor(Color.parseColor("#FFFFFF"));
                tv_audit16.setBackgroundDrawable(getResources().getDrawable(2131231429));
                tv_audit16.setTextColor(Color.parseColor("#007eff"));
                checkMarkTag =1L ;
                break;
            case  R.id.tv_audit16://不通过
                // Choosing fail shows the reason field, which submit then requires to be
                // non-empty.
                ed_aduithuo.setVisibility(View.VISIBLE);
                tv_audit16.setBackgroundDrawable(getResources().getDrawable(2131231427));
                tv_audit16.setTextColor(Color.parseColor("#FFFFFF"));
                tv_audit15.setBackgroundDrawable(getResources().getDrawable(2131231429));
                tv_audit15.setTextColor(Color.parseColor("#007eff"));
                checkMarkTag =2L;
                break;
            case  R.id.tv_aduitsure://提交确认
                // Checks run in a fixed order: signature first, then a pass or fail choice, then a
                // reason for a fail; each failed check shows a dialog and returns before any
                // request is made.
                if (TextUtils.isEmpty(signPicUrl)){
                    HelpUtil.showTiShiDialog(this,"需签名才能进行审核，请联系该从业人员签名");
                    return;
                }
                if (checkMarkTag ==0){
                    HelpUtil.showTiShiDialog(this,"请选择提交审核时是否通过");
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                // Trimmed, so a reason of only spaces counts as empty; on a pass this text is
                // still sent, whatever the hidden field holds.
                String  aditend=ed_aduithuo.getText().toString().trim();

                if (checkMarkTag ==2){
                    if (TextUtils.isEmpty(aditend)){
                        HelpUtil.showTiShiDialog(this,"请完善输入不通过原因");
                        return;
                    }
                }

                // The dialog is kept in a field because onSuccess and onFail dismiss it when the
                // reply with id 1 arrives.
                mProgressDialog = new ProgressDialog(this,2);
                mProgressDialog.setMessage("提交审核中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
                mProgressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
                mProgressDialog.show();
               // Passes this activity as the callback and 1 as the request id, which onSuccess and
               // onFail use to recognize this submit.
               new Login().getfindUnChUserAuditSure(sn,userId,checkMarkTag,aditend,this,1);
                break;
        }
    }

    @Override
    public void onFail(int from, String errorMessage, String response1, String message, int id) {
        // The base handler runs first; the dialog is closed only for the submit request, but the
        // message dialog is shown for every id.
        super.onFail(from, errorMessage, response1, message, id);
        if (id==1){
            mProgressDialog.dismiss();

        }
        HelpUtil.showTiShiDialog(this,message);
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        // A successful submit closes the dialog, shows a toast and finishes the screen before the
        // base handler runs.
        if (id==1){
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }
        super.onSuccess(response, call, response1, id);
    }

    /**
     * Sets the grid to a fixed height so every row is shown even when the grid has no scrolling
     * space of its own, for example inside a scrolling parent.
     */
    protected void setListViewHeightBasedOnChildren(GridView gridView) {
        // A missing grid or adapter leaves the layout untouched.
        if (gridView == null) return;

        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        //一行有4个元素，按行数计算高度
        int itemsHeight = (int) Math.ceil(listAdapter.getCount()/4.0);

        // 获取 listView item 的View
        View listItem = listAdapter.getView(0, null, gridView);
        // Measuring with spec 0 (unspecified) gives the cell's natural height; only the first cell
        // is measured, so every cell is taken to be that tall.
        listItem.measure(0, 0);
        // 获取item的高度
        int totalHeight = listItem.getMeasuredHeight();
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Example: 6 photos expanded give ceil(6 / 4.0) = 2 rows, so a 150 px cell makes the grid
        // 300 px; collapsed to 4 photos it becomes one row, 150 px. The divisor 4 has to match the
        // grid's column count.
        params.height = totalHeight * itemsHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Left empty: everything this screen shows comes from the intent extras read in initData.
     */
    @Override
    public void requestData() {

    }
}
