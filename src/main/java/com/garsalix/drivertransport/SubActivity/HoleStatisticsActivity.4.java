package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.http.Login;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Statistics screen whose filter state is kept in SharedPreferences instead of fields, so a choice
 * persists until iv_returnold clears it. "tagwarn" holds three longs. "tag" picks the category: 1,
 * 2 or 3, set by tv_holetotal15, 16 and 17. "tag1" picks the item type: 1 from tv_holetotal27, 2
 * from tv_holetotal28. "tag2" picks the order: 1 means "desc" and 2 means "asc", set by
 * tv_holetotal29. A missing key reads as 0, and requests then fall back to category 1, fifth
 * argument 2 and "desc".
 */
public class HoleStatisticsActivity extends TwoBaseAty {


    @BindView(R.id.tv_holetotal15)
    TextView tv_holetotal15;
    @BindView(R.id.tv_holetotal16)
    TextView tv_holetotal16;
    @BindView(R.id.tv_holetotal17)
    TextView tv_holetotal17;
    @BindView(R.id.tv_holetotal21)
    TextView tv_holetotal21;
    @BindView(R.id.tv_holetotal25)
    TextView tv_holetotal25;
    @BindView(R.id.ed_holetotal)
    EditText ed_holetotal;
    @BindView(R.id.tv_holetotal130)
    TextView tv_holetotal130;
    @BindView(R.id.tv_holetotal27)
    TextView tv_holetotal27;
    @BindView(R.id.tv_holetotal28)
    TextView tv_holetotal28;
    @BindView(R.id.tv_holetotal29)
    TextView tv_holetotal29;
    /**
     * These paging values are sent only on the userMark 2 and 3 paths: index 1 with up to 10000
     * rows in one request. The userMark 1 paths pass the literals 1 and 10 instead.
     */
    private long firstIndex = 1;
    private long pageSize = 10000;
    /**
     * Two cached totals per category: Firm for tag 1, Driver for tag 2, Veh for tag 3. A category
     * click copies the ...LW2 value into tv_holetotal21 and the ...LW1 value into tv_holetotal25.
     * This method only reads these fields.
     */
    private long lastFirmLW1;
    private long lastFirmLW2;
    private long lastDriverLW1;
    private long lastDriverLW2;
    private long lastVehLW1;
    private long lastVehLW2;
    /**
     * Chooses the preference set, the paging and the last argument of each selector request. 1
     * reads "subadid"/"subftId"/"suborgId" and sends page 1 of 10 with code 4. 2 or 3 read
     * "adIdandorgid", never send an ftId, and use firstIndex/pageSize with code 5. Any other
     * value, including Java's initial 0, sends no statistics request from the selector buttons. In
     * that case the category tag is still stored, but tag1 and tag2 are not.
     */
    private long userMark;
    /**
     * Starts empty and non-null. The second selector (rel_holetotal2) opens only once this list
     * holds at least one entry.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();













    @Override
    @OnClick({R.id.iv_returnold, R.id.tv_holetotal15, R.id.tv_holetotal16, R.id.tv_holetotal17, R.id.tv_holetotal27, R.id.tv_holetotal28, R.id.tv_holetotal29, R.id.tv_holetotal_onHoleStatistic,
            R.id.rel_holetotal,R.id.rel_holetotal2,R.id.ll_holetotalback,R.id.ll_holetotalpre,R.id.ll_holetotalnext,R.id.ll_holetotalend,R.id.ll_holetotalguan,
            2131300476, 2131300503, 2131300505})
    public void onClick(View view) {
        // Cases reread their filters from SharedPreferences on every click instead of caching
        // them, so a value committed by one button is seen by the next button pressed. Unbraced
        // cases share one local scope: tag25, tag7 and tag11 are declared in earlier cases and
        // reused, after fresh assignment, in later ones. Names declared directly in the switch
        // block must not repeat.
        switch (view.getId()) {
            case R.id.iv_returnold:
                // Clearing these four files resets the sub-filters and all three tags. After that
                // every read returns its default ("" or 0), so requests fall back to category 1,
                // fifth argument 2 and "desc".
                SharedPreferences sharedPreferences = getSharedPreferences("subadid", MODE_PRIVATE);
                // commit() writes synchronously, so each file is emptied on disk before finish()
                // runs.
                sharedPreferences.edit().clear().commit();
                SharedPreferences sharedPreferences2 = getSharedPreferences("subftId", MODE_PRIVATE);
                sharedPreferences2.edit().clear().commit();
                SharedPreferences sharedPreferences3 = getSharedPreferences("suborgId", MODE_PRIVATE);
                sharedPreferences3.edit().clear().commit();
                SharedPreferences sharedPreferences4 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                sharedPreferences4.edit().clear().commit();
                // Leaves only after all four files are cleared.
                finish();
                break;
            // The braces give this case its own scope. Without them, its adId, ftId and orgId
            // would collide with those declared directly in the switch block under
            // tv_holetotal_onHoleStatistic, and the class would not compile. This query ignores
            // userMark: it always uses the sub files and code 4.
            case 2131300476: {//查询：起始日期为7天前，结束日期为昨天
                // One timestamp feeds both ends, so start and end stay exactly six days apart even
                // if the clock moves between statements.
                long time = new Date().getTime();
                // 604800000 ms = 7 × 86,400,000 ms, seven days back. If run on day D, the start
                // date is D−7.
                Date date = new Date(time - 604800000L);
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                // SimpleDateFormat uses the device's default time zone, so the string is the local
                // calendar day of that instant, with zero-padded month and day. A fresh formatter
                // per use avoids sharing SimpleDateFormat's mutable state.
                String startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                // 86400000 ms is one day, so the end date is D−1. The range D−7 to D−1 covers the
                // seven days before today and excludes today.
                Date date1 = new Date(time - 86400000L);
                GregorianCalendar calendar1 = new GregorianCalendar();
                calendar1.setTime(date1);
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar1.getTime());
                // Missing keys give "" for adId and orgId and 0 for ftId, and these defaults are
                // sent unchanged.
                String adId = getSharedPreferences("subadid", MODE_PRIVATE).getString("adId", "");
                // getLong throws ClassCastException if "ftId" was stored as another type, so
                // whatever writes "subftId" must use putLong.
                long ftId = getSharedPreferences("subftId", MODE_PRIVATE).getLong("ftId", 0);
                // Read before the field check. When the field is empty, this value is dropped and
                // "" is sent instead.
                String orgId = getSharedPreferences("suborgId", MODE_PRIVATE).getString("orgId", "");
                SharedPreferences sharedTag;
                long tag;
                long tagType;
                long tagOrder;
                // trim() makes a field holding only spaces count as empty. The typed text is never
                // sent. It only decides whether the stored orgId is cleared (empty) or kept
                // (non-empty).
                if (ed_holetotal.getText().toString().trim().equals("")) {
                    //输入为空时清除单位筛选
                    SharedPreferences.Editor editorOrg = getSharedPreferences("suborgId", MODE_PRIVATE).edit();
                    editorOrg.putString("orgId", "");
                    editorOrg.commit();
                    // ftId 0 means "no ftId" and is sent as "" rather than "0".
                    if (ftId == 0) {
                        // Each query makes two requests. This one, with code 3, carries the date
                        // range. The statistics request below, with code 4, takes no dates.
                        new Login().getLoopholeWarning(startDate, endDate, adId, "", "", HoleStatisticsActivity.this, 3);
                        // The statistics arguments come from "tagwarn":
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            // Only tagType 2 maps to fifth argument 1. Type 1, and type 0 when
                            // never chosen, both map to 2.
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                // The else keeps "desc" as the default when "tag2" was never set.
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                // Item type never chosen (0) or out of range takes the same
                                // arguments as type 1.
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            // Category 2 passes 2 as the fourth argument; the type and order rules
                            // are unchanged.
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            // Category 3 passes 3 as the fourth argument; the type and order rules
                            // are unchanged.
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            // Reached when "tag" is 0 (never chosen, or cleared by iv_returnold)
                            // or any value outside 1–3. It behaves exactly like category 1.
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    } else {
                        // ftId is sent as its decimal string, so 42 becomes "42". orgId stays ""
                        // because the field was empty.
                        new Login().getLoopholeWarning(startDate, endDate, adId, ftId + "", "", HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    }
                } else {
                    if (ftId == 0) {
                        // A non-empty field keeps the stored orgId, and that stored value is sent
                        // whatever was typed.
                        new Login().getLoopholeWarning(startDate, endDate, adId, "", orgId, HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    } else {
                        // Both filters apply here: ftId as a string and the stored orgId.
                        new Login().getLoopholeWarning(startDate, endDate, adId, ftId + "", orgId, HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Category 1 button. The tag is committed before any request, so later buttons and the
            // view-all screen see category 1 even when userMark sends nothing.
            case R.id.tv_holetotal15:
                SharedPreferences shared = getSharedPreferences("tagwarn", MODE_PRIVATE);
                long tag25;
                long tag26;
                SharedPreferences.Editor editor = shared.edit();
                editor.putLong("tag", 1);
                editor.commit();
                // The selected button gets white text on ripple_tv13, and the other two go back to
                // #007eff text.
                tv_holetotal15.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv15));

                // userMark 1 filters by the stored sub-values and asks for page 1 of 10 with code
                // 4. Unlike the query button, the text field is not checked, so whatever orgId is
                // stored gets sent.
                if (userMark == 1) {
                    SharedPreferences shared1 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared1.getString("adId", "");
                    SharedPreferences shared2 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared2.getLong("ftId", 0);
                    SharedPreferences shared3 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared3.getString("orgId", "");
                    // tag1 and tag2 are reread so the new category keeps the chosen item type and
                    // order. Only the fourth argument, 1, is fixed by this button.
                    long tag1 = shared.getLong("tag1", 0);
                    // ftId 0 sends "" as the second argument. Any other ftId is sent as its
                    // decimal string.
                    if (ftId == 0) {
                        if (tag1 == 1) {
                            tag25 = shared.getLong("tag2", 0);
                            if (tag25 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag25 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag1 == 2) {
                            tag25 = shared.getLong("tag2", 0);
                            if (tag25 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag25 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag25 = shared.getLong("tag2", 0);
                            if (tag25 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag25 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag1 == 1) {
                            tag26 = shared.getLong("tag2", 0);
                            if (tag26 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag26 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag1 == 2) {
                            tag26 = shared.getLong("tag2", 0);
                            if (tag26 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag26 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag26 = shared.getLong("tag2", 0);
                            if (tag26 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag26 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    // Marks 2 and 3 read adId and orgId from "adIdandorgid" and never send an
                    // ftId. They fetch up to pageSize rows from firstIndex with code 5.
                    SharedPreferences shared4 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared4.getString("adId", "");
                    String orgId = shared4.getString("orgId", "");
                    SharedPreferences shared5 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    long tag2 = shared5.getLong("tag1", 0);
                    if (tag2 == 1) {
                        tag25 = shared5.getLong("tag2", 0);
                        if (tag25 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag25 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag2 == 2) {
                        tag25 = shared5.getLong("tag2", 0);
                        if (tag25 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag25 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag25 = shared5.getLong("tag2", 0);
                        if (tag25 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag25 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                // Shows the Firm pair as the fields hold it at this moment. This runs even when no
                // request was sent.
                tv_holetotal21.setText(lastFirmLW2 + "");
                tv_holetotal25.setText(lastFirmLW1 + "");
                break;
            // Category 2 button. Same flow as category 1, with fourth argument 2 and the Driver
            // totals.
            case R.id.tv_holetotal16:
                SharedPreferences shared1 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                // "tag" is committed before tag1 and tag2 are read. Those reads use other keys, so
                // the commit order matters only to later clicks and the view-all screen.
                SharedPreferences.Editor editor1 = shared1.edit();
                editor1.putLong("tag", 2);
                editor1.commit();
                long tag5;
                long tag3;
                tv_holetotal16.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                if (userMark == 1) {
                    SharedPreferences shared6 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared6.getString("adId", "");
                    SharedPreferences shared7 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared7.getLong("ftId", 0);
                    SharedPreferences shared8 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared8.getString("orgId", "");
                    // Item type and order come from storage. Only the category argument, 2, is
                    // fixed here.
                    tag3 = shared1.getLong("tag1", 0);
                    if (ftId == 0) {
                        if (tag3 == 1) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }

                        } else if (tag3 == 2) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag3 == 1) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }

                        } else if (tag3 == 2) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    // Same store as the category 1 path for marks 2 and 3. There is no ftId and
                    // the last argument is code 5.
                    SharedPreferences shared9 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared9.getString("adId", "");
                    String orgId = shared9.getString("orgId", "");
                    tag3 = shared1.getLong("tag1", 0);
                    if (tag3 == 1) {
                        tag5 = shared1.getLong("tag2", 0);
                        if (tag5 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag5 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag3 == 2) {
                        tag5 = shared1.getLong("tag2", 0);
                        if (tag5 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag5 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag5 = shared1.getLong("tag2", 0);
                        if (tag5 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag5 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }

                }
                // Shows the Driver pair as the fields hold it now; tv_holetotal21 gets ...LW2 and
                // tv_holetotal25 gets ...LW1.
                tv_holetotal21.setText(lastDriverLW2 + "");
                tv_holetotal25.setText(lastDriverLW1 + "");
                break;
            // Category 3 button. Same flow, with fourth argument 3 and the Veh totals.
            case R.id.tv_holetotal17:
                SharedPreferences shared2 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = shared2.edit();
                editor2.putLong("tag", 3);
                editor2.commit();
                long tag7;
                tv_holetotal17.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv17));
                long tag10;
                if (userMark == 1) {
                    SharedPreferences shared10 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared10.getString("adId", "");
                    SharedPreferences shared11 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared11.getLong("ftId", 0);
                    SharedPreferences shared12 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared12.getString("orgId", "");
                    // tag7 is assigned here before any use. The same local is reused later by the
                    // order toggle, since unbraced cases share one scope.
                    tag7 = shared2.getLong("tag1", 0);
                    if (ftId == 0) {
                        if (tag7 == 1) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag7 == 2) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag7 == 1) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag7 == 2) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    // Marks 2 and 3 again use "adIdandorgid", firstIndex/pageSize and code 5.
                    SharedPreferences shared13 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared13.getString("adId", "");
                    String orgId = shared13.getString("orgId", "");

                    tag7 = shared2.getLong("tag1", 0);
                    if (tag7 == 1) {
                        tag10 = shared2.getLong("tag2", 0);
                        if (tag10 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag10 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag7 == 2) {
                        tag10 = shared2.getLong("tag2", 0);
                        if (tag10 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag10 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag10 = shared2.getLong("tag2", 0);
                        if (tag10 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag10 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                // Shows the Veh pair as the fields hold it now.
                tv_holetotal21.setText(lastVehLW2 + "");
                tv_holetotal25.setText(lastVehLW1 + "");
                break;
            // Item-type button 27. It stores tag1 = 1 and sends fifth argument 2, matching the
            // tag1 = 1 mapping every other button applies. Category and order are read from
            // storage. The title in tv_holetotal130 changes whatever userMark is.
            case R.id.tv_holetotal27://点击报警项目
                tv_holetotal130.setText("报警项目");
                tv_holetotal27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal28.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                // tag11 is declared in this case's scope and reused unbraced by the tv_holetotal28
                // case below.
                long tag11;
                if (userMark == 1) {
                    SharedPreferences shared14 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared14.getString("adId", "");
                    SharedPreferences shared15 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared15.getLong("ftId", 0);
                    SharedPreferences shared16 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared16.getString("orgId", "");
                    SharedPreferences shared17 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // "tag" is read before the tag1 commit. They are different keys, so the order
                    // does not change either value.
                    long tag9 = shared17.getLong("tag", 0);
                    SharedPreferences.Editor editor10 = shared17.edit();
                    // tag1 is written only inside the userMark 1 and 2/3 branches. With any other
                    // userMark, the title and colours change but the stored item type does not.
                    editor10.putLong("tag1", 1);
                    editor10.commit();
                    if (ftId == 0) {
                        if (tag9 == 1) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 2) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 3) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            // Category 0 or out of range sends 1 as the fourth argument.
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag9 == 1) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 2) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 3) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    SharedPreferences shared18 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared18.getString("adId", "");
                    String orgId = shared18.getString("orgId", "");

                    SharedPreferences shared20 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // Same store as the userMark 1 path: tag1 = 1 committed, then a code 5
                    // request.
                    long tag18 = shared20.getLong("tag", 0);
                    SharedPreferences.Editor editor18 = shared20.edit();
                    editor18.putLong("tag1", 1);
                    editor18.commit();
                    if (tag18 == 1) {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag18 == 2) {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag18 == 3) {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                break;
            // Item-type button 28. It stores tag1 = 2 and sends fifth argument 1, matching the
            // tag1 = 2 mapping used elsewhere.
            case R.id.tv_holetotal28://点击预警项目
                tv_holetotal130.setText("预警项目");
                tv_holetotal28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal27.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));

                long tag19;
                if (userMark == 1) {
                    SharedPreferences shared20 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared20.getString("adId", "");
                    SharedPreferences shared21 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared21.getLong("ftId", 0);
                    SharedPreferences shared22 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared22.getString("orgId", "");
                    SharedPreferences shared23 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    long tag20 = shared23.getLong("tag", 0);
                    SharedPreferences.Editor editor20 = shared23.edit();
                    // Committed so that later category and order clicks keep sending fifth
                    // argument 1.
                    editor20.putLong("tag1", 2);
                    editor20.commit();
                    if (ftId == 0) {
                        if (tag20 == 1) {
                            // tag11 is the local declared in the tv_holetotal27 case. Switch cases
                            // share one scope, so it is usable here once assigned.
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 2) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 3) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag20 == 1) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 2) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 3) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    SharedPreferences shared24 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared24.getString("adId", "");
                    String orgId = shared24.getString("orgId", "");


                    SharedPreferences shared26 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // tag25 is the local declared in the tv_holetotal15 case, reused because
                    // unbraced cases share one scope. Moving that declaration into braces would
                    // make this line fail to compile.
                    tag25 = shared26.getLong("tag", 0);
                    SharedPreferences.Editor editor25 = shared26.edit();
                    editor25.putLong("tag1", 2);
                    editor25.commit();
                    if (tag25 == 1) {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag25 == 2) {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag25 == 3) {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                break;
            // Order toggle. "升序排列" switches to descending (tag2 = 1, "desc"), and "降序排列" switches
            // to ascending (tag2 = 2, "asc"). After a click, the label names the order just
            // requested.
            case R.id.tv_holetotal29://切换升序/降序排列
                String tv_userOrder = tv_holetotal29.getText().toString();

                // equals() is exact, so any other label text, including stray whitespace, makes
                // the click do nothing.
                if (tv_userOrder.equals("升序排列")) {
                    tv_holetotal29.setText("降序排列");
                    if (userMark == 1) {
                        SharedPreferences shared09 = getSharedPreferences("subadid", MODE_PRIVATE);
                        String adId = shared09.getString("adId", "");
                        SharedPreferences shared90 = getSharedPreferences("subftId", MODE_PRIVATE);
                        long ftId = shared90.getLong("ftId", 0);
                        SharedPreferences shared91 = getSharedPreferences("suborgId", MODE_PRIVATE);
                        String orgId = shared91.getString("orgId", "");
                        SharedPreferences shared92 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        // "tag" and "tag1" are read once. The order argument is fixed by this
                        // branch, so tag2 is only written here, never read.
                        long tag6 = shared92.getLong("tag", 0);
                        // tag7 is the local declared in the tv_holetotal17 case, reused through
                        // the shared switch scope.
                        tag7 = shared92.getLong("tag1", 0);
                        SharedPreferences.Editor editor93 = shared92.edit();
                        // tag2 = 1 maps to "desc" in every other button, so later requests keep
                        // this order.
                        editor93.putLong("tag2", 1);
                        editor93.commit();
                        if (ftId == 0) {
                            if (tag6 == 1) {
                                // tag6 gives the fourth argument, falling back to 1. tag7 equal to
                                // 2 gives fifth argument 1, and anything else gives 2.
                                if (tag7 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 2) {
                                if (tag7 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 3) {
                                if (tag7 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            // Non-zero ftId is sent as its decimal string alongside the stored
                            // orgId.
                            if (tag6 == 1) {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 2) {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 3) {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }


                    } else if (userMark == 2 || userMark == 3) {
                        SharedPreferences shared93 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                        String adId = shared93.getString("adId", "");
                        String orgId = shared93.getString("orgId", "");
                        SharedPreferences shared94 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        // Same mapping as the userMark 1 path, with no ftId, firstIndex/pageSize
                        // and code 5.
                        long tag95 = shared94.getLong("tag", 0);
                        long tag96 = shared94.getLong("tag1", 0);
                        SharedPreferences.Editor editor96 = shared94.edit();
                        editor96.putLong("tag2", 1);
                        editor96.commit();
                        if (tag95 == 1) {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag95 == 2) {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag95 == 3) {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        }
                    }
                } else if (tv_userOrder.equals("降序排列")) {
                    // Ascending branch. Same dispatch, with "asc" fixed as the order.
                    tv_holetotal29.setText("升序排列");
                    if (userMark == 1) {
                        SharedPreferences shared097 = getSharedPreferences("subadid", MODE_PRIVATE);
                        String adId = shared097.getString("adId", "");
                        SharedPreferences shared098 = getSharedPreferences("subftId", MODE_PRIVATE);
                        long ftId = shared098.getLong("ftId", 0);
                        SharedPreferences shared099 = getSharedPreferences("suborgId", MODE_PRIVATE);
                        String orgId = shared099.getString("orgId", "");
                        SharedPreferences shared100 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        long tag91 = shared100.getLong("tag", 0);
                        long tag92 = shared100.getLong("tag1", 0);
                        SharedPreferences.Editor editor101 = shared100.edit();
                        // tag2 = 2 maps to "asc" in every other button.
                        editor101.putLong("tag2", 2);
                        editor101.commit();
                        if (ftId == 0) {
                            if (tag91 == 1) {
                                if (tag92 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 2) {
                                if (tag92 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 3) {
                                if (tag92 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            if (tag91 == 1) {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 2) {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 3) {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }


                    } else if (userMark == 2 || userMark == 3) {
                        SharedPreferences shared102 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                        String adId = shared102.getString("adId", "");
                        String orgId = shared102.getString("orgId", "");
                        SharedPreferences shared103 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        // Same mapping as the userMark 1 path, with no ftId, firstIndex/pageSize
                        // and code 5.
                        long tag104 = shared103.getLong("tag", 0);
                        long tag105 = shared103.getLong("tag1", 0);
                        SharedPreferences.Editor editor106 = shared103.edit();
                        editor106.putLong("tag2", 2);
                        editor106.commit();
                        if (tag104 == 1) {
                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag104 == 2) {
                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag104 == 3) {

                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else {
                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        }
                    }
                }

                break;
            // View-all button. It always sends the userMark 1 filters from the sub files, even for
            // userMark 2 or 3. Only the category tag is passed; item type and order are not.
            case R.id.tv_holetotal_onHoleStatistic://查看全部
                SharedPreferences shared94 = getSharedPreferences("subadid", MODE_PRIVATE);
                // adId, ftId and orgId are declared directly in the switch block, which is why the
                // query case above needs braces. shared94 here is separate from the earlier one,
                // whose nested block has already closed.
                String adId = shared94.getString("adId", "");
                SharedPreferences shared095 = getSharedPreferences("subftId", MODE_PRIVATE);
                // ftId and the tag travel as longs, so the receiving screen must read them with
                // getLong. A missing ftId arrives as 0.
                long ftId = shared095.getLong("ftId", 0);
                SharedPreferences shared093 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                long tag105 = shared093.getLong("tag", 0);
                SharedPreferences shared096 = getSharedPreferences("suborgId", MODE_PRIVATE);
                String orgId = shared096.getString("orgId", "");
                Bundle bundle = new Bundle();
                bundle.putString("adId", adId);
                bundle.putLong("ftId", ftId);
                bundle.putLong("tag", tag105);
                // orgId is "" after a query run with an empty field, because that query cleared
                // "suborgId".
                bundle.putString("orgId", orgId);


                startActivity(HoleStatisticsAllLookActivity.class, bundle);
                break;
            case R.id.rel_holetotal:
                // The first selector opens whatever the state.
                showCompanyPopwindow();
                break;
            case R.id.rel_holetotal2:
                // return and break both leave onClick here. The second selector needs at least one
                // entry.
                if (nextDataList.size() == 0) {
                    return;
                }
                showStrationCityPopwindow();
                break;
            case R.id.ll_holetotalback:
                // The paging controls only dispatch to their page methods.
                headPage();
                break;
            case R.id.ll_holetotalpre:
                prePage();
                break;
            case R.id.ll_holetotalnext:
                nextPage();
                break;
            case R.id.ll_holetotalend:
                lastPage();
                break;

        }
    }






}
