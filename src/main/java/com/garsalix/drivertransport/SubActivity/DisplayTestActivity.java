/*
 * Shows the activity_display_test layout, which holds a title bar, a web view and a PDF view bound
 * through ButterKnife. Tapping the back icon hands result code 2 back to the caller and closes the
 * screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.WebViewMod;
import com.github.barteksc.pdfviewer.PDFView;

public class DisplayTestActivity extends AppCompatActivity {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.pw_displayfile_wv)
    WebViewMod pwDisplayfileWv;
    @BindView(R.id.pw_displayfile_pdfview)
    PDFView pwDisplayfilePdfview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_test);
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout that was just inflated.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ac_white_title_iv_back)
    public void onClick() {
        // The caller's onActivityResult receives resultCode 2 with a null Intent, so it has no
        // extras to read.
        setResult(2,null);
        finish();
    }
}
