package com.garsalix.drivertransport;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * MaintenanceItemActivity's getLayoutId() returns 2131493070, and its _ViewBinding looks up
     * 2131300056 as a TabLayout and 2131299493 as a ViewPager: the numbers still name that layout
     * and those views.
     */
    @Test
    public void numberedLayoutHoldsNumberedViews() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(2131493070, null);
        assertTrue(root.findViewById(2131300056) instanceof TabLayout);
        assertTrue(root.findViewById(2131299493) instanceof ViewPager);
    }
}
