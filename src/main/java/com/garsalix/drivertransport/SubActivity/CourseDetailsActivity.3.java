package com.garsalix.drivertransport.SubActivity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.taobao.accs.R;

import es.dmoral.toasty.Toasty;
import java.util.Timer;
import java.util.TimerTask;

//课程详情或者视屏文件播放页面
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {
    /**
     * faceRecgMark selects the branch in judgeIsUpload. 0 reports a failure with a toast, while 1
     * and 2 share the path with a success toast and error dialogs. Any other value makes
     * judgeIsUpload do nothing.
     */
    private long faceRecgMark;
    /**
     * photoMark is the number of photo slots in use, 1 to 5, mapping to show_camera_iv through
     * show_camera_iv4. With a value outside that range no photo is placed or cleared.
     */
    private long photoMark;

    @BindView(2131298321)
    ImageView show_camera_iv;
    @BindView(2131298322)
    ImageView show_camera_iv1;
    @BindView(2131298323)
    ImageView show_camera_iv2;
    @BindView(2131298324)
    ImageView show_camera_iv3;
    @BindView(2131298325)
    ImageView show_camera_iv4;
    /**
     * re_course1 is hidden while one of the first three slots is being filled and shown once the
     * fourth or fifth is reached. Only photoMark 4 and 5 can make it visible.
     */
    @BindView(2131299281)
    LinearLayout re_course1;

    /**
     * timer1 and timerTask must be non-null whenever a failed result arrives with faceRecgMark 1
     * or 2, because those dialog branches call cancel() on them directly. Codes 1 and 2 also set
     * both to null, while every other code cancels only the task.
     */
    Timer timer1;
    TimerTask timerTask;

    /**
     * 学习开始后，人脸的回调的展示页面（人脸识别）
     */
    private void judgeIsUpload(final String imgurl, final String messageurl, final boolean isphoto, final long code, final String msg) {
        // The body goes through runOnUiThread because it changes views and shows dialogs. It runs
        // at once if the caller is already on the UI thread, and is queued otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //照片依次放入第一个空的显示位，并记录对应的 imgurl
                if (faceRecgMark == 0) {
                    if (isphoto) {
                        // All slot URLs live in the private preferences file
                        // "CourseDetailsActivity", one key per slot: imgurl, imgurl1 up to
                        // imgurl4. The same file also holds the faceRecgMark and photoUrl read by
                        // the face photo button in the dialog below.
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        // With a single slot there is no empty check, so every success replaces
                        // the image in show_camera_iv and overwrites "imgurl".
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            // The view keeps messageurl, the URL the bitmap is loaded from, while
                            // imgurl goes to preferences, so the two URLs for one slot are held in
                            // different places.
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", imgurl);
                            // Each slot write opens its own editor and commits only that one key,
                            // so the keys of the other slots keep their values.
                            sp.commit();
                        } else if (photoMark == 2) {
                            // From photoMark 2 on, a photo goes into the first slot whose drawable
                            // is still null, using at most photoMark slots. Example: photoMark 3
                            // with slots 0 and 1 filled puts the photo in show_camera_iv2 and
                            // stores it as "imgurl2".
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                // The first half of this test is already guaranteed by the else;
                                // the part that decides is slot 1 being empty. When every allowed
                                // slot already holds a drawable, nothing is shown or stored.
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                }
                            }
                        } else if (photoMark == 3) {
                            // photoMark 3 keeps re_course1 hidden for every slot it fills.
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    }
                                }
                            }
                        } else if (photoMark == 4) {
                            // For photoMark 4 and 5 the visibility of re_course1 is set per slot
                            // rather than once up front, because it has to turn visible when the
                            // fourth slot is reached.
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            // Filling slot 3 is the first point where re_course1
                                            // becomes visible.
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        }
                                    }
                                }
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        } else {
                                            // Only photoMark 5 reaches the fifth slot; photoMark 4
                                            // stops after show_camera_iv3.
                                            if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                                re_course1.setVisibility(View.VISIBLE);
                                                show_camera_iv4.setWillNotDraw(false);
                                                show_camera_iv4.setContentDescription(messageurl);
                                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                                show_camera_iv4.setImageBitmap(bitmap);
                                                SharedPreferences.Editor sp4 = photoSp.edit();
                                                sp4.putString("imgurl4", imgurl);
                                                sp4.commit();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This runs after every success in this mode, even when no slot was free
                        // and even for a photoMark outside 1 to 5. Failures never reach it.
                        startPhotoThread();
                    } else {
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        // On failure the target is the same first empty slot a success would use.
                        // Its preference key is reset to an empty string and the view stops
                        // drawing. The slot still has no drawable, so the next success lands in
                        // that same slot. Example: photoMark 3 with slot 0 filled, a failure
                        // blanks "imgurl1", and the next good photo goes into show_camera_iv1
                        // again.
                        if (photoMark == 1) {
                            //显示图片的区域变空
                            re_course1.setVisibility(View.GONE);
                            // With photoMark 1 the single slot is switched off even if it already
                            // shows an earlier photo. That bitmap stays set on the view but is no
                            // longer drawn.
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", "");
                            sp.commit();
                            // With faceRecgMark 0 each failure is reported only by this toast. No
                            // dialog is shown and the timers are not touched.
                            Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    // Blanking slot 1 leaves the photo in slot 0 and its "imgurl"
                                    // value as they were.
                                    show_camera_iv1.setWillNotDraw(true);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", "");
                                    sp1.commit();
                                    Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                // A failed fourth slot still makes re_course1 visible, the same as
                                // a success there would.
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor sp4 = photoSp.edit();
                                sp4.putString("imgurl4", "");
                                sp4.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (faceRecgMark == 1 || faceRecgMark == 2) {
                    // The slot rules here match faceRecgMark 0. In addition, a success shows the
                    // recognition toast, and a failure may open a blocking dialog depending on
                    // code.
                    if (isphoto) {
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", imgurl);
                            sp.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                }
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    }
                                }
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        }
                                    }
                                }
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", imgurl);
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    re_course1.setVisibility(View.GONE);
                                    show_camera_iv1.setWillNotDraw(false);
                                    show_camera_iv1.setContentDescription(messageurl);
                                    Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                    show_camera_iv1.setImageBitmap(bitmap);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", imgurl);
                                    sp1.commit();
                                } else {
                                    if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                        re_course1.setVisibility(View.GONE);
                                        show_camera_iv2.setWillNotDraw(false);
                                        show_camera_iv2.setContentDescription(messageurl);
                                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                        show_camera_iv2.setImageBitmap(bitmap);
                                        SharedPreferences.Editor sp2 = photoSp.edit();
                                        sp2.putString("imgurl2", imgurl);
                                        sp2.commit();
                                    } else {
                                        if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                            re_course1.setVisibility(View.VISIBLE);
                                            show_camera_iv3.setWillNotDraw(false);
                                            show_camera_iv3.setContentDescription(messageurl);
                                            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                            show_camera_iv3.setImageBitmap(bitmap);
                                            SharedPreferences.Editor sp3 = photoSp.edit();
                                            sp3.putString("imgurl3", imgurl);
                                            sp3.commit();
                                        } else {
                                            if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                                re_course1.setVisibility(View.VISIBLE);
                                                show_camera_iv4.setWillNotDraw(false);
                                                show_camera_iv4.setContentDescription(messageurl);
                                                Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                                                show_camera_iv4.setImageBitmap(bitmap);
                                                SharedPreferences.Editor sp4 = photoSp.edit();
                                                sp4.putString("imgurl4", imgurl);
                                                sp4.commit();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The success toast is shown even when every allowed slot was already
                        // full.
                        Toasty.success(CourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        // As with faceRecgMark 0, only a success calls startPhotoThread.
                        startPhotoThread();
                    } else {
                        // Failures here blank the slot without a toast. The user is told what
                        // happened by the dialog chosen from code further down.
                        SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark == 1) {
                            //显示图片的区域变空
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor sp = photoSp.edit();
                            sp.putString("imgurl", "");
                            sp.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else {
                                if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                    show_camera_iv1.setWillNotDraw(true);
                                    SharedPreferences.Editor sp1 = photoSp.edit();
                                    sp1.putString("imgurl1", "");
                                    sp1.commit();
                                }
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor sp = photoSp.edit();
                                sp.putString("imgurl", "");
                                sp.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor sp1 = photoSp.edit();
                                sp1.putString("imgurl1", "");
                                sp1.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor sp2 = photoSp.edit();
                                sp2.putString("imgurl2", "");
                                sp2.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor sp3 = photoSp.edit();
                                sp3.putString("imgurl3", "");
                                sp3.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor sp4 = photoSp.edit();
                                sp4.putString("imgurl4", "");
                                sp4.commit();
                            }
                        }
                        // Codes 1 and 2 end the session. Both timers are stopped and dropped, and
                        // the only way out of the dialog clears the preferences and closes the
                        // activity. Any other code keeps timer1, cancels only the task and offers
                        // the user two ways to supply a new face photo.
                        if (code == 1) {
                            // The task is cancelled before the timer, and afterwards both fields
                            // are null. Any later call that reaches a cancel() in these branches
                            // needs them set up again first.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            // Layout 2131493392 is the single-button dialog. The view with id
                            // 2131299557 is the confirm button and the view with 2131299500 is
                            // hidden.
                            View dialogView = View.inflate(CourseDetailsActivity.this, 2131493392, null);
                            TextView message = dialogView.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView betweenbut = dialogView.findViewById(2131299557);
                            TextView leftBut = dialogView.findViewById(2131299500);
                            leftBut.setVisibility(View.GONE);
                            betweenbut.setText("确定");
                            // show() is called before setContentView because AlertDialog installs
                            // its own content when it is first shown, and that would replace a
                            // view set earlier.
                            AlertDialog d = builder.create();
                            d.show();
                            d.getWindow().setContentView(dialogView);
                            // A ColorDrawable of color 0 is fully transparent, so only the
                            // inflated layout's own background shows.
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Not cancelable means back and outside taps do nothing, so the
                            // confirm button is the only way out.
                            d.setCancelable(false);
                            betweenbut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = sp.edit();
                                    // clear() removes every key in this file, including all slot
                                    // URLs, faceRecgMark and photoUrl. commit() writes
                                    // synchronously, so the file is empty before finish() runs.
                                    editor.clear();
                                    editor.commit();
                                    finish();
                                }
                            });
                        } else if (code == 2) {
                            // This is handled the same way as code 1; only the message differs.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View dialogView = View.inflate(CourseDetailsActivity.this, 2131493392, null);
                            TextView message = dialogView.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView betweenbut = dialogView.findViewById(2131299557);
                            TextView leftBut = dialogView.findViewById(2131299500);
                            leftBut.setVisibility(View.GONE);
                            betweenbut.setText("确定");
                            AlertDialog d = builder.create();
                            d.show();
                            d.getWindow().setContentView(dialogView);
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            d.setCancelable(false);
                            betweenbut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                    final SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    finish();
                                }
                            });
                        } else {
                            // Only the task is cancelled here, so timer1 stays alive and non-null,
                            // unlike in codes 1 and 2.
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            // Layout 2131493393 is the two-button dialog. Here the view with id
                            // 2131299557 opens the face photo screen, and the view with 2131299500
                            // is relabelled "我的头像" and opens the photo popup. That is the reverse
                            // of the names these ids get in the single-button dialog.
                            View dialogView = View.inflate(CourseDetailsActivity.this, 2131493393, null);
                            TextView leftBut = dialogView.findViewById(2131299557);
                            TextView betweenbut = dialogView.findViewById(2131299500);
                            TextView tvtitle = dialogView.findViewById(butterknife.R.id.title);
                            TextView message = dialogView.findViewById(R.id.message);
                            tvtitle.setVisibility(View.VISIBLE);
                            betweenbut.setText("我的头像");
                            // msg is shown exactly as passed in, and the title view is made
                            // visible for it.
                            message.setText(msg);
                            AlertDialog d = builder.create();
                            d.show();
                            d.getWindow().setContentView(dialogView);
                            d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Not cancelable, so the user has to choose one of the two buttons.
                            d.setCancelable(false);
                            leftBut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    SharedPreferences photoSp = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                    // This local shadows the field and reads the value saved in
                                    // preferences, defaulting to 0. photoUrl defaults to an empty
                                    // string when absent. Both go to TakefacePhotoActivity with
                                    // request code 0.
                                    long faceRecgMark = photoSp.getLong("faceRecgMark", 0);
                                    String photoUrl = photoSp.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("faceRecgMark", faceRecgMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    //跳转至手机端人脸识别页面
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            });
                            betweenbut.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    d.dismiss();
                                    showTakePhotoPopupWindow();
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}
