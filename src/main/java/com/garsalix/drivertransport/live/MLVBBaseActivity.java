/*
 * Base for the live activities: colors the status bar on create and turns a permission result with
 * code 0x1000 into either the subclass's onPermissionGranted or a failure toast.
 */
package com.garsalix.drivertransport.live;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.drivertransport.R;

public abstract class MLVBBaseActivity extends AppCompatActivity{

	/**
	 * Counts grants within one result; reset to 0 afterwards.
	 */
	protected int mGrantedCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(R.color.action_bar_bg);
	}

	protected abstract void onPermissionGranted();

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(requestCode == 0x1000){
			for(int result: grantResults){
				if(result == PackageManager.PERMISSION_GRANTED){
					mGrantedCount++;
				}
			}
			// Every permission must be granted, so 2 grants of 3 gives the toast. An interrupted
			// request delivers empty arrays and also gives the toast.
			if(permissions.length > 0 && mGrantedCount == permissions.length){
				onPermissionGranted();
			} else {
				Toast.makeText(this, "用户没有允许需要的权限，加入通话失败", Toast.LENGTH_SHORT).show();
			}
			mGrantedCount = 0;
		}
	}

	/**
	 * Takes a color resource id. It does nothing below Lollipop.
	 */
	public void setStatusBarColor(int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(color));
		}
	}
}
