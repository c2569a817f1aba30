package com.garsalix.drivertransport.SubActivity;

/**
 * 人脸采集（无动作活体）：课程学习中 isActionLive 为 false 时使用。采集流程、超时后的备用相机和返回方式
 * （结果码 1，最佳图片放在 IntentUtils）与 FaceLivenessExpNowmActivity 相同。
 */
public class FaceDetectExpNowmActivity extends FaceLivenessExpNowmActivity {
}
