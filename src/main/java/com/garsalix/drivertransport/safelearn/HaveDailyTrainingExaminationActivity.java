/*
 * Shows the result of one finished exam. initData fills the header from the intent extras (paper
 * name, total, pass score, score, pass image and publish date) and stores the exam's sn, end time
 * and signature URL. requestData uses that sn to fetch the questions, and onSuccess, on request
 * code 1, numbers them from 1 and hands them to SubHaveTestAdapter for the list. Each row shows
 * the question, its options, the user's answer, the score and a right/wrong image; the correct
 * answer appears only once the current time is past testEndDate. Clicks either close the screen,
 * open a dialog with the exam photo (fetched by sn), or open a dialog with the signature image.
 */
package com.garsalix.drivertransport.safelearn;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.ExaminationPhotosBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HaveDailyTrainingExaminationActivity extends TwoBaseAty {
  @BindView(R.id.img_examback)
  ImageView img_examback;
  @BindView(R.id.listview_havetesttest)
  ListView listview_havetesttest;
  @BindView(R.id.tv_creatdate)
  TextView tv_creatdate;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_total)
  TextView tv_total;
  @BindView(R.id.tv_jigescore)
  TextView tv_jigescore;
  @BindView(R.id.tv_score)
  TextView tv_score;
  @BindView(R.id.tv_havetest8)
  TextView tv_havetest8;
  @BindView(R.id.tv_havetest9)
  TextView tv_havetest9;
  @BindView(R.id.tv_jige)
  ImageView tv_jige;
  /**
   * Exam record id from the "havesn" extra; it is used in the question request and in the photo
   * URL.
   */
  private long sn;
  /**
   * Boxed, but it is filled from getLong, so a missing extra gives 0 rather than null; convert
   * wraps it in a Date for every row.
   */
  private Long testEndDate;
  private String signPicUrl;
  /**
   * Rows from the latest question response; each one is given a 1-based seqNo before the adapter
   * sees it.
   */
  private List<DaikaoAndHavetestCourseBean.RowsBean> rowslist;
  private SubHaveTestAdapter subHaveTestAdapter;

  /**
   * 展示考试照片窗口
   */
  private void showpohotowindow(String photourl) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = View.inflate(this, 2131493392, null);
    //获取布局中控件
    TextView title = (TextView) view.findViewById(R.id.message);
    ImageView myimage = (ImageView) view.findViewById(R.id.iv_dialogicon);
    title.setText("考试照片：");
    //取消按钮
    TextView back = (TextView) view.findViewById(R.id.tv_cancel);
    //确定按钮
    TextView confirm = (TextView) view.findViewById(R.id.tv_dialogquedin);
    confirm.setText("我知道");
    back.setVisibility(View.GONE);
    myimage.setVisibility(View.VISIBLE);
    // Picasso loads the image asynchronously and shows the placeholder until it arrives, so the
    // dialog can appear before the photo does.
    Picasso.with(this).load(Uri.parse(photourl)).placeholder(2131624462).into(myimage);
    final AlertDialog dialog = builder.create();
    //直接让弹窗显示
    dialog.show();
    // The custom view is set on the window after show(), because AlertDialog installs its own
    // content when first shown and would replace a view set earlier.
    dialog.getWindow().setContentView(view);
    // A transparent window background means only the inflated layout is drawn, without the default
    // dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    //弹窗是否让取消
    dialog.setCancelable(true);
    // The cancel view is hidden, so this confirm button is the only in-layout way to close the
    // dialog; back also closes it because it is cancelable.
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  /**
   * 展示考试签名窗口
   */
  private void showsignwindow(String signurl) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = View.inflate(this, 2131493392, null);
    //获取布局中控件
    TextView title = (TextView) view.findViewById(R.id.message);
    // The signature goes into the iv_dialogtitle image view of the same layout, whereas the photo
    // dialog uses iv_dialogicon.
    ImageView myimage = (ImageView) view.findViewById(R.id.iv_dialogtitle);
    title.setText("考试签名：");
    //取消按钮
    TextView back = (TextView) view.findViewById(R.id.tv_cancel);
    //确定按钮
    TextView confirm = (TextView) view.findViewById(R.id.tv_dialogquedin);
    confirm.setText("我知道");
    back.setVisibility(View.GONE);
    myimage.setVisibility(View.VISIBLE);
    Picasso.with(this).load(Uri.parse(signurl)).placeholder(2131624463).into(myimage);
    final AlertDialog dialog = builder.create();
    //直接让弹窗显示
    dialog.show();
    dialog.getWindow().setContentView(view);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    //弹窗是否让取消
    dialog.setCancelable(true);
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  @Override
  public void initData() {
    //改变状态栏颜色
    StatusBarCompat.setStatusBarColor(HaveDailyTrainingExaminationActivity.this, Color.parseColor
      ("#1F80C4"));
    // Every header value comes from the launching intent's extras; a missing long extra reads as
    // 0.
    Bundle extras = getIntent().getExtras();
    sn = extras.getLong("havesn");
    Long havecreation = extras.getLong("havecreation");
    testEndDate = extras.getLong("testEndDate");
    signPicUrl = extras.getString("signPicUrl");
    extras.getLong("haveqpsn");
    // havecreation is treated as epoch milliseconds; for example, a missing extra (0) formats as
    // the epoch date in the device's time zone.
    Date date = new Date(havecreation);
    //发布日期
    String time = "";
    // If formatting fails, time stays empty and the label shows only the "发布日期:" prefix.
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
      time = format.format(date);
    } catch (Exception e) {
      e.printStackTrace();
    }
    tv_creatdate.setText("发布日期:" + time);
    extras.getString("haveqptName");
    String haveqpname = extras.getString("haveqpName");
    long havetotalScore = extras.getLong("havetotalScore");
    long havepassScore = extras.getLong("havepassScore");
    long havescore = extras.getLong("havescore");
    long havepassMark = extras.getLong("havepassMark");
    tv_name.setText("试卷名称：" + haveqpname);
    tv_total.setText("总分数：" + havetotalScore);
    tv_jigescore.setText("及格分数：" + havepassScore);
    // The score is shown as a bare number, unlike the total and pass score, which carry a label.
    tv_score.setText(havescore + "");
    // havepassMark 1 selects one image; any other value, including 0 from a missing extra, selects
    // the other.
    if (havepassMark == 1) {
      tv_jige.setImageResource(2131624365);
    } else {
      tv_jige.setImageResource(2131624469);
    }

  }

  @Override
  @OnClick({R.id.img_examback, R.id.tv_havetest8, R.id.tv_havetest9})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_examback:
        finish();
        break;
      case R.id.tv_havetest8:
        //点击看考试照片
        if (Utils.isFastDoubleClick()) {
          return;
        }
        // The photo list is requested on every tap rather than cached; tag(this) ties the request
        // to this activity.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + sn)
          .tag(this).execute(new StringCallback() {
          @Override
          public void onSuccess(String s, Call call, Response response) {
            ExaminationPhotosBean jbean = JSON.parseObject(s, ExaminationPhotosBean.class);
            List<ExaminationPhotosBean.RowsBean> photosrowslist = jbean.getRows();
            // An empty list shows a toast instead of a dialog; when there are several rows, only
            // the first row's URL is shown.
            if (photosrowslist.size() == 0) {
              showToast("暂无考试照片");
              return;
            }
            String photourl = photosrowslist.get(0).getUrl();
            showpohotowindow(photourl);
          }

          @Override
          public void onError(Call call, Response response, Exception e) {
            // Errors get only StringCallback's default handling, so the user sees no dialog or
            // message.
            super.onError(call, response, e);
          }
        });
        break;
      case R.id.tv_havetest9:
        //点击看考试签名
        if (Utils.isFastDoubleClick()) {
          return;
        }
        // The signature needs no request, because its URL was passed in through the extras.
        showsignwindow(signPicUrl);
        break;
    }
  }

  @Override
  public void onSuccess(String s, Call call, Response response, int requestCode) {
    // Only request code 1, the code that requestData passes, is handled here; other codes go
    // straight to super.
    switch (requestCode) {
      case 1:
        // The loading dialog opened in requestData is closed only on this code-1 path.
        dismissLoadingDialog();
        DaikaoAndHavetestCourseBean baseexambean1 = JSON.parseObject(s, DaikaoAndHavetestCourseBean.class);
        rowslist = baseexambean1.getRows();
        // seqNo becomes position + 1, so rows are numbered 1, 2, 3 in the order the server
        // returned them; convert puts this number in front of the question text.
        for (int i = 0; i < rowslist.size(); i++) {
          DaikaoAndHavetestCourseBean.RowsBean subxuanzebean = rowslist.get(i);
          subxuanzebean.setSeqNo(i + 1);
        }
        // A new adapter replaces any earlier one each time code 1 succeeds; an empty rows list
        // simply gives an empty list view.
        subHaveTestAdapter = new SubHaveTestAdapter(this, rowslist, 2131493843);
        listview_havetesttest.setAdapter(subHaveTestAdapter);
        break;
      default:
        break;
    }
    // super runs after the local handling, for every request code.
    super.onSuccess(s, call, response, requestCode);
  }

  @Override
  public void requestData() {
    showLoadingDialog("");
    // This reads sn from the field that initData sets, so initData must have run first; the final
    // argument, 1, is the code that onSuccess matches.
    new Login().getHavecourse(sn, 1L, 1000L, this, 1);
  }

  @Override
  public int getLayoutId() {
    return 2131493026;
  }

  /**
   * Fills one list row from a question bean; the context is kept for the Picasso loads.
   */
  public class SubHaveTestAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
    private Context context;

    public SubHaveTestAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> list, int
      layoutId) {
      super(context, list, layoutId);
      this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, DaikaoAndHavetestCourseBean.RowsBean bean, int position) {
      //题目本身
      TextView tv_tidadaohome = (TextView) holder.getView(R.id.tv_tidadaohome);
      //A
      TextView tv_xuanxianga3 = (TextView) holder.getView(R.id.tv_xuanxianga3);
      //B
      TextView tv_xuanxiangb3 = (TextView) holder.getView(R.id.tv_xuanxiangb3);
      //C
      TextView tv_xuanxiangc3 = (TextView) holder.getView(R.id.tv_xuanxiangc3);
      //D
      TextView tv_xuanxiangd3 = (TextView) holder.getView(R.id.tv_xuanxiangd3);
      //E
      TextView tv_xuanxiange3 = (TextView) holder.getView(R.id.tv_xuanxiange3);
      //F
      TextView tv_xuanxiangf3 = (TextView) holder.getView(R.id.tv_xuanxiangf3);
      //题目图片
      ImageView imageview_questionphoto = (ImageView) holder.getView(R.id.imageview_questionphoto);
      //正确答案
      TextView tv_rightanser = (TextView) holder.getView(R.id.tv_jigescore);
      //我的答案
      TextView tv_myanser2 = (TextView) holder.getView(R.id.tv_havetest8);
      //题目分数
      TextView tv_rightjudgment = (TextView) holder.getView(R.id.tv_havetest9);
      //对错标记
      ImageView iv_rightflage = (ImageView) holder.getView(R.id.iv_rightflage);
      // For example, seqNo 3 with description "Q" shows "3. Q".
      tv_tidadaohome.setText(bean.getSeqNo() + ". " + bean.getQuestionDesc());
      //判断图片链接是否为空
      if (TextUtils.isEmpty(bean.getUrl())) {
        imageview_questionphoto.setVisibility(View.GONE);
      } else {
        imageview_questionphoto.setVisibility(View.VISIBLE);
        String imgurl = bean.getUrl();
        //含有aliyuncs.com的链接直接加载，否则拼接请求地址
        if (imgurl.contains("aliyuncs.com")) {
          Picasso.with(context).load(Uri.parse(bean.getUrl())).placeholder(2131624464).into
            (imageview_questionphoto);
        } else {
          Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(bean.getUrl())))
            .placeholder(2131624464).into(imageview_questionphoto);
        }
      }
      //选项全部设置为不显示
      tv_xuanxianga3.setVisibility(View.GONE);
      tv_xuanxiangb3.setVisibility(View.GONE);
      tv_xuanxiangc3.setVisibility(View.GONE);
      tv_xuanxiangd3.setVisibility(View.GONE);
      tv_xuanxiange3.setVisibility(View.GONE);
      tv_xuanxiangf3.setVisibility(View.GONE);
      //选项布局A
      if (!TextUtils.isEmpty(bean.getOptionA())) {
        //不是判断题的时候，才显示选项
        if (bean.getQtype() != 3) {
          tv_xuanxianga3.setVisibility(View.VISIBLE);
          tv_xuanxianga3.setText("A. " + bean.getOptionA());
        }
      }
      //B
      if (!TextUtils.isEmpty(bean.getOptionB())) {
        if (bean.getQtype() != 3) {
          tv_xuanxiangb3.setVisibility(View.VISIBLE);
          tv_xuanxiangb3.setText("B. " + bean.getOptionB());
        }
      }
      //C
      if (!TextUtils.isEmpty(bean.getOptionC())) {
        if (bean.getQtype() != 3) {
          tv_xuanxiangc3.setVisibility(View.VISIBLE);
          tv_xuanxiangc3.setText("C. " + bean.getOptionC());
        }
      }
      //D
      if (!TextUtils.isEmpty(bean.getOptionD())) {
        if (bean.getQtype() != 3) {
          tv_xuanxiangd3.setVisibility(View.VISIBLE);
          tv_xuanxiangd3.setText("D. " + bean.getOptionD());
        }
      }
      //E
      if (!TextUtils.isEmpty(bean.getOptionE())) {
        if (bean.getQtype() != 3) {
          tv_xuanxiange3.setVisibility(View.VISIBLE);
          tv_xuanxiange3.setText("E. " + bean.getOptionE());
        }
      }
      //F
      if (!TextUtils.isEmpty(bean.getOptionF())) {
        if (bean.getQtype() != 3) {
          tv_xuanxiangf3.setVisibility(View.VISIBLE);
          tv_xuanxiangf3.setText("F. " + bean.getOptionF());
        }
      }
      //正确答案
      tv_rightanser.setVisibility(View.VISIBLE);
      tv_rightanser.setText("正确答案");
      if (!TextUtils.isEmpty(bean.getRightOption())) {
        // The end time and the current time are both formatted to whole seconds and parsed back,
        // so the comparison ignores milliseconds. For example, an end of 10:00:00.900 and a
        // current time of 10:00:00.100 both become 10:00:00, the test is not greater, and the
        // answer stays hidden until 10:00:01.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(new Date(testEndDate));
        String nowformat = simpleDateFormat.format(new Date());
        //将当前时间与考试结束时间对比
        try {
          Date parse = simpleDateFormat.parse(format);
          long time = parse.getTime();
          Date parse1 = simpleDateFormat.parse(nowformat);
          long time1 = parse1.getTime();
          // Only a current time strictly later than the end reveals the answer; earlier times, or
          // the same second, hide the view.
          if (time1 > time) {
            if (bean.getQtype() == 3) {
              //判断"对"勾表示
              if (bean.getRightOption().equals("A")) {
                tv_rightanser.setText("正确答案：" + "✓");
              } else {
                tv_rightanser.setText("正确答案：" + "X");
              }
            } else {
              tv_rightanser.setText("正确答案：" + bean.getRightOption());
            }
          } else {
            tv_rightanser.setVisibility(View.GONE);
          }
        } catch (ParseException e) {
          // If parsing fails, the view keeps the bare label set above.
          e.printStackTrace();
        }
      }

      //我的回答
      if (!TextUtils.isEmpty(bean.getUserOption())) {
        if (bean.getQtype() == 3) {
          //判断"对"勾表示
          if (bean.getUserOption().equals("A")) {
            tv_myanser2.setText("您的答案：" + "✓");
          } else {
            tv_myanser2.setText("您的答案：" + "X");
          }
        } else {
          tv_myanser2.setText("您的答案：" + bean.getUserOption());
        }
      } else {
        //没有回答
        tv_myanser2.setText("您的答案：");
      }
      //题目分数
      tv_rightjudgment.setText("分数：" + bean.getScore() + "分");
      //对错标记
      if (bean.getRightMark() == 1) {
        iv_rightflage.setImageResource(2131624609);
      }
      if (bean.getRightMark() == 0) {
        iv_rightflage.setImageResource(2131624697);
      }
    }
  }
}
