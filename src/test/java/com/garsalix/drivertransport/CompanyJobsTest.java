/*
 * Robolectric tests of the company-management screens. A manager (13800000002) and a unit officer
 * (13800000021) log in through JobUi.loginAs, open modules by id from Home and work on the
 * practitioners, users and vehicle-owner tabs, the company list and the branch list. Assertions
 * read the backend's store directly. Tests that add or change records undo that in finally blocks,
 * so the seeded data the other tests use is put back. The helpers here find a fragment's view, tap
 * a laid-out RecyclerView row, join a list's row texts and fill a password dialog, and waits keep
 * to the buttons' one-second tap guard.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.business.management.AddNewOwnerActivity;
import com.garsalix.drivertransport.business.management.AddNewPractitonersActivity;
import com.garsalix.drivertransport.business.management.AddNewUsersActivity;
import com.garsalix.drivertransport.business.management.BranchOfficeActivity;
import com.garsalix.drivertransport.business.management.BussinessManagementActivity;
import com.garsalix.drivertransport.business.management.PersonnelManagementActivity;
import com.garsalix.drivertransport.business.management.UnitPersonnelManagementActivity;
import com.garsalix.drivertransport.business.management.fragment.PractitionersFragment;
import com.garsalix.drivertransport.business.management.fragment.UnitPractitionersFragment;
import com.garsalix.drivertransport.business.management.fragment.UnitUserManagementFragment;
import com.garsalix.drivertransport.business.management.fragment.UnitVehicleOwnerFragment;
import com.garsalix.drivertransport.business.management.fragment.UserManagementFragment;
import com.garsalix.drivertransport.business.management.fragment.VehicleOwnerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Company jobs: the practitioners, users and vehicle owners of a company and its branches, the region's companies, a
 * unit's view across companies.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** The view of the screen's fragment of this type. */
    static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type and fails the test when
        // none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the row at adapter position of a list laid out on screen (position 0 is the pull-to-refresh header). */
    static void tapRowAt(RecyclerView list, int position) throws InterruptedException {
        // Scrolls first so the holder for position is bound at layout; the fixed 720x1280 measure
        // gives the list a size, without which no rows are laid out and
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        tap(h.itemView);
    }

    /** The texts of all rows of the list listId under root, as the list binds them. */
    static String listed(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        StringBuilder all = new StringBuilder();
        // Joins the texts of the rows up to the adapter's item count; with no adapter set, the
        // result is an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) all.append(texts(rowAt(list, i)));
        return all.toString();
    }

    /** Opens module moduleId's list of companies, taps its first company and finds a practitioner of it on its personnel. */
    static void companyOpensItsPersonnel(MainActivity main, int moduleId, Class<? extends Activity> screen, String company,
                                         String practitioner) throws InterruptedException {
        Activity companies = openModule(main, moduleId, screen);
        // rowWith first finds the company in the list; the tap then goes to position 1, the first
        // row below the header.
        rowWith(companies, R.id.lv_bussiness, company);
        tapRowAt(companies.findViewById(R.id.lv_bussiness), 1);
        PersonnelManagementActivity personnel = follow(companies, PersonnelManagementActivity.class);
        rowWith(fragmentView(personnel, PractitionersFragment.class), R.id.lv_practitioners, practitioner);
    }

    /** Types a new password into the password dialog a row tap opened and confirms it. */
    static void newPassword(int edit, int ok, String pwd) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(edit)).setText(pwd);
        tap(d.findViewById(ok));
    }

    @Test
    public void j82CompanyPractitionersAddOneAndResetItsPassword() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        openModule(main, 20200013, PersonnelManagementActivity.class);
        // The controller of the screen just opened, kept so the test can pause and resume it and
        // make its list load again.
        org.robolectric.android.controller.ActivityController<PersonnelManagementActivity> screen = JobUi.last();
        View practitioners = fragmentView(screen.get(), PractitionersFragment.class);
        // the company's and its branch's practitioners
        rowWith(practitioners, R.id.lv_practitioners, "王师傅");
        rowWith(practitioners, R.id.lv_practitioners, "蓉安运输绵阳分公司");
        tap(practitioners.findViewById(R.id.img_add));
        AddNewPractitonersActivity add = follow(screen.get(), AddNewPractitonersActivity.class);
        // An empty form is refused on the name first.
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.ed_practitioners).setText("刘师傅");
        add.<EditText>findViewById(R.id.ed_practitioners1).setText("13800000019");
        // Seventeen digits are refused as an invalid ID number; the eighteen-digit number below
        // passes.
        add.<EditText>findViewById(R.id.ed_practitioners2).setText("51010419950606123");
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("身份证无效", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.ed_practitioners2).setText("510104199506061233");
        // This field's text is expected back as the membership's comments.
        add.<EditText>findViewById(R.id.ed_practitioners3).setText("夜班车队");
        tap(add.findViewById(R.id.tv_sure));
        // The add screen finishes itself on success.
        assertTrue(TestBackend.idleUntil(add::isFinishing));
        JSONObject liu = server.getStore().first("user", "userMobile", "13800000019");
        try {
            assertEquals("刘师傅", liu.getString("userName"));
            // One ORG-1 membership with eeMark 1, the mark a practitioner gets.
            assertEquals(1, server.getStore().where("userOrg", "userId", liu.getString("userId"), "orgId", "ORG-1", "eeMark", "1").size());
            JSONObject member = server.getStore().first("userOrg", "userId", liu.getString("userId"));
            assertEquals("夜班车队", member.getString("comments")); // the remark, not his post
            assertFalse("夜班车队".equals(member.getString("post")));
            // back on the list: the new practitioner's password is reset from the row
            screen.pause().resume();
            tap(rowWith(practitioners, R.id.lv_practitioners, "刘师傅").findViewById(R.id.ll_practitioners));
            newPassword(R.id.ed_name, R.id.tv_confirm, "Liu12345");
            // The store record is changed in place, so the wait polls liu itself.
            assertTrue(TestBackend.idleUntil(() -> "Liu12345".equals(liu.getString("userPwd"))));
            // his pre-job training: the company's one plan, free (no price), opened with each of its levels
            Thread.sleep(1000);
            tap(rowWith(practitioners, R.id.lv_practitioners, "刘师傅").findViewById(R.id.tv_practitioners6));
            assertTrue(TestBackend.idleUntil(() -> "本岗前培训免费,是否确认开通?".equals(dialogText())));
            confirm();
            assertTrue(TestBackend.idleUntil(() -> "岗前培训设置成功".equals(ShadowToast.getTextOfLatestToast())));
            // pjMark 1 selects the pre-job rows in useTcHour: two levels here, with the company
            // level first.
            java.util.List<JSONObject> levels = server.getStore().where("useTcHour", "userId", liu.getString("userId"), "orgId", "ORG-1", "pjMark", "1");
            assertEquals(2, levels.size());
            assertEquals("公司级岗前培训", levels.get(0).getString("chName"));
            // utchSn ties a course row to a level row; the first level gets one.
            assertEquals(1, server.getStore().where("userCourse", "utchSn", levels.get(0).getString("sn")).size());
        } finally {
            // Removes courses, levels, memberships and then the user, each keyed by the new
            // userId.
            server.getStore().table("userCourse").removeIf(uc -> liu.getString("userId").equals(uc.getString("userId")));
            server.getStore().table("useTcHour").removeIf(p -> liu.getString("userId").equals(p.getString("userId")));
            server.getStore().table("userOrg").removeIf(uo -> liu.getString("userId").equals(uo.getString("userId")));
            server.getStore().table("user").remove(liu);
        }
    }

    @Test
    public void j82ABranchPractitionersPreJobTrainingIsOpenedOnTheBranchsPlan() throws Exception {
        // the branch has a pre-job plan of its own; the company's list shows the branch's practitioner
        JSONObject plan = server.getStore().add("orgTPlan", java.util.Map.of("orgId", "ORG-4", "userTypeTemp", 1, "verNo", "2024版", "chNo", 1));
        plan.put("ippvSn", plan.get("sn"));
        // One level linked to the plan through otpSn, with setChLength 30 and course sn 43 in
        // tcSns.
        JSONObject level = server.getStore().add("orgTPlanLevel", java.util.Map.of("otpSn", plan.get("sn"), "chName", "分公司岗前培训",
                "chNo", 1, "setChLength", 30, "miNo", 0, "qpSn", 0, "tcSns", "43"));
        server.getStore().first("userOrg", "sn", "14").put("userMark", 2); // and is a user there
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            PersonnelManagementActivity personnel = openModule(main, 20200013, PersonnelManagementActivity.class);
            View practitioners = fragmentView(personnel, PractitionersFragment.class);
            // Waits out the one-second tap guard.
            Thread.sleep(1000);
            tap(rowWith(practitioners, R.id.lv_practitioners, "孙师傅").findViewById(R.id.tv_practitioners6));
            assertTrue(TestBackend.idleUntil(() -> "本岗前培训免费,是否确认开通?".equals(dialogText())));
            confirm();
            assertTrue(TestBackend.idleUntil(() -> "岗前培训设置成功".equals(ShadowToast.getTextOfLatestToast())));
            // The branch's own plan is used, not ORG-1's: both the level name and the orgId come
            // from ORG-4.
            assertEquals("分公司岗前培训", server.getStore().first("useTcHour", "userId", "U-DRIVER-4").getString("chName"));
            assertEquals("ORG-4", server.getStore().first("useTcHour", "userId", "U-DRIVER-4").getString("orgId"));
            // the same from the users tab, for a branch user
            server.getStore().table("useTcHour").removeIf(p -> "U-DRIVER-4".equals(p.getString("userId")));
            // The plan is re-marked with userTypeTemp 2 before the users tab opens training.
            plan.put("userTypeTemp", 2);
            personnel.<TabLayout>findViewById(R.id.TabLayout2).getTabAt(1).select();
            View users = fragmentView(personnel, UserManagementFragment.class);
            tap(rowWith(users, R.id.lv_vehicle, "孙师傅").findViewById(R.id.tv_choose));
            assertTrue(TestBackend.idleUntil(() -> "本岗前培训免费,是否确认开通?".equals(dialogText())));
            confirm();
            assertTrue(TestBackend.idleUntil(() -> server.getStore().first("useTcHour", "userId", "U-DRIVER-4") != null));
            assertEquals("ORG-4", server.getStore().first("useTcHour", "userId", "U-DRIVER-4").getString("orgId"));
        } finally {
            // Restores userMark 0 on membership 14 and removes every record this test added, the
            // plan last.
            server.getStore().first("userOrg", "sn", "14").put("userMark", 0);
            server.getStore().table("userCourse").removeIf(uc -> "U-DRIVER-4".equals(uc.getString("userId")));
            server.getStore().table("useTcHour").removeIf(p -> "U-DRIVER-4".equals(p.getString("userId")));
            server.getStore().table("orgTPlanLevel").remove(level);
            server.getStore().table("orgTPlan").remove(plan);
        }
    }

    @Test
    public void j82UsersAndVehicleOwnersHaveTabsOfTheirOwn() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        PersonnelManagementActivity personnel = openModule(main, 20200013, PersonnelManagementActivity.class);
        org.robolectric.android.controller.ActivityController<PersonnelManagementActivity> screen = JobUi.last();
        TabLayout tabs = personnel.findViewById(R.id.TabLayout2);
        // Tab 1 holds users and tab 2 vehicle owners.
        tabs.getTabAt(1).select();
        View users = fragmentView(personnel, UserManagementFragment.class);
        rowWith(users, R.id.lv_vehicle, "陈总");
        assertTrue(listed(users, R.id.lv_vehicle).contains("李经理"));
        assertFalse(listed(users, R.id.lv_vehicle).contains("张师傅")); // the practitioners have their own tab
        // The owner's ORG-1 membership is kept so it can be put back after the delete below.
        JSONObject member = server.getStore().where("userOrg", "userId", "U-OWNER-1", "orgId", "ORG-1").get(0);
        try {
            // a user added on the tab's form gets an account and is a user of the company, listed on the return
            tap(users.findViewById(R.id.img_add));
            AddNewUsersActivity addUser = follow(personnel, AddNewUsersActivity.class);
            addUser.<EditText>findViewById(R.id.ed_practitioners).setText("周主管");
            addUser.<EditText>findViewById(R.id.ed_practitioners1).setText("13800000041");
            addUser.<EditText>findViewById(R.id.ed_practitioners2).setText("zhouzg");
            tap(addUser.findViewById(R.id.tv_sure));
            assertTrue(TestBackend.idleUntil(addUser::isFinishing));
            JSONObject zhou = server.getStore().first("user", "userMobile", "13800000041");
            assertEquals("周主管", zhou.getString("userName"));
            assertEquals("123456", zhou.getString("userPwd")); // the password a practitioner or an owner added gets
            // userMark 2 makes him a user of ORG-1 rather than a practitioner.
            assertEquals(1, server.getStore().where("userOrg", "userId", zhou.getString("userId"), "orgId", "ORG-1", "userMark", "2").size());
            screen.pause().resume();
            rowWith(users, R.id.lv_vehicle, "周主管");
            // Filtering by 陈 drops 李经理; the list reloads asynchronously, hence the wait.
            users.<EditText>findViewById(R.id.ed_vehicle).setText("陈");
            tap(users.findViewById(R.id.tv_serach));
            assertTrue(TestBackend.idleUntil(() -> !listed(users, R.id.lv_vehicle).contains("李经理")));
            tabs.getTabAt(2).select();
            View owners = fragmentView(personnel, VehicleOwnerFragment.class);
            View owner = rowWith(owners, R.id.lv_vehicle, "黄老板");
            // An owner's row shows his vehicle's plate.
            assertTrue(texts(owner).contains("川A12345"));
            assertFalse(listed(owners, R.id.lv_vehicle).contains("李经理"));
            // an owner added with his truck's plate: an account, a member of the company, the owner of that vehicle
            Thread.sleep(1000); // the add buttons take no second tap within a second
            tap(owners.findViewById(R.id.img_add));
            AddNewOwnerActivity addOwner = follow(personnel, AddNewOwnerActivity.class);
            addOwner.<EditText>findViewById(R.id.ed_practitioners).setText("吴老板");
            addOwner.<EditText>findViewById(R.id.ed_practitioners1).setText("13800000042");
            addOwner.<EditText>findViewById(R.id.ed_practitioners3).setText("川A67890");
            tap(addOwner.findViewById(R.id.tv_sure));
            assertTrue(TestBackend.idleUntil(addOwner::isFinishing));
            JSONObject wu = server.getStore().first("user", "userMobile", "13800000042");
            assertEquals("吴老板", wu.getString("userName"));
            // The vehicle is recorded in vehicleOrg with the new account as its ownerId.
            assertEquals(wu.getString("userId"), server.getStore().first("vehicleOrg", "plateNo", "川A67890").getString("ownerId"));
            screen.pause().resume();
            assertTrue(texts(rowWith(owners, R.id.lv_vehicle, "吴老板")).contains("川A67890"));
            // deleting the owner takes him out of the company, not his account
            tap(rowWith(owners, R.id.lv_vehicle, "黄老板").findViewById(R.id.tv_item_action));
            assertEquals("确定删除该车主吗?", dialogText());
            confirm();
            assertTrue(TestBackend.idleUntil(() -> !listed(owners, R.id.lv_vehicle).contains("黄老板")));
            // Deleting removes only the membership row; the user record stays.
            assertFalse(server.getStore().table("userOrg").contains(member));
            assertNotNull(server.getStore().first("user", "userId", "U-OWNER-1"));
        } finally {
            // Adds the owner's membership back if it was deleted, then removes each added account
            // with its memberships and vehicles, skipping an add that never happened.
            if (!server.getStore().table("userOrg").contains(member)) server.getStore().table("userOrg").add(member);
            for (String mobile : new String[]{"13800000041", "13800000042"}) {
                JSONObject added = server.getStore().first("user", "userMobile", mobile);
                if (added == null) continue;
                server.getStore().table("userOrg").removeIf(uo -> added.getString("userId").equals(uo.getString("userId")));
                server.getStore().table("vehicleOrg").removeIf(v -> added.getString("userId").equals(v.getString("ownerId")));
                server.getStore().table("user").remove(added);
            }
        }
    }

    @Test
    public void j82APractitionerLeavesTheCompanyAndKeepsTheAccount() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        PersonnelManagementActivity personnel = openModule(main, 20200013, PersonnelManagementActivity.class);
        View practitioners = fragmentView(personnel, PractitionersFragment.class);
        // The ORG-1 membership that leaving sets to mark 2; it is put back to 1 afterwards.
        JSONObject member = server.getStore().where("userOrg", "userId", "U-DRIVER-2", "orgId", "ORG-1").get(0);
        try {
            tap(rowWith(practitioners, R.id.lv_practitioners, "王师傅").findViewById(R.id.tv_practitioners0));
            assertEquals("确定离职该从业人员吗?", dialogText());
            confirm();
            assertTrue(TestBackend.idleUntil(() -> member.getIntValue("mark") == 2));
            assertNotNull(server.getStore().first("user", "userId", "U-DRIVER-2"));
            // His ORG-2 membership keeps mark 1: leaving one company does not touch the others.
            assertEquals(1, server.getStore().where("userOrg", "userId", "U-DRIVER-2", "orgId", "ORG-2", "mark", "1").size());
            // the list of the working practitioners reloads without him
            assertTrue(TestBackend.idleUntil(() -> !listed(practitioners, R.id.lv_practitioners).contains("王师傅")));
            assertTrue(listed(practitioners, R.id.lv_practitioners).contains("张师傅"));
        } finally {
            member.put("mark", 1);
        }
    }

    @Test
    public void j83j84TheRegionsCompaniesAndTheBranchesOpenTheChosenCompanysPersonnel() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        // The company list and the branch list each lead to the first listed company's personnel,
        // with one of that company's practitioners on it.
        companyOpensItsPersonnel(main, 20200011, BussinessManagementActivity.class, "蓉安道路运输有限公司", "张师傅");
        companyOpensItsPersonnel(main, 20200021, BranchOfficeActivity.class, "蓉安运输绵阳分公司", "孙师傅");
    }

    @Test
    public void j85UnitSeesThePractitionersUsersAndVehicleOwnersOfItsRegionsCompanies() throws Exception {
        // A unit officer; this module shows practitioners, users and owners across several
        // companies.
        MainActivity main = loginAs("13800000021", "Unit123");
        UnitPersonnelManagementActivity unit = openModule(main, 20200012, UnitPersonnelManagementActivity.class);
        View practitioners = fragmentView(unit, UnitPractitionersFragment.class);
        View row = rowWith(practitioners, R.id.lv_practitioners, "王师傅");
        tap(row.findViewById(R.id.re_itelayout));
        // An empty password is refused with a dialog, which is dismissed before the row is tapped
        // again.
        newPassword(R.id.etDialog, R.id.tvConfirm, "");
        assertEquals("请填写要修改的密码", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        tap(row.findViewById(R.id.re_itelayout));
        // Records to restore afterwards: 王师傅's password and the ORG-1 membership of the user
        // removed below.
        JSONObject wang = server.getStore().first("user", "userId", "U-DRIVER-2");
        JSONObject head = server.getStore().where("userOrg", "userId", "U-HEAD-1", "orgId", "ORG-1").get(0);
        try {
            newPassword(R.id.etDialog, R.id.tvConfirm, "Wang2468");
            assertTrue(TestBackend.idleUntil(() -> "Wang2468".equals(wang.getString("userPwd"))));
            // the users of the city's companies, not their practitioners, nor the unit's own officer
            TabLayout tabs = unit.findViewById(R.id.TabLayout2);
            tabs.getTabAt(1).select();
            View users = fragmentView(unit, UnitUserManagementFragment.class);
            View chen = rowWith(users, R.id.lv_vehicle, "陈总");
            // The unit's rows name each user's company.
            assertTrue(texts(chen).contains("蓉安道路运输有限公司"));
            assertTrue(listed(users, R.id.lv_vehicle).contains("李经理"));
            assertFalse(listed(users, R.id.lv_vehicle).contains("张师傅"));
            assertFalse(listed(users, R.id.lv_vehicle).contains("周科长"));
            // 离职 from the users tab: he leaves the company and the list of working users
            tap(chen.findViewById(R.id.tv_practitioners_del));
            confirm();
            // Leaving sets mark 2 on the membership, as it does for a practitioner.
            assertTrue(TestBackend.idleUntil(() -> head.getIntValue("mark") == 2));
            assertTrue(TestBackend.idleUntil(() -> !listed(users, R.id.lv_vehicle).contains("陈总")));
            // the owners of the companies' vehicles, found by the phone typed
            tabs.getTabAt(2).select();
            View owners = fragmentView(unit, UnitVehicleOwnerFragment.class);
            assertTrue(texts(rowWith(owners, R.id.lv_vehicle, "黄老板")).contains("川A12345"));
            // The phone search filters the owners, and 黄老板 is not listed for 13800000031.
            owners.<EditText>findViewById(R.id.ed_vehicle2).setText("13800000031");
            tap(owners.findViewById(R.id.tv_serach));
            assertTrue(TestBackend.idleUntil(() -> !listed(owners, R.id.lv_vehicle).contains("黄老板")));
        } finally {
            wang.put("userPwd", "Driver123");
            head.put("mark", 1);
        }
    }

    @Test
    public void addingAPractitionerWhosePhoneIsKnownIntroducesThatPerson() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        PersonnelManagementActivity personnel = openModule(main, 20200013, PersonnelManagementActivity.class);
        tap(fragmentView(personnel, PractitionersFragment.class).findViewById(R.id.img_add));
        AddNewPractitonersActivity add = follow(personnel, AddNewPractitonersActivity.class);
        add.<EditText>findViewById(R.id.ed_practitioners).setText("孙师傅");
        // This phone already belongs to 孙师傅's account (U-DRIVER-4), so the backend offers to bring
        // him in instead of creating a user.
        add.<EditText>findViewById(R.id.ed_practitioners1).setText("13800000006");
        tap(add.findViewById(R.id.tv_sure));
        assertTrue(TestBackend.idleUntil(() -> "账户名或手机号已存在，是否引入？".equals(dialogText())));
        try {
            confirm();
            assertTrue(TestBackend.idleUntil(() -> "引入成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(1, server.getStore().where("userOrg", "userId", "U-DRIVER-4", "orgId", "ORG-1").size());
            // Still one user with that phone, so no duplicate account was made.
            assertEquals(1, server.getStore().where("user", "userMobile", "13800000006").size());
        } finally {
            // Removes only the ORG-1 membership brought in here; his other memberships stay.
            server.getStore().table("userOrg").removeIf(uo -> "U-DRIVER-4".equals(uo.getString("userId")) && "ORG-1".equals(uo.getString("orgId")));
        }
    }
}
