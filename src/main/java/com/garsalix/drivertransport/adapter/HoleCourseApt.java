/*
 * Shows one rectification record per row: the check type, plate number, item and item type, and
 * the user and rUser names. The row also shows the mr user when that id differs, and the owning
 * organisation when it is not the logged-in one. Below that come submission dates, a marker driven
 * by reformNo, and the latest rectification and review states with their colours and icons. The
 * current organisation id is read once from SharedPreferences when the adapter is built and
 * compared on every bind. Row values come from mList at the bound index, and status codes without
 * a matching branch leave their views as they were.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.HoleCourseBean;
import com.garsalix.drivertransport.utils.HelpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 隐患纠错adapter
 */

public class HoleCourseApt extends CommonAdapter<HoleCourseBean.RowsBean> {
    /**
     * This is the same list given to CommonAdapter; rows are read from it by index rather than
     * from the item argument.
     */
    private final List<HoleCourseBean.RowsBean> mList;
    private String currentOrgId ;
    public HoleCourseApt(Context context, List<HoleCourseBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.mList = list;
        // This is the orgId stored in the StaticData preferences, or "" when absent. It is read
        // only here, so a change of organisation after construction is not seen until a new
        // adapter is built.
        currentOrgId = context.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId","");

    }


    @Override
    public void convert(ViewHolder holder, HoleCourseBean.RowsBean holeCourseBean,int index) {
        int         position          = index;
        TextView    tv_hole_checkType = holder.getView(R.id.tv_item_hole_course_page_checkType);
        TextView tv_plateNo=holder.getView(R.id.tv_item_hole_course_page_plate);
        TextView tv_LsubminDate =holder.getView(R.id.tv_item_hole_course_page_lsubmitDate);
        ImageView iv_reformNo=holder.getView(R.id.iv_item_hole_course_page_reformNo);
        TextView tv_examItem=holder.getView(R.id.tv_item_hole_course_page_examItem);

        TextView tv_examItemType=holder.getView(R.id.tv_item_hole_course_page_examItemType);
        TextView tv_Item=holder.getView(R.id.tv_item_hole_course_page_item);
        TextView tv_lastRmark=holder.getView(R.id.tv_item_hole_course_page_lastRmark);
        TextView tv_lastCmark=holder.getView(R.id.tv_item_hole_course_page_lastCmark);
        ImageView iv_lastRmark=holder.getView(R.id.iv_item_hole_course_page_lastRmark);
        ImageView iv_lastCForline=holder.getView(R.id.iv_item_hole_course_page_lastCForline);
        ImageView iv_lastCmark=holder.getView(R.id.iv_item_hole_course_page_lastCmark);

        TextView tv_lastSubminDate=holder.getView(R.id.tv_item_hole_course_page_lastSubmit);
        TextView tv_lastRdate=holder.getView(R.id.tv_item_hole_course_page_lastRdate);
        TextView tv_lastRdate2=holder.getView(R.id.tv_item_hole_course_page_lastRdate2);
        TextView tv_userName=holder.getView(R.id.tv_item_hole_course_page_userName);
        TextView tv_orgName=holder.getView(R.id.tv_item_hole_course_page_orgName);
        LinearLayout ll_org = holder.getView(R.id.ll_hole_course_page_org);
        TextView tv_rUserName=holder.getView(R.id.tv_item_hole_course_page_rUserName);
        LinearLayout ll_mr = holder.getView(R.id.ll_hole_course_page_mr);
        TextView tv_mrUserName=holder.getView(R.id.tv_item_hole_course_page_mrUserName);
        String examItem=mList.get(position).getExamItem();
        String examItemType=mList.get(position).getExamItemType();
        long lSubminDate=mList.get(position).getLSubmitDate();
        long reformNo=mList.get(position).getReformNo();
        long lastRmark=mList.get(position).getLastRMark();
        long lastRdate=mList.get(position).getLastRDate();
        long lastCmark=mList.get(position).getLastCMark();
        long lastCdate=mList.get(position).getLastCDate();
        long checkType=mList.get(position).getLoopholeType();//检查类型
        String plateNo=mList.get(position).getPlateNo();//车牌号
        String rUserId = mList.get(position).getRUserId();
        String mrUserId = mList.get(position).getMrUserId();
        String mrUserName = mList.get(position).getMrUserName();
        String userName = mList.get(position).getUserName();
        String rUserName = mList.get(position).getrUserName();
        String orgId = mList.get(position).getOrgId();
        String beeOrgId = mList.get(position).getBeeOrgId();
        String beeOrgName = mList.get(position).getBeeOrgName();
        //判断整改人id是否相同
        if(!TextUtils.isEmpty(rUserId) && !TextUtils.isEmpty(mrUserId)){
            if (rUserId.equals(mrUserId)){
                ll_mr.setVisibility(View.GONE);
            }else{
                ll_mr.setVisibility(View.VISIBLE);
                tv_mrUserName.setText(mrUserName);
            }
        }else{
            ll_mr.setVisibility(View.GONE);
        }
        // The organisation row appears only for a non-empty beeOrgName whose beeOrgId is not the
        // current organisation. With currentOrgId "" and beeOrgId null, the ids count as
        // different, so the row shows.
        if (!TextUtils.isEmpty(beeOrgName) && !currentOrgId.equals(beeOrgId)){
            ll_org.setVisibility(View.VISIBLE);
            tv_orgName.setText(beeOrgName);
        }else{
            ll_org.setVisibility(View.GONE);
        }
        tv_userName.setText(HelpUtil.judgeStrNull(userName));
        tv_rUserName.setText(HelpUtil.judgeStrNull(rUserName));
        // Type 9 ignores the record's item fields. The item label depends only on the plate
        // number: empty means a site check, present means a vehicle check.
        if(checkType== 9){//ai识别隐患
            tv_examItemType.setText("AI识隐患");
            if (TextUtils.isEmpty(plateNo)){
                tv_Item.setText("场地检查");
            } else {
                tv_Item.setText("车辆检查");
            }
            tv_hole_checkType.setText("AI识隐患");
        }else{
            tv_examItemType.setText(examItemType);
            tv_Item.setText(examItem);
            // Other types use the record's own item texts. Codes 1, 2, 3, 5 and the group 4, 6, 7
            // map to fixed labels; any other code sets no check-type text.
            if(checkType==3){
                tv_hole_checkType.setText("日排查");
            }else  if(checkType==1){
                tv_hole_checkType.setText("车辆三检");
            }else if (checkType==2){
                tv_hole_checkType.setText("安全例检");
            }else if(checkType==4||checkType==6||checkType==7){
                tv_hole_checkType.setText("行车日志");
            }else if(checkType==5){
                tv_hole_checkType.setText("行业检查");
            }
        }
        //车牌号
        tv_plateNo.setText(plateNo);
        // The submission date is epoch milliseconds, shown as month and day only in the default
        // time zone, and goes to two views. A non-positive value blanks both views.
        String lsubmit="";
        if(lSubminDate>0){
            Date date=new Date(lSubminDate);
            try{
                SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日");
                lsubmit=sdf.format(date);
            }catch (Exception e){
                e.printStackTrace();
            }
            tv_LsubminDate.setText(lsubmit);
            tv_lastSubminDate.setText(lsubmit);
        }else{
            tv_lastSubminDate.setText("");
            tv_LsubminDate.setText("");
        }

        // Codes 0 and 1 hide the marker, 2 and 3 each show their own drawable, and 4 or more share
        // one drawable. A negative code changes nothing.
        if(reformNo==0){//0 正常
            iv_reformNo.setVisibility(View.GONE);

        }else if(reformNo==1){//1 已执行
            iv_reformNo.setVisibility(View.GONE);
        }else if(reformNo==2){//2 已漏改
            iv_reformNo.setVisibility(View.VISIBLE);
            iv_reformNo.setImageResource(R.drawable.leigai2);
        }else if(reformNo==3){//3 已催改
            iv_reformNo.setVisibility(View.VISIBLE);
            iv_reformNo.setImageResource(R.drawable.cuigai2);
        }else if(reformNo>=4 ){//4次及以上
            iv_reformNo.setVisibility(View.VISIBLE);
            iv_reformNo.setImageResource(R.drawable.ic_item_jilu);
        }


        // Rectification state 0 means waiting and 1 means done, each with its own colour, text and
        // icon. Other values leave these views unchanged.
        if(lastRmark== 0){//待整改
            tv_lastRmark.setTextColor(Color.parseColor("#FFCA5E"));
            tv_lastRmark.setText("待整改");
            iv_lastRmark.setImageResource(R.drawable.ic_dai);
        }else if(lastRmark==1){//已整改
            tv_lastRmark.setTextColor(Color.parseColor("#007EFF"));
            tv_lastRmark.setText("整改完成");
            iv_lastRmark.setImageResource(R.drawable.ic_zhengaiwancheng2);
        }
        // The review state sets text, colour, the connecting line image and the status icon
        // together. States 0 and 1 share the same line image, while 2 switches to the failed one.
        if(lastCmark==0){//待审核
            tv_lastCmark.setTextColor(Color.parseColor("#FFCA5E"));
            tv_lastCmark.setText("待审核");
            iv_lastCForline.setImageResource(R.drawable.ic_dengdaishenheacqx);
            iv_lastCmark.setImageResource(R.drawable.ic_dai);
        }else if(lastCmark==1){//审核通过
            tv_lastCmark.setTextColor(Color.parseColor("#007EFF"));
            tv_lastCmark.setText("审核通过");
            iv_lastCForline.setImageResource(R.drawable.ic_dengdaishenheacqx);
            iv_lastCmark.setImageResource(R.drawable.ic_zhengaiwancheng2);
        }else if(lastCmark==2){//审核不通过
            tv_lastCmark.setTextColor(Color.parseColor("#C7C7C7"));
            tv_lastCmark.setText("审核不通过");
            iv_lastCForline.setImageResource(R.drawable.ic_shenhebutongguoantc);
            iv_lastCmark.setImageResource(R.drawable.ic_butongguo2);
        }

            // The latest rectification date is shown as month and day only; zero or negative
            // blanks the view.
            if (lastRdate > 0) {
                Date date = new Date(lastRdate);
                String startTime = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                    startTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_lastRdate.setText(startTime);
            } else {
                tv_lastRdate.setText("");
            }

            // The review date fills the second date view, tv_lastRdate2, with the same format and
            // the same blank rule.
            if (lastCdate > 0) {
                Date date = new Date(lastCdate);
                String createTime = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                    createTime = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_lastRdate2.setText(createTime);
            } else {
                tv_lastRdate2.setText("");
            }


    }
}
