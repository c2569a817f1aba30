package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import es.dmoral.toasty.Toasty;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every upload or face-check result goes through judgeIsUpload, which keeps the slot images and
 * the "imgurl" preference keys in step.
 */
public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * This view is hidden while results go to the first three slots and shown once slot 3 or 4 is
     * used, which happens only with photoMark 4 or 5.
     */
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    /**
     * show_camera_iv through show_camera_iv4 are the five photo slots in fill order. A slot is
     * empty when it has no drawable.
     */
    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.show_camera_iv2)
    ImageView show_camera_iv2;
    @BindView(R.id.show_camera_iv3)
    ImageView show_camera_iv3;
    @BindView(R.id.show_camera_iv4)
    ImageView show_camera_iv4;
    /**
     * This timer is cancelled and nulled when a face check fails with code 1 or 2, and kept alive
     * for any other failure code.
     */
    private Timer timer1;
    /**
     * This task is cancelled on every face-check failure, so it must be non-null whenever such a
     * failure arrives.
     */
    private TimerTask timerTask;
    /**
     * A value of 0 means plain photo mode, and 1 or 2 means face recognition mode. Any other value
     * makes judgeIsUpload do nothing.
     */
    private long faceRecgMark;
    /**
     * This is the number of photo slots in use, from 1 to 5. Other values leave slots and keys
     * untouched, though a success still restarts the photo thread.
     */
    private long photoMark;

    // Puts the result of a photo upload / face check into the first free photo slot and,
    // for a failed face check, shows the matching dialog.
    private void judgeIsUpload(final String imgurl, final String messageurl, final boolean isphoto, final long code, final String msg) {
        // All view and dialog work below must happen on the main thread, so the body is posted
        // there and the method itself can be called from any thread. The parameters are final
        // because the Runnable captures them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("测试", "onEventMainThread: " + isphoto + " " + code + " " + faceRecgMark + " " + msg);
                // faceRecgMark and photoMark are read when the Runnable runs on the main thread,
                // not when judgeIsUpload was called. Any faceRecgMark other than 0, 1 or 2 turns
                // the whole call into a no-op apart from the log line.
                if (faceRecgMark == 0) {
                    if (isphoto) {
                        // Slot index and preference key go together: iv with "imgurl", iv1 with
                        // "imgurl1", up to iv4 with "imgurl4", all in the file named after this
                        // activity. commit() writes synchronously on the main thread, and its
                        // boolean result is ignored.
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        // In single-slot mode, slot 0 is written without checking whether it
                        // already holds an image. Each later success replaces both the bitmap and
                        // the "imgurl" value. Modes 2 to 5 look for the first empty slot instead.
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap1 = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap1);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", imgurl);
                            listener.commit();
                        }else if (photoMark ==2) {
                            // For photoMark 2 and 3, re_course1 is hidden before the slot search.
                            // It therefore ends up GONE even when every slot is already filled and
                            // nothing is placed.
                            re_course1.setVisibility(View.GONE);
                            // Slots fill strictly in order iv, iv1, iv2, iv3, iv4, and a slot
                            // counts as free when getDrawable() is null. Only the first photoMark
                            // slots are searched. With photoMark 2 and both slots set, the new
                            // image is dropped and no key is written.
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==4) {
                            // From photoMark 4 up, re_course1 is set inside each branch. It is
                            // GONE while slots 0 to 2 are the target and VISIBLE once slot 3 or 4
                            // is. For example, with iv and iv1 filled, a success goes to iv2 and
                            // "imgurl2" and keeps it hidden; the next success goes to iv3 and
                            // "imgurl3" and shows it.
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                // This branch is reached only when the first four slots hold
                                // images. If all five are filled, no branch matches and the image
                                // and URL are dropped, but startPhotoThread below still runs.
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", imgurl);
                                listener.commit();
                            }
                        }
                        // The photo cycle is restarted only after a success. No failure branch
                        // calls startPhotoThread, so after a failed result nothing in this method
                        // schedules the next photo.
                        startPhotoThread();
                    } else {
                        // A failure runs the same first-empty-slot search as a success. It marks
                        // that slot willNotDraw and writes "" to its key. The slot's drawable
                        // stays null, so the next success fills the same slot. For example, with
                        // iv filled, a failure blanks "imgurl1" and the following success fills
                        // iv1.
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", "");
                            listener.commit();
                            // The failure toast appears only in plain photo mode, faceRecgMark 0.
                            // In face recognition mode a failure shows no toast and goes to the
                            // dialogs chosen by code.
                            Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }else if (photoMark ==4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (faceRecgMark == 1 || faceRecgMark == 2) {
                    // Face recognition mode uses exactly the same slot and key rules as plain
                    // photo mode. The only differences are the success toast below and the
                    // code-driven dialogs on failure.
                    if (isphoto) {
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap1 = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap1);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", imgurl);
                            listener.commit();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", imgurl);
                                listener.commit();
                            }
                        }
                        // This toast is shown on every success, including when all allowed slots
                        // were already full and the image was not placed.
                        Toasty.success(NewSpecifiedAndCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        startPhotoThread();
                    } else {
                        // Here the slot is reset as for a failed upload, but no toast is shown.
                        // What follows depends on code: codes 1 and 2 end the activity, and any
                        // other value offers a retake.
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", "");
                            listener.commit();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                            }
                        }else if (photoMark ==4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", "");
                                listener.commit();
                            }
                        }
                        // Codes 1 and 2 stop the timer completely and null both references,
                        // because the only way out of their dialog finishes the activity. Both
                        // timerTask and timer1 must be non-null when a failure with either code
                        // arrives.
                        if (code==1){
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask=null;
                            timer1=null;
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                            View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, R.layout.dialog_public, null);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            final TextView confirm = (TextView) view.findViewById(R.id.confirm);
                            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                            cancel.setVisibility(View.GONE);
                            confirm.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            // The custom layout is set after show() on purpose. An AlertDialog
                            // builds its own content when first shown, and that would replace a
                            // view set earlier. Moving this above dialog.show() leaves the stock,
                            // empty dialog on screen.
                            dialog.getWindow().setContentView(view);
                            // The window background is fully transparent, so only the inflated
                            // layout's own background shows, not the default dialog frame around
                            // it.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            // Cancel is hidden and the dialog is not cancelable, so back presses
                            // and outside touches do nothing; confirm is the only exit.
                            dialog.setCancelable(false);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                    SharedPreferences.Editor listener = share.edit();
                                    // clear() removes every key in this preference file before the
                                    // activity finishes. That includes the "imgurl" slot keys and
                                    // the "faceRecgMark" and "photoUrl" values that the retake
                                    // path reads.
                                    listener.clear().commit();
                                    finish();
                                }
                            });
                        }else if (code==2){
                            // This is the same shutdown as code 1, with a different fixed message.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask=null;
                            timer1=null;
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                            View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, R.layout.dialog_public, null);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            final TextView confirm = (TextView) view.findViewById(R.id.confirm);
                            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                            cancel.setVisibility(View.GONE);
                            confirm.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            dialog.setCancelable(false);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                    SharedPreferences.Editor listener = share.edit();
                                    listener.clear().commit();
                                    finish();
                                }
                            });
                        }else {
                            // Only the task is cancelled here and timer1 is kept, unlike the code
                            // 1 and code 2 branches, which cancel and null both because the
                            // activity then finishes. java.util.Timer refuses to schedule a
                            // TimerTask that has already been cancelled, so resuming after a photo
                            // retake needs a new TimerTask rather than this one.
                            timerTask.cancel();
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                            View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, R.layout.dialog_public_bottom, null);
                            // The view with id confirm acts as the close button here. Pressing it
                            // dismisses the dialog and opens TakefacePhotoActivity.
                            final TextView close = (TextView) view.findViewById(R.id.confirm);
                            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                            TextView title = (TextView) view.findViewById(R.id.title);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            cancel.setText("我的头像");
                            // The message comes from the caller's msg unchanged.
                            message.setText(msg);
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            dialog.setCancelable(false);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                    // These values come from the preference file, not from the
                                    // faceRecgMark field. If nothing was stored, 0 and "" are
                                    // passed on.
                                    long faceRecgMark1 = share.getLong("faceRecgMark", 0);
                                    String photoUrl = share.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("faceRecgMark", faceRecgMark1);
                                    bundle.putString("photoUrl", photoUrl);
                                    // Request code 0 identifies this launch when the result comes
                                    // back to the activity.
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            });
                            // The cancel view is relabelled and repurposed: it dismisses the
                            // dialog and opens the take-photo popup instead of cancelling.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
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
