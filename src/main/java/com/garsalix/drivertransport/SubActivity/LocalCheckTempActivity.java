/*
 * Keeps a local LitePal table of inspection standard records, each holding a content item, a
 * result text and a suggestion, and lists them in a RecyclerView. getLocalData is the one refresh
 * path: initData, search, seeding, add, edit and delete all end by calling it, and it swaps in a
 * fresh adapter each time. synData fills the table from two embedded strings, first asking to wipe
 * existing rows when any are present. A full-screen popup adds or edits one record, and the nested
 * adapter's edit and delete buttons call back into the activity's dialog and database methods.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.entity.UnitInspectStd;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Screen for browsing, searching, seeding and hand-editing stored UnitInspectStd rows; it keeps no
 * list field of its own, so the database is the only state shared between actions.
 */
public class LocalCheckTempActivity extends BaseActivity {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_localcheck_temp_et_content)
    EditText acLocalcheckTempEtContent;
    @BindView(R.id.ac_localcheck_temp_tv_search)
    TextView acLocalcheckTempTvSearch;
    @BindView(R.id.ac_localcheck_temp_tv_addData)
    TextView acLocalcheckTempTvAddData;
    @BindView(R.id.ac_localcheck_temp_rv)
    RecyclerView acLocalcheckTempRv;
    /**
     * Made visible in place of the RecyclerView whenever a query returns zero rows, and hidden
     * again once rows come back.
     */
    @BindView(R.id.ac_localcheck_temp_tv_noData)
    TextView acLocalcheckTempTvNoData;

    @Override
    public int getLayoutId() {
        return R.layout.ac_localcheck_temp;
    }

    @Override
    public void initData() {
        // The right-hand title text is repurposed as the seed-data action, and the initial load
        // passes an empty keyword so getLocalData returns every stored row.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("本地模板数据");
        acWhiteTitleTvRight.setVisibility(View.VISIBLE);
        acWhiteTitleTvRight.setText("获取数据");
        getLocalData("");
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_white_title_tv_right,
            R.id.ac_localcheck_temp_tv_search,R.id.ac_localcheck_temp_tv_addData})
    public void onClick(View view) {
        // Each case maps one bound view id to its action; ids not listed in the OnClick annotation
        // never reach this switch.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_white_title_tv_right:
                synData();
                break;
            case R.id.ac_localcheck_temp_tv_search:
                // The keyword is trimmed, so input made only of spaces counts as empty, shows a
                // prompt and returns without touching the current list.
                String content = acLocalcheckTempEtContent.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    HelpUtil.showTiShiDialog(this,"请输入检查内容关键字");
                    return;
                }
                getLocalData(content);
                break;
            case R.id.ac_localcheck_temp_tv_addData:
                // Type 0 opens the popup in add mode, where the record argument is never read, so
                // null is acceptable here.
                showAddCheckDialog(0,null);
                break;
        }
    }

    /**
     * Seeding is additive, so when the table already has rows the user must confirm a full delete
     * first; cancelling leaves the table unchanged and skips seeding.
     */
    private void synData() {
        long num = DataSupport.count(UnitInspectStd.class);
        if(num>0){
            HelpUtil.showTiShiDialog(this, "已有本地数据，重复同步会删除现有已数据", "确定删除", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    // Deleting all rows before seeding keeps a repeated sync from duplicating
                    // every seeded item.
                    DataSupport.deleteAll(UnitInspectStd.class);
                    initLocalData();
                }

                @Override
                public void onFail() {

                }
            });
        }else{
            initLocalData();
        }
    }

    /**
     * An empty or null keyword returns all rows; otherwise a bound LIKE parameter matches the
     * keyword anywhere inside the content column, for example keyword "ABC" becomes pattern
     * "%ABC%".
     */
    private void getLocalData(String content) {
        List<UnitInspectStd> lists;
        if(TextUtils.isEmpty(content)){
            lists = DataSupport.findAll(UnitInspectStd.class);
        }else{
            lists = DataSupport.where(" content like ?","%"+content+"%")
                    .find(UnitInspectStd.class);
        }
        // The layout manager and adapter are rebuilt on every call, so any scroll position is lost
        // after each search, save or delete.
        if (lists.size() > 0) {
            acLocalcheckTempRv.setVisibility(View.VISIBLE);
            acLocalcheckTempTvNoData.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acLocalcheckTempRv.setLayoutManager(manager);
            ItemcheckTempAdapter tempAdaptertemp = new ItemcheckTempAdapter(this, lists);
            acLocalcheckTempRv.setAdapter(tempAdaptertemp);
        } else {
            // The old adapter is left attached but hidden, which is harmless because the no-data
            // view covers the empty case.
            acLocalcheckTempRv.setVisibility(View.GONE);
            acLocalcheckTempTvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one record per content item, pairing item i with result i and deriving the suggestion
     * from the item text, then reloads the full list.
     */
    private void initLocalData() {
        String content = "营业执照,道路运输经营许可证,安全操作规程,安全生产标准化体系建设,安全生产标准化体系是否运行," +
                "安全生产治本攻坚三年行动方案落实档案,全员安全生产责任制,从业人员签订安全生产责任书,安全生产责任制管理考核制度,安全生产责任制落实情况考核," +
                "安全生产领导机构,安全生产管理机构或配备专职安全管理人员,安全生产主要负责人及证书,安全生产管理人员证书,安全生产工作会议,工伤保险,安全费用管理制度," +
                "按照规定提取安全费用台账,安全费用提取和使用计划,建立安全费用使用记录,制定应急救援预案,应急预案论证,应急预案演练,风险管理制度," +
                "风险评估及措施落实,安全风险分级管控和隐患排查治理双重预防工作机制,隐患排查治理制度,隐患排查计划,岗位日排查,部门周排查,领导月排查," +
                "重大隐患排查档案,隐患排查治理档案,事故调查处理,安全生产管理协议,进站协议,安全生产社会监督机制,从业人员岗前培训," +
                "从业人员安全教育培训制度,年度安全教育培训计划,安全教育培训记录,是否建立客运线路信息台账,“三不进站”“六不出站”,危险品查堵制度," +
                "设立专门的危险品查堵岗位,三品检查设备,营运客车安全例行检查,车辆报班,出站检查,《出站登记表》是否符合要求,两单两卡落实,消防责任落实," +
                "是否制定年度安全生产目标,安全生产年度考核与奖惩,安全生产标准化建设,车辆技术管理机构及人员配备,动态监控人员及培训,安全生产例会记录," +
                "交强险,承运人责任险,按照规定提取安全费用,从业人员年龄,驾驶员从业资格证,机动车驾驶证,驾驶员体检,驾驶员管理制度," +
                "是否建立客运驾驶员岗前培训制度,驾驶员安全教育培训制度,日常安全教育培训,驾驶员从业行为定期考核制度,驾驶员从业行为定期考核," +
                "驾驶员信息档案管理制度（一人一档）,机动车行驶证,机动车行驶证审验,道路运输证,道路运输证审验,客运车辆管理制度," +
                "是否建立车辆技术档案管理制度,车辆技术档案（一车一档）,车辆维护制度,车辆维护记录,是否建立客运车辆技术状况检查制度," +
                "是否建立车辆安全技术状况检测和年度审验、检验制度,车辆年审、年检是否满足要求,是否建立客运车辆改型和报废管理制度,动态监控管理制度," +
                "动态监控台账,监控平台数据信息,自然灾害防治,客运线路信息台账,包车客运标志牌统一管理制度,行车日志制度,是否建立安全告诫制度," +
                "安全告诫记录,安全管理制度,安全生产责任制考核与奖惩制度,责任制落实情况考核,车辆技术管理人员配备及证书,动态监控人员配备及培训," +
                "安全生产工作布署,应急救援预案,是否建立事故台账,从业人员的岗前培训,日常教育培训实施,安全教育培训记录是否符合要求," +
                "车辆（总质量4500千克以上）检测、评定是否满足要求,机动车维修备案,管理制度,其他人员配备,安全费用使用记录,应急演练,安全警示标识," +
                "人员资质,从业人员培训,设施设备配备,特种作业人员,车辆维修档案,疏散通道及出口,危废存贮处理,危险化学品存贮,仓库防火,停车场,安全生产责任制奖惩与考核制度," +
                "应急预案评审,应急预案备案,车辆、车辆罐体、可移动罐柜、罐箱及相关设备在起运前的检查记录," +
                "是否定期对隐患排查治理情况进行统计分析,从业人员资质,驾驶员是否按要求体检,从业人员管理制度,车辆管理制度,车辆年审、年检," +
                "《危险货物托运清单》记录、保存是否符合要求,危险货物运输安全卡,行车日志,危险品运输车辆罐体检验,车辆安全设施配备,液体危险货物罐车加装紧急切断装置," +
                "车辆警示标识,运输民用爆炸物品、烟花爆竹和剧毒、放射性等危险物品,办公场所和停车场地,服务投诉,从业人员年龄是否符合要求,驾驶员资质,从业人员岗前培训制度," +
                "安全教育培训制度,驾驶员签订的劳动合同或经营合同,车容车貌、设施设备,车辆技术管理制度及维护记录,车辆报废管理,机动车驾驶员培训备案," +
                "教学场地,其他管理人员配备,现场公示内容,教练员培训,教练员教学质量信誉考核,教练员档案,教练员与车辆数量比例," +
                "车辆档案,车辆维护,车辆报废,车辆数量,设施设备,学员合同,学员档案,场地备案";

        String suggest = "检查营业执照，经营范围符合实际，且在有效期内。AAA检查道路运输经营许可证，无超范围经营情况，且在有效期内。AAA检查资料，有安全操作规程。AAA检查文件,有安全标准化等级证书,在有效期内。AAA检查文件，有标准化运行台账。AAA检查文件，有治本攻坚三年行动方案及相关措施台账。AAA查资料，有建立全员安全生产责任制文件。AAA查资料，从业人员有签订安全生产责任书。AAA查资料，有安全生产责任制管理考核制度。AAA查资料，有安全生产责任制落实情况的考核台账。AAA检查文件资料，有安全生产领导机构。AAA检查文件资料，有安全生产管理机构和配备专职安全管理人员。AAA查资料，企业主要负责人与实际相符，安全合格证明在有效期内。AAA查资料，企业安全管理人员与实际相符，安全合格证明在有效期内。AAA查资料，企业有召开第二季度安全生产工作会议，有台账记录。AAA查记录，企业有购买员工工伤保险。AAA查资料，企业有安全费用管理制度。AAA查资料，企业有按照规定提取安全费用的台账。AAA查资料，有安全费用提取和使用计划。AAA查台账，企业有建立安全费用使用记录。AAA查资料，有制定应急救援预案。AAA查记录，有应急救援预案论证记录。AAA查台账，有按要求进行应急预案演练记录。AAA查制度文件，有建立风险管理制度。AAA查资料，有风险评估及措施落实记录。AAA查资料，有进行双重预防机制建设。AAA查制度文件，有隐患排查治理制度。AAA查资料，有隐患排查计划。AAA检查台账，有岗位日排查记录。AAA检查台账，有部门周排查记录。AAA检查台账，有领导月排查记录。AAA查台账，有5月份重大事故隐患排查清单。AAA检查台账，有隐患排查治理档案记录。AAA问询得知，企业无事故。AAA查资料，与第三方公司有安全生产管理协议。AAA查资料，与第三方公司有进站协议。AAA查现场，有安全生产社会监督电话张贴内容。AAA检台账，从业人员有岗前培训记录。AAA查制度文件，有从业人员安全教育培训制度。AAA查资料，有年度安全教育培训计划。AAA查台账，有5月份安全教育培训记录。AAA查记录，有建立客运线路信息台账。AAA查现场，有张贴和执行“三不进站”“六不出站”规定。AAA查制度文件，有危险品查堵制度。AAA查现场，有设立专门的危险品查堵岗位。AAA查现场，有配备危险品检查设备。AAA查台账和现场，有营运客车安全例行检查人员和工作流程。AAA查台账，有车辆报班记录。查现场，有车辆报班工作流程。AAA查台账和现场，有出站检查台账和工作流程。AAA查记录，《出站登记表》符合要求。AAA查台账，有两单两卡培训、宣传及落实的记录。AAA查资料，有消防设施设备检查记录。AAA查资料，有制定年度安全生产目标。AAA查资料，有设定年度考核和奖惩制度且有考核台账。AAA检查文件，有安全标准化等级证书，在有效期内。AAA查文件，有车辆技术管理机构及人员配备。AAA查现场和台账，有配备动态监控人员，并经培训合格。AAA查台账，有召开3、4、5月安全例会记录。AAA查记录，车辆有交纳交强险。AAA查台账， 有购买承运人责任险。AAA查资料，企业有按照规定提取安全费用的台账。AAA查资料，公司从业人员XXX、XXX年龄符合要求。AAA查资料，公司驾驶员XXX、XXX从业资格证齐全。AAA查资料，公司XXX、XXX驾驶证齐全。AAA抽查记录，驾驶员母XXX、XXX按要求进行了体检，且符合要求。AAA查制度文件，公司有驾驶员管理制度。AAA查文件，有建立客运驾驶员岗前培训制度。AAA查制度文件，有从业人员安全教育培训制度。AAA查台账，有5月份日常安全教育培训记录。AAA查制度，有驾驶员从业行为定期考核制度。AAA查台账，XXX、XXX有从业行为定期考核记录。AAA查制度，有驾驶员信息档案管理制度且一人一档。AAA经抽查，车辆XXX、XXX有机动车行驶证。AAA经抽查，车辆XXX、XXX 机动车行驶证审验合格。AAA经抽查，车辆XXX、XXX有道路运输证。AAA经抽查，车辆XXX、XXX道路运输证审验符合要求。AAA查制度文件，有客运车辆管理制度。AAA查制度文件，有建立车辆技术档案管理制度。AAA查台账，有车辆技术档案（一车一档）。AAA查制度，有车辆维护制度。AAA抽查车辆台账，车辆XXX、XXX有车辆维护记录。AAA查制度文件，有客运车辆技术状况检查制度。AAA查制度文件，有建立车辆安全技术状况检测和年度审验、检验制度。AAA抽查车辆，车辆XXX、XXX年审、年检满足要求。AAA查制度文件，有建立客运车辆改型和报废管理制度。AAA查制度文件，有动态监控管理制度。AAA抽查台账，有5月份动态监控记录。AAA查记录，有5月份监控平台数据信息。AAA查资料，有自然灾害预案等档案。AAA查记录，有建立客运线路信息台账。AAA查制度文件，有包车客运标志牌统一管理制度。AAA检查制度文件，有行车日志制度。AAA查制度文件，有建立安全告诫制度。AAA抽查台账，有5月份安全告诫记录。AAA检查资料，有安全管理制度。AAA查资料，有安全生产责任制管理考核制度。AAA检查台账，有相关岗位责任制考核记录。AAA查资料，有配备车辆技术管理人员。AAA查现场和台账，有配备动态监控人员，并经培训合格。AAA查资料，企业有召开第二季度安全生产工作会议，有台账记录。AAA查资料，有编制综合应急预案。AAA问询得知，企业无事故。AAA查台账，XXX、XXX从业人员有岗前培训记录。AAA查台账，有5月份日常安全教育培训记录。AAA抽查台账， 安全教育培训记录符合要求。AAA抽查台账，车辆XXX、XXX检测、评定满足要求。AAA通过询问并核实，有备案，且在有效期内。AAA查资料文件，企业有相关的安全管理制度。AAA查资料，符合要求。AAA查台账，企业有5月份安全生产费用使用记录。AAA查台账，企业有按要求组织应急演练。AAA查现场，有相关的标志标识。AAA检查人员证件，有相应资质。AAA查台账，企业有5月份安全培训记录。AAA现场查看，维修车辆停车场、生产厂房、设施设备符合《汽车维修业开业条件》相关条款。AAA查人员资质，有特种作业人员操作证。AAA查台账，企业有相应维修档案。AAA现场查看，有畅通的出口和疏散通道。AAA现场查看，设有油类废弃物专用的储存设施。AAA不涉及。AAA检查现场，仓库有相应灭火器配备。AAA申办材料检查，符合要求。AAA查制度文件，有安全生产责任制奖惩与考核制度。AAA查资料，有应急预案评审记录。AAA查资料台账，企业应急预案已备案。AAA检查台账，有出车前的排查记录。AAA检查台账，有定期对隐患排查治理情况进行统计分析记录。AAA抽查XXX、XXX，资质符合要求。AAA抽查XXX、XXX，符合要求。AAA查制度文件，公司有从业人员管理制度。AAA查制度文件，公司有车辆管理制度。AAA抽查XXX、XXX，符合要求。AAA抽查XXX、XXX，符合要求。AAA检查有安全卡发放记录。AAA检查有车辆行车日志记录。AAA抽查渝X12345、渝X67890，符合要求。AAA抽查XXX、XXX，符合要求。AAA此项不涉及。AAA抽查XXX、XXX，符合要求。AAA此项不涉及。AAA查申办资料，符合要求。AAA查台账，企业有建立服务投诉台账。AAA抽查XXX、XXX，符合要求。AAA抽查XXX、XXX，符合要求。AAA查资料，有从业人员岗前培训制度。AAA查资料，有安全教育培训制度。AAA抽查XXX、XXX，有签订经营合同。AAA抽查现场车辆，符合要求。AAA查资料台账，有车辆技术管理制度和相应台账。AAA查资料，有报废时间统计记录。AAA现场查看，经营项目与备案一致。AAA现场查看，训练场地应满足国家标准要求。AAA查文件及现场交流，有相应组织机构，并明确负责人、管理人员、教练员和其他人员的岗位职责。AAA现场查看，在醒目位置有公示相关内容。AAA查资料，有教练员培训记录。AAA查资料，有教练员教学质量信誉考核记录。AAA查资料，有建立教练员信息档案。AAA查阅车辆台帐，车辆数量符合等级的要求。AAA抽查教学车辆技术档案，档案材料内容基本符合要求。AAA抽查车辆XXX、XXX，有二级维护台账。AAA抽查车辆台账，有车辆报废记录。AAA查阅备案等级及车辆台帐，车辆数量符合等级的要求。AAA现场查看，教学车辆有副后视镜、副制动踏板、灭火器及其他安全防护装置。AAA抽查人员学员档案，有学员合同。AAA抽查人员学员档案，资料基本齐全。AAA查询备案证明，与现场实际教学场所进行确认，是在备案场地进行教学。";
        // Items are separated only by ASCII commas; the full-width commas and enumeration marks
        // inside items do not split them.
        String[] contentsArr = content.split(",");
        // Result texts are separated by the literal marker AAA and must appear in the same order
        // as the content items, since pairing is purely by index.
        String[] resultArr = suggest.split("AAA");
        // Logs both piece counts so a mismatch between the two lists can be spotted when the table
        // is seeded.
        LogUtils.e("测试",contentsArr.length+" "+resultArr.length);
        // The loop is driven by the content count, so resultArr needs at least as many entries;
        // adding an item to one string without the other shifts every later pairing.
        for (int i = 0; i < contentsArr.length; i++) {
            UnitInspectStd standard = new UnitInspectStd();
            standard.setContent(contentsArr[i]);
            standard.setResult(resultArr[i]);
            // The suggestion is not taken from the embedded text but built as a fixed prefix
            // followed by the item name.
            standard.setSuggest("建议完善"+contentsArr[i]);
            // Each save is a separate insert with no surrounding transaction, so a failure midway
            // leaves the earlier rows stored.
            standard.save();
        }
        // The empty keyword shows the whole table, not any earlier search filter.
        getLocalData("");
    }

    /**
     * 0 添加项目 1 编辑项目
     */
    private void showAddCheckDialog(long type, UnitInspectStd unitInspectStd) {
        // The layout is inflated without a parent because the PopupWindow supplies the window it
        // is shown in.
        View view = LayoutInflater.from(this).inflate(R.layout.alert_addcheck_item, null);
        // A focusable popup that fills the screen lets its EditTexts receive the soft keyboard and
        // draws over the list.
        PopupWindow mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Outside touches are enabled after the popup is shown; with a full-screen window there is
        // little area outside to touch anyway.
        mPopWindow.setOutsideTouchable(true);
        TextView tvTitle = view.findViewById(R.id.aac_tv_title);
        ImageView ivClose = view.findViewById(R.id.aac_iv_close);
        EditText etContent = view.findViewById(R.id.aac_et_content);
        EditText etResult = view.findViewById(R.id.aac_et_result);
        TextView etSuggest = view.findViewById(R.id.aac_et_suggest);
        TextView tvSure = view.findViewById(R.id.aac_tv_sure);
        // Any type other than 0 is treated as edit mode, which needs a non-null record to prefill
        // the fields and to supply the id used later.
        if (type == 0) {
            tvTitle.setText("新增内容");
        } else {
            tvTitle.setText("编辑内容");
            // Each stored field passes through HelpUtil.judgeStrNull with an empty-string fallback
            // before it is placed in the input fields.
            etContent.setText(HelpUtil.judgeStrNull(unitInspectStd.getContent(), ""));
            etResult.setText(HelpUtil.judgeStrNull(unitInspectStd.getResult(), ""));
            etSuggest.setText(HelpUtil.judgeStrNull(unitInspectStd.getSuggest(), ""));
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // Values are read when confirm is pressed, not when the popup opens, so edits typed in the
        // fields are what get saved; the fields are not checked for emptiness, so blank values are
        // stored as empty strings.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                String result = etResult.getText().toString().trim();
                String suggest = etSuggest.getText().toString().trim();
                // Add mode inserts a new row, while edit mode updates the existing row by id
                // through column-name ContentValues, which must match the entity's field names.
                if (type == 0) {
                    UnitInspectStd standard = new UnitInspectStd();
                    standard.setContent(content);
                    standard.setResult(result);
                    standard.setSuggest(suggest);
                    standard.save();
                } else {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("result", result);
                    values.put("suggest", suggest);
                    // The where clause is built by concatenating the numeric id, so exactly the
                    // row being edited is matched.
                    DataSupport.updateAll(UnitInspectStd.class, values, "id=" + unitInspectStd.getId());
                }
                // Reloading before dismissal means the list already shows the saved change when
                // the popup closes.
                getLocalData("");
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Inner (non-static) adapter so its click handlers can call the activity's showAddCheckDialog
     * and getLocalData directly; it holds the list passed in and never changes it.
     */
    class ItemcheckTempAdapter extends RecyclerView.Adapter<ItemcheckTempAdapter.ViewHolder> {
        private Context context;
        private List<UnitInspectStd> lists;

        private ItemcheckTempAdapter(Context context, List<UnitInspectStd> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but attachToRoot false lets the row take its layout params
            // from the RecyclerView without being attached twice.
            View view = LayoutInflater.from(context).inflate(R.layout.item_checktemp_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Each of the three text fields is shown through the same judgeStrNull fallback used
            // by the edit popup.
            UnitInspectStd unitInspectStd = lists.get(position);
            holder.tvTitle.setText(HelpUtil.judgeStrNull(unitInspectStd.getContent(), ""));
            holder.tvResult.setText(HelpUtil.judgeStrNull(unitInspectStd.getResult(), ""));
            holder.tvSuggest.setText(HelpUtil.judgeStrNull(unitInspectStd.getSuggest(), ""));
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the bind position; this stays valid because every
                    // change replaces the whole adapter instead of notifying item moves.
                    showAddCheckDialog(1, lists.get(position));
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showTiShiDialog(LocalCheckTempActivity.this, "是否确认删除该检查内容","确定","取消" ,new DialogListener() {
                        @Override
                        public void onSure() {
                            // The delete only runs after confirmation, removes the row by its
                            // database id, and then reloads the unfiltered list, dropping any
                            // active search.
                            DataSupport.deleteAll(UnitInspectStd.class," id = "+lists.get(position).getId());
                            getLocalData("");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count is the size of the list captured at construction, matching whatever
            // the last query returned.
            return lists.size();
        }

        /**
         * Looks up the five row views once per inflated row so binding only sets text and
         * listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle,tvEdit,tvDel,tvResult,tvSuggest;

            public ViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.itc_tv_title);
                tvEdit = view.findViewById(R.id.itc_tv_edit);
                tvDel = view.findViewById(R.id.itc_tv_del);
                tvResult = view.findViewById(R.id.itc_tv_result);
                tvSuggest = view.findViewById(R.id.itc_tv_suggest);
            }
        }
    }
}
