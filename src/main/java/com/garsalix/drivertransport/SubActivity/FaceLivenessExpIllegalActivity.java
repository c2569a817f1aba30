package com.garsalix.drivertransport.SubActivity;

/**
 * 违章学习的动作活体采集：IllegallearningCourseDetailsActivity 在 isActionLive 为 true 时使用，
 * 返回方式与 FaceLivenessExpNowmActivity 相同（图片放在 IntentUtils）。
 */
public class FaceLivenessExpIllegalActivity extends FaceLivenessExpNowmActivity {
}
