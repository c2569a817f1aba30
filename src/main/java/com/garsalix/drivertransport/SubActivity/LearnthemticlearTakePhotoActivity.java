package com.garsalix.drivertransport.SubActivity;

/**
 * 专题学习拍照：不做人脸识别（faceRecgMark 为 0）时专题学习详情打开（extras stId、photoUrl，请求码 0）。
 * 与普通拍照界面相同：拍照成功以结果码 1 回传照片的本地路径 url。
 */
public class LearnthemticlearTakePhotoActivity extends TakefacePhotoActivity {
}
