package com.garsalix.drivertransport.SubActivity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.OpenFileUtil;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 浏览文件：举报详情点已上传的附件打开（extra fileUrl）。文件先下载到下载目录（已下载过的直接打开），PDF 在本页显示，
 * 图片显示为图片，其他类型交给能打开它的应用。
 */
public class FileDisplayActivity extends TwoBaseAty {

    private PDFView pdfView;
    private ImageView ivFile;
    private TextView tvHint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_display;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        pdfView = findViewById(R.id.pdfView);
        ivFile = findViewById(R.id.iv_file);
        tvHint = findViewById(R.id.tv_hint);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void requestData() {
        String fileUrl = getIntent().getExtras().getString("fileUrl");
        ((TextView) findViewById(R.id.tv_title)).setText(FileParseUtil.getFileName(fileUrl));
        String filePath = FileParseUtil.getFilePath(this, fileUrl, "");
        if (filePath.equals(fileUrl)) {
            download(fileUrl);
        } else {
            display(new File(filePath));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void download(final String url) {
        showLoadingDialog("文件下载中...");
        final File file = FileParseUtil.getCacheFile(this, url);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        client.newCall(new Request.Builder().get().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(file);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    failed(file);
                    return;
                }
                InputStream in = response.body().byteStream();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.close();
                    in.close();
                } catch (IOException e) {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    failed(file);
                    return;
                } finally {
                    response.close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        display(file);
                    }
                });
            }
        });
    }

    /**
     * A part-written file is removed, so the next visit downloads it again.
     */
    private void failed(File file) {
        file.delete();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("文件下载失败");
            }
        });
    }

    private void display(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromFile(file)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".bmp") || name.endsWith(".gif")) {
            ivFile.setVisibility(View.VISIBLE);
            ivFile.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText("该文件请用其他应用打开");
            OpenFileUtil.openFiles(this, file);
        }
    }
}
