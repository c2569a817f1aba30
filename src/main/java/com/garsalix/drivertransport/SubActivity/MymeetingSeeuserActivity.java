package com.garsalix.drivertransport.SubActivity;

/**
 * 查看已选参会人员：MymeetingChooseActivity 的“查看已选”打开（extra sn，会议编号）。与参会人员列表
 * ParticipateMeetingActivity 是同一个页面。
 */
public class MymeetingSeeuserActivity extends ParticipateMeetingActivity {
}
