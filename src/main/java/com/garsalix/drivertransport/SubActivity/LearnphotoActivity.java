/*
 * Reuses the parent's photo-list screen and replaces only the request: photos of one record are
 * fetched by sn under request code 1, and the reply goes to the inherited callbacks.
 */
package com.garsalix.drivertransport.SubActivity;

import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.config.AppInterfaceConfig;

/**
 * 学习照片：违章学习列表的“学习照片”打开（extra sn，违章培训记录）。与考试照片同一界面，列出学习时拍下的照片和拍照时间。
 */
public class LearnphotoActivity extends ExaminationPhotosActivity {

    @Override
    public void requestData() {
        showLoadingDialog("");
        // getLong returns 0 when sn is missing, so the URL then ends in /0.
        long sn = getIntent().getExtras().getLong("sn");
        new HttpUtils().xUtilRequest(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtSn/" + sn, this, 1);
    }
}
