package com.garsalix.drivertransport.SubActivity;

/**
 * 违章学习的人脸采集（无动作活体）：IllegallearningCourseDetailsActivity 在 isActionLive 为 false 时使用，
 * 返回方式与 FaceDetectExpNowmActivity 相同（图片放在 IntentUtils）。
 */
public class FaceDetectExpIllegalActivity extends FaceDetectExpNowmActivity {
}
