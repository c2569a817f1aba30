// Backend replacement: the endpoints of BackendServer, each reading and changing the Store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.envelope;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.rows;

/**
 * Paths are those the app names. Special rules (login, codes, uploads, face, exams, payments) have their own
 * handlers; the rest follow the path convention "<module>/<entity>/<op>[/<value>]" over the table <entity>
 * (see generic).
 */
final class Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Routes() {
    }

    static void register(BackendServer s) {
        Store st = s.getStore();
        tableOps(s, st);

        // ---- start ----
        s.route("app/flag", r -> st.config().getJSONObject("appFlag"));
        s.route("app/version", r -> st.config().getJSONObject("appVersion"));

        // ---- login, codes, account (paths of http/Login.java) ----
        s.route("app/pLogin", r -> passwordLogin(st, r.p("mobile"), r.p("pwd")));
        s.route("app/pLogincode", r -> codeLogin(st, r.p("mobile"), r.p("yzmStr")));
        s.route("app/getCode", r -> sendCode(st, r.p("mobile"), r.p("codeType")));
        s.route("app/pushWriter", r -> ok(st.add("pushRecord", r.p).get("sn")));
        s.route("app/getUser", r -> {
            // the user's own fields (name, photo, points) in data, as the screens read them, with the companies
            JSONObject o = userOrgs(st, r.p("userId")), u = st.first("user", "userId", r.p("userId"));
            if (u != null) o.getJSONObject("data").putAll(u);
            if (u != null) o.getJSONObject("data").remove("userPwd");
            return o;
        });
        s.route("app/getUseData", r -> userOrgs(st, r.p("userId")));
        s.route("app/getAppModule", r -> appModules(st, r));
        s.route("sys/userVip/check", r -> vipCheck(st, r.p("userId"), r.p("orgId")));
        s.route("user/vip/find", r -> rows(st.where("userVip", "userId", r.p("userId"), "orgId", r.p("orgId")), r));
        s.route("app/getsureModifypassword", r -> setUser(st, r.p("userId"), kv("userPwd", r.p("pwd"))));
        s.route("user/logout", r -> setUser(st, r.p("userId"), kv("onlineId", "")));
        s.route("app/getQuituser", r -> quitUser(st, r.p("userId"), r.p("orgId"), r.l("mark", 1), r.p("ownerId")));
        s.route("app/getImputUserID", r -> setIdNumber(st, r.p("userId"), r.p("idcNo"), kv()));
        s.route("user/account/updateAddNation", r -> setIdNumber(st, r.p("userId"), r.p("idcNo"),
                kv("nation", r.p("nation"), "address", r.p("address"))));
        // J17 the personal editors: birth date (yyyy-MM-dd, kept in milliseconds), driving licence, 经营许可证号
        s.route("app/getImputUserBirth", r -> {
            try {
                return setUser(st, r.p("userId"), kv("birthday", new SimpleDateFormat("yyyy-MM-dd").parse(r.p("birthdateSp")).getTime()));
            } catch (java.text.ParseException e) {
                return fail("请选择出生日期");
            }
        });
        s.route("app/getImputUserIDNO", r -> setUser(st, r.p("userId"), kv("dlNo", r.p("idcNo"))));
        s.route("app/getImputUserBcNo", r -> setUser(st, r.p("userId"), kv("bcNo", r.p("companyName"))));
        s.route("user/account/modTmoName", r -> setUser(st, r.p("userId"), kv("tmoName", r.p("tmoName"))));
        s.route("app/getmodySignUrl", r -> setUser(st, r.p("userId"), kv("signUrl", r.p("imgPath"))));
        s.route("app/getstrationDivision", r -> division(st, r.p("adId")));
        s.route("app/writer", r -> writer(s, st, r.p("userId"), r.p("type"), r.p("name")));
        s.route("app/getPayrecordData", r -> rows(st.where("firmBill", "userId", r.p("userId"), "state", "1"), r));
        s.route("app/getdrvierregistration", r -> register(st, r.p("mobile"), r.p("code"), r.p("password"), r.p("userName"),
                r.p("sexType"), r.p("orgId"), kv("userMark", 0, "eeMark", 1, "headMark", 0, "mark", 1)));
        // J5: orgType 1 is a unit (行业管理单位, userMark 1), 2 a company (企业, userMark 2); a name typed by hand (no orgId)
        // is registered with the account as a new organisation pending review (orgMark 2)
        s.route("user/account/regAdmin", r -> {
            boolean typed = r.p("orgId").isEmpty();
            if (typed && st.first("organization", "orgName", r.p("orgName")) != null) return fail("该企业已注册");
            String orgId = typed ? "ORG-" + st.newSn() : r.p("orgId");
            JSONObject o = register(st, r.p("mobile"), r.p("code"), r.p("pwd"), r.p("userName"), r.p("sexType"), orgId,
                    kv("userMark", r.p("orgType").equals("1") ? 1 : 2, "eeMark", 0, "headMark", 0, "mark", 1));
            if (typed && o.getBooleanValue("result"))
                st.add("organization", kv("orgId", orgId, "orgName", r.p("orgName"), "adId", r.p("adId"), "ftId", r.l("ddId", 0),
                        "orgType", storedOrgType(r.p("orgType")), "orgMark", 2, "contactName", r.p("userName"), "contactPhone", r.p("mobile")));
            return o;
        });
        s.route("app/getCompanyItem", r -> rows(st.where("organization", "orgName", r.p("companyName"), "orgType", storedOrgType(r.p("orgType"))), r));
        s.route("app/findOrgByOrgName", r -> rows(st.where("organization", "orgName", r.p("orgName"), "orgType", storedOrgType(r.p("orgType"))), r));
        s.route("sys/organization/addGsFirm", r -> {
            if (!st.where("organization", "orgName", r.p("orgName")).isEmpty()) return fail("该企业已注册");
            return ok(st.add("organization", kv("orgId", "ORG-" + st.newSn(), "orgName", r.p("orgName"), "address", r.p("adress"),
                    "adId", r.p("nextAdId"), "contactName", r.p("userName"), "contactPhone", r.p("mobile"), "orgType", 3, "orgMark", 2)).get("orgId"));
        });

        // ---- payments: each order is an unpaid bill ----
        s.route("app/buyVIP", r -> order(st, "vip", r.p("userId"), r.p("orgId"), r.p("tivpSn"), r.p("money")));
        s.route("app/buyEeExamVip", r -> order(st, "eeExamVip", r.p("userId"), r.p("orgId"), r.p("tivpSn"), r.p("payMoney")));
        s.route("app/appMeetBuy", r -> order(st, "meet", r.p("userId"), r.p("orgId"), r.p("omuSn"), r.p("price")));
        s.route("app/getPayMentApp", r -> {
            JSONObject topic = st.first("specTrain", "stId", r.p("stId"));
            if (topic == null) return fail("专题不存在");
            if (topic.getIntValue("chargeMark") == 2 && topic.getFloatValue("price") > 0)
                return order(st, "spec", r.p("userId"), r.p("orgId"), r.p("stId"), topic.getString("price"));
            enrol(st, r.p("userId"), r.p("orgId"), r.p("stId"));
            return ok(null);
        });
        s.route("app/trainingIndvPriceFind", r -> rows(st.where("trainingIndvPrice", "orgId", r.p("orgId")), r));

        // ---- home page ----
        s.route("sys/config/findPfType", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            return org == null ? fail("企业不存在") : ok(org.getIntValue("pfType"));
        });
        s.route("sys/freight/queryNum", r -> ok(st.where("freight", "orgId", r.p("orgId"), "freightStatus", "0").size()));
        // J26 Home's prompts at start: the user's unread prompt rows (those with a typeCode) of the type asked ("" the birthday
        // greeting, 116302 the company's fixed notice, 116303 the platform's) and of the company asked; with no company (the
        // platform's call, or Home asking before its company is known) the user's rows of that type whatever their company
        s.route("sys/notice/pmptForT", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : st.where("noticeUser", "userId", r.p("userId"), "viewMark", "0"))
                if (n.containsKey("typeCode") && r.p("typeCode").equals(n.getString("typeCode"))
                        && (r.p("orgId").isEmpty() || r.p("orgId").equals(String.valueOf(n.getOrDefault("orgId", "")))))
                    out.add(n);
            return rows(out, r);
        });
        s.route("app/getNotice", r -> rows(st.where("noticeUser", "orgId", r.p("orgId"), "userId", r.p("userId")), r));
        // J30 legal protection: the pay platform is the company's, the course on top is the lawyers' first course
        s.route("sys/config/findPfTypeforLaw", r -> orgRow(st, r.p("orgId")));
        s.route("course/law/top", r -> st.table("lawCourse").isEmpty() ? fail("暂无课程") : ok(st.table("lawCourse").get(0)));
        // a legal-service package (ddId of dictionary 130, its price after the ':' of its name): an unpaid bill of that price
        s.route("app/appLawBuyForApp", r -> {
            JSONObject d = st.first("dataDict", "ddId", r.p("ddId"));
            if (d == null || !d.getString("parDdId").equals("130")) return fail("服务不存在");
            return order(st, "law", r.p("userId"), r.p("orgId"), r.p("ddId"), d.getString("dname").substring(d.getString("dname").lastIndexOf(':') + 1).trim());
        });

        // ---- news: the reader's like mark and the counts come from the stored marks and comments ----
        s.route("sys/news/queryBySnNew", r -> {
            JSONObject n = st.first("news", "sn", r.p("sn"));
            if (n == null) return fail("新闻不存在");
            List<JSONObject> mine = st.where("newsUserRead", "newsSn", r.p("sn"), "userId", r.p("userId"));
            JSONObject read = mine.isEmpty() ? st.add("newsUserRead", kv("newsSn", n.get("sn"), "userId", r.p("userId"), "likeMark", 0)) : mine.get(0);
            JSONObject d = new JSONObject(new LinkedHashMap<>());
            d.putAll(n);
            d.put("unrSn", read.get("sn"));
            d.put("likeMark", read.get("likeMark"));
            d.put("likeNo", st.where("newsUserRead", "newsSn", r.p("sn"), "likeMark", "1").size());
            d.put("dislikeNo", st.where("newsUserRead", "newsSn", r.p("sn"), "likeMark", "2").size());
            d.put("cmtNo", st.where("newsComment", "newsSn", r.p("sn")).size());
            return ok(d);
        });

        // ---- training: the time studied goes on the user's course, the month's plan sums the finished courses ----
        s.route("app/getUserDailytraining", r -> orgRow(st, r.p("orgId")));
        s.route("app/getSpecifiedLearningTwo", r -> plans(st, r));
        // a month's plan its practitioner pays for (its hours at the company's mtPrice): from the company's balance
        // (payWay 3), which marks it bought, else an unpaid bill for the rest (muAmount)
        s.route("course/buyMt", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("utchSn")), org = st.first("organization", "orgId", r.p("orgId"));
            if (plan == null || org == null) return fail("培训不存在");
            if (!r.p("payWay").equals("3")) return order(st, "at", plan.getString("userId"), r.p("orgId"), plan.getString("sn"), r.p("muAmount"));
            if (payFromBalance(st, org, "mt", plan.getString("userId"), plan.getString("sn"),
                    org.getDoubleValue("mtPrice") * plan.getLongValue("chNo"), "购买日常培训") == null) return fail("企业余额不足");
            plan.put("payMark", 1);
            return ok(null);
        });
        // the company pays a practitioner's month (mtPeriodMark 0): from its unused hours (firmAccount unuseChNo), else from
        // its balance at mtPrice an hour; the month is then paid (payMark 1). result false: the company can't cover it
        s.route("sys/firmAccount/userMtCost", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("utchSn"));
            JSONObject org = plan == null ? null : st.first("organization", "orgId", plan.getString("orgId"));
            if (org == null) return fail("培训不存在");
            JSONObject account = st.first("firmAccount", "orgId", org.getString("orgId"));
            long hours = plan.getLongValue("chNo");
            if (plan.getIntValue("payMark") != 1) {
                if (account != null && account.getLongValue("unuseChNo") >= hours)
                    account.fluentPut("unuseChNo", account.getLongValue("unuseChNo") - hours).put("useChNo", account.getLongValue("useChNo") + hours);
                else if (payFromBalance(st, org, "mt", plan.getString("userId"), plan.getString("sn"), org.getDoubleValue("mtPrice") * hours, "日常培训学时") == null)
                    return fail("企业学时不足，请联系管理员");
                plan.put("payMark", 1);
            }
            return ok(null);
        });
        s.route("app/getRolespecifiedlearn", r -> topics(st, r));
        // J36 violation training: price from the company, applying free or an unpaid bill, courses grouped by type
        s.route("app/getUserViolationtraining", r -> orgRow(st, r.p("orgId")));
        s.route("app/appCourseBuyPreForUvt", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            if (org == null) return fail("企业不存在");
            if (org.getFloatValue("vtPirce") > 0)
                return order(st, "uvt", r.p("userId"), r.p("orgId"), r.p("uvtSn") + ":" + r.p("plateNo"), org.getString("vtPirce"));
            return violationTraining(st, r.p("userId"), r.p("orgId"), r.p("uvtSn"), r.p("plateNo"));
        });
        s.route("user/violationTraining/add", r -> violationTraining(st, r.p("userId"), r.p("orgId"), r.p("sn"), r.p("plateNo")));
        s.route("course/userViolationTCourse/query/", r -> {
            List<JSONObject> groups = new ArrayList<>();
            JSONObject t = st.first("userViolationTraining", "sn", r.arg);
            if (t != null) {
                JSONObject g = new JSONObject(new LinkedHashMap<>());
                g.put("vttSn", t.get("vttSn"));
                g.put("vttName", t.get("chName"));
                g.put("courseList", st.where("userViolationTCourse", "uvtSn", r.arg));
                groups.add(g);
            }
            return rows(groups, r);
        });
        s.route("user/violationTCourse/finish", r -> {
            JSONObject c = st.first("userViolationTCourse", "sn", r.p("sn"));
            if (c == null) return fail("课程不存在");
            // a save (cflTypeSn 0) keeps the minutes studied (havedLength; readLength stays the course's length); a hand-in (1) learns the course
            boolean save = r.p("cflTypeSn").equals("0");
            double minutes = save ? Math.min(c.getDoubleValue("courseLength"), Double.parseDouble(r.p("courseLength"))) : c.getDoubleValue("courseLength");
            c.put("havedLength", Math.max(c.getDoubleValue("havedLength"), minutes));
            if (!save) c.put("finishMark", 1);
            JSONObject t = st.first("userViolationTraining", "sn", c.get("uvtSn"));
            if (t != null && t.getIntValue("finishMark") == 0
                    && st.where("userViolationTCourse", "uvtSn", t.getString("sn"), "finishMark", "0").isEmpty()) t.put("finishMark", 1);
            // the screen goes on by uvtfinishMark: 0 saved, 1 all learned (to sign), 2 learned with others left
            return ok(kv("uvtSn", c.get("uvtSn"), "uvtfinishMark", save ? 0 : t != null && t.getIntValue("finishMark") == 1 ? 1 : 2));
        });
        s.route("app/applyVt", r -> applyPaper(st, r));
        // J40 on-site training: the attendee's state, signing in once, signing out after signing in
        s.route("course/otUser/findUser", r -> {
            List<JSONObject> me = st.where("otUser", "ootSn", r.p("ootSn"), "userId", r.p("userId"));
            return ok(me.isEmpty() ? kv("sn", 0) : me.get(0));
        });
        s.route("course/otUser/signIn", r -> {
            List<JSONObject> me = st.where("otUser", "ootSn", r.p("ootSn"), "userId", r.p("userId"));
            if (me.isEmpty()) return fail("您不能参加本次培训！");
            if (me.get(0).getLongValue("signInDate") != 0) return fail("培训已开始，请勿重复签到！");
            if (r.p("signPhotoUrl").isEmpty()) return fail("请上传签到头像！");
            if (r.p("signPic").isEmpty()) return fail("请上传签名!");
            me.get(0).putAll(kv("signInDate", System.currentTimeMillis(), "signPhotoUrl", r.p("signPhotoUrl"), "signPic", r.p("signPic")));
            return ok(null);
        });
        s.route("course/otUser/signOut", r -> {
            List<JSONObject> me = st.where("otUser", "ootSn", r.p("ootSn"), "userId", r.p("userId"));
            if (me.isEmpty() || me.get(0).getLongValue("signInDate") == 0) return fail("请先签到");
            me.get(0).putAll(kv("signOutDate", System.currentTimeMillis(), "signOutPhoto", r.p("signOutPhoto"), "finishMark", 1));
            return ok(null);
        });
        s.route("app/getSureSpeciedcourse", r -> studyTopic(st, r));
        s.route("app/getRolespecifiedlearncourse", r -> {
            List<JSONObject> e = enrolments(st, r.p("userId"), r.p("stId"));
            return rows(e.isEmpty() ? new ArrayList<>() : st.where("userStCourse", "uschSn", e.get(0).getString("sn")), r);
        });
        // J33 pre-job training: price and balance, applying free or from the company balance, or an unpaid bill
        s.route("app/getUserpjobtraining", r -> orgRow(st, r.p("orgId")));
        s.route("app/appCourseByPreForApp", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            if (org == null) return fail("企业不存在");
            if (org.getFloatValue("pjtPrice") > 0 && !vipCheck(st, r.p("userId"), r.p("orgId")).getBooleanValue("result"))
                return order(st, "prejob", r.p("userId"), r.p("orgId"), r.p("ipvSn"), org.getString("pjtPrice"));
            return applyPrejob(st, r.p("userId"), r.p("orgId"), r.p("ipvSn"));
        });
        s.route("app/getprejobPayMentApp", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            if (org == null) return fail("企业不存在");
            if (org.getFloatValue("balance") < org.getFloatValue("pjtPrice")) return fail("企业余额不足");
            JSONObject applied = applyPrejob(st, r.p("userId"), r.p("orgId"), r.p("ipvSn"));
            if (applied.getBooleanValue("result")) org.put("balance", org.getFloatValue("balance") - org.getFloatValue("pjtPrice"));
            return applied;
        });
        // J82 a manager opens a practitioner's pre-job plan: one of the company's free openings (pjtNo) while it has any,
        // else the price from its balance
        s.route("course/useTcHour/addPreJobTCh", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId")), account = st.first("firmAccount", "orgId", r.p("orgId"));
            if (org == null) return fail("企业不存在");
            boolean free = account != null && account.getLongValue("pjtNo") > 0;
            if (!free && org.getDoubleValue("balance") < org.getDoubleValue("pjtPrice")) return fail("企业余额不足，请使用电脑登录->费用管理->账户总览，充值");
            JSONObject applied = applyPrejob(st, r.p("choosedUserId"), r.p("orgId"), r.p("ipvSn"));
            if (applied.getBooleanValue("result") && free) account.put("pjtNo", account.getLongValue("pjtNo") - 1);
            else if (applied.getBooleanValue("result") && org.getDoubleValue("pjtPrice") > 0)
                payFromBalance(st, org, "prejob", r.p("userId"), r.p("ipvSn"), org.getDoubleValue("pjtPrice"), "岗前培训");
            return applied;
        });
        s.route("app/applyPracPre", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("learnSn"));
            if (plan == null) return fail("培训不存在");
            r.p.put("qpSn", plan.getString("qpSn"));
            JSONObject o = applyPaper(st, r);
            if (o.getBooleanValue("result")) o.put("data", st.first("userPaper", "sn", o.get("data")));
            return o;
        });
        s.route("app/getSureJobcourse", r -> study(st, r));
        // J31 a course of the month's course set (课程集), sent with sn 0, its course tcSn and the month's plan learnSn: the
        // user's course of tcSn on that plan, made by the first save or hand-in where the plan has none
        s.route("app/getSureCosrseAndLearn1", r -> {
            List<JSONObject> mine = st.where("userCourse", "utchSn", r.p("learnSn"), "userId", r.p("userId"), "tcSn", r.p("tcSn"));
            JSONObject plan = st.first("useTcHour", "sn", r.p("learnSn")), c = st.first("course", "sn", r.p("tcSn"));
            if (st.first("userCourse", "sn", r.p("sn")) != null || plan == null || c == null) return study(st, r);
            if (mine.isEmpty()) mine.add(st.add("userCourse", kv("utchSn", plan.get("sn"), "userId", r.p("userId"), "tcSn", c.get("sn"), "otcSn", c.get("sn"),
                    "courseName", c.get("courseName"), "ttName", c.get("ttName"), "courseLength", c.get("courseLength"), "readLength", 0,
                    "mark", 0, "studyState", 0, "evaluationLevel", 0, "muMark", 0, "creationDate", System.currentTimeMillis())));
            r.p.put("sn", mine.get(0).getString("sn"));
            return study(st, r);
        });
        // J31 a month's course: data also tells whether the month's courses are all learned (finishMark 1) and its
        // questionnaire (relSn, the plan's qnSn), which the course screen opens then
        s.route("app/getSureCosrseAndLearn", r -> {
            JSONObject o = study(st, r), plan = st.first("useTcHour", "sn", r.p("learnSn"));
            if (!o.getBooleanValue("result") || plan == null) return o;
            JSONObject d = new JSONObject(new LinkedHashMap<>(o.getJSONObject("data")));
            d.putAll(kv("finishMark", allLearned(st.where("userCourse", "utchSn", plan.getString("sn"))) ? 1 : 0, "relSn", plan.getLongValue("qnSn")));
            o.put("data", d);
            return o;
        });

        // ---- company settings read at start ----
        s.route("sys/orgExtraFunction/findByOrgId/", r -> orgRow(st, r.arg));
        s.route("sys/config/findContact/", r -> {
            JSONObject org = st.first("organization", "orgId", r.arg);
            JSONObject d = new JSONObject(new LinkedHashMap<>());
            // a company pending review (orgMark 2) has the platform's contact: its own is the registrant's
            d.put("contactPhone", org == null || org.getIntValue("orgMark") == 2 ? st.config().getString("contactPhone") : org.getString("contactPhone"));
            d.put("contactQQ", org == null ? "" : org.getString("contactQQ"));
            return ok(d);
        });
        s.route("wx/specTWhiteOrg", r -> rows(st.where("organization", "specTWhite", "1"), r));
        s.route("vehicle/vehicleOrg/getVehicles/", r -> rows(st.where("vehicleOrg", "userId", r.arg), r));
        s.route("sys/dataDict/", r -> rows(st.where("dataDict", "parDdId", r.arg), r));

        // ---- points ----
        s.route("user/userPoint/judeSignIn/", r -> ok(st.where("userPoint", "userId", r.arg, "pointYmd", today()).isEmpty() ? 0 : 1));
        s.route("user/userPoint/signInForT/", r -> signIn(st, r.arg));

        // ---- uploads: the file is kept and its address returned ----
        s.route("wx/uploadOfHeadPhoto", r -> headPhoto(s, st, r, anyFile(r)));
        s.route("wx/uploadHeadImg", r -> headPhoto(s, st, r, Base64.getMimeDecoder().decode(r.p("headImgStr"))));
        s.route("wx/uploadUserSign", r -> ok(s.saveFile("sign.png", anyFile(r))));
        for (String p : new String[]{"app/uploadFile", "app/course/upload",
                "app/vehTeeExam/uploadImg", "app/freight/uploadImg"})
            s.route(p, r -> ok(s.saveFile(r.fileNames.values().stream().findFirst().orElse("file"), anyFile(r))));
        // a check item's photo (oprType 8: the item sn, its place index 1-3) is kept on the item as photoUrl<index>
        s.route("app/vehTeeExam/uploadExamImg", r -> {
            String url = s.saveFile(r.fileNames.values().stream().findFirst().orElse("file"), anyFile(r));
            JSONObject item = r.p("oprType").equals("8") ? st.first("userLExamItem", "sn", r.p("sn")) : null;
            if (item != null && r.p("index").matches("[1-3]")) item.put("photoUrl" + r.p("index"), url);
            return ok(url);
        });

        // a face snapshot (base64 headImgStr, or a file): kept; with faceRecgMark 1 compared with the photo at photoUrl
        // (code 1, read as "no head photo", only without one; another face answers code 3, read as "retake")
        s.route("app/course/uploadForAPP", r -> {
            byte[] img = r.p.containsKey("headImgStr") ? Base64.getMimeDecoder().decode(r.p("headImgStr")) : anyFile(r);
            String url = s.saveFile("face.jpg", img);
            if (!r.p("faceRecgMark").equals("1")) return ok(url);
            byte[] head = r.p("photoUrl").isEmpty() ? null : s.readFile(r.p("photoUrl"));
            if (head == null) return fail("请上传您的个人照片");
            boolean same = sameFace(img, head);
            JSONObject o = envelope(same, same ? "比对成功" : "人脸比对失败，请本人拍照");
            if (!same) o.put("code", 3);
            o.put("data", url);
            return o;
        });

        // an exam photo: kept with its paper (sn), listed by course/userQpPhoto/<sn>
        s.route("app/paper/uploadPaperImg", r -> {
            String url = s.saveFile("paper.jpg", anyFile(r));
            st.add("userQpPhoto", kv("upSn", r.p("sn"), "userId", r.p("userId"), "url", url, "snapTime", r.p("snapTime"),
                    "creationDate", System.currentTimeMillis()));
            return ok(url);
        });

        // ---- face comparison: the sent image against the user's stored head photo, by content (codes as above) ----
        s.route("app/compareFace", r -> {
            byte[] sent = s.readFile(r.p("imgPath")), head = s.readFile(r.p("headImg"));
            if (head == null) return fail("请上传您的个人照片");
            boolean same = sent != null && sameFace(sent, head);
            JSONObject o = envelope(same, same ? "比对成功" : "人脸比对失败，请本人拍照");
            if (!same) o.put("code", 3);
            o.put("data", r.p("imgPath"));
            return o;
        });

        // ---- payments: bills start unpaid; only BackendServer.payBill (a test) pays one ----
        s.route("sys/firmBill/findState/", r -> {
            JSONObject bill = st.first("firmBill", "billNo", r.arg);
            if (bill == null) return fail("订单不存在");
            JSONObject o = envelope(bill.getIntValue("state") == 1, bill.getIntValue("state") == 1 ? "支付成功" : "未支付");
            // the pay-result screen reads 2 as paid and 1 as not paid
            o.put("data", bill.getIntValue("state") == 1 ? 2 : 1);
            return o;
        });

        // ---- lists by a parent's value in the path ----
        String[][] byParent = {
                {"sys/vehicleOrg/getVehicles/", "vehicleOrg", "userId"},
                {"course/userTcPhoto/find/", "userTcPhoto", "utchSn"},
                {"course/userQpPhoto/", "userQpPhoto", "upSn"},
                {"course/userStcPhoto/findByUsCourseSn/", "userStcPhoto", "usCourseSn"},
                {"course/userStcPhoto/findByUsHourSn/", "userStcPhoto", "uschSn"},
                {"course/userTcPhoto/findTc/", "userTcPhoto", "utcSn"},
                {"course/specTrain/findStDesc/", "specTrain", "stId"},
                {"sys/noticeFile/query/", "noticeFile", "noticeSn"},
                {"sys/riudOper/get/", "riudOper", "orgId"},
                {"vehicle/orgVehThreeExamItem/orgType/", "orgVehThreeExamItem", "orgId"},
                {"sys/orgCollCharge/findForT/", "orgCollCharge", "orgId"}};
        for (String[] b : byParent) s.route(b[0], r -> rows(st.where(b[1], b[2], r.arg), r));

        // ---- courses and exams ----
        s.route("course/course/", r -> find(st, "course", "sn", r.arg));
        s.route("course/question/", r -> rows(st.where("question", "tcSn", r.arg), r));
        s.route("course/course/vedio/", r -> {
            JSONObject c = st.first("course", "sn", r.arg);
            return c == null ? fail("课程不存在") : ok(c.getString("accessVideoUrl"));
        });
        s.route("app/course/content", r -> {
            JSONObject c = st.first("course", "sn", r.p("sn"));
            return "<html><head><meta charset=\"utf-8\"></head><body>" + (c == null ? "课程不存在" : c.getString("courseContent")) + "</body></html>";
        });
        s.route("app/getApplyDailyTraining", r -> applyPaper(st, r));
        // J34: a paper the company issued (orgPaper) taken by its QR code, and the user's pass figures
        s.route("course/userPaper/addPaper", r -> {
            JSONObject issue = st.first("orgPaper", "sn", r.p("orgQpSn"));
            if (issue == null || !issue.getString("qpSn").equals(r.p("qpSn"))) return fail("无效的试卷二维码");
            if (issue.getLongValue("testEndDate") > 0 && issue.getLongValue("testEndDate") < System.currentTimeMillis()) return fail("过期失效");
            r.p.put("paperSource", "2");
            return applyPaper(st, r);
        });
        s.route("app/getMonthlyStatisticsOfTestData", r -> {
            JSONObject d = new JSONObject(new LinkedHashMap<>());
            List<JSONObject> mine = st.where("userPaper", "userId", r.p("userId"), "orgId", r.p("orgId"), "paperSource", "2");
            d.put("finishNo", mine.stream().filter(p -> p.getIntValue("finishMark") == 1).count());
            d.put("notfinishNo", mine.stream().filter(p -> p.getIntValue("finishMark") == 0).count());
            d.put("passNo", mine.stream().filter(p -> p.getIntValue("finishMark") == 1 && p.getIntValue("passMark") == 1).count());
            d.put("notPassNo", mine.stream().filter(p -> p.getIntValue("finishMark") == 1 && p.getIntValue("passMark") != 1).count());
            return ok(d);
        });
        for (String p : new String[]{"app/paper/finishForT", "app/paper/finishMtForT", "app/paper/finishVt", "app/getSureTestthematiclear"})
            s.route(p, r -> finishPaper(s, st, r));
        s.route("app/paper/reSign", r -> {
            JSONObject paper = st.first("userPaper", "sn", r.p("sn"));
            if (paper == null) return fail("试卷不存在");
            paper.put("psignImg", s.saveFile("psign.png", anyFile(r)));
            return ok(paper.getString("psignImg"));
        });

        // J32, J34 an exam opened: its paper with the seconds left on the user's paper (remainingTime, where the exam's clock
        // starts), as its last answer kept them (leftTime), a paper not yet answered its whole length
        s.route("course/paper/find", r -> {
            JSONObject paper = st.first("paper", "sn", r.p("qpSn")), mine = st.first("userPaper", "sn", r.p("sn"));
            if (paper == null) return fail("记录不存在");
            JSONObject d = new JSONObject(new LinkedHashMap<>(paper));
            d.put("remainingTime", mine != null && mine.containsKey("leftTime") ? mine.getLongValue("leftTime") : paper.getLongValue("qpLength") * 60);
            return ok(d);
        });
        s.route("course/modUserQpQueSn", r -> {
            JSONObject o = tableOp(st, r, "mod", "userPaperQuestion", new LinkedHashMap<>(Map.of("sn", r.p("queSn"), "upSn", r.p("sn"), "userOption", r.p("option"))));
            if (o.getBooleanValue("result") && !r.p("leftTime").isEmpty()) st.mod("userPaper", r.p("sn"), kv("leftTime", r.l("leftTime", 0)));
            return o;
        });

        // ---- pre-job training, online education ----
        // J33: the exam of a pre-job level from the exam list screen (as applyPracPre); the certificate of a finished plan
        s.route("app/getApplyPrejobTraining", r -> prejobPaper(st, r));
        s.route("app/course/preCert", r -> prejobCertificate(st, r.p("a"), r.p("b"), r.p("c")));

        // ---- topic, violation and managers' training, learning records ----
        // J38 learning records: the user's plans of every kind, each with its courses
        s.route("app/getrRecordLearning", r -> learningRecords(st, r));
        // a learned course of a record reviewed (monthly, managers', pre-job): the user's course, its review minutes and photos kept;
        // data is the number of courses reviewed (1), the int the three review screens read (CheckBean) before they close
        for (String p : new String[]{"app/getSureReCosrseAndLearn1", "app/getSureBusiessReCosrseAndLearn1", "app/getSureReJobcourse"})
            s.route(p, r -> {
                JSONObject uc = st.first("userCourse", "sn", r.p("sn"));
                String userId = r.p.containsKey("token") ? r.p("token") : r.p("userId");
                if (uc == null || !uc.getString("userId").equals(userId) || r.l("utchSn", 0) != 0 && !uc.getString("utchSn").equals(r.p("utchSn")))
                    return fail("课程不存在");
                String minutes = r.p.containsKey("align") ? r.p("align") : r.p("courseLength");
                uc.put("reviewLength", uc.getDoubleValue("reviewLength") + (minutes.isEmpty() ? 0 : Double.parseDouble(minutes)));
                keepPhotos(st, r, "userTcPhoto", "utcSn", uc.get("sn"), "utchSn", uc.get("utchSn"), "userId", userId, "reviewMark", 1);
                return ok(1);
            });
        // J35 topic exams: the user's papers for the enrolment in topic stId, applying for the topic's paper once learned
        s.route("app/getTestandexamination", r -> {
            List<JSONObject> e = enrolments(st, r.p("userId"), r.p("stId"));
            return rows(e.isEmpty() ? new ArrayList<>() : st.where("userPaper", "learnSn", e.get(0).getString("sn"), "rtype", r.p("rtype")), r);
        });
        s.route("app/getApplyExamtionthematiclear", r -> applyTopicExam(st, r));
        // the regions (first four digits of adId) whose topic mock tests take face photos; a mock test (rtype 1) of the topic's testQpSn
        s.route("app/twoCateAdId", r -> ok(st.config().getJSONArray("faceTestAdIds")));
        s.route("app/getApplyTestthematiclear", r -> {
            JSONObject e = st.first("userStcHour", "sn", r.p("uschSn"));
            JSONObject topic = st.first("specTrain", "stId", r.p("stId"));
            if (e == null || topic == null || !e.getString("userId").equals(r.p("userId"))) return fail("请先报名该专题");
            if (topic.getLongValue("testQpSn") == 0) return fail("该专题暂无模拟测验");
            r.p.put("qpSn", topic.getString("testQpSn"));
            r.p.put("learnSn", e.getString("sn"));
            JSONObject o = applyPaper(st, r);
            if (o.getBooleanValue("result")) st.first("userPaper", "sn", o.get("data")).fluentPut("rtype", 1).put("stId", e.get("stId"));
            return o;
        });
        // J37 managers' safety training: a plan opens once paid for, its courses, studying one
        // a plan opens once paid for: its own payMark (a bought plan) or the company's bill for its hours (orgChbill); a plan
        // with neither is charged to the company as userMtCost charges a month: from its unused hours (firmAccount
        // unuseChNo), else from its balance at atPrice an hour, and billed; refused only when neither covers it
        s.route("sys/orgChbill/findByUtchSn", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("sn"));
            List<JSONObject> bills = st.where("orgChbill", "utchSn", r.p("sn"));
            if (!bills.isEmpty()) return ok(bills.get(0));
            if (plan == null) return fail("培训不存在");
            if (plan.getIntValue("payMark") == 1) return ok(plan.get("sn"));
            JSONObject org = st.first("organization", "orgId", plan.getString("orgId")), account = st.first("firmAccount", "orgId", plan.getString("orgId"));
            long hours = plan.getLongValue("chNo");
            if (account != null && account.getLongValue("unuseChNo") >= hours)
                account.fluentPut("unuseChNo", account.getLongValue("unuseChNo") - hours).put("useChNo", account.getLongValue("useChNo") + hours);
            else if (org == null || account == null || payFromBalance(st, org, "at", plan.getString("userId"), plan.getString("sn"),
                    account.getDoubleValue("atPrice") * hours, "企业安全培训学时") == null)
                return fail("企业学时不足，请联系管理员");
            return ok(st.add("orgChbill", kv("utchSn", plan.get("sn"), "orgId", plan.get("orgId"), "chNo", hours,
                    "chLength", plan.get("setChLength"), "creationDate", System.currentTimeMillis())));
        });
        s.route("app/getuserCourseSpecifiedLearning", r -> rows(st.where("userCourse", "utchSn", r.p("learnSn"), "userId", r.p("userId")), r));
        s.route("app/getSureCosrseaddForCustom", r -> studyAssigned(st, r));
        s.route("course/buyAt", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("utchSn"));
            return plan == null ? fail("培训不存在") : order(st, "at", plan.getString("userId"), r.p("orgId"), plan.getString("sn"), r.p("amount"));
        });
        // J37 plans an authority publishes (authTPlan) for the companies of its region and trade, each with the user's
        // record of it (utchSn 0 until joined); joining makes the record (rtype 2) with a course row for each of its courses
        s.route("app/getNewSpecifiedBusinessLearning", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject plan : st.table("authTPlan")) {
                if (org == null || !inRegion(st, org.getString("adId"), plan.getString("adId"))
                        || plan.getLongValue("ftId") != 0 && !plan.getString("ftId").equals(org.getString("ftId"))) continue;
                JSONObject row = new JSONObject(new LinkedHashMap<>(plan));
                row.putAll(kv("utchSn", 0, "finishMark", 0, "signPicUrl", ""));
                for (JSONObject mine : st.where("useTcHour", "userId", r.p("userId")))
                    if (plan.getString("sn").equals(mine.getString("atpSn"))) row.putAll(kv("utchSn", mine.get("sn"), "finishMark", mine.get("finishMark"), "signPicUrl", mine.get("signPicUrl")));
                out.add(row);
            }
            return rows(out, r);
        });
        s.route("app/getAddSpecifiedBusinessLearning", r -> {
            JSONObject plan = st.first("authTPlan", "sn", r.p("planSn"));
            if (plan == null) return fail("学习计划不存在");
            for (JSONObject mine : st.where("useTcHour", "userId", r.p("userId")))
                if (plan.getString("sn").equals(mine.getString("atpSn"))) return ok(mine.get("sn"));
            long now = System.currentTimeMillis(), length = 0;
            JSONObject rec = st.add("useTcHour", enrich(st, kv("userId", r.p("userId"), "orgId", r.p("orgId"), "rtype", 2, "chType", "3",
                    "atpSn", plan.get("sn"), "planName", plan.get("planName"), "chName", plan.get("planName"), "chNo", plan.get("chNo"),
                    "beginDate", plan.get("beginDate"), "endDate", plan.get("endDate"), "actualChLength", 0, "finishMark", 0, "checkMark", 0,
                    "spotCheckMark", 0, "pjMark", 0, "payMark", 1, "qpSn", 0, "signPicUrl", "", "creationDate", now)));
            rec.put("utchSn", rec.get("sn"));
            for (String tcSn : plan.getString("tcSns").split(",")) {
                JSONObject c = st.first("course", "sn", tcSn);
                if (c == null) continue;
                length += c.getLongValue("courseLength");
                st.add("userCourse", kv("utchSn", rec.get("sn"), "userId", r.p("userId"), "tcSn", c.get("sn"), "atcSn", c.get("sn"),
                        "courseName", c.get("courseName"), "ttName", c.get("ttName"), "courseLength", c.get("courseLength"), "readLength", 0,
                        "mark", 0, "studyState", 0, "muMark", 0, "creationDate", now));
            }
            rec.put("setChLength", length);
            return ok(rec.get("sn"));
        });
        s.route("app/getNewSpecifiedBusinesscourseitem", r -> rows(r.l("utchSn", 0) == 0 ? new ArrayList<>() : st.where("userCourse", "utchSn", r.p("utchSn")), r));
        // studying one: a save keeps the minutes (readLength, in all), a hand-in learns the course; data.finishMark is the
        // record's: 0 courses left, 1 all learned (to sign), 2 signed
        s.route("app/getSureBussinessCosrseAndLearn", r -> {
            JSONObject rec = st.first("useTcHour", "sn", r.p("utchSn"));
            if (rec == null || !rec.getString("userId").equals(r.p("userId"))) return fail("学习计划不存在");
            List<JSONObject> mine = st.where("userCourse", "utchSn", rec.getString("sn"), "atcSn", r.p("atcSn"));
            if (mine.isEmpty()) return fail("课程不存在");
            JSONObject uc = mine.get(0);
            double sent = r.p("readLength").isEmpty() ? 0 : Double.parseDouble(r.p("readLength"));
            uc.put("readLength", Math.max(uc.getDoubleValue("readLength"), Math.min(uc.getDoubleValue("courseLength"), sent)));
            if (r.p("finishMark").equals("1")) uc.putAll(kv("readLength", uc.get("courseLength"), "mark", 1, "studyState", 1));
            uc.put("updateDate", System.currentTimeMillis());
            keepPhotos(st, r, "userTcPhoto", "utcSn", uc.get("sn"), "utchSn", rec.get("sn"), "userId", r.p("userId"));
            List<JSONObject> courses = st.where("userCourse", "utchSn", rec.getString("sn"));
            rec.put("actualChLength", learnedLength(courses));
            if (allLearned(courses) && rec.getIntValue("finishMark") == 0) rec.put("finishMark", 1);
            return ok(kv("finishMark", rec.getIntValue("finishMark")));
        });
        // J37/J31 the course supermarket: the company's courses by name, studyState 1 for one the user has learned;
        // the checks before one opens: the month's plan, a course of the company
        s.route("app/getPreJobTrainingandcoursesupermaket", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : st.where("course", "orgId", r.p("orgId"), "courseName", r.p("courseName"), "mark", "1")) {
                JSONObject row = new JSONObject(new LinkedHashMap<>(c));
                row.put("studyState", st.where("userCourse", "userId", r.p("userId"), "tcSn", c.getString("sn"), "mark", "1").isEmpty() ? 0 : 1);
                out.add(row);
            }
            return rows(out, r);
        });
        // J31 the month's plan (statYm) the supermarket's course goes on: the minutes learned of it
        s.route("app/getlearncoursesupermaketCheck", r -> {
            for (JSONObject plan : st.where("useTcHour", "userId", r.p("userId"), "orgId", r.p("orgId"), "rtype", "1", "pjMark", "0"))
                if (ym(plan).equals(r.p("statYm"))) return ok(plan.getIntValue("actualChLength"));
            return fail("暂无本月培训计划");
        });
        s.route("app/getPreJobTrainingandcoursesupermaketCheck", r -> {
            JSONObject c = st.first("course", "sn", r.p("tcSn"));
            return c == null || !c.getString("orgId").equals(r.p("orgId")) || c.getIntValue("mark") != 1 ? fail("课程不存在") : ok(0);
        });
        // J35 the topic's question bank (题库): the questions of its exam and mock papers; the certificate once reviewed
        s.route("app/getExerciseData", r -> topicExercises(st, r));
        s.route("app/spec/toSpecTCert", r -> topicCertificate(st, r.p("userId"), r.p("stId"), r.p("uschSn")));
        // J35 the certificate data of the user's topic stId: its passed exam once reviewed (checkMark 3), with the user and company
        s.route("app/getCertificateofCompletionQuery", r -> {
            JSONObject u = st.first("user", "userId", r.p("userId")), org = st.first("organization", "orgId", r.p("orgId"));
            for (JSONObject e : st.where("userStcHour", "userId", r.p("userId"), "stId", r.p("stId")))
                for (JSONObject p : st.where("userPaper", "learnSn", e.getString("sn"), "rtype", "0"))
                    if (u != null && org != null && p.getIntValue("passMark") == 1 && p.getIntValue("checkMark") == 3) {
                        JSONObject d = new JSONObject(new LinkedHashMap<>());
                        JSONObject region = st.first("adDivision", "adId", org.get("adId")), trade = st.first("dataDict", "ddId", org.get("ftId"));
                        d.putAll(kv("userName", u.get("userName"), "userMobile", u.get("userMobile"), "idcNo", u.get("idcNo"), "photoUrl", u.get("photoUrl"),
                                "orgName", org.get("orgName"), "adName", region == null ? "" : region.get("adName"), "ftName", trade == null ? "" : trade.get("dname"),
                                "stName", e.get("stName"), "chNo", e.get("chNo"), "signPicUrl", e.get("signPicUrl"), "score", p.getIntValue("score"),
                                "beginDate", e.get("creationDate"), "endDate", p.containsKey("updateDate") ? p.get("updateDate") : p.get("creationDate")));
                        return ok(d);
                    }
            return fail("结业考试尚未通过审核");
        });
        // the training cycle of the user's latest current enrolment in topic stId (data null when none)
        s.route("app/findLastPeriod", r -> {
            List<JSONObject> mine = newestFirst(enrolments(st, r.p("userId"), r.p("stId")));
            if (mine.isEmpty()) return ok(null);
            JSONObject d = new JSONObject(new LinkedHashMap<>(mine.get(0)));
            d.put("uschSn", mine.get(0).get("sn"));
            JSONObject u = st.first("user", "userId", r.p("userId"));
            if (u != null) d.putAll(kv("userName", u.get("userName"), "idcNo", u.get("idcNo")));
            if (!d.containsKey("certPeriod")) d.put("certPeriod", "");
            return ok(d);
        });
        // Qinghai's practitioner certificates (eCertQH) of the person named, by name and ID number
        s.route("app/getECertInfoQH", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : st.table("eCertQH"))
                if (!r.p("idcNo").isEmpty() && r.p("idcNo").equals(c.getString("SFZH")) && r.p("userName").equals(c.getString("XM"))) out.add(c);
            return rows(out, r);
        });
        // another sitting of the topic's exam bought by its enrolled user: an unpaid bill
        s.route("app/getUserBuyStQp", r -> {
            if (enrolments(st, r.p("userId"), r.p("stId")).isEmpty()) return fail("请先报名该专题");
            return order(st, "stQp", r.p("userId"), r.p("orgId"), r.p("stId"), r.p("amount"));
        });
        // J35 重新学习 on the topics that ask first (500001, the Inner Mongolia ones; applyMark 0, a question only: the round restarts
        // at user/stc/modMark): a new round may start once the round of enrolment uschSn is over, its courses learned and,
        // where the topic has an exam, that exam passed and reviewed (checkMark 3)
        s.route("app/checkCanApply", r -> {
            JSONObject e = st.first("userStcHour", "sn", r.p("uschSn"));
            if (e == null) return fail("请先报名该专题");
            JSONObject topic = st.first("specTrain", "stId", e.get("stId"));
            boolean examined = topic == null || topic.getIntValue("emenuMark") != 1 || st.where("userPaper", "learnSn", e.getString("sn"), "rtype", "0")
                    .stream().anyMatch(p -> p.getIntValue("passMark") == 1 && p.getIntValue("checkMark") == 3);
            return e.getIntValue("finishMark") >= 1 && examined ? ok(null) : fail("本轮学习尚未结束，暂不能重新申请");
        });
        // 重新申请 / 重新学习 (mark 0) ends the enrolment uschSn as the topic's current one (endMark 1; it stays in the records):
        // the topic's next opening finds none and applies (and pays) again, which makes a new enrolment
        s.route("user/stc/modMark", r -> st.mod("userStcHour", r.p("uschSn"), kv("mark", r.l("mark", 0), "endMark", r.l("mark", 0) == 0 ? 1 : 0,
                "updateDate", System.currentTimeMillis())) ? ok(null) : fail("记录不存在"));
        // topic 500001's exam (the topic comes as orgPrice) is applied for once the user's enrolment has lasted the topic's
        // hours (chNo of minPer minutes): the enrolment with min, the minutes still to wait, and allowMark 1 when none
        s.route("app/getcheckExamTime", r -> {
            List<JSONObject> mine = newestFirst(enrolments(st, r.p("userId"), r.p("orgPrice")));
            JSONObject topic = st.first("specTrain", "stId", r.p("orgPrice"));
            if (mine.isEmpty() || topic == null) return fail("请先报名该专题");
            long left = mine.get(0).getLongValue("creationDate") + topic.getLongValue("chNo") * topic.getLongValue("minPer") * 60_000L - System.currentTimeMillis();
            JSONObject d = new JSONObject(new LinkedHashMap<>(mine.get(0)));
            d.put("min", Math.max(0, (left + 59_999) / 60_000));
            d.put("allowMark", d.getLongValue("min") == 0 ? 1 : 0);
            return ok(d);
        });
        // the student's details for topics 100101-100103 (userStCert, saved from the form; the topic comes as orgPrice): none yet
        // answers 9004, on which the exam screens open the form
        s.route("app/getuserStCertfind", r -> {
            List<JSONObject> saved = st.where("userStCert", "userId", r.p("userId"), "orgId", r.p("orgId"), "stId", r.p("orgPrice"));
            if (!saved.isEmpty()) return ok(saved.get(0));
            JSONObject o = fail("请完善学员信息");
            o.put("code", 9004);
            return o;
        });
        // the form starts from the user's name, ID number and address and the name of the user's company
        s.route("app/getfindUserByUserIdOrgId", r -> {
            JSONObject u = st.first("user", "userId", r.p("userId")), org = st.first("organization", "orgId", r.p("orgId"));
            if (u == null || org == null || st.where("userOrg", "userId", r.p("userId"), "orgId", r.p("orgId")).isEmpty()) return fail("用户不存在");
            return ok(kv("userName", u.get("userName"), "idcNo", u.get("idcNo"), "address", u.get("address"), "userMobile", u.get("userMobile"),
                    "orgName", org.get("orgName")));
        });
        s.route("app/getsaveuserStCert", r -> {
            Map<String, Object> v = kv("userId", r.p("userId"), "orgId", r.p("orgId"), "stId", r.p("stId"), "orgName", r.p("companyName"),
                    "userName", r.p("userName"), "idcNo", r.p("idcNo"), "address", r.p("address"), "userPost", r.p("adminName"),
                    "creationDate", System.currentTimeMillis());
            List<JSONObject> saved = st.where("userStCert", "userId", r.p("userId"), "orgId", r.p("orgId"), "stId", r.p("stId"));
            if (saved.isEmpty()) return ok(st.add("userStCert", v).get("sn"));
            saved.get(0).putAll(v);
            return ok(saved.get(0).get("sn"));
        });
        // J35/J31 a questionnaire (qnSn) as the user fills it in for a topic (stId) or a month's plan (relSn, the plan's
        // qnSn): the user's copy (userQn) with its items to answer (userQuestionnaire), each answer kept by the item's sn
        s.route("user/questionnaire", r -> {
            JSONObject uq = userQuestionnaire(st, r.p("userId"), r.p("orgId"), r.p("qnSn"), r.p("stId"));
            if (uq == null) return fail("问卷不存在");
            JSONObject o = rows(st.where("userQuestionnaire", "uqnSn", uq.getString("sn")), r);
            o.put("data", uq);
            return o;
        });
        s.route("user/question/findDetail", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("relSn"));
            JSONObject uq = plan == null ? null : userQuestionnaire(st, r.p("userId"), r.p("orgId"), plan.getString("qnSn"), r.p("relSn"));
            if (uq == null) return fail("问卷不存在");
            JSONObject d = new JSONObject(new LinkedHashMap<>(uq));
            d.put("uqItemList", st.where("userQuestionnaire", "uqnSn", uq.getString("sn")));
            return ok(d);
        });
        s.route("user/question/modBySn", r -> st.mod("userQuestionnaire", r.p("sn"), kv("userOption", r.p("userOption"))) ? ok(null) : fail("记录不存在"));
        // the answers of a questionnaire: each its row's userOption, none left empty
        s.route("app/modUserQuestionnaireAll", r -> {
            com.alibaba.fastjson.JSONArray answers = com.alibaba.fastjson.JSON.parseArray(r.p("answers").isEmpty() ? "[]" : r.p("answers"));
            for (Object o : answers)
                if (((JSONObject) o).getString("userOption") == null || ((JSONObject) o).getString("userOption").isEmpty()
                        || st.first("userQuestionnaire", "sn", ((JSONObject) o).get("sn")) == null) return fail("请完善表单信息");
            for (Object o : answers) st.mod("userQuestionnaire", ((JSONObject) o).get("sn"), kv("userOption", ((JSONObject) o).getString("userOption")));
            return ok(null);
        });
        // the majors (specTrainSyllabus) of topic stId, and the one the user chooses for the enrolment uschSn
        s.route("course/special/tsyllabus", r -> rows(st.where("specTrainSyllabus", "stId", r.p("stId").isEmpty() ? "none" : r.p("stId")), r));
        // the choice right after a free enrolment comes with uschSn 0 (the topic's row was read before it): it lands on the
        // enrolment just made in the major's topic, the newest of it still without a major
        s.route("course/special/modStsSn", r -> {
            JSONObject e = st.first("userStcHour", "sn", r.p("uschSn")), major = st.first("specTrainSyllabus", "sn", r.p("stsSn"));
            if (e == null && r.l("uschSn", 0) == 0 && major != null)
                for (JSONObject made : st.where("userStcHour", "stId", major.getString("stId"), "stsSn", "0"))
                    if (e == null || made.getLongValue("sn") > e.getLongValue("sn")) e = made;
            if (e == null) return fail("请先报名该专题");
            if (major == null || !major.getString("stId").equals(e.getString("stId"))) return fail("请选择专业");
            e.putAll(kv("stsSn", major.get("sn"), "stsName", major.get("stsName")));
            return ok(null);
        });
        // J38 a signature: kept, and put on the plan sn it signs (a plan of the learning records, a month's training)
        s.route("app/course/uploadSignFromApp", r -> signPlan(s, st, r));

        // ---- psychological tests, on-site and enterprise training, company documents ----
        // J39 psychological tests: a test's questions copied for the user, each answer kept, the score summed on submit
        s.route("course/userPEval/apply", r -> applyPsyTest(st, r.p("orgId"), r.p("userId"), r.p("psyId")));
        s.route("course/userPEval/list", r -> rows(st.where("userPEval", "orgId", r.p("orgId"), "userId", r.p("userId"),
                "peId", r.p("psyId"), "finishMark", r.p("status")), r));
        s.route("course/userPEQuestion/", r -> rows(st.where("userPEQuestion", "upeSn", r.arg), r));
        // a sitting's detail: its record with its questions and the user's answers (questionList)
        s.route("course/userPEval/", r -> {
            JSONObject pe = st.first("userPEval", "sn", r.arg);
            if (pe == null) return fail("测评不存在");
            JSONObject d = new JSONObject(new LinkedHashMap<>(pe));
            d.put("questionList", st.where("userPEQuestion", "upeSn", r.arg));
            return ok(d);
        });
        s.route("course/rserPEQuestion/modBySn", r -> st.mod("userPEQuestion", r.p("questionSn"), kv("userOption", r.p("userOption")))
                ? ok(null) : fail("题目不存在"));
        s.route("course/userPEval/submit", r -> submitPsyTest(st, r.p("upeSn"), r.p("signPicUrl")));
        // J43 company rules: the company's documents (one when ofmdSn is sent, also as data); signatures go in userFirmDoc
        s.route("sys/mgtDocument/query", r -> {
            List<JSONObject> docs = st.where("mgtDocument", "orgId", r.p("orgId"), "sn", r.p("ofmdSn"));
            JSONObject o = rows(docs, r);
            o.put("data", r.p("ofmdSn").isEmpty() || docs.isEmpty() ? null : docs.get(0));
            return o;
        });
        // a signature kept; with each of the company's documents signed, the user's rules task (taskType 7) is closed
        s.route("sys/userFirmDoc/save", r -> {
            JSONObject signed = st.add("userFirmDoc", r.p);
            if (st.where("mgtDocument", "orgId", r.p("orgId")).stream()
                    .allMatch(d -> !st.where("userFirmDoc", "userId", r.p("userId"), "orgId", r.p("orgId"), "ofmdSn", d.getString("sn")).isEmpty()))
                closeTasks(st, r.p("userId"), r.p("orgId"), "7", "");
            return ok(signed.get("sn"));
        });
        // J41 topic study from the to-do list: all the user's topic enrolments (the screens send mark 12 for every query)
        s.route("course/userStcHour/findByCond", r -> rows(st.where("userStcHour", "userId", r.p("userId")), r));
        // the topic's finishing signature: kept on the enrolment sn; a learned topic (1) is signed (2) and its to-do task closed
        s.route("course/userStcHour/finishChSign", r -> {
            JSONObject e = st.first("userStcHour", "sn", r.p("sn"));
            if (e == null) return fail("记录不存在");
            e.put("signPicUrl", r.p("signPicUrl"));
            if (e.getIntValue("finishMark") == 1) {
                e.put("finishMark", 2);
                closeTasks(st, e.getString("userId"), e.getString("orgId"), "4", e.getString("stId"));
            }
            return ok(null);
        });

        // ---- training supervision, safety meetings ----
        // J44 audits of the practitioners' finished plans (or violation trainings) by the company's managers
        s.route("app/getfindUnChUserAudit", r -> rows(auditRows(st, r), r));
        s.route("app/getfindUnChUserLearning", r -> {
            // the practitioners whose plan of the month (formatDateStr, "yyyy-MM") is started and not finished
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : orgPeople(st, r.p("orgId"), r.p("formatDateStr")))
                if (p.getIntValue("mark") == 2) out.add(p);
            return rows(out, r);
        });
        s.route("app/getfindUnChUserAuditSure", r -> audit(st, r.p("sn"), r.p("userId"), r.p("checkMarkTag"), r.p("checkDesc")));
        // J45 the company's learning figures over the last months
        s.route("app/getChatTime", r -> ok(chatTime(st, r.p("orgId"), (int) r.l("months", 12), false)));
        s.route("app/getChatSubTime", r -> ok(chatTime(st, r.p("orgId"), (int) r.l("months", 12), true)));
        // J46 a unit's view: each company's month figures (orgStatT), worked out on request, and its people
        s.route("app/getRealtimestatistics", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            if (org == null) return fail("企业不存在");
            if (!r.p("statYm").matches("\\d{4}-\\d{2}")) return fail("请选择统计月份");
            Map<String, Object> stat = orgStat(st, org, r.p("statYm"));
            List<JSONObject> old = st.where("orgStatT", "orgId", r.p("orgId"), "statYm", r.p("statYm"));
            if (old.isEmpty()) return ok(st.add("orgStatT", stat).get("sn"));
            old.get(0).putAll(stat);
            return ok(old.get(0).get("sn"));
        });
        s.route("app/getLearningConditionlist", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject stat : st.where("orgStatT", "orgId", r.p("orgId"), "orgName", r.p("learningName"), "statYm", r.p("date")))
                if (inRegion(st, stat.getString("adId"), r.p("nextAdId"))) out.add(stat);
            return rows(out, r);
        });
        s.route("app/getLearningConditionSeeuserlist", r -> {
            JSONObject stat = st.first("orgStatT", "sn", r.p("sn"));
            if (stat == null) return fail("统计不存在");
            List<JSONObject> out = new ArrayList<>();
            // 未完成人员 (mark 2) are all not finished: an unfinished plan or none (未参与人员, 3)
            for (JSONObject p : orgPeople(st, stat.getString("orgId"), stat.getString("statYm")))
                if ((r.p("mark").equals("0") || p.getString("mark").equals(r.p("mark")) || r.p("mark").equals("2") && p.getIntValue("mark") == 3)
                        && Store.matches(p, kv2("userName", r.p("condition"), "userMobile", r.p("condition1"), "plateNo", r.p("condition2"))))
                    out.add(p.fluentPut("finishMark", p.get("mark"))); // the list reads the 1/2/3 status as finishMark
            return rows(out, r);
        });
        // J47 a unit's spot-check of the companies in its region and of their people's finished plans
        s.route("course/orgStatT/queryForSpot", r -> {
            List<JSONObject> out = new ArrayList<>();
            String ym = r.p("planYm").isEmpty() ? new SimpleDateFormat("yyyy-MM").format(new Date()) : r.p("planYm");
            for (JSONObject org : st.where("organization", "orgType", "1", "orgName", r.p("orgName")))
                if (inRegion(st, org.getString("adId"), r.p("adId")) && (r.p("ftId").isEmpty() || r.p("ftId").equals("0")
                        || r.p("ftId").equals(org.getString("ftId")))) out.add(new JSONObject(orgStat(st, org, ym)));
            return rows(out, r);
        });
        s.route("course/useTcHour/findByFilterForT", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject plan : st.where("useTcHour", "orgId", r.p("orgId"), "userName", r.p("name")))
                if (ym(plan).equals(r.p("setYm")) && (r.l("finishMark", 0) == 0 || plan.getIntValue("finishMark") >= 1)
                        && (r.l("rtype", 0) == 0 || r.p("rtype").equals(plan.getString("rtype")))) out.add(plan);
            return rows(out, r);
        });
        s.route("course/useTcHour/spotCheckUTCH", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("sn"));
            if (plan == null) return fail("记录不存在");
            if (plan.getIntValue("spotCheckMark") != 0) return fail("该记录已抽查");
            if (!r.p("spotCheckMark").equals("1") && !r.p("spotCheckMark").equals("2")) return fail("请选择抽查结果");
            if (r.p("spotCheckMark").equals("2") && r.p("spotCheckDesc").isEmpty()) return fail("请填写抽查不合格的原因");
            plan.putAll(kv("spotCheckMark", r.l("spotCheckMark", 0), "spotCheckDesc", r.p("spotCheckDesc"),
                    "spotCheckUserId", r.p("spotCheckUserId"), "spotCheckDate", System.currentTimeMillis()));
            return ok(null);
        });
        // J48 notices and learning documents waiting for a manager's audit (issueCheck), passed on to a superior
        s.route("sys/notice/findForCheck", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : st.where("issueCheck", "checkUserId", r.p("userId"), "infoType", "1")) {
                JSONObject n = st.first("notice", "sn", c.get("relSn"));
                if (n == null) continue;
                JSONObject row = new JSONObject(new LinkedHashMap<>(n));
                row.put("checkMark", c.get("checkMark"));
                row.put("mark", c.getIntValue("checkMark") == 0 ? 0 : 1);
                out.add(row);
            }
            return rows(out, r);
        });
        s.route("sys/issueCheck/userCheck", r -> {
            List<JSONObject> mine = st.where("issueCheck", "infoType", r.p("infoType"), "relSn", r.p("relSn"), "checkUserId", r.p("checkUserId"), "checkMark", "0");
            if (mine.isEmpty()) return fail("没有待您审核的内容");
            if (!r.p("checkMark").equals("1") && !r.p("checkMark").equals("2")) return fail("请选择审核结果");
            if (r.p("checkMark").equals("2") && r.p("checkDesc").isEmpty()) return fail("请填写审核不通过的原因");
            mine.get(0).putAll(kv("checkMark", r.l("checkMark", 0), "checkDesc", r.p("checkDesc"), "checkDate", System.currentTimeMillis()));
            if (r.p("checkMark").equals("1") && !r.p("superiorUserId").isEmpty() && !r.p("superiorUserId").equals("null"))
                st.add("issueCheck", kv("infoType", mine.get(0).get("infoType"), "relSn", mine.get(0).get("relSn"),
                        "checkUserId", r.p("superiorUserId"), "checkMark", 0, "creationDate", System.currentTimeMillis()));
            JSONObject n = st.first("notice", "sn", r.p("relSn"));
            if (n != null && st.where("issueCheck", "infoType", r.p("infoType"), "relSn", r.p("relSn"), "checkMark", "0").isEmpty())
                n.put("checkMark", r.l("checkMark", 0));
            return ok(null);
        });
        s.route("sys/issueCheck/find", r -> rows(st.where("issueCheck", "relSn", r.p("sn")), r));
        // J49 safety meetings (orgMeeting, stored as the create form sends them) and their attendees (orgMeetingUser)
        s.route("app/getMeetingItem", r -> {
            List<JSONObject> out = new ArrayList<>();
            // the company's own meetings and the meetings a unit called it to
            for (JSONObject m : st.where("orgMeeting", "sn", r.p("ootSn")))
                if (m.getString("orgId").equals(r.p("orgId")) || !st.where("orgMeetingOrg", "meetSn", m.getString("sn"), "orgId", r.p("orgId")).isEmpty())
                    out.add(0, meetingRow(st, m, r.p("userId")));
            return rows(out, r);
        });
        s.route("course/orgMeetingUser/add", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.p("orsSn"));
            if (m == null) return fail("会议不存在");
            JSONObject me = addAttendee(st, m, r.p("userId"));
            // a sign-in by the meeting's QR code brings the head photo and the signature: the attendee is present
            if (!r.p("photoUrl").isEmpty() && !r.p("signPicUrl").isEmpty())
                me.putAll(kv("photoUrl", r.p("photoUrl"), "signPicUrl", r.p("signPicUrl"), "amMark", 1, "attendDate", System.currentTimeMillis()));
            return ok(me.get("sn"));
        });
        s.route("course/orgMeeting/find/", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.arg);
            return m == null ? fail("会议不存在") : ok(meetingDetail(st, m));
        });
        s.route("app/getMeetingPhotoandDoc", r -> rows(st.where("meetingFile", "meetSn", r.p("sn"), "fileType", r.p("fileType")), r));
        s.route("course/meetVideo/find", r -> rows(st.where("meetVideo", "omSn", r.p("sn")), r));
        // the comments on a meeting's videos (meetVideoComment: nothing in the app adds one), by the meeting
        s.route("app/getCommentList", r -> rows(inRange(st.where("meetVideoComment", "omSn", r.p("omSn")), r), r));
        s.route("app/getMeetUser", r -> rows(st.where("orgMeetingUser", "meetSn", r.p("meetingSn")), r));
        s.route("course/orgMeet/attend", r -> {
            JSONObject me = st.first("orgMeetingUser", "sn", r.p("omuSn"));
            if (me == null || !me.getString("meetSn").equals(r.p("sn"))) return fail("您不是本次会议的参会人员");
            if (me.getIntValue("amMark") == 0) me.putAll(kv("amMark", 1, "attendDate", System.currentTimeMillis()));
            return ok(null);
        });
        s.route("app/meet/signForA", r -> {
            JSONObject me = st.first("orgMeetingUser", "sn", r.p("omuSn"));
            if (me == null) return fail("您不是本次会议的参会人员");
            String url = r.files.isEmpty() ? r.p("path") : s.saveFile("sign.jpg", anyFile(r));
            if (url.isEmpty()) return fail("请上传签名!");
            // the signature follows the face photo a meeting asks for (forcePhotoMark 1): the user's last photo put in
            // the object store (app/writer type 0) is the attendance's photo; signed, the attendee is present
            boolean photoMeeting = st.where("orgMeeting", "sn", me.getString("meetSn"), "forcePhotoMark", "1").size() > 0;
            String photo = null;
            for (JSONObject o : st.where("ossObject", "userId", me.getString("userId"), "type", "0"))
                if (s.readFile(o.getString("url")) != null) photo = o.getString("url");
            if (photoMeeting && photo == null) return fail("请上传签到头像！");
            me.putAll(kv("signPicUrl", url, "signDate", System.currentTimeMillis()));
            if (photoMeeting) me.put("photoUrl", photo);
            if (me.getIntValue("amMark") == 0) me.putAll(kv("amMark", 1, "attendDate", System.currentTimeMillis()));
            return ok(url);
        });
        s.route("app/modMeetingMark", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.p("sn"));
            if (m == null) return fail("会议不存在");
            if (!r.p("userId").equals(m.getString("userId")) && !r.p("userId").equals(m.getString("liveUserId"))) return fail("您不能结束本次会议");
            m.put("finishMark", r.l("mark", 0));
            return ok(null);
        });
        // J50 creating a meeting, its attendees, and the live or video cost taken from the company's balance
        s.route("app/appMeetAddOrMod", r -> saveMeeting(st, r));
        s.route("app/meetFindUser", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject uo : st.where("userOrg", "orgId", r.p("orgId"), "eeMark", r.p("eeMark"), "headMark", r.p("headMark"), "deptSn", r.p("deptSnTemp"))) {
                JSONObject u = st.first("user", "userId", uo.getString("userId"));
                if (u == null || !r.p("topMark").isEmpty() && !r.p("topMark").contains(uo.getString("userMark"))) continue;
                // the screen sends the phone under mobile and the name under userMobile
                if (!u.getString("userMobile").contains(r.p("mobile")) || !u.getString("userName").contains(r.p("userMobile"))) continue;
                out.add(new JSONObject(kv("userId", u.get("userId"), "userName", u.get("userName"), "userMobile", u.get("userMobile"),
                        "eeMark", uo.get("eeMark"), "headMark", uo.get("headMark"), "userMark", uo.get("userMark"))));
            }
            return rows(out, r);
        });
        s.route("app/departmentFindNext", r -> {
            Map<String, JSONObject> depts = new LinkedHashMap<>();
            if (r.l("deptSn", 0) == 0)
                for (JSONObject d : st.where("userDept", "orgId", r.p("orgId")))
                    depts.putIfAbsent(d.getString("deptSn"), new JSONObject(kv("sn", d.getLongValue("deptSn"), "deptName", d.get("deptName"))));
            return rows(new ArrayList<>(depts.values()), r);
        });
        s.route("app/addMeetUsers", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.p("sn"));
            if (m == null) return fail("会议不存在");
            if (r.p("userIds").isEmpty()) return fail("请选择参会人员");
            for (String userId : r.p("userIds").split(",")) addAttendee(st, m, userId);
            return ok(null);
        });
        s.route("app/batchAddUsers", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.p("sn"));
            if (m == null) return fail("会议不存在");
            // identity 4 the company's practitioners, 1 all its people
            for (JSONObject uo : st.where("userOrg", "orgId", r.p("orgId"), "eeMark", r.p("identity").equals("4") ? "1" : ""))
                addAttendee(st, m, uo.getString("userId"));
            return ok(null);
        });
        // a unit's meeting for companies: the companies (or units) it takes in (orgMeetingOrg) and whose people attend (userType)
        s.route("sys/organization/find", r -> rows(st.where("organization", "ftId", r.p("ftId"), "orgName", r.p("orgName"),
                "orgType", r.p("machanType").equals("2") ? "2" : "1"), r));
        s.route("app/orgMeetingOrgFindByOmsn", r -> rows(st.where("orgMeetingOrg", "meetSn", r.p("sn")), r));
        s.route("app/orgMeetingOrgAdd", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.p("sn"));
            if (m == null) return fail("会议不存在");
            if (r.p("orgIdList").isEmpty()) return fail("请选择参会机构");
            for (String orgId : r.p("orgIdList").split(",")) addMeetingOrg(st, m, st.first("organization", "orgId", orgId));
            return ok(null);
        });
        s.route("app/orgMeetingOrgBatchAdd", r -> {
            JSONObject m = st.first("orgMeeting", "sn", r.p("sn"));
            JSONObject unit = m == null ? null : st.first("organization", "orgId", m.getString("orgId"));
            if (unit == null) return fail("会议不存在");
            for (JSONObject org : st.where("organization", "orgType", "1", "ftId", r.p("batchFtId").equals("0") ? "" : r.p("batchFtId")))
                if (inRegion(st, org.getString("adId"), unit.getString("adId"))) addMeetingOrg(st, m, org);
            return ok(null);
        });
        s.route("app/orgMeetingOrgDel", r -> st.del("orgMeetingOrg", r.p("orgSn")) ? ok(null) : fail("记录不存在"));
        s.route("app/orgMeetingOrgModUserType", r -> {
            List<JSONObject> orgs = st.where("orgMeetingOrg", "meetSn", r.p("sn"));
            if (orgs.isEmpty()) return fail("请选择参会机构");
            for (JSONObject o : orgs) o.put("userType", r.l("type", 0));
            return ok(null);
        });
        s.route("sys/queryCost", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            return org == null ? fail("企业不存在") : ok(liveCost(st, org, r.l("startDate", 0), r.l("endDate", 0)));
        });
        // the company's account: its balance (kept on the company) with its fee settings (firmAccount)
        s.route("sys/firmAccount/findByOrgId/", r -> {
            JSONObject org = st.first("organization", "orgId", r.arg), account = st.first("firmAccount", "orgId", r.arg);
            if (org == null) return fail("企业不存在");
            JSONObject data = account == null ? new JSONObject() : new JSONObject(new LinkedHashMap<>(account));
            data.putAll(org);
            return ok(data);
        });
        s.route("sys/firmBill/buyVideo", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            JSONObject price = st.first("meetingVedioPrice", "orgId", r.p("orgId"));
            if (org == null || price == null) return fail("企业不存在");
            double cost = r.l("videoSize", 0) * price.getDoubleValue("outVideoPrice");
            JSONObject bill = payFromBalance(st, org, "video", r.p("userId"), r.p("meetSn"), cost, "购买会议视频空间");
            if (bill == null) return fail("企业余额不足，请充值");
            JSONObject o = ok(null);
            o.put("msg", bill.getString("billNo"));
            return o;
        });
        s.route("app/meetingVideoAdd", r -> {
            JSONObject bill = st.first("firmBill", "billNo", r.p("fbSn"));
            if (bill == null || bill.getIntValue("state") != 1 || !bill.getString("itemSn").equals(r.p("meetSn"))) return fail("请先购买视频空间");
            return ok(st.add("meetVideo", kv("omSn", r.l("meetSn", 0), "vedioUrl", r.p("objectAcsUrl"), "duration", r.l("videoDur", 0),
                    "fbSn", r.p("fbSn"), "creationDate", System.currentTimeMillis())).get("sn"));
        });
        // J36 a driver's own violation trainings, J44 a company's for its audits (and its unfinished ones)
        s.route("app/getIllegalData", r -> rows(violationTrainings(st, r), r));
        // J36 the trainings applied for a discredit record or a score education (by its id); the courses of a training
        // beyond those of its violation type
        s.route("app/vioTrainFindById", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : st.table("userViolationTraining"))
                if (!r.p("disCreditId").isEmpty() && r.p("disCreditId").equals(t.getString("discreditId"))
                        || !r.p("scoreEducId").isEmpty() && r.p("scoreEducId").equals(t.getString("scoreEducId"))) out.add(t);
            return rows(out, r);
        });
        s.route("app/getIllegalAdditionData", r -> {
            JSONObject t = st.first("userViolationTraining", "sn", r.p("uvtSn"));
            JSONObject type = t == null ? null : st.first("violationType", "sn", t.get("vttSn"));
            if (t == null) return fail("违章培训不存在");
            List<String> own = Arrays.asList(type == null ? new String[0] : type.getString("tcSns").split(","));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : st.where("userViolationTCourse", "uvtSn", r.p("uvtSn")))
                if (!own.contains(c.getString("tcSn"))) out.add(c);
            return rows(out, r);
        });
        // J49 the head photo and the signature of a sign-in by the meeting's QR code: kept, their addresses returned
        s.route("app/meet/uploadPhoto", r -> ok(s.saveFile("meet-photo.jpg", anyFile(r))));
        s.route("app/meet/uploadSign", r -> ok(s.saveFile("meet-sign.jpg", anyFile(r))));

        // ---- vehicle checks, driving logs, daily checks ----
        // J51-J54 vehicle checks: a record (userVehThreeExam) per vehicle trip; each stage (vteType 1 before, 2 during,
        // 3 after the trip) has its exam (userVehTeExam) whose items (userVehTeeItem) come from the company's items
        s.route("vehicle/org/find", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : st.where("vehicleOrg", "userId", r.p("userId"), "orgId", r.p("orgId"))) {
                JSONObject c = new JSONObject(new LinkedHashMap<>(v));
                c.put("vid", v.getString("vId"));
                out.add(c);
            }
            return rows(out, r);
        });
        s.route("app/addDangerDriveLog", r -> addDriveLog(st, r));
        // the legs driven on a log (userVteDRec, read by sys/userVteDRec/findByUvteeSn/ and vehicle/userLExamDRec/findByUvteeSn/):
        // each leg from the last restart to its stop, with the restart after it; a passenger log's from its start to its stop
        s.route("app/addVteDRec", r -> ok(st.add("userVteDRec", kv("uvteeSn", r.l("uvteSn", 0), "startDate", r.l("lastStartDate", 0),
                "stopDate", r.l("stopTime", 0), "reStartDate", r.l("drivingTime", 0), "driveLength", r.l("driveMin", 0), "dutyDrvier",
                r.p("userName"), "actualLoad", r.p("actualLoad"), "fromAddr", r.p("startPlace"), "toAddr", r.p("parkPlace"))).get("sn")));
        s.route("app/modifyVteDRec", r -> st.mod("userVteDRec", r.p("sn"), kv("startDate", r.l("lastStartDate", 0), "stopDate", r.l("stopTime", 0),
                "reStartDate", r.l("drivingTime", 0), "driveLength", r.l("driveMin", 0), "dutyDrvier", r.p("userName"), "actualLoad",
                r.p("actualLoad"), "fromAddr", r.p("startPlace"), "toAddr", r.p("parkPlace"))) ? ok(null) : fail("记录不存在"));
        s.route("app/delVteDRec", r -> st.del("userVteDRec", r.p("logSn")) ? ok(null) : fail("记录不存在"));
        s.route("vehicle/userLExamDRec/findByUvteeSn/", r -> rows(st.where("userVteDRec", "uvteeSn", r.arg), r));
        s.route("sys/userVteDRec/findByUvteeSn/", r -> rows(st.where("userVteDRec", "uvteeSn", r.arg), r));
        s.route("app/getUserlogadd", r -> ok(st.add("userVteDRec", kv("uvteeSn", r.l("uvteSn", 0), "startDate", r.l("startLong", 0),
                "stopDate", r.l("endLong", 0), "driveLength", r.l("days", 0), "dutyDrvier", r.p("username"), "passenger", r.l("log7", 0),
                "fromAddr", r.p("log8"), "toAddr", r.p("log9"))).get("sn")));
        s.route("app/getUserlogmodBySn", r -> st.mod("userVteDRec", r.p("sn"), kv("startDate", r.l("startDate", 0), "stopDate", r.l("endDate", 0),
                "driveLength", r.l("days", 0), "dutyDrvier", r.p("startName"), "passenger", r.l("passCount", 0), "fromAddr", r.p("startAddr"),
                "toAddr", r.p("endAddr"))) ? ok(null) : fail("记录不存在"));
        s.route("app/getdeletlogbookCourse", r -> st.del("userVteDRec", r.p("sn")) ? ok(null) : fail("记录不存在"));
        // a company of Shandong (adId 37…) starts a log only when the user's last one of that kind has its after-trip stage in
        s.route("sys/userVehThreeExam/checkNoFinish", r -> {
            for (JSONObject rec : st.where("userVehThreeExam", "orgId", r.p("orgId"), "userId", r.p("userId"), "vteType", r.p("vteType")))
                if (rec.getIntValue("noDriveMark") == 0 && rec.getIntValue("eTimeMark3") != 1) return fail("您有未完成的行车日志，请先完成");
            return ok(null);
        });
        // the check records of a kind, newest first; a search keeps those of the user named, with the plate (a part of it
        // will do) and of a department (of the user's) named, as the daily checks' search does
        s.route("app/getThreeVehiclesCourse", r -> {
            List<JSONObject> all = inRange(newestFirst(st.where("userVehThreeExam", kvs("orgId", r.p("orgId"),
                    "userId", r.p("userId"), "userName", r.p("userName"), "vteType", r.p("type"), "noDriveMark", "0"))), r);
            all.removeIf(e -> !String.valueOf(e.get("plateNo")).contains(r.p("plateNo"))
                    || !r.p("departName").isEmpty() && st.where("userDept", "userId", e.getString("userId"), "deptName", r.p("departName")).isEmpty());
            return rows(all, r);
        });
        s.route("app/getdeletThreeVehiclesCourse", r -> {
            JSONObject rec = st.first("userVehThreeExam", "sn", r.p("sn"));
            if (rec == null || !rec.getString("orgId").equals(r.p("orgId"))) return fail("记录不存在");
            for (JSONObject e : st.where("userVehTeExam", "uvteSn", r.p("sn"))) st.table("userVehTeeItem").removeIf(i -> e.getString("sn").equals(i.getString("uvteeSn")));
            st.table("userVehTeExam").removeIf(e -> r.p("sn").equals(e.getString("uvteSn")));
            return st.del("userVehThreeExam", r.p("sn")) ? ok(null) : fail("记录不存在");
        });
        s.route("app/getDailyThreeVehiclesCourse", r -> {
            JSONObject exam = stageExam(st, r.p("sn"), r.p("vteType"));
            return exam == null ? fail("检查记录不存在") : ok(exam);
        });
        s.route("vehicle/userVehTeeItem/", r -> rows(itemGroups(st, r.arg), r));
        s.route("app/vehUserVehItemModBatchPassMark", r -> {
            for (JSONObject i : st.where("userVehTeeItem", "uvteeSn", r.p("uvteeSn"), "examItemType", r.p("examItemType")))
                if (i.getIntValue("passMark") == 0) i.put("passMark", 1);
            return ok(null);
        });
        s.route("app/getUserVehTeExam", r -> st.mod("userVehTeeItem", r.p("sn"), kv("passMark", r.l("mark", 0))) ? ok(null) : fail("检查项不存在"));
        s.route("app/getUserVehTeExamDesc", r -> st.mod("userVehTeeItem", r.p("sn"), kv("inputDesc", r.p("desc"))) ? ok(null) : fail("检查项不存在"));
        // a stage's note on problems met (dproblemDesc): by the exam's sn, or by the record's sn and the stage
        s.route("app/normVehicleUserVehTeExamModDproblemDesc", r -> st.mod("userVehTeExam", r.p("uvteSn"), kv("dproblemDesc", r.p("commont")))
                ? ok(null) : fail("检查记录不存在"));
        for (String[] p : new String[][]{{"app/getUserVehTeExamMiddleSure", "sn", "content"}, {"app/getUserlogdes", "data", "content"},
                {"app/getUserlogProblem", "data", "log6"}})
            s.route(p[0], r -> {
                JSONObject exam = stageExam(st, r.p(p[1]), r.p("vteType"));
                if (exam == null) return fail("检查记录不存在");
                exam.put("dproblemDesc", r.p(p[2]));
                return ok(null);
            });
        s.route("vehicle/userVeh/addVehItem", r -> {
            JSONObject exam = st.first("userVehTeExam", "sn", r.p("uvteeSn"));
            if (exam == null) return fail("检查记录不存在");
            return ok(st.add("userVehTeeItem", kv("uvteeSn", exam.get("sn"), "examItemType", r.p("examItemType"), "examItem", r.p("content"),
                    "inputType", 1, "passMark", 0, "inputDesc", "")).get("sn"));
        });
        s.route("app/getUserVehTeExambeforeSure", r -> {
            JSONObject rec = st.first("userVehThreeExam", "sn", r.p("sn"));
            if (rec == null) return fail("检查记录不存在");
            JSONObject exam = r.l("status", 0) <= 3 ? stageExam(st, r.p("sn"), r.p("status")) : rec;
            exam.put(r.l("status", 0) <= 3 ? "examerSignPicUrl" : "signPicUrl", r.p("examerSignPicUrl"));
            return ok(null);
        });
        s.route("app/getUserVehTeExamSure", r -> finishStage(st, r));
        // J53, J54 driving logs: a stage (layoutType) handed in with its trip figures, as each log names them
        s.route("app/modifyNormalDriverLog", r -> logStage(st, r, st.first("userVehTeExam", "sn", r.p("uvteSn")), new String[][]{
                {"rateNum1", "approvedPassenger"}, {"passenger", "actualPassenger"}, {"fromAddr", "fromAddr"}, {"toAddr", "toAddr"},
                {"midwayStop", "midwayStop"}, {"weather", "weather"}, {"driverRecord", "ddesc"}, {"tmDesc", "tmDesc"},
                {"empSignUrl", "signPicUrl"}, {"cargoUserId", "scUserId"}, {"cargoSignPic", "scSignPicUrl"}, {"remarks", "comments"}}));
        s.route("app/modifyDangerDriverLog", r -> logStage(st, r, stageExam(st, r.p("sn"), r.p("layoutType")), new String[][]{
                {"approveMass", "approvedLoad"}, {"actualMass", "actualLoad"}, {"startPlace", "fromAddr"}, {"endPlace", "toAddr"},
                {"midwayStay", "midwayStop"}, {"weather", "weather"}, {"toxics", "tmDesc"}, {"selfDesc", "ddesc"},
                {"signPicUrl", "signPicUrl"}, {"cargoUserId", "scUserId"}, {"userSign", "scSignPicUrl"}}));
        // J55 daily checks (userLoopholeExam, checkType 2 the daily hidden-danger check; listed and deleted with the
        // inspections): a "not driven" record (passMark 6), and a day's checks of the user
        s.route("app/addForDrivierNot", r -> {
            for (JSONObject e : st.where("userLoopholeExam", "orgId", r.p("orgId"), "vId", r.p("vId"), "passMark", "6", "examDate", r.p("dateStr")))
                return fail("今日已存在“" + e.getString("plateNo") + "”的未出车记录");
            if (r.p("employeeSignPicUrl").isEmpty()) return fail("请签字后提交");
            return ok(st.add("userLoopholeExam", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("beeUserId"), "beeUserId", r.p("beeUserId"),
                    "vId", r.p("vId"), "vId2", r.p("vId2"), "plateNo", r.p("mPlateNos"), "checkType", 2, "passMark", 6, "examDate", r.p("dateStr"),
                    "beeUserName", userName(st, r.p("beeUserId")), "beeUserSignPicUrl", r.p("employeeSignPicUrl"), "remark", r.p("msg"), "otlSn", 0, "spotCheckMark", 0,
                    "creationDate", onDay(r.p("dateStr"))))).get("sn"));
        });
        // the day's check of the chosen vehicle on the company's form lefSn: an inspection with the form's items, which
        // the check form then fills in and the driver signs (beeUserSignPicUrl1 on submission); a station's check
        // (StationInspectRecordActivity) comes with no vehicle, which the check form then asks for
        s.route("vehicle/addForDrivier3", r -> {
            JSONObject form = st.first("leForm", "sn", r.p("lefSn"));
            if (form == null) return fail("未查询到您岗位的检查表单，请联系企业管理人员！");
            JSONObject e = st.add("userLoopholeExam", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("userId"), "adId", r.p("adId"),
                    "lefSn", form.get("sn"), "checkType", 2, "examName", form.get("formName"), "formName", form.get("formName"),
                    "warningType", form.get("warningType"), "examType", form.get("examType"), "examTarget", 1, "itemPhotoMark", form.get("itemPhotoMark"),
                    "vId", r.p("vid"), "vId2", r.p("vid2"), "plateNo", r.p("plateNos"), "otlSn", r.l("otlSn", 0), "lineName", r.p("lineName"),
                    "examDate", r.p("dateStr"), "passMark", 0, "weather", "", "examAddress", "", "beeOrgId", "", "beeOrgName", "",
                    "beeUserId", r.p("userId"), "beeUserName", userName(st, r.p("userId")), "creationDate", onDay(r.p("dateStr")))));
            for (JSONObject fi : st.where("leFormItem", "lefSn", r.p("lefSn")))
                st.add("userLExamItem", kv("uleSn", e.get("sn"), "examItemType", fi.get("examItemType"), "examItem", fi.get("examItem"),
                        "inputType", fi.get("inputType"), "score", fi.get("score"), "gscore", 0, "passMark", 0, "inputDesc", "", "examResult", ""));
            return ok(e.get("sn"));
        });
        s.route("vehicle/uLE/findUserVehExam", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : st.where("userLoopholeExam", "orgId", r.p("orgId"), "userId", r.p("userId")))
                if (new SimpleDateFormat("yyyy-MM-dd").format(new Date(e.getLongValue("creationDate"))).equals(r.p("dataStr"))) out.add(e);
            return rows(out, r);
        });
        // J52, J56 daily statistics of a kind of check (inspectType): each company vehicle checked, not checked or not driven
        s.route("sys/statLHExam/add", r -> {
            if (r.p("choosedDate").isEmpty()) return fail("请选择日期");
            JSONObject d = dayStat(st, r.p("orgId"), r.p("choosedDate"), r.p("inspectType"));
            st.table("statLHExam").removeIf(x -> r.p("orgId").equals(x.getString("orgId")) && r.p("choosedDate").equals(x.getString("statYmd"))
                    && r.p("inspectType").equals(x.getString("examType")));
            return ok(st.add("statLHExam", d).get("sn"));
        });
        s.route("sys/statLHExam/query", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : st.where("statLHExam", "orgId", r.p("orgId"), "examType", r.p("inspectType")))
                if (x.getString("statYmd").compareTo(r.p("startYmd")) >= 0 && x.getString("statYmd").compareTo(r.p("endYmd")) <= 0) out.add(x);
            out.sort((a, b) -> b.getString("statYmd").compareTo(a.getString("statYmd")));
            return rows(out, r);
        });
        s.route("sys/statLHExamVeh/query", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : vehicleMarks(st, r.p("orgId"), r.p("statYmd"), r.p("caType")))
                if (v.getString("examMark").equals(r.p("mark")) && v.getString("plateNo").contains(r.p("plateNo"))
                        && v.getString("userName").contains(r.p("carUserName"))) out.add(v);
            return rows(out, r);
        });

        // ---- hidden dangers, inspections ----
        // J57/J58 hidden dangers (userLoophole), each with its rectifications (userLoopholeReform) and their reviews
        // (userLReformCheck); vehicle/userLoopholeReform/findByUlSn/ and vehicle/userLReformCheck/findByUlrSn/ are generic
        s.route("app/getHoleCourse", r -> holes(st, r));
        s.route("app/getUserfindByLoophole", r -> {
            JSONObject h = hole(st, r.p("sn"), r.p("userType"));
            if (h != null) return ok(h);
            JSONObject o = fail("隐患不存在");
            o.put("code", 3017); // the screens record a new hidden danger on this code
            return o;
        });
        s.route("app/getUserAddLoophole", r -> addHole(st, r));
        s.route("app/getUserModLoophole", r -> {
            JSONObject h = st.first("userLoophole", "sn", r.p("sn"));
            if (h == null) return fail("隐患不存在");
            h.putAll(kv("loopholeLevel", r.p("loopholeLevel"), "loopholeDesc", r.p("hiddenDesc"), "lPhotoUrl1", r.p("photoUrl1"),
                    "lPhotoUrl2", r.p("photoUrl2"), "lPhotoUrl3", r.p("photoUrl3"), "lSubmitDate", System.currentTimeMillis()));
            // the 整改建议 the screens send as remark, read back as reformSuggestion (the callers without one send it empty)
            if (!r.p("remark").isEmpty()) h.put("reformSuggestion", r.p("remark"));
            return ok(h.get("sn"));
        });
        s.route("sys/user/modLevel", r -> st.mod("userLoophole", r.p("sn"), kv("loopholeLevel", r.p("loopholeLevel"))) ? ok(null) : fail("隐患不存在"));
        s.route("app/getUsermodReformBySn", r -> reform(st, r));
        s.route("app/getUserfindByLoopholeExamine", r -> review(st, r));
        // J59 inspections (userLoopholeExam) from a company's hidden-danger forms (leForm, leFormItem): their items
        // (userLExamItem) and inspectors (userLExamUser)
        s.route("app/getSectionFormCourse", r -> rows(st.where("leForm", "orgId", r.p("orgId"), "warningType", r.p("warningType"),
                "examType", r.p("examType")), r));
        s.route("app/getMoreThreeSecionCourse", r -> newInspection(st, r.p("lefSn"), r.p("orgId"), r.p("driverId"), r.p("examName"), r.p("examType")));
        s.route("app/getSectionCourse", r -> inspections(st, r));
        s.route("app/getdeletSectionCourse", r -> deleteInspection(st, r));
        s.route("vehicle/userLoopholeExam/findBySn/", r -> inspection(st, r.arg));
        s.route("vehicle/userLoopholeExam/findBySnForDriveLog/", r -> inspection(st, r.arg));
        // J67 a driving log (checkType 3, as app/getSectionCourse lists them) of the notice's line: the driver its first
        // signer, its items from the company's form of that kind (examType) where it has one
        s.route("app/getMorehiddenSecionCourse", r -> {
            JSONObject u = st.first("user", "userId", r.p("userId"));
            if (u == null) return fail("用户不存在");
            List<JSONObject> forms = st.where("leForm", "orgId", r.p("orgId"), "examType", r.p("examType"));
            JSONObject form = forms.isEmpty() ? new JSONObject(kv("sn", 0, "formName", "行车日志", "itemPhotoMark", 0)) : forms.get(0);
            JSONObject e = st.add("userLoopholeExam", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("userId"), "adId", r.p("adId"),
                    "lefSn", form.get("sn"), "checkType", 3, "examType", r.p("examType"), "examName", form.get("formName"), "formName", form.get("formName"),
                    "itemPhotoMark", form.get("itemPhotoMark"), "otlSn", r.l("otlSn", 0), "lineName", r.p("lineName"), "passMark", 0, "spotCheckMark", 0,
                    "weather", "", "examAddress", "", "creationDate", System.currentTimeMillis())));
            for (JSONObject fi : st.where("leFormItem", "lefSn", form.getString("sn")))
                st.add("userLExamItem", kv("uleSn", e.get("sn"), "examItemType", fi.get("examItemType"), "examItem", fi.get("examItem"),
                        "inputType", fi.get("inputType"), "passMark", 0, "inputDesc", ""));
            st.add("userLExamUser", kv("uleSn", e.get("sn"), "userId", u.get("userId"), "userName", u.get("userName"), "signPicUrl", ""));
            return ok(e.get("sn"));
        });
        // J56 a manager's spot check of a driving log: his note on it, which then reads as checked
        s.route("app/logBookSpotCheck", r -> {
            if (r.p("logBookAuditContent").isEmpty()) return fail("请填写审核描述");
            return st.mod("userLoopholeExam", r.p("data"), kv("spotCheckMark", 1, "spotCheckDesc", r.p("logBookAuditContent"), "spotCheckUserId", r.p("userId"),
                    "spotCheckUserName", userName(st, r.p("userId")), "spotCheckDate", System.currentTimeMillis())) ? ok(null) : fail("检查记录不存在");
        });
        s.route("app/getUserLExamItem", r -> {
            JSONObject item = st.first("userLExamItem", "sn", r.p("sn"));
            if (item == null) return fail("检查项不存在");
            item.put("passMark", Integer.parseInt(r.p("passMark")));
            // back to "yes": the hidden danger recorded on the item goes
            if (r.p("smark").equals("1")) st.table("userLoophole").removeIf(h -> r.p("sn").equals(h.getString("relSn")));
            return ok(null);
        });
        s.route("app/vehUserLExamItemModInput", r -> st.mod("userLExamItem", r.p("sn"), kv("inputDesc", r.p("inputContent"))) ? ok(null) : fail("检查项不存在"));
        // an item's photo at place imgIndex (1-3, as uploadExamImg keeps it) removed; the others keep their places
        s.route("app/vehTeeExamDelImg", r -> {
            JSONObject item = st.first("userLExamItem", "sn", r.p("itemSn"));
            if (item == null || !r.p("imgIndex").matches("[1-3]")) return fail("照片不存在");
            item.put("photoUrl" + r.p("imgIndex"), "");
            return ok(null);
        });
        s.route("app/vehUserLexamItemModBatchPassMark", r -> {
            for (JSONObject item : st.where("userLExamItem", "uleSn", r.p("data"), "examItemType", r.p("examItemType"))) item.put("passMark", 1);
            return ok(null);
        });
        s.route("app/addUserLExam", r -> {
            if (st.first("userLoopholeExam", "sn", r.p("data")) == null) return fail("检查记录不存在");
            return ok(st.add("userLExamItem", kv("uleSn", r.p("data"), "examItemType", r.p("examItemType"), "examItem", r.p("examItem"),
                    "inputType", 1, "passMark", 0, "itemMark", r.p("itemMark"), "score", 0, "inputDesc", "")).get("sn"));
        });
        s.route("app/getUserModlySignName", r -> st.mod("userLExamUser", r.p("sn"), kv("signPicUrl", r.p("picurl"))) ? ok(null) : fail("检查人员不存在"));
        s.route("app/getSearchUserAdd", r -> {
            JSONObject u = st.first("user", "userId", r.p("userId"));
            if (st.first("userLoopholeExam", "sn", r.p("data")) == null || u == null) return fail(u == null ? "用户不存在" : "检查记录不存在");
            return ok(st.add("userLExamUser", kv("uleSn", r.l("data", 0), "userId", u.get("userId"), "userName", u.get("userName"),
                    "deptName", r.p("deptName"), "signPicUrl", "")).get("sn"));
        });
        s.route("vehicle/userLExamUser/del", r -> st.del("userLExamUser", r.p("sn")) ? ok(null) : fail("检查人员不存在"));
        s.route("app/getUserSectionSure", r -> submitInspection(st, r));
        // J63 company safety checks: inspections of kind 4 from a form (fromId), or offline (fromId 0)
        s.route("app/addSecurityCheck", r -> newInspection(st, r.p("fromId"), r.p("orgId"), r.p("userId"), r.p("formName"), r.p("trainTimeLength")));
        // J65 the enterprises a unit supervises (its region's, of the sent type), by part of the name
        // J66 the monthly training of the enterprises of a region: completion by month (the months with plans), and the
        // enterprises ranked
        s.route("app/getSafetytrainingstatistics", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String ym = r.p("startTime"); !ym.isEmpty() && ym.compareTo(r.p("endTime")) <= 0; ym = nextMonth(ym)) {
                long[] n = trainingOfMonth(st, regionOrgs(st, r.p("adId"), r.p("ftId")), ym);
                if (n[0] + n[1] > 0) out.add(new JSONObject(kv("statYm", ym, "finishNo", n[0], "unfinishNo", n[1])));
            }
            return rows(out, r);
        });
        s.route("app/getRankingSafetytrainingstatistics", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject org : regionOrgs(st, r.p("adId"), r.p("ftId"))) {
                long[] n = trainingOfMonth(st, java.util.Collections.singletonList(org), r.p("nextDate"));
                out.add(new JSONObject(kv("orgId", org.get("orgId"), "orgName", org.get("orgName"), "statYm", r.p("nextDate"),
                        "finishNo", n[0], "unfinishNo", n[1], "tper", n[0] + n[1] == 0 ? 0 : n[0] * 100 / (n[0] + n[1]))));
            }
            out.sort((a, b) -> (r.p("sort").equals("desc") ? -1 : 1) * Long.compare(a.getLongValue("tper"), b.getLongValue("tper")));
            return rows(out, r);
        });
        // J61 in-depth evaluation: each item's score (at most the item's value), evaluation and suggestion
        s.route("sys/userLExamItem/modScore", r -> {
            JSONObject item = st.first("userLExamItem", "sn", r.p("sn"));
            if (item == null) return fail("检查项不存在");
            float score;
            try {
                score = Float.parseFloat(r.p("score"));
            } catch (NumberFormatException e) {
                return fail("请输入得分");
            }
            if (score < 0 || score > item.getFloatValue("score")) return fail("得分不得大于当前项的分值");
            item.put("gscore", score);
            return ok(null);
        });
        s.route("sys/userLExamItem/modExamResultBySn", r -> st.mod("userLExamItem", r.p("sn"), kv("examResult", r.p("examResult"))) ? ok(null) : fail("检查项不存在"));
        s.route("sys/userLExamItem/modItemDesc5", r -> st.mod("userLExamItem", r.p("sn"), kv("examItemDesc5", r.p("itemDesc5"))) ? ok(null) : fail("检查项不存在"));
        // J61/J65 the inspecting unit's plans (orgExamPlan) running on startYmd; an inspection ticked for a plan carries it
        // in its olepiList (orgExamPlanItem)
        s.route("sys/orgExamPlan/find", r -> {
            List<JSONObject> out = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            for (JSONObject p : st.where("orgExamPlan", "orgId", r.p("orgId")))
                if (day.format(new Date(p.getLongValue("beginDate"))).compareTo(r.p("startYmd")) <= 0
                        && day.format(new Date(p.getLongValue("endDate"))).compareTo(r.p("startYmd")) >= 0) out.add(p);
            return rows(out, r);
        });
        s.route("sys/orgExamPlan/add", r -> {
            if (st.first("orgExamPlan", "sn", r.p("olepSn")) == null || st.first("userLoopholeExam", "sn", r.p("data")) == null) return fail("检查计划不存在");
            if (st.where("orgExamPlanItem", "olepSn", r.p("olepSn"), "uleSn", r.p("data")).isEmpty())
                st.add("orgExamPlanItem", kv("olepSn", r.l("olepSn", 0), "uleSn", r.l("data", 0)));
            return ok(null);
        });
        s.route("sys/orgExamPlan/del", r -> {
            st.table("orgExamPlanItem").removeIf(i -> r.p("olepSn").equals(i.getString("olepSn")) && r.p("data").equals(i.getString("uleSn")));
            return ok(null);
        });
        // J60 AI hidden-danger checks: an inspection (checkType 5) with one item, whose hidden danger (loopholeType 9) is
        // recorded on submission; app/qwen/imgAnalysis stands in for the image model (see imgAnalysis)
        s.route("app/vehUserLoopholeAddAi", r -> {
            JSONObject u = st.first("user", "userId", r.p("userId"));
            JSONObject e = st.add("userLoopholeExam", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("userId"), "adId", r.p("adId"),
                    "examName", "AI识隐患", "checkType", 5, "examTarget", r.p("examTarget"), "passMark", 0, "weather", "", "examAddress", "",
                    "beeOrgId", "", "beeOrgName", "", "beeUserId", "", "beeUserName", "", "creationDate", System.currentTimeMillis())));
            st.add("userLExamItem", kv("uleSn", e.get("sn"), "examItemType", "AI识隐患", "examItem", r.p("examTarget").equals("1") ? "车辆检查" : "场地检查",
                    "inputType", 1, "passMark", 0, "inputDesc", ""));
            st.add("userLExamUser", kv("uleSn", e.get("sn"), "userId", r.p("userId"), "userName", u == null ? r.p("userName") : u.getString("userName"), "signPicUrl", ""));
            return ok(kv("sn", e.get("sn")));
        });
        s.route("vehicle/userLoopholeExam/detail/", r -> {
            JSONObject o = inspection(st, r.arg);
            if (!o.getBooleanValue("result")) return o;
            JSONObject d = o.getJSONObject("data");
            List<JSONObject> items = st.where("userLExamItem", "uleSn", r.arg);
            d.put("uleiSn", items.isEmpty() ? 0 : items.get(0).get("sn"));
            JSONObject h = items.isEmpty() ? null : hole(st, items.get(0).getString("sn"), "9");
            d.put("ulSn", h == null ? 0 : h.get("sn"));
            if (h != null) for (String k : new String[]{"loopholeDesc", "lPhotoUrl1", "lPhotoUrl2", "lPhotoUrl3", "loopholeLevel",
                    "reformSuggestion", "rphotoMark", "expirationDate", "lastRMark", "lastCMark"}) d.put(k, h.get(k));
            return o;
        });
        s.route("app/vehUserLoopholeModifyAi", r -> submitAiInspection(st, r));
        s.route("app/qwen/imgAnalysis", r -> imgAnalysis(s, r));
        // J25 the AI tab's page (see aiAssistantPage)
        s.route("resources/jybai/index.html", r -> aiAssistantPage(st, r.p("userId"), r.p("orgId")));
        // J59 with double prevention (dpcMark 1) a new inspection starts with the risks the inspector controls, else with
        // the notices of his posts (sys/userPost/find is generic; the notices and their signing are the risk group's)
        s.route("sys/riskAss/queryByUser", r -> userRisks(st, r.p("orgId"), r.p("userId")));
        // statistics (J66)
        // the hidden dangers of a region's enterprises by kind (enterprise, practitioner, vehicle): those found in the sent
        // days with the open ones early-warned (预警) or alarmed (报警), the same for each of the last twelve months, and the
        // enterprises ranked by their share of open ones
        s.route("app/getholestatistics", r -> holeStatistics(st, r));
        s.route("app/getRankingholestatistics", r -> holeRanking(st, r));

        // ---- risk notices, maintenance and repair ----
        // J67 risk notice: the sign records of a month, the line with its risk counts, the line's risks and their
        // controls, the company's notification card, the post notices; signing stores a record with the signature
        // newest first: the manager's screen takes row 0 as the latest signature
        s.route("sys/riskUser/query", r -> rows(newestFirst(inRange(st.where("riskUser", r.p), r)), r));
        s.route("sys/transitLine/query", r -> transitLines(st, r));
        s.route("sys/riskAss/queryByLine2", r -> lineRisks(st, r.p("orgId"), r.p("otlSn")));
        s.route("sys/inform/query", r -> find(st, "inform", "orgId", r.p("orgId")));
        s.route("sys/postNotice/findPicontent", r -> {
            List<JSONObject> out = new ArrayList<>();
            List<String> posts = Arrays.asList(r.p("postName").split(","));
            for (JSONObject n : st.where("postNotice", "orgId", r.p("orgId")))
                if (posts.contains(n.getString("postName"))) out.add(n);
            return rows(out, r);
        });
        s.route("sys/riskUser/add", r -> riskSign(st, r));
        // J68 the manager's risk control: the job steps with their risks, controls and the controls' courses
        s.route("sys/riskAss/query", r -> riskJobs(st, r));
        s.route("sys/sraControl/queryByUO", r -> {
            List<JSONObject> depts = st.where("userDept", "userId", r.p("userId"), "orgId", r.p("orgId"));
            JSONObject o = rows(depts, r);
            o.put("rows", depts.stream().map(d -> d.getString("deptName")).distinct().toArray());
            return o;
        });
        s.route("course/userCourse/addForRisk", r -> riskCourseStudy(st, r));
        // J71 CNPC route notice: the routes (cnpcWar) from an oil depot to the gas stations of a region; a signed
        // notice is a sign record (riskUser) of its route
        s.route("sys/cnpcWar/findOilDepot", r -> {
            List<JSONObject> depots = new ArrayList<>();
            for (JSONObject w : st.table("cnpcWar"))
                if (depots.stream().noneMatch(d -> d.getString("oilDepot").equals(w.getString("oilDepot")))) depots.add(new JSONObject(kv("oilDepot", w.get("oilDepot"))));
            return rows(depots, r);
        });
        s.route("sys/cnpcWar/findGasStation", r -> rows(cnpcRoutes(st, r.p("oilDepotName"), r.p("nextAdId"), ""), r));
        // the route of the depot to the chosen gas station: none before a station is chosen
        s.route("sys/cnpcWar/findByFilter", r -> rows(r.p("gasStationName").isEmpty() ? new ArrayList<>()
                : cnpcRoutes(st, r.p("oilDepotName"), r.p("nextAdId"), r.p("gasStationName")), r));
        s.route("sys/riskUser/addCnpcRisk", r -> {
            JSONObject w = st.first("cnpcWar", "sn", r.p("cwcSn"));
            if (w == null) return fail("请选择终点加油站");
            if (r.p("userSignPicUrl").isEmpty()) return fail("请签名");
            long now = System.currentTimeMillis();
            return ok(st.add("riskUser", enrich(st, kv("userId", r.p("userId"), "orgId", r.p("orgId"), "signPicUrl", r.p("userSignPicUrl"),
                    "cwcSn", w.get("sn"), "creationDate", now, "updateDate", now))).get("sn"));
        });
        s.route("sys/cnpcWar/findRecord", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : inRange(st.where("riskUser", "orgId", r.p("orgId"), "userId", r.p("userId")), r))
                if (u.containsKey("cwcSn")) out.add(cnpcRecord(st, u));
            return rows(out, r);
        });
        s.route("sys/cnpcWar/findByRiuSn/", r -> {
            JSONObject u = st.first("riskUser", "sn", r.arg);
            return u == null || !u.containsKey("cwcSn") ? fail("记录不存在") : ok(cnpcRecord(st, u));
        });
        s.route("sys/riskUser/modSignPic", r -> {
            if (r.p("userSignPicUrl").isEmpty()) return fail("请签名");
            return st.mod("riskUser", r.p("riuSn"), kv("signPicUrl", r.p("userSignPicUrl"), "updateDate", System.currentTimeMillis())) ? ok(null) : fail("记录不存在");
        });
        // J72 two-level maintenance (maintType 2) of a vehicle: its records, a new record, its certificate photos
        s.route("app/getTwoMainCourse", r -> rows(st.where("vehicleMaint", "vid", r.p("vid"), "maintType", r.p("timeType")), r));
        s.route("app/getTwoMainCourseSure", r -> maintRecord(st, r, r.p("maintType"), r.p("kilometers"), r.p("dw"), r.p("beizhu")));
        // J73 a maintenance record (maintType 1) with its certificate code and address
        s.route("app/getMainCourseSure", r -> maintRecord(st, r, "1", r.p("kilets"), r.p("dw"), ""));
        s.route("app/getTwoMaintwophoto", r -> {
            JSONObject m = st.first("vehicleMaint", "sn", r.p("checkId"));
            if (m == null || !m.getString("vid").equals(r.p("vid"))) return fail("记录不存在");
            String[] photos = r.p("qualityPhoto").split("@");
            for (int i = 0; i < 3; i++) m.put("att" + (i + 1), i < photos.length ? photos[i] : "");
            return ok(null);
        });
        // J74 vehicle repairs (userRepair): a driver's or repairer's repairs, the bound vehicles, the company's repairers
        s.route("user/repair/query", r -> {
            Map<String, String> f = new LinkedHashMap<>(r.p);
            f.remove(r.p("repairMark").equals("1") ? "userId" : "repairUserId");
            if (r.p("repairMark").equals("1")) f.put("repairUserId", r.p("userId"));
            f.remove("repairMark");
            List<JSONObject> out = new ArrayList<>(); // the manager's repairItem: the repairs with an item of that name
            for (JSONObject rep : inRange(st.where("userRepair", f), r))
                if (r.p("repairItem").isEmpty() || st.where("userRepairItem", "urSn", rep.getString("sn")).stream().anyMatch(i ->
                        (i.getString("repairItemL1") + i.getString("repairItemL2") + i.getString("repairItemL3")).contains(r.p("repairItem")))) out.add(rep);
            return rows(out, r);
        });
        s.route("app/findBindVehicles", r -> rows(st.where("vehicleOrg", "orgId", r.p("orgId"), "userId", r.p("chooseUserId")), r));
        s.route("app/getSearchUser", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject uo : st.where("userOrg", "orgId", r.p("orgId"))) {
                JSONObject u = st.first("user", "userId", uo.getString("userId"));
                boolean marked = true; // each mark asked for (1) must be the user's in the company
                for (String mark : new String[]{"driverMark", "repairMark", "escortMark"})
                    marked &= !r.p(mark).equals("1") || uo.getIntValue(mark) == 1;
                if (u == null || !marked || !u.getString("userName").contains(r.p("userName")) || !u.getString("idcNo").contains(r.p("idcNo"))) continue;
                List<JSONObject> dept = st.where("userDept", "orgId", r.p("orgId"), "userId", u.getString("userId"));
                out.add(new JSONObject(kv("userId", u.get("userId"), "userName", u.get("userName"), "userMobile", u.get("userMobile"), "qcNo", uo.get("qcNo"),
                        "deptName", dept.isEmpty() ? "" : dept.get(0).get("deptName"))));
            }
            return rows(out, r);
        });
        s.route("user/repair/add", r -> {
            if (r.p("plates").isEmpty()) return fail("请选择车牌号");
            JSONObject v = st.first("vehicleOrg", "plateNo", r.p("plates").split(",")[0]);
            long now = System.currentTimeMillis();
            return ok(st.add("userRepair", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("chooseUserId"), "plateNo", r.p("plates"),
                    "vid", v == null ? "" : v.getString("vId"), "repairUserId", r.p("repaireUserId"), "repairUserName",
                    st.first("user", "userId", r.p("repaireUserId")) == null ? "" : st.first("user", "userId", r.p("repaireUserId")).getString("userName"),
                    "repairYmd", r.p("chooseDate"), "repairDesc", r.p("explain"), "finishMark", 0, "totalHour", 0, "totalAmount", 0,
                    "signPicUrl", "", "creationDate", now, "updateDate", now))).get("sn"));
        });
        // a company repair item added to a repair, with the repair's repairer doing it all; the driver's signature; the totals
        BackendServer.Handler addItem = r -> {
            JSONObject rep = st.first("userRepair", "sn", r.p("sn")), item = st.first("orgRepairItem", "sn", r.p("dictSn"));
            if (rep == null || item == null) return fail("记录不存在");
            JSONObject cat = st.first("orgDataDict", "sn", item.get("dataSn"));
            JSONObject top = cat != null && cat.getLongValue("parSn") != 0 ? st.first("orgDataDict", "sn", cat.get("parSn")) : cat;
            JSONObject added = st.add("userRepairItem", kv("urSn", rep.get("sn"), "oriSn", item.get("sn"), "repairItemL1", top == null ? "" : top.get("dataName"),
                    "repairItemL2", cat == top ? item.get("itemName") : cat.get("dataName"), "repairItemL3", cat == top ? "" : item.get("itemName"),
                    "repairHour", item.get("repairHour"), "amount", item.get("amount"), "actualHour", Double.parseDouble(item.getString("repairHour")),
                    "actualAmount", item.get("amount"), "urgentMark", 0, "nightMark", 0, "comments", "", "picUrl1", "", "picUrl2", "", "picUrl3", "", "vedioUrl", ""));
            JSONObject share = st.add("userRepairItemUser", kv("urSn", rep.get("sn"), "uriSn", added.get("sn"), "userId", rep.get("repairUserId"),
                    "userName", rep.get("repairUserName"), "indvHour", added.get("actualHour"), "indvAmount", Double.parseDouble(item.getString("amount")), "signPicUrl", ""));
            return ok(kv("uriSn", added.get("sn"), "uriuSn", share.get("sn")));
        };
        s.route("user/repair/addItem", addItem);
        s.route("user/repairItem/add", addItem);
        // the repair's vehicle, repairer, date and description changed; an item removed with its repairers' shares
        s.route("user/repair/mod", r -> {
            JSONObject v = st.first("vehicleOrg", "plateNo", r.p("plates").split(",")[0]), u = st.first("user", "userId", r.p("repaireUserId"));
            return st.mod("userRepair", r.p("sn"), kv("plateNo", r.p("plates"), "vid", v == null ? "" : v.getString("vId"), "repairUserId",
                    r.p("repaireUserId"), "repairUserName", u == null ? "" : u.getString("userName"), "repairYmd", r.p("repairYmd"),
                    "repairDesc", r.p("explain"), "updateDate", System.currentTimeMillis())) ? ok(null) : fail("记录不存在");
        });
        s.route("user/repairItem/del", r -> {
            st.table("userRepairItemUser").removeIf(u -> u.getString("uriSn").equals(r.p("sn")));
            return st.del("userRepairItem", r.p("sn")) ? ok(null) : fail("记录不存在");
        });
        // the repairers of an item (userRepairItemUser), who share its hours and amount equally; a share set by the manager;
        // a repairer's signature on all his shares of the repair
        s.route("user/repairItemUser/add", r -> {
            JSONObject item = st.first("userRepairItem", "sn", r.p("uriSn")), u = st.first("user", "userId", r.p("userId"));
            if (item == null || u == null) return fail(item == null ? "记录不存在" : "用户不存在");
            if (!st.where("userRepairItemUser", "uriSn", item.getString("sn"), "userId", u.getString("userId")).isEmpty()) return fail("该维修人员已添加");
            st.add("userRepairItemUser", kv("urSn", item.get("urSn"), "uriSn", item.get("sn"), "userId", u.get("userId"), "userName", u.get("userName"),
                    "indvHour", 0, "indvAmount", 0, "signPicUrl", ""));
            return ok(shareEqually(st, item));
        });
        s.route("user/repairItemUser/del", r -> {
            JSONObject item = st.first("userRepairItem", "sn", r.p("uriSn"));
            if (item == null || !st.del("userRepairItemUser", r.p("itemUserSn"))) return fail("记录不存在");
            return ok(shareEqually(st, item));
        });
        s.route("user/repair/modAmount", r -> st.mod("userRepairItemUser", r.p("sn"), kv("indvHour", Double.parseDouble(r.p("indvHour")),
                "indvAmount", Double.parseDouble(r.p("indvAmount")))) ? ok(null) : fail("记录不存在"));
        s.route("user/repairItemUser/modSign", r -> {
            List<JSONObject> shares = st.where("userRepairItemUser", "urSn", r.p("sn"), "userId", r.p("repairUserId"));
            for (JSONObject u : shares) u.put("signPicUrl", r.p("picUrl"));
            return shares.isEmpty() ? fail("记录不存在") : ok(null);
        });
        // an item's video and photos; the company's repair items found by name; the company's vehicles found by plate
        s.route("sys/repairItem/findPic", r -> find(st, "userRepairItem", "sn", r.p("itemRepairSn")));
        s.route("sys/repairItem/modPic", r -> st.mod("userRepairItem", r.p("itemRepairSn"), kv("vedioUrl", r.p("videoUrl"), "picUrl1", r.p("photoUrl1"),
                "picUrl2", r.p("photoUrl2"), "picUrl3", r.p("photoUrl3"))) ? ok(null) : fail("记录不存在"));
        s.route("sys/repairItem/findByFilter", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject i : st.where("orgRepairItem", "orgId", r.p("orgId"), "itemName", r.p("searchTerm")))
                out.add(repairItemRow(i, st.first("orgDataDict", "sn", i.get("dataSn"))));
            return rows(out, r);
        });
        s.route("vehicle/findForT", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : st.where("vehicleOrg", "orgId", r.p("orgId")))
                if (v.getString("plateNo").contains(r.p("plateNo"))) {
                    JSONObject c = new JSONObject(new LinkedHashMap<>(v));
                    c.put("vid", v.getString("vId"));
                    out.add(c);
                }
            return rows(out, r);
        });
        // an item's actual hours, its urgent and night marks (user/repair/modNightMark too takes the item's sn) and its note
        s.route("user/repairItem/modActualHour", r -> st.mod("userRepairItem", r.p("sn"), kv("actualHour", Double.parseDouble(r.p("workHour"))))
                ? ok(shareEqually(st, st.first("userRepairItem", "sn", r.p("sn")))) : fail("记录不存在"));
        s.route("user/repairItem/modUrgentMark", r -> st.mod("userRepairItem", r.p("sn"), kv("urgentMark", r.l("urgentMark", 0))) ? ok(null) : fail("记录不存在"));
        s.route("user/repair/modNightMark", r -> st.mod("userRepairItem", r.p("sn"), kv("nightMark", r.l("nightMark", 0))) ? ok(null) : fail("记录不存在"));
        // J75 the manager's actual amount of an item (the list and the totals read actualAmount), shared by its repairers
        s.route("sys/userRepairItem/modAmount", r -> st.mod("userRepairItem", r.p("sn"), kv("actualAmount", Double.parseDouble(r.p("amount"))))
                ? ok(shareEqually(st, st.first("userRepairItem", "sn", r.p("sn")))) : fail("记录不存在"));
        s.route("sys/userRepairItem/updateDesc", r -> st.mod("userRepairItem", r.p("sn"), kv("comments", r.p("desc"))) ? ok(null) : fail("记录不存在"));
        s.route("user/repair/modSign", r -> st.mod("userRepair", r.p("sn"), kv("signPicUrl", r.p("picUrl"))) ? ok(null) : fail("记录不存在"));
        s.route("user/repairStat/total", r -> {
            JSONObject rep = st.first("userRepair", "sn", r.p("sn"));
            if (rep == null) return fail("记录不存在");
            // summed as the decimals the app sent (2.2 + 2.6 is 4.8), not as binary doubles
            java.math.BigDecimal hours = java.math.BigDecimal.ZERO, amount = java.math.BigDecimal.ZERO;
            for (JSONObject i : st.where("userRepairItem", "urSn", r.p("sn"))) {
                hours = hours.add(new java.math.BigDecimal(i.getString("actualHour")));
                amount = amount.add(new java.math.BigDecimal(i.getString("actualAmount")));
            }
            rep.putAll(kv("totalHour", hours.doubleValue(), "totalAmount", amount.doubleValue()));
            return ok(null);
        });
        // J75 a repair's items with their repairers' shares, its repairers, the manager's audit and the finish marks
        s.route("sys/userRepairItem/query/", r -> {
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject i : st.where("userRepairItem", "urSn", r.arg)) {
                JSONObject item = new JSONObject(new LinkedHashMap<>(i));
                item.put("uriuList", st.where("userRepairItemUser", "uriSn", i.getString("sn")));
                items.add(item);
            }
            return rows(items, r);
        });
        s.route("sys/userRepairItemUser/query/", r -> { // the repair's repairers, each once (his shares carry one signature)
            Map<String, JSONObject> repairers = new LinkedHashMap<>();
            for (JSONObject u : st.where("userRepairItemUser", "urSn", r.arg)) repairers.putIfAbsent(u.getString("userId"), u);
            return rows(new ArrayList<>(repairers.values()), r);
        });
        s.route("user/repair/check", r -> {
            JSONObject rep = st.first("userRepair", "sn", r.p("sn"));
            if (rep == null) return fail("记录不存在");
            if (rep.getIntValue("finishMark") != 1) return fail("维修尚未完成");
            rep.putAll(kv("finishMark", 2, "checkUserId", r.p("userId"), "checkDate", System.currentTimeMillis()));
            return ok(null);
        });
        s.route("user/repair/finish", r -> {
            JSONObject rep = st.first("userRepair", "sn", r.p("sn"));
            if (rep == null) return fail("记录不存在");
            if (r.p("finishMark").equals("1") && rep.getString("signPicUrl").isEmpty()) return fail("请驾驶员签名");
            rep.putAll(kv("finishMark", Integer.parseInt(r.p("finishMark")), "updateDate", System.currentTimeMillis()));
            return ok(null);
        });
        // J76 the company's repair categories (orgDataDict, parSn 0 for the first level) and repair items (orgRepairItem)
        s.route("user/repair/queryL1", r -> rows(st.where("orgDataDict", "orgId", r.p("orgId"), "parSn", "0"), r));
        s.route("app/orgDataDictQueryVehDict", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : st.where("orgDataDict", "orgId", r.p("orgId"), "dictType", r.p("dictType"), "parSn", "0", "dataName", r.p("dataName"))) {
                JSONObject c = new JSONObject(new LinkedHashMap<>(d));
                c.put("children", st.where("orgDataDict", "parSn", d.getString("sn")));
                out.add(c);
            }
            return rows(out, r);
        });
        s.route("user/repairOrgDict/item", r -> {
            List<JSONObject> out = new ArrayList<>();
            JSONObject cat = st.first("orgDataDict", "sn", r.p("businessSn"));
            for (JSONObject i : st.where("orgRepairItem", "orgId", r.p("orgId"), "dataSn", r.p("businessSn")))
                out.add(repairItemRow(i, cat));
            for (JSONObject sub : st.where("orgDataDict", "parSn", r.p("businessSn"))) {
                List<JSONObject> children = new ArrayList<>();
                for (JSONObject i : st.where("orgRepairItem", "dataSn", sub.getString("sn"))) children.add(repairItemRow(i, sub));
                out.add(new JSONObject(kv("dataName", sub.get("dataName"), "oriSn", "", "children", children)));
            }
            return rows(out, r);
        });
        s.route("app/repairItemAddItem", r -> {
            if (st.first("orgDataDict", "sn", r.p("dataSn")) == null) return fail("请选择维修种类");
            return ok(st.add("orgRepairItem", kv("orgId", r.p("orgId"), "dataSn", Long.parseLong(r.p("dataSn")), "itemName", r.p("itemName"),
                    "repairHour", r.p("repairHour"), "amount", r.p("amount"), "itemDesc", r.p("itemDesc"))).get("sn"));
        });
        s.route("app/repairItemEditItem", r -> st.mod("orgRepairItem", r.p("sn"), kv("itemName", r.p("itemName"), "repairHour", r.p("repairHour"),
                "amount", r.p("amount"), "itemDesc", r.p("itemDesc"))) ? ok(null) : fail("记录不存在"));
        s.route("app/repairItemDelItem", r -> st.del("orgRepairItem", r.p("sn")) ? ok(null) : fail("记录不存在"));
        s.route("app/orgDataDictAddDict", r -> {
            if (!r.p("parentId").equals("0") && st.first("orgDataDict", "sn", r.p("parentId")) == null) return fail("上级种类不存在");
            return ok(st.add("orgDataDict", kv("orgId", r.p("orgId"), "dictType", Integer.parseInt(r.p("dictType")), "dataName", r.p("dataName"),
                    "parSn", Long.parseLong(r.p("parentId")), "seqNo", st.where("orgDataDict", "orgId", r.p("orgId"), "parSn", r.p("parentId")).size() + 1)).get("sn"));
        });
        s.route("app/orgDataDictEditDict", r -> st.mod("orgDataDict", r.p("sn"), kv("dataName", r.p("dataName"))) ? ok(null) : fail("记录不存在"));
        s.route("app/orgDataDictDelDict", r -> st.del("orgDataDict", r.p("sn")) ? ok(null) : fail("记录不存在"));
        // J77 my truck's type and cargo-box length: the vehicle, the lengths of a type, the change
        s.route("sys/vehicle/findVehicleByVId/", r -> find(st, "vehicleOrg", "vId", r.arg));
        s.route("sys/dataDict/findByParDdid", r -> rows(st.where("dataDict", "parDdId", r.p("parDdId")), r));
        s.route("sys/vehicle/modVehvs", r -> {
            List<JSONObject> vs = st.where("vehicleOrg", "vId", r.p("vId"));
            JSONObject type = st.first("dataDict", "ddId", r.p("vsId"));
            if (vs.isEmpty() || type == null) return fail(vs.isEmpty() ? "车辆不存在" : "请选择车辆类型");
            for (JSONObject v : vs)
                v.putAll(kv("vsId", Long.parseLong(r.p("vsId")), "vsName", type.get("dname"), "tgtId", Long.parseLong(r.p("tgtId")),
                        "ciLength", Double.parseDouble(r.p("ciLength")), "updateDate", System.currentTimeMillis()));
            return ok(null);
        });

        // ---- freight, personnel and organisations, other operations ----
        // personnel (J82, J48)
        // a company's people besides its practitioners: its users (managers, heads) or, with userType 1, its vehicle owners
        s.route("app/getOwnerAndvehiclelist", r -> rows(ownersAndUsers(st, r), r));
        // 删除 from a tab: the person's membership of that company goes, the account stays
        s.route("app/getdeluser", r -> st.table("userOrg").removeIf(uo -> uo.getString("userId").equals(r.p("userId"))
                && uo.getString("orgId").equals(r.p("orgId"))) ? ok(null) : fail("该人员不在本企业"));
        // J85 the same across the companies (orgType 1) of a unit's region nextAdId: its users tab sends orgName "123"
        // (users with a userMark), its owners tab userType 1; the name, phone and plate typed filter both
        s.route("app/getUnitOwnerAndvehiclelist", r -> {
            List<JSONObject> orgs = new ArrayList<>();
            for (JSONObject o : inRegion(st, r.p("nextAdId"))) if (o.getIntValue("orgType") == 1) orgs.add(o);
            return rows(ownersAndUsers(st, orgs, r.p("userType").equals("1"), r.p("mark"), r.p("ownerName"), r.p("ownerMobile"), r.p("carNumber")), r);
        });
        // J78-J81 freight orders (freight: ouserId publishes, userId drives), the drivers who grab them (freightDriver),
        // their loading (fpType 1) and unloading (2) photos (freightPhoto)
        s.route("sys/freight/query2", r -> freightQuery2(st, r));
        s.route("sys/freight/query", r -> rows(inRange(st.where("freight", "userId", r.p("userId"), "orgId", r.p("orgId")), r), r));
        s.route("sys/freight/queryManage", r -> rows(inRange(st.where("freight", "orgId", r.p("orgId"), "ouserId", r.p("userId")), r), r));
        s.route("sys/freight/find/", r -> find(st, "freight", "sn", r.arg));
        s.route("sys/freight/fmark", r -> freightFmark(st, r.p("sn"), r.p("fmark")));
        s.route("sys/freight/add2", r -> freightSave(st, r, null));
        s.route("sys/freight/mod2", r -> freightSave(st, r, st.first("freight", "sn", r.p("itemSn"))));
        s.route("sys/freight/delete", r -> st.where("freight", "sn", r.p("sn"), "orgId", r.p("orgId")).isEmpty() ? fail("记录不存在")
                : ok(st.del("freight", r.p("sn"))));
        s.route("sys/freightDriver/add", r -> freightGrab(st, r.p("sn"), r.p("vid"), r.p("userId")));
        s.route("sys/freightDriver/query", r -> rows(st.where("freightDriver", "fsn", r.p("itemSn"), "userName", r.p("uName"),
                "userMobile", r.p("uMobile"), "plateNo", r.p("pNo")), r));
        s.route("sys/freightDriver/confirm", r -> freightConfirm(st, r.p("driverSn"), r.p("itemSn")));
        s.route("sys/freightPhoto/query", r -> freightPhotos(st, r.p("freightSn")));
        s.route("app/freight/uploadImg", r -> {
            if (st.first("freight", "sn", r.p("fsn")) == null) return fail("运单不存在");
            JSONObject ph = st.add("freightPhoto", kv("freightSn", r.p("fsn"), "fpType", r.p("fpType"),
                    "photoUrl", s.saveFile("freight.jpg", anyFile(r)), "creationDate", System.currentTimeMillis()));
            return ok(kv("sn", ph.get("sn"), "path", ph.get("photoUrl")));
        });
        s.route("sys/weixinAddress/resolve", r -> {
            JSONObject best = null;
            for (JSONObject a : st.table("geoAddress"))
                if (r.p("address").contains(a.getString("address")) && (best == null || a.getString("address").length() > best.getString("address").length()))
                    best = a;
            return best == null ? fail("地址无法解析") : ok(kv("lat", best.getString("lat"), "lon", best.getString("lon")));
        });
        // J81 unloading records (userUnload): up to five rounds of photos (pressure gauge, safety valve, hose joint), then a signature
        s.route("sys/userUnload/findBySn", r -> find(st, "userUnload", "sn", r.p("sn")));
        s.route("sys/userUnload/modBySn", r -> unloadRound(st, r));
        // J82-J85 a company's practitioners (userOrg rows with eeMark 1), its branches (parOrgId) and the companies of a region
        s.route("app/getPractitionerslist", r -> rows(practitioners(st, r, r.p("parOrgId").isEmpty()
                ? st.where("organization", "orgId", r.p("orgId")) : branches(st, r.p("parOrgId"), true)), r));
        s.route("app/getUnitPractitionerslist", r -> rows(practitioners(st, r, inRegion(st, r.p("nextAdId"))), r));
        s.route("app/getBussinessmanagementlist", r -> {
            Map<String, String> filter = new LinkedHashMap<>();
            filter.put("ftId", r.p("ddId"));
            filter.put("orgName", r.p("orgName"));
            filter.put("orgType", r.p("orgType"));
            List<JSONObject> out = new ArrayList<>();
            // a company's branches; a unit's (orgType 2) are the companies of its region
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            List<JSONObject> orgs = r.p("orgId").isEmpty() ? inRegion(st, r.p("nextAdId"))
                    : org != null && org.getIntValue("orgType") == 2 ? inRegion(st, org.getString("adId")) : branches(st, r.p("orgId"), false);
            for (JSONObject o : orgs)
                if (!o.getString("orgId").equals(r.p("orgId")) && Store.matches(o, filter)) out.add(new JSONObject(enrich(st, new LinkedHashMap<>(o)))); // with ftName
            return rows(out, r);
        });
        s.route("app/getAddnewPractitioners", r -> addPractitioner(st, r));
        s.route("app/getIntroducenewPractitioners", r -> introducePractitioner(st, r.p("idnumber"), r.p("orgId"), r.p("mark")));
        // users (userMark the sent userType, eeMark 1 also a practitioner) and vehicle owners (with the plate typed) added,
        // or, a phone already known (1014/1016 with it), introduced; a user's form sends no password: he gets the 123456
        // the practitioner's and the owner's forms send
        s.route("app/getAddnewusers", r -> addMember(st, r.p("account"), r.p("mobile"), "123456", r.p("userName"), r.p("idcNo"), r.p("orgId"),
                kv("userMark", r.l("userType", 2), "eeMark", r.l("eeMark", 0), "headMark", 0, "mark", 1, "entryYm", r.p("dateStr")), 1014, "", ""));
        s.route("app/getIntroducenewusers", r -> introduce(st, r.p("accid"), r.p("orgId"),
                kv("userMark", r.l("userType", 2), "eeMark", 0, "headMark", 0, "mark", 1), "", ""));
        s.route("app/getAddnewOwner", r -> addMember(st, r.p("password2"), r.p("password2"), r.p("password"), r.p("newOwner"), r.p("idcNo"),
                r.p("orgId"), kv("userMark", 0, "eeMark", 0, "headMark", 0, "mark", 1, "post", "车主"), 1016, r.p("newOwnercolorer"), r.p("colorers")));
        s.route("app/getIntroducenewOwners", r -> introduce(st, r.p("userName"), r.p("orgId"),
                kv("userMark", 0, "eeMark", 0, "headMark", 0, "mark", 1, "post", "车主"), r.p("newOwnercolorer"), r.p("colorers")));
        // J91 a nucleic-acid declaration (nucleicAcidTest): the form's fields under the names the declaration and its list
        // read them back by, its dates (yyyy-MM-dd) as times
        s.route("app/nucleicAcidTestAdd", r -> ok(st.add("nucleicAcidTest", declaration(r, enrich(st, kv("userId", r.p("userId"),
                "orgId", r.p("orgId"), "creationDate", System.currentTimeMillis())))).get("sn")));
        s.route("app/nucleicAcidTestMod", r -> st.mod("nucleicAcidTest", r.p("sn"), declaration(r, kv())) ? ok(null) : fail("记录不存在"));
        // J86 passenger real-name records (passengerRecord) kept by the driver
        s.route("app/getPassengerRecord", r -> rows(inRange(st.where("passengerRecord", "orgId", r.p("orgId"), "userId", r.p("driverId")), r), r));
        s.route("app/getPassengeradd", r -> ok(st.add("passengerRecord", passenger(r, kv("orgId", r.p("orgId"), "userId", r.p("userId"),
                "creationDate", System.currentTimeMillis()))).get("sn")));
        s.route("app/getPassengermodfy", r -> st.mod("passengerRecord", r.p("sn"), passenger(r, kv("updateDate", System.currentTimeMillis())))
                ? ok(null) : fail("记录不存在"));
        // J88 labour-protection supplies: what was handed out to a user (userReceive) and its items (userReceiveItem)
        s.route("sys/userReceive/findByUserId", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : st.where("userReceive", "userId", r.p("userId"), "orgId", r.p("orgId")))
                if (r.p("beginTime").isEmpty() || u.getLongValue("distDate") >= new SimpleDateFormat("yyyy-MM-dd").parse(r.p("beginTime")).getTime()) out.add(u);
            return rows(out, r);
        });
        s.route("sys/userReceive/findByUrSn", r -> rows(st.where("userReceiveItem", "urSn", r.p("urSn")), r));
        s.route("sys/userReceive/receive", r -> {
            JSONObject u = st.first("userReceive", "sn", r.p("urSn"));
            if (u == null) return fail("记录不存在");
            if (r.p("signPicUrl").isEmpty()) return fail("请签名");
            if (u.getLongValue("receDate") != 0) return fail("已领取");
            u.putAll(kv("signPicUrl", r.p("signPicUrl"), "receDate", System.currentTimeMillis()));
            return ok(null);
        });
        // J87 reports (report): filed by a user (rstatus 1 draft, 2 submitted), given to a handler (3), handled (4), audited (checkMark)
        s.route("sys/report/add", r -> ok(st.add("report", enrich(st, reportFields(r, kv("orgId", r.p("orgId"), "userId", r.p("userId"),
                "ruserId", "", "ruserName", "", "rdate", 0, "checkMark", 0, "creationDate", System.currentTimeMillis())))).get("sn")));
        s.route("sys/report/modBySn", r -> st.mod("report", r.p("reportSn"), reportFields(r, kv())) ? ok(null) : fail("记录不存在"));
        s.route("sys/report/query", r -> {
            // a practitioner's own reports and those given to them; a company's all
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rp : inRange(st.where("report", "orgId", r.p("orgId")), r))
                if (r.p("userId").isEmpty() || r.p("userId").equals(rp.getString("userId")) || r.p("userId").equals(rp.getString("ruserId"))) out.add(rp);
            return rows(out, r);
        });
        s.route("sys/report/modRUser", r -> {
            JSONObject u = st.first("user", "userId", r.p("resultUserId"));
            if (u == null) return fail("请选择受理人");
            return st.mod("report", r.p("reportSn"), kv("ruserId", u.get("userId"), "ruserName", u.get("userName"),
                    "rdate", System.currentTimeMillis(), "rstatus", 3)) ? ok(null) : fail("记录不存在");
        });
        s.route("sys/report/modRBySn", r -> st.mod("report", r.p("reportSn"), kv("hresult", r.p("dealDesc"), "hphotoUrl1", r.p("userPhoto1"), "hphotoUrl2", r.p("userPhoto2"),
                "hphotoUrl3", r.p("userPhoto3"), "hattUrl1", r.p("userAtt1"), "hattUrl2", r.p("userAtt2"), "hattUrl3", r.p("userAtt3"),
                "hdate", System.currentTimeMillis(), "rstatus", 4, "updateDate", System.currentTimeMillis())) ? ok(null) : fail("记录不存在"));
        s.route("sys/report/check", r -> reportCheck(st, r));
        // J89 the operating-certificate task service (setting task.service.url): the day's task of an ID number (ldlkTask)
        s.route("apis/ldlk/getTaskByIdno/", r -> ldlkTask(st, r.arg));
    }

    // ---- endpoints over one table ----

    /**
     * Paths that act on one table: "path op table [param=column ...] [column:=value ...]". A param=column entry
     * takes the sent field under the column's name (also as a filter, and for sn as the row's id); column:=value
     * sets a column on add/mod and filters by it on list/count. Ops: list (rows filtered by the sent fields that are
     * columns, paged), get (the row of sn as data), add (insert the sent fields, answer the new sn), mod (set the sent
     * fields on the row of sn), del (remove the row of sn), count (the number of matching rows as data).
     */
    static final String[] TABLE_OPS = {
            // J19, J26 points and notices
            "app/getIntegralRecord list userPoint",
            "app/modNoticUserMark mod noticeUser userSignPicUrl=signPicUrl viewMark:=1",
            "app/modNoticeCompany mod noticeOrg userSignPicUrl=signPicUrl viewMark:=1",
            // J27 news
            "app/getNewsList list news ntId=ntId",
            "app/getNewsmodLike mod newsUserRead unrSn=sn",
            "app/getNewscommentAdd add newsComment sn=parNcSn commentText=comments",
            "app/getNewscommentList list newsComment ncSn=parNcSn",
            // J28, J29 recruitment and job posts
            "app/getgeneralMessagelistOfOrg list generalMessage typeMark=gmtId message=gmTitle",
            "app/getGeneralMessagesave add generalMessage travlemark=gmtId recruit=gmTitle content=gmContent photoUrl=attachmentUrl"
                    + " photoUrl1=attachmentUrl2 photoUrl2=attachmentUrl3 messageType=mark status=approvalStatus",
            "app/getGeneralModMessagesave mod generalMessage title=gmTitle content=gmContent photoUrl=attachmentUrl"
                    + " photoUrl1=attachmentUrl2 photoUrl2=attachmentUrl3 status=approvalStatus",
            "app/getGeneralMessagesaveForT add generalMessageOrgUser sn=gmSn",
            "app/getGeneralMessageOrgUser list generalMessageOrgUser sn=gmSn",
            // J31 monthly training: a month's plan (useTcHour) and its courses (userCourse)
            "app/getSpecifiedLearningcourser list userCourse sn=utchSn",
            "app/getUserRelearn mod userCourse mark:=0 readLength:=0",
            "app/useTcHourUpdatePayMark mod useTcHour utchSn=sn",
            "course/userTcPhoto/add add userTcPhoto imgUrl=url time=snapTime",
            "course/uc/modLevel mod userCourse utcSn=sn level=evaluationLevel",
            "course/utcQa/add add utcQa qaType=qaUserMark content=qaDesc",
            "course/utcQa/query list utcQa",
            // J32 the month's exam: the user's papers (userPaper) and their questions (userPaperQuestion)
            "app/getDailyTrainingDaikaoAndHave list userPaper",
            "app/getDaikao list userPaperQuestion sn=upSn",
            "app/getDaikaoQuetion mod userPaperQuestion userChooseOpt=userOption",
            // J33 pre-job training: the company's plans (orgTPlan), each applied as one plan row per level
            "course/orgTPlan/findPjtPlan list orgTPlan",
            "app/getprejobLearningcourser list userCourse user=userId sn=utchSn",
            // J34 online education: papers added by QR code (paperSource 2); startTime/endTime carry the kind and finishMark
            "app/getDaikaoAndHave list userPaper startTime=paperKind endTime=finishMark paperSource:=2",
            "app/getHavecourse list userPaperQuestion sn=upSn",
            // J35 topic learning: the user's enrolment in a topic (userStcHour) and its courses (userStCourse)
            "course/userStcHour/findByCond list userStcHour",
            // J36 violation training: the types (violationType), the signature and relearning of the user's trainings
            "app/getIllegalTypeData list violationType",
            "course/userViolationTraining/saveSign mod userViolationTraining finishMark:=3",
            "course/userViolationTCourseUser/relearnVtc mod userViolationTCourse havedLength:=0 finishMark:=0",
            // J40 on-site training (offlineTrain): its attendees (otUser) and courses (offlineTrainCourse)
            "course/otUser/find list otUser oprType=oprType",
            "course/userCourse/findOffline list offlineTrainCourse oprType=oprType userId=attendee",
    };

    static void tableOps(BackendServer s, Store st) {
        for (String line : TABLE_OPS) {
            String[] w = line.split(" ");
            Map<String, String> rename = new HashMap<>();
            Map<String, String> fixed = new LinkedHashMap<>();
            for (int i = 3; i < w.length; i++) {
                int set = w[i].indexOf(":=");
                if (set > 0) fixed.put(w[i].substring(0, set), w[i].substring(set + 2));
                else rename.put(w[i].substring(0, w[i].indexOf('=')), w[i].substring(w[i].indexOf('=') + 1));
            }
            String op = w[1], table = w[2];
            s.route(w[0], r -> {
                Map<String, String> v = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : r.p.entrySet())
                    v.put(rename.getOrDefault(e.getKey(), e.getKey()), e.getValue());
                v.putAll(fixed);
                return tableOp(st, r, op, table, v);
            });
        }
    }

    static JSONObject tableOp(Store st, BackendServer.Req r, String op, String table, Map<String, String> v) {
        String sn = v.getOrDefault("sn", "");
        switch (op) {
            case "list":
            case "count":
                List<JSONObject> all = inRange(st.where(table, v), r);
                return op.equals("list") ? rows(all, r) : ok(all.size());
            case "get":
                return find(st, table, "sn", sn);
            case "add":
                Map<String, Object> row = new LinkedHashMap<>(v);
                row.remove("sn");
                row.put("creationDate", System.currentTimeMillis());
                return ok(st.add(table, enrich(st, row)).get("sn"));
            case "mod":
                Map<String, Object> set = new LinkedHashMap<>(v);
                set.put("updateDate", System.currentTimeMillis());
                return st.mod(table, sn, enrich(st, set)) ? ok(null) : fail("记录不存在");
            case "del":
                return st.del(table, sn) ? ok(null) : fail("记录不存在");
            default:
                throw new IllegalArgumentException(op);
        }
    }

    /**
     * Names that go with a row's codes: userId gives userName, orgId orgName, and any other xxxId that is a code of the
     * data dictionary gives xxxName.
     */
    static Map<String, Object> enrich(Store st, Map<String, Object> row) {
        for (String k : new ArrayList<>(row.keySet())) {
            if (!k.endsWith("Id") || row.get(k) == null || String.valueOf(row.get(k)).isEmpty()) continue;
            String name = k.substring(0, k.length() - 2) + "Name", value = String.valueOf(row.get(k));
            if (row.get(name) != null && !String.valueOf(row.get(name)).isEmpty()) continue;
            JSONObject ref = k.equals("userId") ? st.first("user", "userId", value)
                    : k.equals("orgId") ? st.first("organization", "orgId", value) : st.first("dataDict", "ddId", value);
            if (ref != null) row.put(name, ref.getString(k.equals("userId") ? "userName" : k.equals("orgId") ? "orgName" : "dname"));
        }
        return row;
    }

    /**
     * The rows whose creationDate lies in the sent time range: any two of beginTime/startTime/startDate/endTime/endDate
     * ("yyyy-MM-dd" with an optional time), taken as the range between them whichever way round they come; a time
     * to the second takes in that whole second.
     */
    static List<JSONObject> inRange(List<JSONObject> rows, BackendServer.Req r) {
        List<Long> bounds = new ArrayList<>();
        for (String k : new String[]{"beginTime", "startTime", "startDate", "beginDate", "endTime", "endDate"}) {
            String t = r.p(k).trim();
            if (t.isEmpty()) continue;
            try {
                boolean end = t.length() == 10 && k.startsWith("end");
                bounds.add(new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime()
                        + (end ? 86_399_999L : 0));
            } catch (java.text.ParseException e) {
                // not a date: no bound
            }
        }
        if (bounds.isEmpty()) return rows;
        long from = bounds.size() < 2 ? bounds.get(0) : java.util.Collections.min(bounds);
        long to = bounds.size() < 2 ? Long.MAX_VALUE : java.util.Collections.max(bounds);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows)
            if (!row.containsKey("creationDate") || row.getLongValue("creationDate") >= from && row.getLongValue("creationDate") / 1000 * 1000 <= to)
                out.add(row);
        return out;
    }

    // ---- login ----

    static JSONObject passwordLogin(Store st, String account, String pwd) {
        JSONObject u = account.isEmpty() ? null : st.first("user", "userMobile", account);
        if (u == null && !account.isEmpty()) u = st.first("user", "idcNo", account);
        if (u == null) return fail("账号不存在");
        if (!u.getString("userPwd").equals(pwd)) return fail("密码错误");
        return loginReply(st, u);
    }

    static JSONObject sendCode(Store st, String mobile, String type) {
        if (mobile.isEmpty()) return fail("请输入手机号");
        // type 6 is a login code: the phone must belong to an account
        if (type.equals("6") && st.first("user", "userMobile", mobile) == null) return fail("该手机号未注册");
        st.table("smsCode").removeIf(c -> mobile.equals(c.getString("mobile")));
        Map<String, Object> c = new HashMap<>();
        c.put("mobile", mobile);
        c.put("type", type);
        c.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        st.add("smsCode", c);
        return ok(null);
    }

    /** Checks and uses up the code last sent to the phone. */
    static boolean takeCode(Store st, String mobile, String code) {
        JSONObject c = st.first("smsCode", "mobile", mobile);
        if (c == null || code.isEmpty() || !code.equals(c.getString("code"))) return false;
        st.table("smsCode").remove(c);
        return true;
    }

    static JSONObject codeLogin(Store st, String mobile, String code) {
        if (!takeCode(st, mobile, code)) return fail("验证码错误");
        JSONObject u = st.first("user", "userMobile", mobile);
        return u == null ? fail("账号不存在") : loginReply(st, u);
    }

    static JSONObject loginReply(Store st, JSONObject u) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        d.put("onlineId", UUID.randomUUID().toString());
        d.put("userName", u.getString("userName"));
        d.put("userId", u.getString("userId"));
        d.put("lastLoginDate", u.getLongValue("lastLoginDate"));
        d.put("cur_userOrg", curUserOrg(st, u.getString("userId")));
        u.put("onlineId", d.getString("onlineId"));
        u.put("lastLoginDate", System.currentTimeMillis());
        JSONObject o = ok(d);
        o.put("msg", "登录成功");
        return o;
    }

    /** The user's companies: each company's settings with the user's own marks in it. */
    static List<JSONObject> curUserOrg(Store st, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject uo : st.where("userOrg", "userId", userId)) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            JSONObject org = st.first("organization", "orgId", uo.getString("orgId"));
            if (org != null) row.putAll(org);
            row.putAll(uo);
            row.put("uoSn", uo.get("sn"));
            out.add(row);
        }
        return out;
    }

    /**
     * Whether two photos show the same picture: both decoded and shrunk to 8x8 grey levels, which must differ by
     * less than 12 on average (a re-encoded copy passes, another picture does not); undecodable data by its bytes.
     */
    static boolean sameFace(byte[] a, byte[] b) {
        try {
            java.awt.image.BufferedImage x = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(a));
            java.awt.image.BufferedImage y = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b));
            if (x == null || y == null) return Arrays.equals(a, b);
            int[] gx = grey8(x), gy = grey8(y);
            long diff = 0;
            for (int i = 0; i < 64; i++) diff += Math.abs(gx[i] - gy[i]);
            return diff / 64 < 12;
        } catch (java.io.IOException e) {
            return Arrays.equals(a, b);
        }
    }

    private static int[] grey8(java.awt.image.BufferedImage img) {
        int[] g = new int[64];
        for (int cy = 0; cy < 8; cy++) {
            for (int cx = 0; cx < 8; cx++) {
                long sum = 0, n = 0;
                for (int py = cy * img.getHeight() / 8; py < (cy + 1) * img.getHeight() / 8; py++) {
                    for (int px = cx * img.getWidth() / 8; px < (cx + 1) * img.getWidth() / 8; px++) {
                        int rgb = img.getRGB(px, py);
                        sum += ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3;
                        n++;
                    }
                }
                g[cy * 8 + cx] = n == 0 ? 0 : (int) (sum / n);
            }
        }
        return g;
    }

    static JSONObject userOrgs(Store st, String userId) {
        JSONObject u = st.first("user", "userId", userId);
        if (u == null) return fail("用户不存在");
        List<JSONObject> orgs = curUserOrg(st, userId);
        JSONObject o = envelope(true, "操作成功");
        // the user's own record (app/getUser is read for name, photo, signature, ID, points) with the companies as rows
        JSONObject d = new JSONObject(new LinkedHashMap<>(u));
        d.remove("userPwd");
        d.remove("onlineId");
        o.put("data", d);
        o.put("rows", orgs);
        o.put("total", orgs.size());
        return o;
    }

    // ---- account ----

    static JSONObject setUser(Store st, String userId, Map<String, ?> values) {
        JSONObject u = st.first("user", "userId", userId);
        if (u == null) return fail("用户不存在");
        u.putAll(values);
        return ok(null);
    }

    static Map<String, Object> kv(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /**
     * Keeps the study photos a call sends (photoList: url, snapTime) as rows of table with the given fields; the app
     * sends all its photos on each save, so one kept for the first field's value already is not kept again.
     */
    static void keepPhotos(Store st, BackendServer.Req r, String table, Object... fields) {
        for (Object o : com.alibaba.fastjson.JSON.parseArray(r.p("photoList").isEmpty() ? "[]" : r.p("photoList"))) {
            JSONObject ph = (JSONObject) o;
            if (ph.getString("url") == null || ph.getString("url").isEmpty()
                    || !st.where(table, (String) fields[0], String.valueOf(fields[1]), "url", ph.getString("url")).isEmpty()) continue;
            Map<String, Object> row = kv(fields);
            row.putAll(kv("url", ph.getString("url"), "snapTime", ph.getString("snapTime"), "creationDate", System.currentTimeMillis()));
            st.add(table, row);
        }
    }

    /** The length of the learned (mark 1) courses among courses. */
    static long learnedLength(List<JSONObject> courses) {
        long learned = 0;
        for (JSONObject c : courses) if (c.getIntValue("mark") == 1) learned += c.getLongValue("courseLength");
        return learned;
    }

    static boolean allLearned(List<JSONObject> courses) {
        return courses.stream().allMatch(c -> c.getIntValue("mark") == 1);
    }

    static JSONObject setIdNumber(Store st, String userId, String idcNo, Map<String, ?> more) {
        JSONObject other = st.first("user", "idcNo", idcNo);
        if (other != null && !userId.equals(other.getString("userId"))) return fail("该身份证号已被其他账号使用");
        Map<String, Object> v = new LinkedHashMap<>(more);
        v.put("idcNo", idcNo);
        return setUser(st, userId, v);
    }

    /** The stored orgType (1 company, 2 unit) of the one the registrations send: 1 unit, 2 company, 9 (a driver's) company. */
    static String storedOrgType(String sent) {
        return sent.equals("1") ? "2" : sent.equals("2") || sent.equals("9") ? "1" : "";
    }

    /** A new account in a company, after the SMS code sent to its phone. */
    static JSONObject register(Store st, String mobile, String code, String pwd, String userName, String sexType, String orgId,
                               Map<String, Object> marks) {
        if (st.first("user", "userMobile", mobile) != null) return fail("该手机号已注册");
        if (!takeCode(st, mobile, code)) return fail("验证码错误");
        String userId = "U-" + st.newSn();
        st.add("user", kv("userId", userId, "userName", userName, "userAccount", mobile, "userMobile", mobile, "userPwd", pwd,
                "sex", sexType, "idcNo", "", "photoUrl", "", "signUrl", "", "userPoint", 0,
                "regDate", System.currentTimeMillis(), "lastLoginDate", 0));
        Map<String, Object> uo = new LinkedHashMap<>(marks);
        uo.put("userId", userId);
        uo.put("orgId", orgId);
        st.add("userOrg", uo);
        return ok(userId);
    }

    /**
     * A manager (ownerId) sets a member's status in company orgId (2 离职, 1 restored, 0 disabled): the account stays.
     * The user's own request (注销, ownerId the user) cancels the account: the user and the user's memberships go.
     */
    static JSONObject quitUser(Store st, String userId, String orgId, long mark, String ownerId) {
        if (st.first("user", "userId", userId) == null) return fail("用户不存在");
        if (!userId.equals(ownerId)) {
            List<JSONObject> member = orgId.isEmpty() ? new ArrayList<>() : st.where("userOrg", "userId", userId, "orgId", orgId);
            if (member.isEmpty()) return fail("该人员不在本企业");
            member.get(0).put("mark", mark);
            return ok(null);
        }
        st.table("user").removeIf(u -> userId.equals(u.getString("userId")));
        st.table("userOrg").removeIf(u -> userId.equals(u.getString("userId")));
        return ok(null);
    }

    /** The region adId with its next level as nextList (nextAdId, nextAdName). */
    static JSONObject division(Store st, String adId) {
        JSONObject ad = st.first("adDivision", "adId", adId);
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        d.put("adId", adId);
        d.put("adName", ad == null ? "" : ad.getString("adName"));
        List<JSONObject> next = new ArrayList<>();
        for (JSONObject c : st.where("adDivision", "parAdId", adId)) {
            JSONObject n = new JSONObject(new LinkedHashMap<>());
            n.put("nextAdId", c.getString("adId"));
            n.put("nextAdName", c.getString("adName"));
            next.add(n);
        }
        d.put("nextList", next);
        d.put("recordCount", next.size());
        return ok(d);
    }

    /** Upload credentials for the object store: this server itself, bucket "oss". */
    static JSONObject writer(BackendServer s, Store st, String userId, String type, String fileName) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        String object = userId + "/" + type + "/" + st.newSn() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        d.put("endPoint", s.getUrl().replaceFirst("/$", ""));
        d.put("accessKeyId", "local");
        d.put("accessKeySecret", "local");
        d.put("securityToken", "local");
        d.put("bucketName", "oss");
        d.put("objectName", object);
        d.put("objectAcsUrl", s.getUrl() + "oss/" + object);
        st.add("ossObject", kv("userId", userId, "type", type, "url", d.getString("objectAcsUrl"), "creationDate", System.currentTimeMillis()));
        return ok(d);
    }

    // ---- payments ----

    /**
     * An order: an unpaid bill (kind, buyer, item, amount) whose number goes back in msg, with the prepay fields a
     * WeChat PayReq takes in data. Nothing here pays it; BackendServer.payBill does, for a test.
     */
    static JSONObject order(Store st, String kind, String userId, String orgId, String itemSn, String amount) {
        String billNo = "B" + System.currentTimeMillis() + st.newSn();
        st.add("firmBill", kv("billNo", billNo, "kind", kind, "userId", userId, "orgId", orgId, "itemSn", itemSn,
                "amount", amount, "state", 0, "creationDate", System.currentTimeMillis(), "updateDate", System.currentTimeMillis(),
                "tWay", 2, "billDesc", kind.equals("vip") ? "购买会员" : kind.equals("eeExamVip") ? "购买驾驶员检查" : kind.equals("meet") ? "购买会议视频" : kind.equals("law") ? "购买法律服务" : "购买课程"));
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        d.put("partnerid", "local");
        d.put("prepayid", billNo);
        d.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.put("sign", Integer.toHexString((billNo + d.getString("noncestr")).hashCode()));
        JSONObject o = ok(d);
        o.put("msg", billNo);
        return o;
    }

    // ---- start ----

    /** The modules of a role: practitioners (eeMark 1, or userMark 0) get "ee", units (userMark 1) "unit", companies "manager". */
    static JSONObject appModules(Store st, BackendServer.Req r) {
        String role = r.p("eeMark").equals("1") || r.p("userMark").equals("0") ? "ee" : r.p("userMark").equals("1") ? "unit" : "manager";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : st.table("appModule"))
            if (Arrays.asList(m.getString("roles").split(",")).contains(role)) out.add(m);
        return rows(out, r);
    }

    static JSONObject vipCheck(Store st, String userId, String orgId) {
        // a membership holds until its end date
        boolean vip = st.where("userVip", "userId", userId, "orgId", orgId).stream()
                .anyMatch(v -> !v.containsKey("endDate") || v.getLongValue("endDate") >= System.currentTimeMillis());
        JSONObject o = envelope(vip, vip ? "会员有效" : "未购买会员");
        o.put("code", 0);
        return o;
    }

    static JSONObject orgRow(Store st, String orgId) {
        JSONObject org = st.first("organization", "orgId", orgId);
        return org == null ? fail("企业不存在") : ok(org);
    }

    static JSONObject find(Store st, String table, String key, String value) {
        JSONObject row = st.first(table, key, value);
        return row == null ? fail("记录不存在") : ok(row);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static JSONObject signIn(Store st, String userId) {
        JSONObject u = st.first("user", "userId", userId);
        if (u == null) return fail("用户不存在");
        if (!st.where("userPoint", "userId", userId, "pointYmd", today()).isEmpty()) return fail("今日已签到");
        long points = st.config().getLongValue("signInPoints");
        Map<String, Object> p = new HashMap<>();
        p.put("userId", userId);
        p.put("pointYmd", today());
        p.put("pointNo", points);
        p.put("piName", "每日签到");
        p.put("creationDate", System.currentTimeMillis());
        u.put("userPoint", u.getLongValue("userPoint") + points);
        p.put("curPointNo", u.getLongValue("userPoint"));
        st.add("userPoint", p);
        JSONObject d = new JSONObject();
        d.put("pointNo", points);
        d.put("curPointNo", u.getLongValue("userPoint"));
        return ok(d);
    }

    // ---- uploads ----

    static byte[] anyFile(BackendServer.Req r) {
        if (r.files.isEmpty()) throw new IllegalArgumentException("no file in the upload");
        return r.files.values().iterator().next();
    }

    static JSONObject headPhoto(BackendServer s, Store st, BackendServer.Req r, byte[] img) throws Exception {
        JSONObject u = st.first("user", "userId", r.p("userId"));
        if (u == null) return fail("用户不存在");
        if (img.length == 0) return fail("请上传本人头像照片");
        String url = s.saveFile("head.jpg", img);
        u.put("photoUrl", url);
        u.put("photoUpdateDate", System.currentTimeMillis());
        return ok(url);
    }

    // ---- training ----

    /**
     * Stores the minutes studied (courseTime, or courseLength where a call sends that: the app's running total) on the
     * user's course (utcSn, else sn) with the date it was first studied, marks it learned once they reach the course's
     * length, keeps the study photos sent with it, and sets the plan learnSn's actualChLength to the length of its
     * learned courses.
     */
    static JSONObject study(Store st, BackendServer.Req r) {
        String utcSn = r.p.containsKey("utcSn") ? r.p("utcSn") : r.p("sn");
        JSONObject uc = st.first("userCourse", "sn", utcSn);
        if (uc == null) return fail("课程不存在");
        double minutes = Double.parseDouble(r.p.containsKey("courseTime") ? r.p("courseTime") : r.p("courseLength").isEmpty() ? "0" : r.p("courseLength"));
        // a later save (the screen saves as it closes) never lowers the stored minutes
        uc.put("readLength", Math.max(uc.getDoubleValue("readLength"), Math.min(uc.getDoubleValue("courseLength"), minutes)));
        uc.putIfAbsent("creationDate", System.currentTimeMillis());
        if (uc.getDoubleValue("readLength") >= uc.getDoubleValue("courseLength")) {
            uc.put("mark", 1);
            uc.put("studyState", 1);
        }
        keepPhotos(st, r, "userTcPhoto", "utcSn", uc.get("sn"), "utchSn", uc.get("utchSn"), "userId", r.p("userId"));
        JSONObject plan = st.first("useTcHour", "sn", r.p("learnSn"));
        if (plan != null) {
            long learned = learnedLength(st.where("userCourse", "utchSn", plan.getString("sn")));
            plan.put("actualChLength", learned);
            // a pre-job level or an enterprise plan (rtype 6) whose hours are done waits for its exam (1), or is done when it has none (2)
            if ((plan.getIntValue("pjMark") == 1 || plan.getIntValue("rtype") == 6) && plan.getIntValue("finishMark") == 0
                    && learned >= Math.max(plan.getLongValue("setChLength"), plan.getLongValue("miNo")))
                plan.put("finishMark", plan.getLongValue("qpSn") > 0 ? 1 : 2);
        }
        return ok(uc);
    }

    /**
     * The user's plans of one kind: rtype 1 practitioners, 6 managers; the fourth field (sent as finishMark) is 0 for
     * the monthly and enterprise plans and 1 for pre-job levels (pjMark). canApply is 1 when the company has a pre-job
     * plan and the user has none running.
     */
    static JSONObject plans(Store st, BackendServer.Req r) {
        String pj = r.p("finishMark").equals("1") ? "1" : "0";
        List<JSONObject> all = st.where("useTcHour", "orgId", r.p("orgId"), "userId", r.p("userId"), "rtype", r.p("rtype"), "pjMark", pj);
        boolean running = false;
        for (JSONObject p : all) running |= p.getIntValue("finishMark") != 2;
        JSONObject o = rows(all, r);
        JSONObject d = new JSONObject();
        d.put("canApply", pj.equals("1") && !running && !st.where("orgTPlan", "orgId", r.p("orgId")).isEmpty() ? 1 : 0);
        o.put("data", d);
        return o;
    }

    /**
     * The topics (specTrain) of a category (stCategory practitioners, others heads, privatea managers: the one sent
     * as "1"), each with the user's enrolment in it (uschSn 0 when none) and its progress.
     */
    static JSONObject topics(Store st, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : st.where("specTrain", "stCategory", r.p("stCategory"), "others", r.p("others"), "privatea", r.p("privatea"))) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.putAll(t);
            row.put("uschSn", 0);
            row.put("payMark", 0);
            row.put("finishMark", 0);
            for (JSONObject e : enrolments(st, r.p("userId"), t.getString("stId"))) {
                for (String k : new String[]{"payMark", "finishMark", "checkMark", "signPicUrl", "actualChLength", "creationDate", "stsSn", "stsName"})
                    if (e.containsKey(k)) row.put(k, e.get(k));
                row.put("uschSn", e.get("sn"));
            }
            out.add(row);
        }
        return rows(out, r);
    }

    /** The user's current enrolments in topic stId: all but those ended by 重新申请 (user/stc/modMark, endMark 1). */
    static List<JSONObject> enrolments(Store st, String userId, String stId) {
        List<JSONObject> mine = st.where("userStcHour", "userId", userId, "stId", stId);
        mine.removeIf(e -> e.getIntValue("endMark") == 1);
        return mine;
    }

    /**
     * Enrols the user in topic stId, unless enrolled now: the enrolment (paid, payMark 2) and a row for each of the
     * topic's courses.
     */
    static JSONObject enrol(Store st, String userId, String orgId, String stId) {
        for (JSONObject e : enrolments(st, userId, stId)) return e;
        JSONObject t = st.first("specTrain", "stId", stId);
        long now = System.currentTimeMillis();
        JSONObject e = st.add("userStcHour", enrich(st, kv("userId", userId, "orgId", orgId, "stId", stId, "stName", t.get("stName"),
                "chNo", t.get("chNo"), "payMark", 2, "finishMark", 0, "checkMark", 0, "actualChLength", 0, "signPicUrl", "", "stsSn", 0,
                "tmenuMark", t.get("tmenuMark"), "qmenuMark", t.get("qmenuMark"), "peMenuMark", t.get("peMenuMark"), "emenuMark", t.get("emenuMark"),
                "mark", 0, "creationDate", now)));
        e.put("uschSn", e.get("sn"));
        for (JSONObject tc : st.where("specTrainCourse", "stId", stId)) {
            JSONObject c = st.first("course", "sn", tc.getString("tcSn"));
            if (c != null) st.add("userStCourse", kv("uschSn", e.get("sn"), "userId", userId, "tcSn", c.get("sn"), "courseName", c.get("courseName"),
                    "ttName", c.get("ttName"), "courseLength", c.get("courseLength"), "readLength", 0, "mark", 0, "creationDate", now));
        }
        return e;
    }

    /**
     * Stores the minutes studied (newReadLength, the app's running total) on the user's topic course sn and keeps its
     * study photos; a course is learned at its length or when sent finished, and the enrolment's actualChLength is the
     * length of its learned courses (finished, finishMark 1, when all are learned).
     */
    static JSONObject studyTopic(Store st, BackendServer.Req r) {
        JSONObject uc = st.first("userStCourse", "sn", r.p("sn"));
        if (uc == null || !uc.getString("uschSn").equals(r.p("uschSn"))) return fail("课程不存在");
        // a save keeps the minutes sent, a hand-in (finishMark 1) learns the whole course; neither lowers the stored minutes
        double sent = Math.min(uc.getDoubleValue("courseLength"), Double.parseDouble(r.p("newReadLength").isEmpty() ? "0" : r.p("newReadLength")));
        uc.put("readLength", Math.max(uc.getDoubleValue("readLength"), r.p("finishMark").equals("1") ? uc.getDoubleValue("courseLength") : sent));
        if (r.p("finishMark").equals("1") || uc.getDoubleValue("readLength") >= uc.getDoubleValue("courseLength")) uc.put("mark", 1);
        keepPhotos(st, r, "userStcPhoto", "usCourseSn", uc.get("sn"), "uschSn", uc.get("uschSn"));
        JSONObject e = st.first("userStcHour", "sn", uc.get("uschSn"));
        List<JSONObject> courses = st.where("userStCourse", "uschSn", e.getString("sn"));
        e.put("actualChLength", learnedLength(courses));
        if (allLearned(courses)) e.put("finishMark", 1);
        // the hand-in's screen goes on by data.finishMark: 0 courses left, 1 all learned (to sign)
        JSONObject d = new JSONObject(new LinkedHashMap<>(uc));
        d.put("finishMark", allLearned(courses) ? 1 : 0);
        return ok(d);
    }

    /** The user's copy (userQn) of questionnaire qnSn for relSn, made at the first call with a row to answer for each item. */
    static JSONObject userQuestionnaire(Store st, String userId, String orgId, String qnSn, String relSn) {
        JSONObject qn = st.first("questionnaire", "sn", qnSn);
        if (qn == null || userId.isEmpty()) return null;
        for (JSONObject uq : st.where("userQn", "userId", userId, "qnSn", qnSn, "relSn", relSn)) return uq;
        JSONObject uq = st.add("userQn", enrich(st, kv("qnSn", qn.get("sn"), "qnTitle", qn.get("qnTitle"), "qnDesc", qn.get("qnDesc"),
                "qnTypeId", qn.get("qnTypeId"), "userId", userId, "orgId", orgId, "relSn", relSn, "mark", 0, "creationDate", System.currentTimeMillis())));
        for (JSONObject item : st.where("questionnaireItem", "qnSn", qnSn)) {
            Map<String, Object> row = new LinkedHashMap<>(item);
            row.remove("sn");
            row.putAll(kv("qiSn", item.get("sn"), "uqnSn", uq.get("sn"), "userOption", ""));
            st.add("userQuestionnaire", row);
        }
        return uq;
    }

    /** A violation training of type vttSn for the plate: the type's courses to learn, then signature and exam. */
    static JSONObject violationTraining(Store st, String userId, String orgId, String vttSn, String plateNo) {
        JSONObject type = st.first("violationType", "sn", vttSn);
        if (type == null) return fail("违章类型不存在");
        long now = System.currentTimeMillis();
        JSONObject t = st.add("userViolationTraining", enrich(st, kv("userId", userId, "orgId", orgId, "plateNo", plateNo, "vttSn", type.get("sn"),
                "chName", type.get("vttName"), "violationDesc", type.get("vttName"), "qpSn", type.get("qpSn"), "trainingCost", 0, "payMark", 1,
                "finishMark", 0, "checkMark", 0, "spotCheckMark", 0, "signPicUrl", "", "mark", 0, "creationDate", now)));
        for (String tcSn : type.getString("tcSns").split(",")) {
            JSONObject c = st.first("course", "sn", tcSn);
            if (c != null) st.add("userViolationTCourse", kv("uvtSn", t.get("sn"), "tcSn", c.get("sn"), "courseName", c.get("courseName"),
                    "ttName", c.get("ttName"), "courseLength", c.get("courseLength"), "readLength", c.get("courseLength"), "havedLength", 0, "finishMark", 0, "creationDate", now));
        }
        return ok(t.get("sn"));
    }

    /** Applies the pre-job plan ipvSn: a plan row for each of its levels (one creationDate) with the level's courses. */
    static JSONObject applyPrejob(Store st, String userId, String orgId, String ipvSn) {
        JSONObject tp = st.first("orgTPlan", "ippvSn", ipvSn);
        if (tp == null || !tp.getString("orgId").equals(orgId)) return fail("当前企业暂无岗前培训计划！");
        for (JSONObject p : st.where("useTcHour", "userId", userId, "orgId", orgId, "pjMark", "1"))
            if (p.getIntValue("finishMark") != 2) return fail("岗前培训尚未完成");
        long now = System.currentTimeMillis();
        for (JSONObject lv : st.where("orgTPlanLevel", "otpSn", tp.getString("sn"))) {
            JSONObject plan = st.add("useTcHour", enrich(st, kv("userId", userId, "orgId", orgId, "rtype", tp.getIntValue("userTypeTemp") == 2 ? 6 : 1,
                    "pjMark", 1, "otpSn", tp.get("sn"), "chName", lv.get("chName"), "chNo", lv.get("chNo"), "setChLength", lv.get("setChLength"),
                    "miNo", lv.get("miNo"), "qpSn", lv.get("qpSn"), "diffQpmark", 0, "actualChLength", 0, "finishMark", 0, "checkMark", 0,
                    "spotCheckMark", 0, "signPicUrl", "", "payMark", 1, "startDate", now, "beginDate", now, "creationDate", now)));
            plan.put("utchSn", plan.get("sn"));
            for (String tcSn : lv.getString("tcSns").split(",")) {
                JSONObject c = st.first("course", "sn", tcSn);
                if (c == null) continue;
                JSONObject uc = st.add("userCourse", kv("utchSn", plan.get("sn"), "userId", userId, "tcSn", c.get("sn"), "otcSn", c.get("sn"),
                        "courseName", c.get("courseName"), "ttName", c.get("ttName"), "courseLength", c.get("courseLength"), "readLength", 0,
                        "mark", 0, "studyState", 0, "evaluationLevel", 0, "muMark", 0, "creationDate", now));
                uc.put("utcSn", uc.get("sn"));
            }
        }
        return ok(null);
    }

    // ---- exams ----

    /**
     * A new paper qpSn for the user (or the one not yet finished for the same plan learnSn): a userPaper with a copy of
     * each of the paper's questions to answer. Its sn is the data.
     */
    static JSONObject applyPaper(Store st, BackendServer.Req r) {
        JSONObject paper = st.first("paper", "sn", r.p("qpSn"));
        if (paper == null) return fail("试卷不存在");
        for (JSONObject up : st.where("userPaper", "userId", r.p("userId"), "qpSn", r.p("qpSn"), "learnSn", r.p("learnSn"), "finishMark", "0"))
            return ok(up.get("sn"));
        JSONObject up = st.add("userPaper", enrich(st, kv("userId", r.p("userId"), "orgId", r.p("orgId"), "qpSn", paper.get("sn"),
                "learnSn", r.p("learnSn"), "qpName", paper.get("qpName"), "passScore", paper.get("passScore"), "totalScore", paper.get("totalScore"),
                "qptId", paper.get("qptId"), "qptName", paper.get("qptName"), "orgQpSn", r.p("orgQpSn"), "paperSource", r.p.getOrDefault("paperSource", "1"),
                "overdueMark", 0, "score", 0, "passMark", 0, "finishMark", 0, "testNo", 0, "creationDate", System.currentTimeMillis())));
        int seq = 0;
        for (JSONObject q : st.where("question", "qpSn", paper.getString("sn"))) {
            if (!q.containsKey("qpSn")) continue;
            Map<String, Object> uq = new LinkedHashMap<>(q);
            uq.put("seqNo", ++seq);
            uq.remove("sn");
            uq.put("qtype", q.get("qType"));
            uq.put("questionSn", q.get("sn"));
            uq.put("upSn", up.get("sn"));
            uq.put("userOption", "");
            st.add("userPaperQuestion", uq);
        }
        return ok(up.get("sn"));
    }

    /**
     * Scores the user's paper sn from the answers stored for it: each question of the paper scores its points when
     * the stored answer equals the question's answer. Passing needs the paper's passScore.
     */
    static JSONObject finishPaper(BackendServer s, Store st, BackendServer.Req r) throws Exception {
        JSONObject paper = st.first("userPaper", "sn", r.p("sn"));
        if (paper == null) return fail("试卷不存在");
        float score = 0;
        for (JSONObject a : st.where("userPaperQuestion", "upSn", paper.getString("sn"))) {
            JSONObject q = st.first("question", "sn", a.getString("questionSn"));
            boolean right = q != null && q.getString("rightOption").equals(a.getString("userOption"));
            a.put("rightMark", right ? 1 : 0);
            if (right) score += q.getFloatValue("score");
        }
        if (!r.files.isEmpty()) paper.put("psignImg", s.saveFile("psign.png", anyFile(r)));
        paper.put("score", score);
        paper.put("passMark", score >= paper.getFloatValue("passScore") ? 1 : 0);
        paper.put("testNo", paper.getLongValue("testNo") + 1);
        paper.put("finishMark", 1);
        // a passed exam finishes the violation training (2) or the plan whose courses are learned: a month's plan still
        // to be signed on its row waits for that signature (1); a pre-job level, a managers' plan (whose exam takes the
        // signature) or a signed plan has nothing left to sign and is finished (2)
        JSONObject uvt = st.first("userViolationTraining", "sn", paper.getString("learnSn"));
        if (uvt != null && r.path.endsWith("finishVt") && paper.getIntValue("passMark") == 1) uvt.put("finishMark", 2);
        JSONObject plan = st.first("useTcHour", "sn", paper.getString("learnSn"));
        if (plan != null && paper.getIntValue("passMark") == 1 && plan.getLongValue("actualChLength") >= plan.getLongValue("setChLength")) {
            boolean toSign = plan.getIntValue("pjMark") != 1 && plan.getIntValue("rtype") == 1
                    && (plan.getString("signPicUrl") == null || plan.getString("signPicUrl").isEmpty());
            plan.put("finishMark", toSign ? 1 : 2);
            // a managers' plan signed by its exam: the signature drawn there, else the user's stored one (no file sent)
            JSONObject u = st.first("user", "userId", plan.getString("userId"));
            if (!toSign && r.path.endsWith("finishMtForT") && (plan.getString("signPicUrl") == null || plan.getString("signPicUrl").isEmpty()))
                plan.put("signPicUrl", r.files.isEmpty() ? (u == null ? "" : u.getString("signUrl")) : paper.getString("psignImg"));
        }
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        d.put("score", score);
        d.put("passMark", paper.get("passMark"));
        d.put("testNo", paper.get("testNo"));
        return ok(d);
    }

    // ---- the path convention ----

    /**
     * "app/<entity><Op>" as http/Login.java names the endpoints of one record kind (checkCommendAdd, …FindById,
     * …ListForT, …Update): the table <entity>, whose rows carry their id under "<last word>Id" (commendId). Add stores
     * the sent fields with that id; FindById/Update/Mod/Del take the row by the first sent field; the lists filter. All
     * but Add fail on a table the store does not hold.
     */
    static JSONObject entityOp(Store st, BackendServer.Req r, String table, String word, String op) {
        String idKey = word.toLowerCase() + "Id";
        if (op.equals("Add")) {
            JSONObject row = st.add(table, enrich(st, new LinkedHashMap<>(r.p)));
            row.put(idKey, row.get("sn"));
            row.put("creationDate", System.currentTimeMillis());
            return ok(row.get("sn"));
        }
        if (!st.holds(table)) return fail("暂不支持该功能");
        if (op.equals("ListForT") || op.equals("FindByFilter")) return rows(inRange(st.where(table, r.p), r), r);
        Map.Entry<String, String> id = r.p.entrySet().iterator().next();
        JSONObject row = st.first(table, id.getKey(), id.getValue());
        if (row == null) return fail("记录不存在");
        if (op.equals("FindById")) return ok(row);
        if (op.equals("Del")) return st.del(table, row.get("sn")) ? ok(null) : fail("记录不存在");
        row.putAll(r.p);
        row.put("updateDate", System.currentTimeMillis());
        return ok(null);
    }

    /**
     * "<module>/<entity>/<op>[/<value>]" (or "<module>/<entity>/<sn>", or "app/<op><Entity>") over the table <entity>. Ops:
     * find…/query…/get…/list… answer the matching rows as rows/total: filtered by every sent field that is a column,
     * and by a trailing value on the column the op names after "By" (else on sn), whose first match is also data.
     * add…/save… insert the sent fields; mod…/update… set them on the row of the sent sn; del… remove the row of sn.
     * Any other op, or a table the store does not hold (none seeded, none written), answers a failure, not an empty
     * success. Null for a path of another shape.
     */
    static Object generic(BackendServer s, BackendServer.Req r) {
        String[] seg = r.path.split("/");
        java.util.regex.Matcher suffix = java.util.regex.Pattern.compile("([a-z]\\w*?([A-Z][a-z]*))(Add|Update|Mod|Del|FindById|ListForT|FindByFilter)")
                .matcher(seg[seg.length - 1]);
        if (seg.length == 2 && suffix.matches()) return entityOp(s.getStore(), r, suffix.group(1), suffix.group(2), suffix.group(3));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(find|query|get|list|add|save|mod|update|del)([A-Z]\\w*?)(?:By\\w*|ForT|ForApp)?")
                .matcher(seg[seg.length - 1]);
        if (seg.length == 2 && m.matches()) // "app/<op><Entity>", as http/Login.java names its own endpoints
            seg = new String[]{seg[0], Character.toLowerCase(m.group(2).charAt(0)) + m.group(2).substring(1), m.group(1)};
        if (seg.length < 3 || seg.length > 4) return null;
        String table = seg[1], op = seg[2];
        Store st = s.getStore();
        if (!st.holds(table) && !op.startsWith("add") && !op.startsWith("save")) return fail("暂不支持该功能"); // a table nothing writes
        Map<String, String> filter = new LinkedHashMap<>(r.p);
        if (seg.length == 4) {
            int by = op.indexOf("By");
            String key = by >= 0 ? Character.toLowerCase(op.charAt(by + 2)) + op.substring(by + 3) : "sn";
            filter.put(key, seg[3]);
        }
        boolean bySn = seg.length == 3 && op.matches("\\d+"); // "<module>/<entity>/<sn>"
        if (bySn) filter.put("sn", op);
        if (bySn || op.startsWith("find") || op.startsWith("query") || op.startsWith("get")
                || op.startsWith("list") || op.equals("detail")) {
            List<JSONObject> all = st.where(table, filter);
            JSONObject o = rows(all, r);
            if (seg.length == 4 || bySn) o.put("data", all.isEmpty() ? null : all.get(0));
            return o;
        }
        if (op.startsWith("add") || op.startsWith("save")) return ok(st.add(table, r.p).get("sn"));
        String sn = seg.length == 4 ? seg[3] : r.p("sn");
        if (op.startsWith("mod") || op.startsWith("update"))
            return st.mod(table, sn, r.p) ? ok(null) : fail("记录不存在");
        if (op.startsWith("del")) return st.del(table, sn) ? ok(null) : fail("记录不存在");
        return fail("暂不支持该功能"); // an op the rule does not know
    }

    // ---- pre-job training, online education ----

    /** The paper of pre-job level learnSn for the user: the one not yet finished, else a new one; data is the userPaper. */
    static JSONObject prejobPaper(Store st, BackendServer.Req r) {
        JSONObject plan = st.first("useTcHour", "sn", r.p("learnSn"));
        if (plan == null || plan.getIntValue("pjMark") != 1 || !plan.getString("userId").equals(r.p("userId"))) return fail("培训不存在");
        if (plan.getLongValue("qpSn") <= 0) return fail("该培训没有考试");
        r.p.put("qpSn", plan.getString("qpSn"));
        JSONObject o = applyPaper(st, r);
        if (o.getBooleanValue("result")) o.put("data", st.first("userPaper", "sn", o.get("data")));
        return o;
    }

    /**
     * The pre-job certificate page of user a in company b for the plan applied at c (yyyy-MM-dd HH:mm:ss): every
     * level of it must be finished (finishMark 2); the page names the user, the company, the levels and their hours.
     */
    static Object prejobCertificate(Store st, String userId, String orgId, String applied) {
        JSONObject u = st.first("user", "userId", userId), org = st.first("organization", "orgId", orgId);
        if (u == null || org == null) return fail("用户不存在");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JSONObject> levels = new ArrayList<>();
        for (JSONObject p : st.where("useTcHour", "userId", userId, "orgId", orgId, "pjMark", "1"))
            if (f.format(new Date(p.getLongValue("creationDate"))).equals(applied)) levels.add(p);
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        long hours = 0;
        boolean done = !levels.isEmpty();
        for (JSONObject p : levels) {
            done &= p.getIntValue("finishMark") == 2;
            hours += p.getLongValue("chNo");
        }
        if (!done) return page.append("<p>岗前培训尚未完成</p></body></html>").toString();
        page.append("<h2>岗前培训证明</h2><p>").append(u.getString("userName")).append("（").append(u.getString("idcNo"))
                .append("）在").append(org.getString("orgName")).append("完成岗前培训，共").append(hours).append("学时：</p><ul>");
        for (JSONObject p : levels) page.append("<li>").append(p.getString("chName")).append(" ").append(p.getLongValue("chNo")).append("学时</li>");
        return page.append("</ul></body></html>").toString();
    }

    // ---- topic, violation and managers' training, learning records ----

    /** A paper of topic exam (rtype 0, unreviewed) for the enrolment uschSn, once its courses are learned: the topic's paper qpSn. */
    static JSONObject applyTopicExam(Store st, BackendServer.Req r) {
        JSONObject e = st.first("userStcHour", "sn", r.p("uschSn"));
        if (e == null || !e.getString("userId").equals(r.p("userId"))) return fail("请先报名该专题");
        if (e.getIntValue("finishMark") < 1) return fail("请先完成专题学习");
        JSONObject topic = st.first("specTrain", "stId", e.get("stId"));
        if (topic == null || topic.getLongValue("qpSn") == 0) return fail("该专题暂无考试");
        r.p.put("qpSn", topic.getString("qpSn"));
        r.p.put("learnSn", e.getString("sn"));
        JSONObject o = applyPaper(st, r);
        if (!o.getBooleanValue("result")) return o;
        JSONObject paper = st.first("userPaper", "sn", o.get("data"));
        paper.put("rtype", 0);
        paper.put("stId", e.get("stId"));
        paper.put("checkMark", 0); // unreviewed: the administrator's review sets 3
        o.put("data", paper);
        return o;
    }

    /**
     * A course of the plan learnSn (the one of otcSn) studied up to currentLength minutes in all, stored as study()
     * stores them; a hand-in (finishMark 1) sends the course's length.
     */
    static JSONObject studyAssigned(Store st, BackendServer.Req r) {
        List<JSONObject> mine = st.where("userCourse", "utchSn", r.p("learnSn"), "otcSn", r.p("otcSn"));
        if (mine.isEmpty()) return fail("课程不存在");
        JSONObject uc = mine.get(0);
        double sent = r.p("currentLength").isEmpty() ? 0 : Double.parseDouble(r.p("currentLength"));
        r.p.put("utcSn", uc.getString("sn"));
        r.p.put("courseTime", String.valueOf(sent));
        return study(st, r);
    }

    /**
     * The user's plans (useTcHour) in the company, each with its courses (userCourse) as listCourse, pjtMark for a
     * pre-job level and, where the plan has none, the chType its kind gives (1 monthly, 2 pre-job, 3 managers').
     */
    static JSONObject learningRecords(Store st, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : st.where("useTcHour", "userId", r.p("userId"), "orgId", r.p("orgId"))) {
            JSONObject row = new JSONObject(new LinkedHashMap<>(p));
            row.put("pjtMark", p.getIntValue("pjMark"));
            if (!row.containsKey("chType")) row.put("chType", p.getIntValue("pjMark") == 1 ? 2 : p.getIntValue("rtype") == 6 ? 3 : 1);
            row.put("listCourse", st.where("userCourse", "utchSn", p.getString("sn")));
            out.add(row);
        }
        return rows(out, r);
    }

    /**
     * The question bank of topic stId: the questions of its exam paper (qpSn) and mock paper (testQpSn), those whose
     * text holds searchName, of type qtTitle (1 single, 2 multiple, 3 true/false) when one is sent.
     */
    static JSONObject topicExercises(Store st, BackendServer.Req r) {
        JSONObject topic = st.first("specTrain", "stId", r.p("stId"));
        List<JSONObject> out = new ArrayList<>();
        if (topic != null)
            for (String qp : new String[]{topic.getString("qpSn"), topic.getString("testQpSn")})
                for (JSONObject q : st.where("question", "qpSn", qp))
                    if (qp.equals(q.getString("qpSn")) && q.getString("questionDesc").contains(r.p("searchName"))
                            && (r.p("qtTitle").isEmpty() || r.p("qtTitle").equals(q.getString("qType")))) out.add(q);
        return rows(out, r);
    }

    /**
     * The certificate page of user userId's topic enrolment uschSn: a passed exam of it that the administrator has
     * reviewed (checkMark 3) gives the page naming the user, the topic and the score.
     */
    static Object topicCertificate(Store st, String userId, String stId, String uschSn) {
        JSONObject u = st.first("user", "userId", userId), e = st.first("userStcHour", "sn", uschSn);
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if (u == null || e == null || !e.getString("userId").equals(userId) || !e.getString("stId").equals(stId))
            return page.append("<p>未找到该专题学习</p></body></html>").toString();
        for (JSONObject p : st.where("userPaper", "learnSn", uschSn, "rtype", "0"))
            if (p.getIntValue("passMark") == 1 && p.getIntValue("checkMark") == 3)
                return page.append("<h2>结业证书</h2><p>").append(u.getString("userName")).append("（").append(u.getString("idcNo"))
                        .append("）完成").append(e.getString("stName")).append("的学习，考试成绩").append(p.getIntValue("score"))
                        .append("分，准予结业。</p></body></html>").toString();
        return page.append("<p>结业考试尚未通过审核</p></body></html>").toString();
    }

    /** A signature image: kept; where sn is a plan (useTcHour) it is the plan's signature, and a finished plan is signed (finishMark 2). */
    static JSONObject signPlan(BackendServer s, Store st, BackendServer.Req r) throws Exception {
        String url = s.saveFile(r.fileNames.values().stream().findFirst().orElse("file"), anyFile(r));
        JSONObject plan = st.first("useTcHour", "sn", r.p("sn"));
        if (plan != null) {
            plan.put("signPicUrl", url);
            if (plan.getIntValue("finishMark") == 1) plan.put("finishMark", 2);
        }
        return ok(url);
    }

    /** Closes the user's to-do tasks (userTask) of taskType in the company, those for the record relSn where one is sent. */
    static void closeTasks(Store st, String userId, String orgId, String taskType, String relSn) {
        for (JSONObject t : st.where("userTask", "userId", userId, "orgId", orgId, "taskType", taskType, "relSn", relSn)) st.del("userTask", t.get("sn"));
    }

    // ---- psychological tests, on-site and enterprise training, company documents ----

    /** A new sitting of psychological test psyId (a dictionary 120 entry): the user's record and a copy of its questions. */
    static JSONObject applyPsyTest(Store st, String orgId, String userId, String psyId) {
        JSONObject type = st.first("dataDict", "ddId", psyId);
        List<JSONObject> questions = st.where("psyQuestion", "peId", psyId);
        if (type == null || questions.isEmpty()) return fail("该测评暂无试题");
        JSONObject pe = st.add("userPEval", enrich(st, kv("orgId", orgId, "userId", userId, "peId", type.get("ddId"), "peName", type.get("dname"),
                "score", 0, "evalLevel", 0, "evalLevelName", "", "finishMark", 0, "signPicUrl", "", "creationDate", System.currentTimeMillis())));
        for (JSONObject q : questions)
            st.add("userPEQuestion", kv("upeSn", pe.get("sn"), "qsn", q.get("sn"), "qtype", q.get("qType"), "questionDesc", q.get("questionDesc"),
                    "optionA", q.get("optionA"), "optionB", q.get("optionB"), "optionC", q.get("optionC"), "optionD", q.get("optionD"),
                    "optionE", q.get("optionE"), "optionF", q.get("optionF"), "userOption", ""));
        return ok(pe.get("sn"));
    }

    /**
     * Hands in sitting upeSn: each answer scores the points its question gives that option (optionScores, A first); the
     * level is the test's band (psyLevel) with the highest minScore the score reaches.
     */
    static JSONObject submitPsyTest(Store st, String upeSn, String signPicUrl) {
        JSONObject pe = st.first("userPEval", "sn", upeSn);
        if (pe == null) return fail("测评不存在");
        long score = 0;
        for (JSONObject a : st.where("userPEQuestion", "upeSn", upeSn)) {
            JSONObject q = st.first("psyQuestion", "sn", a.get("qsn"));
            int option = a.getString("userOption").isEmpty() ? -1 : a.getString("userOption").charAt(0) - 'A';
            String[] points = q.getString("optionScores").split(",");
            if (option < 0 || option >= points.length) return fail("请先答题");
            score += Long.parseLong(points[option].trim());
        }
        JSONObject level = null;
        for (JSONObject b : st.where("psyLevel", "peId", pe.getString("peId")))
            if (score >= b.getLongValue("minScore") && (level == null || b.getLongValue("minScore") > level.getLongValue("minScore"))) level = b;
        pe.putAll(kv("score", score, "signPicUrl", signPicUrl, "finishMark", 1,
                "evalLevel", level == null ? 0 : level.get("evalLevel"), "evalLevelName", level == null ? "" : level.get("evalLevelName")));
        return ok(pe);
    }

    // ---- training supervision, safety meetings ----

    static Map<String, String> kv2(String... keyValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** The month ("yyyy-MM") of a plan: its statYm, else the month its beginDate falls in. */
    static String ym(JSONObject plan) {
        if (plan.getString("statYm") != null && !plan.getString("statYm").isEmpty()) return plan.getString("statYm");
        return new SimpleDateFormat("yyyy-MM").format(new Date(plan.getLongValue("beginDate")));
    }

    /** Whether the region adId lies in region area (itself or below it in adDivision); an empty area takes in all. */
    static boolean inRegion(Store st, String adId, String area) {
        if (area == null || area.isEmpty() || area.equals("1")) return true;
        for (String a = adId; a != null; ) {
            if (a.equals(area)) return true;
            JSONObject d = st.first("adDivision", "adId", a);
            a = d == null ? null : d.getString("parAdId");
        }
        return false;
    }

    /**
     * The finished plans (finishMark 1 or more) of the company for the audit list: of the month setYm (else of the
     * creation range), by the practitioner's name, the audit state (mark) and the signature (finishMark 1 none, 2
     * signed; 12 either). trainAuditType 2 lists the violation trainings instead.
     */
    static List<JSONObject> auditRows(Store st, BackendServer.Req r) {
        boolean violation = r.p("trainAuditType").equals("2");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject plan : inRange(st.where(violation ? "userViolationTraining" : "useTcHour", "orgId", r.p("orgId"),
                "userName", r.p("driverName"), "checkMark", r.p("mark")), r)) {
            if (plan.getIntValue("finishMark") < 1 || !r.p("setYm").isEmpty() && !ym(plan).equals(r.p("setYm"))) continue;
            boolean signed = plan.getString("signPicUrl") != null && !plan.getString("signPicUrl").isEmpty();
            if (r.p("finishMark").equals("1") && signed || r.p("finishMark").equals("2") && !signed) continue;
            JSONObject u = st.first("user", "userId", plan.getString("userId"));
            JSONObject row = new JSONObject(new LinkedHashMap<>(plan));
            row.put("userName", u == null ? plan.get("userName") : u.get("userName"));
            row.put("photoUrl", u == null ? "" : u.get("photoUrl"));
            out.add(row);
        }
        return out;
    }

    /** A manager's audit of a finished plan (or violation training) sn: passed (1) or not (2, with the reason). */
    static JSONObject audit(Store st, String sn, String userId, String mark, String desc) {
        JSONObject plan = st.first("useTcHour", "sn", sn);
        if (plan == null) plan = st.first("userViolationTraining", "sn", sn);
        if (plan == null) return fail("记录不存在");
        if (!mark.equals("1") && !mark.equals("2")) return fail("请选择提交审核时是否通过");
        if (plan.getString("signPicUrl") == null || plan.getString("signPicUrl").isEmpty()) return fail("需签名才能进行审核，请联系该从业人员签名");
        JSONObject u = st.first("user", "userId", userId);
        plan.putAll(kv("checkMark", Integer.parseInt(mark), "checkDesc", desc, "checkUserId", userId,
                "checkUserName", u == null ? "" : u.getString("userName"), "updateDate", System.currentTimeMillis()));
        return ok(null);
    }

    /**
     * The company's learning over the last months: class hours (chNo) of its finished plans by audit state and by
     * make-up study (muMark), and the hours studied each month; with courses, the learned courses of those plans.
     */
    static JSONObject chatTime(Store st, String orgId, int months, boolean courses) {
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.add(java.util.Calendar.MONTH, -months);
        String first = new SimpleDateFormat("yyyy-MM").format(from.getTime());
        long pass = 0, notPass = 0, notCheck = 0, mu = 0, notMu = 0;
        java.util.TreeMap<String, Float> byMonth = new java.util.TreeMap<>();
        for (JSONObject plan : st.where("useTcHour", "orgId", orgId)) {
            String ym = ym(plan);
            if (ym.compareTo(first) <= 0) continue;
            if (courses) {
                for (JSONObject c : st.where("userCourse", "utchSn", plan.getString("sn"), "mark", "1")) {
                    if (c.getIntValue("muMark") == 1) mu++;
                    else notMu++;
                    byMonth.merge(ym, 1f, Float::sum);
                }
                continue;
            }
            long chNo = plan.getLongValue("chNo");
            float done = plan.getFloatValue("setChLength") <= 0 ? 0 : Math.min(1f, plan.getFloatValue("actualChLength") / plan.getFloatValue("setChLength"));
            byMonth.merge(ym, chNo * done, Float::sum);
            if (plan.getIntValue("finishMark") < 1) continue;
            if (plan.getIntValue("checkMark") == 1) pass += chNo;
            else if (plan.getIntValue("checkMark") == 2) notPass += chNo;
            else notCheck += chNo;
            if (plan.getIntValue("muMark") == 1) mu += chNo;
            else notMu += chNo;
        }
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        if (!courses) {
            d.put("passCheckNo", pass);
            d.put("notPassCheckNo", notPass);
            d.put("notCheckNo", notCheck);
        }
        d.put("muNo", mu);
        d.put("notMuNo", notMu);
        List<JSONObject> stat = new ArrayList<>();
        for (Map.Entry<String, Float> e : byMonth.entrySet())
            stat.add(new JSONObject(kv("statYm", e.getKey(), courses ? "courseNo" : "tcHour", e.getValue())));
        d.put("statList", stat);
        return d;
    }

    /**
     * The company's practitioners (eeMark 1) for the month: each with the month's plan (hours set and done, finished
     * or not) and a mark of 1 finished, 2 not finished, 3 no plan.
     */
    static List<JSONObject> orgPeople(Store st, String orgId, String statYm) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject uo : st.where("userOrg", "orgId", orgId, "eeMark", "1")) {
            JSONObject u = st.first("user", "userId", uo.getString("userId"));
            if (u == null) continue;
            JSONObject plan = null;
            for (JSONObject p : st.where("useTcHour", "orgId", orgId, "userId", uo.getString("userId"), "pjMark", "0"))
                if (ym(p).equals(statYm)) plan = p;
            JSONObject v = st.first("vehicleOrg", "userId", u.getString("userId"));
            out.add(new JSONObject(kv("sn", plan == null ? 0 : plan.get("sn"), "userId", u.get("userId"), "userName", u.get("userName"),
                    "userMobile", u.get("userMobile"), "orgId", orgId, "plateNo", v == null ? "" : v.getString("plateNo"),
                    "setChLength", plan == null ? 0 : plan.getLongValue("setChLength"), "actualChLength", plan == null ? 0 : plan.getLongValue("actualChLength"),
                    "finishMark", plan == null ? 0 : plan.getIntValue("finishMark"), "spotCheckMark", plan == null ? 0 : plan.getIntValue("spotCheckMark"),
                    "mark", plan == null ? 3 : plan.getIntValue("finishMark") >= 1 ? 1 : 2)));
        }
        return out;
    }

    /** The meeting as the meeting list shows it to userId, with the user's own attendance (omuSn 0 when not an attendee). */
    static JSONObject meetingRow(Store st, JSONObject m, String userId) {
        List<JSONObject> me = st.where("orgMeetingUser", "meetSn", m.getString("sn"), "userId", userId);
        JSONObject a = me.isEmpty() ? new JSONObject() : me.get(0);
        JSONObject org = st.first("organization", "orgId", m.getString("orgId"));
        JSONObject type = st.first("dataDict", "ddId", m.get("mtId"));
        return new JSONObject(kv("sn", m.get("sn"), "meetingName", m.get("meetName"), "beginDate", m.getLongValue("startDate"),
                "endDate", m.getLongValue("endDate"), "finishMark", meetingOver(m) ? 1 : 0, "mfId", m.getLongValue("mfId"),
                "mtName", type == null ? "" : type.getString("dname"), "moderator", m.get("moderatorName"), "orgName", org == null ? "" : org.get("orgName"),
                "minMi", m.getLongValue("minMi"), "livePushUserId", m.getString("liveUserId") == null ? "" : m.getString("liveUserId"),
                "livePushUrl", "", "livePlayUrl", "", "omuSn", a.getLongValue("sn"), "signPicUrl", a.getString("signPicUrl"),
                "photoUrl", a.getString("photoUrl"), "payMark", a.getIntValue("payMark"), "amMark", a.getIntValue("amMark")));
    }

    static boolean meetingOver(JSONObject m) {
        return m.getIntValue("finishMark") == 1 || m.getLongValue("endDate") > 0 && m.getLongValue("endDate") < System.currentTimeMillis();
    }

    /** The meeting's details: its form fields under the names the detail screen reads, with the attendees set and present. */
    static JSONObject meetingDetail(Store st, JSONObject m) {
        JSONObject type = st.first("dataDict", "ddId", m.get("mtId")), form = st.first("dataDict", "ddId", m.get("mfId"));
        return new JSONObject(kv("sn", m.get("sn"), "meetingName", m.get("meetName"), "beginDate", m.getLongValue("startDate"),
                "endDate", m.getLongValue("endDate"), "mtName", type == null ? "" : type.getString("dname"), "mfName", form == null ? "" : form.getString("dname"),
                "meetingAddr", m.get("meetAddress"), "moderator", m.get("moderatorName"), "recorder", m.get("recorderName"),
                "setNo", st.where("orgMeetingUser", "meetSn", m.getString("sn")).size(),
                "actualNo", st.where("orgMeetingUser", "meetSn", m.getString("sn"), "amMark", "1").size(),
                "meetingContent", m.get("content"), "comments", m.get("comments"), "forcePhotoMark", m.getIntValue("forcePhotoMark"),
                "finishMark", meetingOver(m) ? 1 : 0, "fileUrl", m.getString("fileUrl") == null ? "" : m.get("fileUrl"), "fileName", m.get("fileName"),
                "addrLat", m.getDoubleValue("addrLat"), "addrLon", m.getDoubleValue("addrLon"), "distance", m.getDoubleValue("distance")));
    }

    /** The company (or unit) org as one taken in by meeting m, once. */
    static void addMeetingOrg(Store st, JSONObject m, JSONObject org) {
        if (org == null || !st.where("orgMeetingOrg", "meetSn", m.getString("sn"), "orgId", org.getString("orgId")).isEmpty()) return;
        st.add("orgMeetingOrg", kv("meetSn", m.getLongValue("sn"), "orgId", org.get("orgId"), "orgName", org.get("orgName"), "userType", 0,
                "creationDate", System.currentTimeMillis()));
    }

    /** userId as an attendee of meeting m (the row there is, or a new one). */
    static JSONObject addAttendee(Store st, JSONObject m, String userId) {
        List<JSONObject> me = st.where("orgMeetingUser", "meetSn", m.getString("sn"), "userId", userId);
        if (!me.isEmpty()) return me.get(0);
        JSONObject u = st.first("user", "userId", userId);
        return st.add("orgMeetingUser", kv("meetSn", m.getLongValue("sn"), "userId", userId, "userName", u == null ? "" : u.get("userName"),
                "orgId", m.get("orgId"), "amMark", 0, "payMark", 0, "signPicUrl", "", "photoUrl", "", "creationDate", System.currentTimeMillis()));
    }

    /**
     * A live meeting's cost for its hours (a started hour counts whole): the push price for the anchor and, when the
     * company pays for viewing (lmFeeType 1), the play price for each of its practitioners.
     */
    static Map<String, Object> liveCost(Store st, JSONObject org, long start, long end) {
        JSONObject price = st.first("meetingVedioPrice", "orgId", org.getString("orgId"));
        long hours = Math.max(1, (long) Math.ceil((end - start) / 3_600_000.0));
        double push = price == null ? 0 : price.getDoubleValue("pushPrice") * hours;
        double play = price == null || org.getIntValue("lmFeeType") != 1 ? 0
                : price.getDoubleValue("playPrice") * hours * st.where("userOrg", "orgId", org.getString("orgId"), "eeMark", "1").size();
        return kv("lmFeeType", org.getIntValue("lmFeeType"), "pushCost", (int) Math.ceil(push), "playCost", (int) Math.ceil(play),
                "balance", org.getDoubleValue("balance"));
    }

    /** Takes cost from the company's balance as a paid bill (null when the balance is short). */
    static JSONObject payFromBalance(Store st, JSONObject org, String kind, String userId, String itemSn, double cost, String desc) {
        if (org.getDoubleValue("balance") < cost) return null;
        org.put("balance", org.getDoubleValue("balance") - cost);
        long now = System.currentTimeMillis();
        return st.add("firmBill", kv("billNo", "B" + now + st.newSn(), "kind", kind, "userId", userId, "orgId", org.get("orgId"), "itemSn", itemSn,
                "amount", String.valueOf(cost), "state", 1, "tWay", 3, "billDesc", desc, "creationDate", now, "updateDate", now));
    }

    /**
     * A new meeting (no meetSn) or changes to one, stored under the form's names. A new live meeting (mfId 112003) needs
     * its anchor and pays its cost from the company's balance.
     */
    static JSONObject saveMeeting(Store st, BackendServer.Req r) {
        JSONObject org = st.first("organization", "orgId", r.p("orgId"));
        if (org == null) return fail("企业不存在");
        if (r.p("meetName").isEmpty()) return fail("请输入会议名称");
        Map<String, Object> form = kv("orgId", r.p("orgId"), "userId", r.p("userId"), "meetName", r.p("meetName"), "meetAddress", r.p("meetAddress"),
                "content", r.p("content"), "comments", r.p("comments"), "moderatorName", r.p("moderatorName"), "recorderName", r.p("recorderName"),
                "trainer", r.p("trainer"), "startDate", r.l("startDate", 0), "endDate", r.l("endDate", 0), "mtId", r.l("mtId", 0), "mfId", r.l("mfId", 0),
                "forcePhotoMark", r.l("forcePhotoMark", 0), "liveUserId", r.p("liveUserId"), "minMi", 0, "finishMark", 0);
        JSONObject m = r.p("meetSn").isEmpty() || r.p("meetSn").equals("null") ? null : st.first("orgMeeting", "sn", r.p("meetSn"));
        if (m != null) {
            m.putAll(form);
            m.put("updateDate", System.currentTimeMillis());
            return ok(m.get("sn"));
        }
        boolean live = r.p("mfId").equals("112003");
        if (live && (r.p("liveUserId").isEmpty() || r.p("liveUserId").equals("null"))) return fail("请选择主播");
        form.put("creationDate", System.currentTimeMillis());
        Map<String, Object> cost = liveCost(st, org, r.l("startDate", 0), r.l("endDate", 0));
        double total = (Integer) cost.get("pushCost") + (Integer) cost.get("playCost");
        if (live && org.getDoubleValue("balance") < total) return fail("企业账户余额不足");
        m = st.add("orgMeeting", form);
        if (live) {
            payFromBalance(st, org, "live", r.p("userId"), m.getString("sn"), total, "直播会议");
            addAttendee(st, m, r.p("liveUserId"));
        }
        return ok(m.get("sn"));
    }

    /**
     * The company's figures for the month: practitioners, those who finished, those not (an unfinished plan or none, as
     * the 未完成人员 filter lists them), those spot-checked, and the rate.
     */
    static Map<String, Object> orgStat(Store st, JSONObject org, String statYm) {
        long ee = 0, finished = 0, spot = 0;
        for (JSONObject p : orgPeople(st, org.getString("orgId"), statYm)) {
            ee++;
            if (p.getIntValue("mark") == 1) finished++;
            if (p.getIntValue("spotCheckMark") != 0) spot++;
        }
        return kv("orgId", org.get("orgId"), "orgName", org.get("orgName"), "adId", org.get("adId"), "channelId", org.get("channelId"),
                "statYm", statYm, "eeNo", ee, "finishNo", finished, "unfinishNo", ee - finished, "spotNo", spot,
                "tper", ee == 0 ? 0.0 : Math.round(finished * 1000.0 / ee) / 10.0, "creationDate", System.currentTimeMillis());
    }

    /**
     * Violation trainings by user, company, practitioner's name (driverName), audit state (mark, -1 all) and creation
     * range. finishMark names the stages to list, one digit each ("12" learned, to sign or done; "30" not learned or
     * exam waiting; empty all); each row carries the practitioner's head photo.
     */
    static List<JSONObject> violationTrainings(Store st, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : inRange(st.where("userViolationTraining", "userId", r.p("userId"), "orgId", r.p("orgId"),
                "userName", r.p("driverName"), "checkMark", r.p("mark"), "plateNo", r.p("plateNo")), r)) {
            if (!r.p("finishMark").isEmpty() && !r.p("finishMark").contains(String.valueOf(t.getIntValue("finishMark")))) continue;
            JSONObject u = st.first("user", "userId", t.getString("userId"));
            JSONObject row = new JSONObject(new LinkedHashMap<>(t));
            row.put("photoUrl", u == null ? "" : u.get("photoUrl"));
            out.add(row);
        }
        return out;
    }

    // ---- vehicle checks, driving logs, daily checks ----

    static String userName(Store st, String userId) {
        JSONObject u = st.first("user", "userId", userId);
        return u == null ? "" : u.getString("userName");
    }

    /** The time of day now on the day ymd ("yyyy-MM-dd"); now when ymd is no date. */
    static long onDay(String ymd) {
        try {
            long midnight = new SimpleDateFormat("yyyy-MM-dd").parse(today()).getTime();
            return new SimpleDateFormat("yyyy-MM-dd").parse(ymd).getTime() + System.currentTimeMillis() - midnight;
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Each vehicle of the company on day ymd for the kind of check inspectType (1 three checks, 6 hazardous-goods logs,
     * else the daily checks of userLoopholeExam, checkType as the app maps it: 2 gives 1, 4 gives 3, others 2): examMark 1
     * checked, 2 not driven, 0 neither; with the vehicle's vid, plateNo, the checker's userName and the record's sn.
     */
    static List<JSONObject> vehicleMarks(Store st, String orgId, String ymd, String inspectType) {
        List<JSONObject> out = new ArrayList<>();
        boolean trips = inspectType.equals("1") || inspectType.equals("6");
        String checkType = inspectType.equals("2") ? "1" : inspectType.equals("4") ? "3" : "2";
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (JSONObject v : st.where("vehicleOrg", "orgId", orgId)) {
            JSONObject row = new JSONObject(new LinkedHashMap<>(kv("vid", v.getString("vId"), "plateNo", v.getString("plateNo"),
                    "userName", v.getString("userName"), "examMark", 0, "sn", 0, "slSn", 0)));
            List<JSONObject> recs = trips ? st.where("userVehThreeExam", "orgId", orgId, "vteType", inspectType.equals("1") ? "1" : "2")
                    : st.where("userLoopholeExam", "orgId", orgId, "checkType", checkType);
            for (JSONObject rec : recs) {
                boolean mine = v.getString("vId").equals(rec.getString("vId")) || v.getString("vId").equals(rec.getString("vId2"));
                boolean noDrive = trips ? rec.getIntValue("noDriveMark") == 1 : rec.getIntValue("passMark") == 6;
                String on = trips && noDrive ? rec.getString("noDriveDate") : day.format(new Date(rec.getLongValue("creationDate")));
                if (!mine || !ymd.equals(on)) continue;
                row.put("examMark", noDrive ? 2 : 1);
                row.put("sn", rec.get("sn"));
                row.put("userName", rec.getString("userName"));
            }
            out.add(row);
        }
        return out;
    }

    /** The day's figures of one kind of check for the company: its vehicles, and how many were checked or not driven. */
    static JSONObject dayStat(Store st, String orgId, String ymd, String inspectType) {
        List<JSONObject> marks = vehicleMarks(st, orgId, ymd, inspectType);
        long checked = marks.stream().filter(m -> m.getIntValue("examMark") == 1).count();
        long noDrive = marks.stream().filter(m -> m.getIntValue("examMark") == 2).count();
        JSONObject org = st.first("organization", "orgId", orgId);
        return new JSONObject(new LinkedHashMap<>(kv("orgId", orgId, "orgName", org == null ? "" : org.getString("orgName"),
                "adId", org == null ? "" : org.getString("adId"), "statYmd", ymd, "examType", inspectType, "vehNo", marks.size(),
                "examVehNo", checked, "unOutVehNo", noDrive, "unExamVehNo", marks.size() - checked - noDrive)));
    }

    /** A filter of the given keys and values (kv's text form, for Store.where). */
    static Map<String, String> kvs(String... keyValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort((a, b) -> Long.compare(b.getLongValue("creationDate"), a.getLongValue("creationDate")));
        return rows;
    }

    /**
     * A new vehicle check record (newMark 0) for the user's vehicle and its trailer, or (newMark 1) the record that
     * the vehicle did not drive on choosedDate, with its reason (remark). Its sn is the data.
     */
    static JSONObject addDriveLog(Store st, BackendServer.Req r) {
        if (r.p("vid").isEmpty()) return fail("请选择车辆");
        boolean noDrive = r.p("newMark").equals("1");
        long now = System.currentTimeMillis();
        JSONObject rec = st.add("userVehThreeExam", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("userId"), "vId", r.p("vid"),
                "plateNo", r.p("plateNo"), "vId2", r.p("vid2"), "plateNo2", r.p("plateNo2"), "ftId", r.p("ftId"), "vteType", r.p("vteType"),
                "otlSn", r.l("otlSn", 0), "lineName", r.p("lineName"), "noDriveMark", noDrive ? 1 : 0, "noDriveDate", r.p("choosedDate"),
                "remark", r.p("remark"), "eTimeMark1", 0, "eTimeMark2", 0, "eTimeMark3", 0, "spotCheckMark", 0, "spotCheckDesc", "",
                "beginDate", now, "endDate", 0, "creationDate", now)));
        return ok(rec.get("sn"));
    }

    /**
     * The exam of stage vteType of record sn; made on first asking, with a copy of each of the company's check items
     * for that stage (orgVehThreeExamItem, by examTime). Null when there is no such record.
     */
    static JSONObject stageExam(Store st, String sn, String vteType) {
        JSONObject rec = st.first("userVehThreeExam", "sn", sn);
        if (rec == null) return null;
        for (JSONObject e : st.where("userVehTeExam", "uvteSn", sn, "examTime", vteType)) return e;
        JSONObject exam = st.add("userVehTeExam", kv("uvteSn", rec.get("sn"), "examTime", vteType, "orgId", rec.get("orgId"),
                "userId", rec.get("userId"), "plateNo", rec.get("plateNo"), "examAddress", "", "weather", "", "examerSignPicUrl", "",
                "creationDate", System.currentTimeMillis()));
        for (JSONObject item : st.where("orgVehThreeExamItem", "orgId", rec.getString("orgId"), "examTime", vteType))
            st.add("userVehTeeItem", kv("uvteeSn", exam.get("sn"), "examItemType", item.get("examItemType"), "examItem", item.get("examItem"),
                    "inputType", item.get("inputType"), "passMark", 0, "inputDesc", ""));
        return exam;
    }

    /**
     * Hands in a driving log's stage (layoutType) on record sn: the address, photos and the sent fields (named as the
     * log names them, stored under the exam's names) go on the stage's exam, every item must have been checked, and the
     * record's eTimeMark of the stage is set (the later stages need the first).
     */
    static JSONObject logStage(Store st, BackendServer.Req r, JSONObject exam, String[][] fields) {
        JSONObject rec = st.first("userVehThreeExam", "sn", r.p("sn"));
        if (rec == null || exam == null || !exam.getString("uvteSn").equals(r.p("sn"))) return fail("检查记录不存在");
        if (!r.p("layoutType").equals("1") && rec.getIntValue("eTimeMark1") != 1) return fail("请完成出车前检查");
        for (JSONObject i : st.where("userVehTeeItem", "uvteeSn", exam.getString("sn")))
            if (i.getIntValue("inputType") == 1 && i.getIntValue("passMark") == 0) return fail("请检查: " + i.getString("examItem"));
        exam.put("examAddress", r.p("addressStr"));
        for (String[] f : fields) if (r.p.containsKey(f[0])) exam.put(f[1], r.p(f[0]));
        for (int k = 1; k <= 10; k++) exam.put("photoUrl" + k, r.p("photoUrl" + k));
        exam.put("finishDate", System.currentTimeMillis());
        rec.put("eTimeMark" + r.p("layoutType"), 1);
        rec.put("endDate", System.currentTimeMillis());
        return ok(null);
    }

    /** The items of exam uvteeSn in groups of one examItemType each (examItemType, itemList), in the items' order. */
    static List<JSONObject> itemGroups(Store st, String uvteeSn) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject i : st.where("userVehTeeItem", "uvteeSn", uvteeSn)) {
            JSONObject g = groups.computeIfAbsent(i.getString("examItemType"), t -> new JSONObject(new LinkedHashMap<>(kv("examItemType", t,
                    "itemList", new ArrayList<JSONObject>()))));
            ((List<JSONObject>) g.get("itemList")).add(i);
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Hands in stage vteType of record data: its address, weather, photos and signatures go on the stage's exam, every
     * item must have been checked, and the record's eTimeMark of that stage is set (the later stages need the first).
     */
    static JSONObject finishStage(Store st, BackendServer.Req r) {
        JSONObject rec = st.first("userVehThreeExam", "sn", r.p("data"));
        if (rec == null) return fail("检查记录不存在");
        String stage = r.p("vteType");
        if (!stage.equals("1") && rec.getIntValue("eTimeMark1") != 1) return fail("请先进行出车前检查");
        JSONObject exam = stageExam(st, r.p("data"), stage);
        for (JSONObject i : st.where("userVehTeeItem", "uvteeSn", exam.getString("sn")))
            if (i.getIntValue("inputType") == 1 && i.getIntValue("passMark") == 0) return fail("请检查: " + i.getString("examItem"));
        exam.put("examAddress", r.p("address"));
        exam.put("weather", r.p("currentWeather"));
        for (int k = 1; k <= 10; k++) exam.put("photoUrl" + k, r.p("photoUrl" + k));
        if (!r.p("imgUrl").isEmpty()) exam.put("examerSignPicUrl", r.p("imgUrl"));
        if (!r.p("checkerSignPic").isEmpty()) exam.put("signPicUrl", r.p("checkerSignPic"));
        exam.put("finishDate", System.currentTimeMillis());
        rec.put("eTimeMark" + stage, 1);
        rec.put("endDate", System.currentTimeMillis());
        return ok(null);
    }

    // ---- hidden dangers, inspections ----
    /**
     * The checks and inspections (userLoopholeExam) of a kind, newest first; a search keeps those of the user named,
     * with the plate and of a department (of the user's) named.
     */
    static JSONObject inspections(Store st, BackendServer.Req r) {
        List<JSONObject> all = inRange(st.where("userLoopholeExam", "orgId", r.p("orgId"), "userId", r.p("examUserId"),
                "warningType", r.p("warningType"), "checkType", r.p("checkType"), "userName", r.p("userName")), r);
        all.removeIf(e -> !String.valueOf(e.get("plateNo")).contains(r.p("plateNo"))
                || !r.p("departName").isEmpty() && st.where("userDept", "userId", e.getString("userId"), "deptName", r.p("departName")).isEmpty());
        java.util.Collections.reverse(all);
        return rows(all, r);
    }

    /** Deletes an inspection not yet submitted, with its items and inspectors. */
    static JSONObject deleteInspection(Store st, BackendServer.Req r) {
        JSONObject e = st.first("userLoopholeExam", "sn", r.p("sn"));
        if (e == null) return fail("检查记录不存在");
        if (e.getIntValue("passMark") == 1 || e.getIntValue("passMark") == 2) return fail("已提交的检查不能删除");
        st.del("userLoopholeExam", r.p("sn"));
        st.table("userLExamItem").removeIf(i -> r.p("sn").equals(i.getString("uleSn")));
        st.table("userLExamUser").removeIf(i -> r.p("sn").equals(i.getString("uleSn")));
        return ok(null);
    }

    /**
     * The hidden dangers of a company of one kind (rtype: 1 vehicle checks, 2 safety examples, 3 daily checks, 5
     * industry checks, 9 AI), the user's own when userId is sent, of one level (topMark 1 general, 3 major, 0 all),
     * found in the sent time range, newest first.
     */
    static JSONObject holes(Store st, BackendServer.Req r) {
        List<JSONObject> all = inRange(st.where("userLoophole", "orgId", r.p("orgId"), "loopholeType", r.p("rtype"),
                "userId", r.p("userId"), "loopholeLevel", r.p("topMark").equals("0") ? "" : r.p("topMark")), r);
        java.util.Collections.reverse(all);
        return rows(all, r);
    }

    /** The hidden danger recorded on the check item relSn (or with that sn), of the given kind when one is sent. */
    static JSONObject hole(Store st, String relSn, String type) {
        for (JSONObject h : st.table("userLoophole"))
            if ((relSn.equals(h.getString("relSn")) || relSn.equals(h.getString("sn")))
                    && (type.isEmpty() || type.equals(h.getString("loopholeType")))) return h;
        return null;
    }

    /** A new hidden danger on the check item sn, waiting for its rectification (a reform row). Its sn is the data. */
    static JSONObject addHole(Store st, BackendServer.Req r) {
        long now = System.currentTimeMillis();
        JSONObject h = st.add("userLoophole", enrich(st, kv("orgId", r.p("orgId"), "userId", r.p("userId"), "plateNo", r.p("plateNo"),
                "loopholeType", r.p("loopholeType"), "loopholeLevel", r.p("loopholeLevel").isEmpty() ? "1" : r.p("loopholeLevel"),
                "examItemType", r.p("examItemType"), "examItem", r.p("examItem"), "loopholeDesc", r.p("hiddenDesc"),
                "lPhotoUrl1", r.p("photoUrl1"), "lPhotoUrl2", r.p("photoUrl2"), "lPhotoUrl3", r.p("photoUrl3"),
                "examItemDesc1", r.p("examItemDesc1"), "examItemDesc2", r.p("examItemDesc2"), "reformSuggestion", r.p("reformSuggest"),
                "beCheckedUserId", r.p("beCheckedUserId"), "rphotoMark", r.p("rphotoMark"), "lSubmitDate", now, "lastRMark", 0,
                "lastCMark", 0, "reformNo", 0, "creationDate", now)));
        h.put("relSn", r.p("sn").isEmpty() || r.p("sn").equals("0") ? h.get("sn") : r.p("sn"));
        JSONObject item = st.first("userLExamItem", "sn", h.get("relSn")), exam = item == null ? null : st.first("userLoopholeExam", "sn", item.get("uleSn"));
        if (exam != null) h.putAll(kv("beeOrgId", exam.get("beeOrgId"), "beeOrgName", exam.get("beeOrgName"))); // the enterprise its check is of
        try {
            h.put("expirationDate", new SimpleDateFormat("yyyy-MM-dd").parse(r.p("dateStr")).getTime());
        } catch (java.text.ParseException e) {
            h.put("expirationDate", 0);
        }
        pendingReform(st, h);
        return ok(h.get("sn"));
    }

    /** The rectification to do for hidden danger h: a reform row not yet reviewed (lastCMark 0). */
    static JSONObject pendingReform(Store st, JSONObject h) {
        return st.add("userLoopholeReform", kv("ulSn", h.get("sn"), "rUserId", h.get("userId"), "rUserName", h.get("userName"),
                "reformCost", 0, "reformDesc", "", "rPhotoUrl1", "", "rPhotoUrl2", "", "rPhotoUrl3", "", "signPicUrl", "", "reformDate", 0,
                "checkDesc", "", "lastCMark", 0, "expirationDate", h.getLongValue("expirationDate"), "creationDate", System.currentTimeMillis()));
    }

    /**
     * Submits the rectification sn: its photos, cost, description and signature; the hidden danger is rectified
     * (lastRMark 1, lastCMark 0) and a review (userLReformCheck) waits for its reviewer, the danger's recorder. The time may not lie after now nor before
     * the danger was found.
     */
    static JSONObject reform(Store st, BackendServer.Req r) {
        JSONObject rf = st.first("userLoopholeReform", "sn", r.p("sn"));
        if (rf == null) return fail("整改记录不存在");
        JSONObject h = st.first("userLoophole", "sn", rf.get("ulSn"));
        long when = System.currentTimeMillis();
        if (!r.p("reformDate").isEmpty()) {
            try {
                when = new SimpleDateFormat(r.p("reformDate").length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(r.p("reformDate")).getTime();
            } catch (java.text.ParseException e) {
                return fail("整改时间格式错误");
            }
        }
        if (when > System.currentTimeMillis()) return fail("整改时间不得大于当前时间");
        if (h != null && when / 60000 < h.getLongValue("lSubmitDate") / 60000) return fail("整改时间不得小于隐患发现时间");
        rf.putAll(enrich(st, kv("rUserId", r.p("userId"), "rUserName", "", "reformCost", r.p("reformCost"), "reformDesc", r.p("reformDesc"),
                "rPhotoUrl1", r.p("rPhotoUrl1"), "rPhotoUrl2", r.p("rPhotoUrl2"), "rPhotoUrl3", r.p("rPhotoUrl3"),
                "signPicUrl", r.p("signPicUrl"), "reformMark", r.p("reformMark"), "reformDate", when)));
        rf.put("rUserName", st.first("user", "userId", r.p("userId")) == null ? "" : st.first("user", "userId", r.p("userId")).getString("userName"));
        if (h != null) h.putAll(kv("lastRMark", 1, "lastRDate", when, "rUserId", r.p("userId"), "rUserName", rf.get("rUserName"),
                "reformNo", h.getLongValue("reformNo") + 1, "lastCMark", 0));
        if (st.where("userLReformCheck", "ulrSn", rf.getString("sn"), "checkMark", "0").isEmpty())
            st.add("userLReformCheck", kv("ulrSn", rf.get("sn"), "ulSn", rf.get("ulSn"), "checkMark", 0, "checkUserId", h == null ? "" : h.getString("userId"),
                    "signPicUrl", "", "creationDate", System.currentTimeMillis()));
        return ok(rf.get("sn"));
    }

    /**
     * A new inspection of kind examType (1 safety example, 6 in-depth evaluation) by userId from form lefSn of the
     * company: each of the form's items to check, the inspector as its first checker. Its sn is the data.
     */
    static JSONObject newInspection(Store st, String lefSn, String orgId, String userId, String examName, String examType) {
        // lefSn 0: an offline check, whose items the inspector adds
        JSONObject form = lefSn.equals("0") ? new JSONObject(kv("sn", 0, "formName", examName, "warningType", "0", "examTarget", 0, "itemPhotoMark", 0))
                : st.first("leForm", "sn", lefSn);
        if (form == null) return fail("请维护隐患排查表单！");
        JSONObject u = st.first("user", "userId", userId);
        JSONObject e = st.add("userLoopholeExam", enrich(st, kv("orgId", orgId, "userId", userId, "lefSn", form.get("sn"), "checkType", examType,
                "examName", examName.isEmpty() ? form.getString("formName") : examName, "formName", form.get("formName"), "leFormName", form.get("formName"),
                "warningType", form.get("warningType"), "examType", examType, "examTarget", form.get("examTarget"),
                "itemPhotoMark", form.get("itemPhotoMark"), "itemScoreMark", form.getIntValue("itemScoreMark"), "passMark", 0, "weather", "", "examAddress", "", "beeOrgId", "", "beeOrgName", "",
                "beeUserId", "", "beeUserName", "", "creationDate", System.currentTimeMillis())));
        for (JSONObject fi : st.where("leFormItem", "lefSn", lefSn))
            st.add("userLExamItem", kv("uleSn", e.get("sn"), "examItemType", fi.get("examItemType"), "examItem", fi.get("examItem"),
                    "inputType", fi.get("inputType"), "score", fi.get("score"), "gscore", 0, "passMark", 0, "inputDesc", "", "examResult", ""));
        st.add("userLExamUser", kv("uleSn", e.get("sn"), "userId", userId, "userName", u == null ? "" : u.getString("userName"), "signPicUrl", ""));
        return ok(e.get("sn"));
    }

    /**
     * Submits AI check inspectSn: where and in what weather it was made, what was checked, and the hidden danger found
     * on its item (photo, description, level, rectification suggestion, rectifier and time limit), which then waits
     * for its rectification.
     */
    static JSONObject submitAiInspection(Store st, BackendServer.Req r) {
        JSONObject e = st.first("userLoopholeExam", "sn", r.p("inspectSn"));
        JSONObject item = st.first("userLExamItem", "sn", r.p("inspectItemSn"));
        if (e == null || item == null) return fail("检查记录不存在");
        if (r.p("hiddenImgUrl").isEmpty()) return fail("请上传隐患部位照片");
        if (r.p("hiddenDesc").isEmpty()) return fail("请填写隐患描述");
        if (r.p("reformSuggest").isEmpty()) return fail("请填写整改建议");
        JSONObject bee = st.first("organization", "orgId", r.p("beOrgId"));
        e.putAll(kv("examAddress", r.p("address"), "weather", r.p("currentWeather"), "beeOrgId", r.p("beOrgId"),
                "beeOrgName", bee == null ? "" : bee.getString("orgName"), "beeUserId", r.p("examUserIdsraw"), "beeUserId2", r.p("examUserIds201"),
                "beeUserName", r.p("resultUserName"), "vId", r.p("vidraw"), "vId2", r.p("vid201"), "plateNo", r.p("plateNo"),
                "beeUserSignPicUrl", r.p("beeUserSignPicUrl1"), "beeUserSignPicUrl2", r.p("beeUserSignPicUrl2"), "passMark", 1,
                "loopholeMark", 1, "submitDate", System.currentTimeMillis()));
        item.put("passMark", 2);
        JSONObject h = hole(st, item.getString("sn"), "9");
        boolean added = h == null;
        if (added) h = st.add("userLoophole", enrich(st, kv("relSn", item.get("sn"), "orgId", e.get("orgId"), "userId", r.p("userId"),
                "loopholeType", 9, "lSubmitDate", System.currentTimeMillis(), "lastRMark", 0, "lastCMark", 0, "reformNo", 0,
                "creationDate", System.currentTimeMillis())));
        long limit = r.l("rectifyTime", 0); // the time limit in milliseconds, 0 when none was chosen
        JSONObject ru = st.first("user", "userId", r.p("rectifyUser"));
        h.putAll(kv("plateNo", r.p("plateNo"), "beeOrgId", r.p("beOrgId"), "beeOrgName", e.get("beeOrgName"),
                "loopholeLevel", r.p("loopholeLevel").isEmpty() ? "1" : r.p("loopholeLevel"), "loopholeDesc", r.p("hiddenDesc"),
                "lPhotoUrl1", r.p("hiddenImgUrl"), "reformSuggestion", r.p("reformSuggest"), "rphotoMark", r.p("rphotoMark"),
                "mrUserId", r.p("rectifyUser"), "mrUserName", ru == null ? "" : ru.getString("userName"), "expirationDate", limit));
        if (added) pendingReform(st, h);
        return ok(h.get("sn"));
    }

    /** The enterprises (orgType 1) of region adId and its sub-regions, of industry ftId when one is sent. */
    static List<JSONObject> regionOrgs(Store st, String adId, String ftId) {
        List<JSONObject> out = new ArrayList<>();
        String prefix = adId.replaceAll("(00)+$", "");
        for (JSONObject o : st.where("organization", "orgType", "1", "ftId", ftId))
            if (String.valueOf(o.get("adId")).startsWith(prefix)) out.add(o);
        return out;
    }

    /** The monthly training plans of practitioners of these enterprises in month ym ("yyyy-MM"): {finished, not finished}. */
    static long[] trainingOfMonth(Store st, List<JSONObject> orgs, String ym) {
        long[] n = new long[2];
        for (JSONObject org : orgs)
            for (JSONObject p : st.where("useTcHour", "orgId", org.getString("orgId"), "rtype", "1", "pjMark", "0")) {
                String month = p.getString("statYm") != null ? p.getString("statYm")
                        : new SimpleDateFormat("yyyy-MM").format(new Date(p.getLongValue("beginDate")));
                if (month.equals(ym)) n[p.getIntValue("finishMark") >= 1 ? 0 : 1]++;
            }
        return n;
    }

    static String nextMonth(String ym) {
        java.time.YearMonth m = java.time.YearMonth.parse(ym).plusMonths(1);
        return m.toString();
    }

    /** Inspection sn with its items grouped by kind (userLExamItemDto) and its inspectors (userLExamUsers). */
    static JSONObject inspection(Store st, String sn) {
        JSONObject e = st.first("userLoopholeExam", "sn", sn);
        if (e == null) return fail("检查记录不存在");
        JSONObject d = new JSONObject(new LinkedHashMap<>(e));
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject i : st.where("userLExamItem", "uleSn", sn))
            groups.computeIfAbsent(i.getString("examItemType"), k -> new ArrayList<>()).add(i);
        List<JSONObject> dto = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> g : groups.entrySet()) dto.add(new JSONObject(kv("examItemType", g.getKey(), "itemList", g.getValue())));
        d.put("userLExamItemDto", dto);
        d.put("userLExamUsers", st.where("userLExamUser", "uleSn", sn));
        d.put("olepiList", st.where("orgExamPlanItem", "uleSn", sn));
        return ok(d);
    }

    /**
     * Submits inspection data: address, weather, photos, the checked company, vehicle and practitioners with their
     * signatures. Every item must be checked and every inspector must have signed; it is then done (passMark 1), or
     * waits for its rectification (passMark 2, loopholeMark 1) when an item failed.
     */
    static JSONObject submitInspection(Store st, BackendServer.Req r) {
        JSONObject e = st.first("userLoopholeExam", "sn", r.p("data"));
        if (e == null) return fail("检查记录不存在");
        boolean failed = false;
        for (JSONObject i : st.where("userLExamItem", "uleSn", r.p("data"))) {
            if (i.getIntValue("inputType") == 1 && i.getIntValue("passMark") == 0) return fail("请检查: " + i.getString("examItem"));
            failed |= i.getIntValue("passMark") > 1;
        }
        for (JSONObject u : st.where("userLExamUser", "uleSn", r.p("data")))
            if (u.getString("signPicUrl") == null || u.getString("signPicUrl").isEmpty()) return fail("检查人员" + u.getString("userName") + ",请签字后保存");
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : new String[]{"address", "vehId", "vehId2", "plateNo", "userId2", "beeUserSignPicUrl1", "beeUserSignPicUrl2",
                "checkOrgId", "loopholeDesc", "currentWeather", "resultUserName"})
            v.put(k, r.p(k));
        for (int n = 1; n <= 10; n++) v.put("photoUrl" + n, r.p("photoUrl" + n));
        v.put("examAddress", r.p("address"));
        v.put("weather", r.p("currentWeather"));
        v.put("beeUserSignPicUrl", r.p("beeUserSignPicUrl1")); // read back under this name, as beeUserSignPicUrl2
        if (!r.p("vehId").isEmpty()) v.put("vId", r.p("vehId")); // a sent vehicle is read back as vId and vId2
        if (!r.p("vehId2").isEmpty()) v.put("vId2", r.p("vehId2"));
        v.put("beeOrgId", r.p("checkOrgId"));
        JSONObject bee = st.first("organization", "orgId", r.p("checkOrgId"));
        v.put("beeOrgName", bee == null ? "" : bee.getString("orgName"));
        v.put("passMark", failed ? 2 : 1);
        v.put("loopholeMark", failed ? 1 : 0);
        v.put("submitDate", System.currentTimeMillis());
        e.putAll(v);
        for (JSONObject i : st.where("userLExamItem", "uleSn", r.p("data"))) // the hidden dangers found before the enterprise was saved
            if (hole(st, i.getString("sn"), "") != null) hole(st, i.getString("sn"), "").putAll(kv("beeOrgId", v.get("beeOrgId"), "beeOrgName", v.get("beeOrgName")));
        return ok(e.get("sn"));
    }

    /**
     * The reviewer's verdict on review sn: 1 passes the rectification (and the hidden danger), 2 fails it with a
     * reason, and the danger waits for a new rectification. Handed up (上级审核, nextCheckUserId), the review waits for
     * the chosen user: his check (checkMark 0) comes first of the rectification's, and his verdict passes or fails it.
     */
    static JSONObject review(Store st, BackendServer.Req r) {
        JSONObject c = st.first("userLReformCheck", "sn", r.p("sn"));
        if (c == null) return fail("审核记录不存在");
        String mark = r.p("checkMark");
        if (!mark.equals("1") && !mark.equals("2")) return fail("请选择整改是否合格");
        if (mark.equals("2") && r.p("etCheckDesc").isEmpty()) return fail("请填写审核描述");
        long now = System.currentTimeMillis();
        JSONObject u = st.first("user", "userId", r.p("userId"));
        c.putAll(kv("checkMark", Integer.parseInt(mark), "checkUserId", r.p("userId"), "userName", u == null ? "" : u.getString("userName"),
                "signPicUrl", r.p("signPicUrl"), "checkDesc", r.p("etCheckDesc"), "nextCheckUserId", r.p("nextCheckUserId"), "checkDate", now));
        if (!r.p("nextCheckUserId").isEmpty()) {
            st.add("userLReformCheck", kv("ulrSn", c.get("ulrSn"), "ulSn", c.get("ulSn"), "checkMark", 0, "checkUserId", r.p("nextCheckUserId"),
                    "signPicUrl", "", "creationDate", now));
            List<JSONObject> checks = st.table("userLReformCheck");
            checks.add(0, checks.remove(checks.size() - 1)); // the screens review the first row vehicle/userLReformCheck/findByUlrSn/ gives
            return ok(null);
        }
        JSONObject rf = st.first("userLoopholeReform", "sn", c.get("ulrSn"));
        if (rf != null) rf.putAll(kv("lastCMark", Integer.parseInt(mark), "checkDesc", r.p("etCheckDesc"), "lastCDate", now,
                "lastCUserId", r.p("userId"), "lastCUserName", c.get("userName")));
        JSONObject h = rf == null ? null : st.first("userLoophole", "sn", rf.get("ulSn"));
        if (h != null) {
            h.putAll(kv("lastCMark", Integer.parseInt(mark), "lastCDate", now));
            if (mark.equals("2")) {
                h.put("lastRMark", 2);
                pendingReform(st, h);
            }
        }
        return ok(null);
    }

    static final String[] HOLE_KINDS = {"firm", "driver", "veh"};

    /**
     * The kind a hidden danger counts under (statType 1, 2, 3 of the ranking): "veh" when it names a vehicle (plateNo),
     * "driver" when it names the practitioner checked (beCheckedUserId), else "firm" (the enterprise's own, e.g. a site).
     */
    static String holeKind(JSONObject h) {
        if (h.getString("plateNo") != null && !h.getString("plateNo").isEmpty()) return "veh";
        if (h.getString("beCheckedUserId") != null && !h.getString("beCheckedUserId").isEmpty()) return "driver";
        return "firm";
    }

    /**
     * The state of hidden danger h at time t. The screens only name the counts (Wt1 预警, Wt2 报警); they are read here
     * from the danger's own dates: 0 closed (its rectification passed review, lastCMark 1, by t), 2 alarmed (still
     * open after its rectification deadline, expirationDate), 1 early-warned (open, the deadline not yet passed).
     */
    static int holeState(JSONObject h, long t) {
        if (h.getIntValue("lastCMark") == 1 && h.getLongValue("lastCDate") <= t) return 0;
        long due = h.getLongValue("expirationDate");
        return due != 0 && due < t ? 2 : 1;
    }

    static long holeFound(JSONObject h) {
        return h.getLongValue("lSubmitDate") != 0 ? h.getLongValue("lSubmitDate") : h.getLongValue("creationDate");
    }

    /** The hidden dangers of these enterprises (of the enterprise checked, beeOrgId, where a unit found it). */
    static List<JSONObject> holesOf(Store st, List<JSONObject> orgs) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JSONObject o : orgs) ids.add(o.getString("orgId"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : st.table("userLoophole")) {
            String owner = h.getString("beeOrgId") != null && !h.getString("beeOrgId").isEmpty() ? h.getString("beeOrgId") : h.getString("orgId");
            if (ids.contains(owner)) out.add(h);
        }
        return out;
    }

    /** Per kind: the dangers found in [from, to] (xxxStatNo) and of them the early-warned (xxxWt1No) and alarmed (xxxWt2No) at to. */
    static JSONObject holeCounts(List<JSONObject> holes, long from, long to) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        for (String k : HOLE_KINDS) for (String n : new String[]{"StatNo", "Wt1No", "Wt2No"}) d.put(k + n, 0L);
        long at = Math.min(to, System.currentTimeMillis());
        for (JSONObject h : holes) {
            long found = holeFound(h);
            if (found < from || found > to) continue;
            String k = holeKind(h);
            d.put(k + "StatNo", d.getLongValue(k + "StatNo") + 1);
            int state = holeState(h, at);
            if (state > 0) d.put(k + "Wt" + state + "No", d.getLongValue(k + "Wt" + state + "No") + 1);
        }
        return d;
    }

    /**
     * The statistics of the enterprises of region adId (industry ftId, or the one enterprise orgId): the screen sends
     * the first day of its window under statType and the last under date ("yyyy-MM-dd"); infoLwStatNo holds the same
     * counts for each of the last twelve months (statYmd "yyyy-MM"), this month first.
     */
    static JSONObject holeStatistics(Store st, BackendServer.Req r) throws java.text.ParseException {
        List<JSONObject> orgs = regionOrgs(st, r.p("adId"), r.p("ftId"));
        if (!r.p("orgId").isEmpty()) orgs.removeIf(o -> !o.getString("orgId").equals(r.p("orgId")));
        List<JSONObject> holes = holesOf(st, orgs);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long from = r.p("statType").matches("\\d{4}-\\d{2}-\\d{2}") ? day.parse(r.p("statType")).getTime() : 0;
        long to = r.p("date").matches("\\d{4}-\\d{2}-\\d{2}") ? day.parse(r.p("date")).getTime() + 86_399_999L : Long.MAX_VALUE;
        JSONObject d = holeCounts(holes, from, to);
        d.putAll(kv("adId", r.p("adId"), "beginStatYmd", r.p("statType"), "endStatYmd", r.p("date")));
        List<JSONObject> months = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        for (int i = 0; i < 12; i++) {
            long start = c.getTimeInMillis();
            c.add(java.util.Calendar.MONTH, 1);
            JSONObject m = holeCounts(holes, start, c.getTimeInMillis() - 1);
            c.add(java.util.Calendar.MONTH, -2);
            m.put("statYmd", new SimpleDateFormat("yyyy-MM").format(new Date(start)));
            months.add(m);
        }
        d.put("infoLwStatNo", months);
        return ok(d);
    }

    /**
     * The region's enterprises ranked by the share of their hidden dangers of kind statType (1 enterprise, 2 practitioner,
     * 3 vehicle) still open: statNo all found, wtNo those early-warned or alarmed now, wtPer wtNo in percent.
     */
    static JSONObject holeRanking(Store st, BackendServer.Req r) {
        int type = (int) r.l("statType", 1);
        String kind = HOLE_KINDS[Math.max(1, Math.min(3, type)) - 1];
        long now = System.currentTimeMillis();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject org : regionOrgs(st, r.p("adId"), r.p("ftId"))) {
            long stat = 0, wt = 0;
            for (JSONObject h : holesOf(st, java.util.Collections.singletonList(org))) {
                if (!holeKind(h).equals(kind)) continue;
                stat++;
                if (holeState(h, now) > 0) wt++;
            }
            out.add(new JSONObject(kv("orgId", org.get("orgId"), "orgName", org.get("orgName"), "adId", org.get("adId"),
                    "statNo", stat, "wtNo", wt, "wtPer", stat == 0 ? 0.0 : Math.round(wt * 10000.0 / stat) / 100.0)));
        }
        out.sort((a, b) -> (r.p("sort").equals("desc") ? -1 : 1) * Double.compare(a.getDoubleValue("wtPer"), b.getDoubleValue("wtPer")));
        return rows(out, r);
    }

    /**
     * Stands in for app/qwen/imgAnalysis, an image-recognition model that can't be had here. It analyses nothing: for a
     * photo the server holds it answers that no hidden danger was recognised (the app then lets the checker describe
     * it), and it refuses a photo it doesn't hold.
     */
    static JSONObject imgAnalysis(BackendServer s, BackendServer.Req r) throws java.io.IOException {
        if (s.readFile(r.p("imgUrl")) == null) return fail("隐患照片不存在，请重新拍照");
        return fail("未识别出隐患，请手动填写隐患描述和整改建议");
    }

    /**
     * Stands in for resources/jybai/index.html, the AI assistant's chat page, whose model can't be had here: a plain
     * page naming the user and the company it is opened with, saying the assistant is not available here.
     */
    static String aiAssistantPage(Store st, String userId, String orgId) {
        JSONObject u = st.first("user", "userId", userId), org = st.first("organization", "orgId", orgId);
        return "<!-- stand-in for the AI assistant's chat page: its model can't be had here -->"
                + "<html><head><meta charset=\"utf-8\"></head><body><h3>AI助手</h3><p>用户：" + (u == null ? "" : u.getString("userName"))
                + "</p><p>企业：" + (org == null ? "" : org.getString("orgName")) + "</p><p>AI助手在此环境中不可用。</p></body></html>";
    }

    /** The company's risks the user controls: those with a control measure of one of his departments, and those controls. */
    static JSONObject userRisks(Store st, String orgId, String userId) {
        List<JSONObject> risks = new ArrayList<>(), controls = new ArrayList<>();
        for (JSONObject d : st.where("userDept", "userId", userId, "orgId", orgId))
            for (JSONObject c : st.where("sraControl", "orgId", orgId, "deptSn", d.getString("deptSn"))) {
                controls.add(c);
                JSONObject a = st.first("riskAss", "sn", c.get("sraSn"));
                if (a != null && !risks.contains(a)) risks.add(a);
            }
        return ok(kv("riskAssList", risks, "controlList", controls));
    }

    // ---- risk notices, maintenance and repair ----

    /**
     * The company's transit lines (one by sn, or the driver's) of the check kind sent (examType), each with its count of
     * major (4) and large (3) risks.
     */
    static JSONObject transitLines(Store st, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : st.where("transitLine", "orgId", r.p("orgId"), "sn", r.p("sn"), "userId", r.p("userId"), "examType", r.p("examType"))) {
            JSONObject l = new JSONObject(new LinkedHashMap<>(line));
            int l4 = 0, l3 = 0;
            for (JSONObject a : st.where("riskAss", "otlSn", line.getString("sn"))) {
                if (a.getIntValue("rlevel") == 4) l4++;
                if (a.getIntValue("rlevel") == 3) l3++;
            }
            l.put("rnoList", Arrays.asList(kv("riskL4No", l4, "riskL3No", l3)));
            out.add(l);
        }
        return rows(out, r);
    }

    /** The risks assessed for a line of the company and the control measures of those risks. */
    static JSONObject lineRisks(Store st, String orgId, String otlSn) {
        List<JSONObject> risks = st.where("riskAss", "orgId", orgId, "otlSn", otlSn.equals("0") ? "" : otlSn);
        List<JSONObject> controls = new ArrayList<>();
        for (JSONObject a : risks) controls.addAll(st.where("sraControl", "sraSn", a.getString("sn")));
        return ok(kv("riskAssList", risks, "controlList", controls));
    }

    /**
     * A signed risk notice: the reader, the signature and the post notices read (sns), dated now, with the line and
     * check kind of the reader's notice (the newest of his sign records, else his transit line).
     */
    static JSONObject riskSign(Store st, BackendServer.Req r) {
        if (r.p("readedSignImg").isEmpty()) return fail("请签名");
        long now = System.currentTimeMillis();
        JSONObject notice = null;
        for (JSONObject u : st.where("riskUser", "userId", r.p("userId"), "orgId", r.p("orgId")))
            if (u.getLongValue("otlSn") != 0 && (notice == null || u.getLongValue("creationDate") >= notice.getLongValue("creationDate"))) notice = u;
        if (notice == null) notice = st.first("transitLine", "userId", r.p("userId"));
        return ok(st.add("riskUser", enrich(st, kv("userId", r.p("userId"), "orgId", r.p("orgId"), "signPicUrl", r.p("readedSignImg"),
                "sns", r.p("sns"), "otlSn", notice == null ? 0 : notice.getLongValue("otlSn"), "lineName", notice == null ? "" : notice.getString("lineName"),
                "examType", notice == null ? "" : notice.getString("examType"), "creationDate", now, "updateDate", now))).get("sn"));
    }

    /**
     * The company's job steps (of a job range and unit when chosen), each with its risks, their controls (of a
     * department when chosen) with their department's people, and the controls' courses with the user's progress. topMark 1 keeps the risks that
     * have a control of one of the user's departments; a quick pick (reQuick) keeps the risks of that level.
     */
    static JSONObject riskJobs(Store st, BackendServer.Req r) {
        List<String> myDepts = new ArrayList<>();
        for (JSONObject d : st.where("userDept", "userId", r.p("userId"), "orgId", r.p("orgId"))) myDepts.add(d.getString("deptSn"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject step : st.where("riudStep", "orgId", r.p("orgId"), "operationSn", r.p("jobRangeSn").equals("0") ? "" : r.p("jobRangeSn"),
                "sn", r.p("jobUnitSn").equals("0") ? "" : r.p("jobUnitSn"))) {
            List<JSONObject> risks = new ArrayList<>();
            for (JSONObject a : st.where("riskAss", "riudSSn", step.getString("sn"))) {
                List<JSONObject> controls = new ArrayList<>();
                boolean mine = false;
                for (JSONObject c : st.where("sraControl", "sraSn", a.getString("sn"), "deptSn", r.p("deptSn"))) {
                    mine |= myDepts.contains(c.getString("deptSn"));
                    List<JSONObject> courses = new ArrayList<>();
                    for (JSONObject k : st.where("sraControlCourse", "sracSn", c.getString("sn"))) {
                        JSONObject course = new JSONObject(new LinkedHashMap<>(k));
                        JSONObject u = st.first("riskCourseUser", "key", r.p("userId") + "/" + c.get("sn") + "/" + k.get("tcSn"));
                        course.put("utcSn", u == null ? 0 : u.get("sn"));
                        course.put("readLength", u == null ? 0 : u.get("readLength"));
                        course.put("mark", u == null ? 0 : u.get("mark"));
                        courses.add(course);
                    }
                    JSONObject control = new JSONObject(new LinkedHashMap<>(c));
                    control.put("courseList", courses);
                    List<JSONObject> users = new ArrayList<>(); // the people of the control's department
                    for (JSONObject d : st.where("userDept", "deptSn", c.getString("deptSn"), "orgId", c.getString("orgId"))) {
                        JSONObject u = st.first("user", "userId", d.getString("userId"));
                        if (u != null) users.add(new JSONObject(kv("sracSn", c.get("sn"), "userId", u.get("userId"), "userName", u.get("userName"), "userMobile", u.get("userMobile"))));
                    }
                    control.put("userList", users);
                    controls.add(control);
                }
                if (r.p("topMark").equals("1") && !mine || !r.p("reQuick").isEmpty() && !r.p("reQuick").equals(a.getString("rlevel"))) continue;
                JSONObject risk = new JSONObject(new LinkedHashMap<>(a));
                risk.put("controlList", controls);
                risks.add(risk);
            }
            if (risks.isEmpty()) continue;
            JSONObject job = new JSONObject(new LinkedHashMap<>(step));
            job.put("riskAssList", risks);
            out.add(job);
        }
        return rows(out, r);
    }

    /**
     * The user's study of a control's course: the minutes read (readLength, sent with two decimals, kept in whole
     * minutes as the course list reads them, a begun minute counted), learned when finished or read through.
     */
    static JSONObject riskCourseStudy(Store st, BackendServer.Req r) {
        JSONObject course = st.first("course", "sn", r.p("tcSn"));
        if (course == null) return fail("课程不存在");
        String key = r.p("userId") + "/" + r.p("sracSn") + "/" + r.p("tcSn");
        JSONObject u = st.first("riskCourseUser", "key", key);
        if (u == null) u = st.add("riskCourseUser", kv("key", key, "userId", r.p("userId"), "orgId", r.p("orgId"), "sracSn", r.p("sracSn"),
                "tcSn", r.p("tcSn"), "readLength", 0, "mark", 0, "creationDate", System.currentTimeMillis()));
        double sent = Double.parseDouble(r.p("readLength").isEmpty() ? "0" : r.p("readLength"));
        u.put("readLength", Math.max(u.getLongValue("readLength"), (long) Math.ceil(sent)));
        if (r.p("finishMark").equals("1") || sent >= course.getDoubleValue("courseLength")) u.put("mark", 1);
        u.put("updateDate", System.currentTimeMillis());
        keepPhotos(st, r, "userTcPhoto", "utcSn", u.get("sn"), "userId", r.p("userId"));
        return ok(u.get("sn"));
    }

    /** The routes from the oil depot to the gas stations in region adId (a province, city or county code), or to one station. */
    static List<JSONObject> cnpcRoutes(Store st, String depot, String adId, String station) {
        String region = adId.replaceAll("(00)+$", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : st.where("cnpcWar", "oilDepot", depot, "gasStation", station))
            if (w.getString("gsAdId").startsWith(region)) out.add(w);
        return out;
    }

    /** A signed route notice: its route's fields with the record's signature and date, riuSn its sn. */
    static JSONObject cnpcRecord(Store st, JSONObject u) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        JSONObject w = st.first("cnpcWar", "sn", u.get("cwcSn"));
        if (w != null) d.putAll(w);
        d.putAll(u);
        d.put("riuSn", u.get("sn"));
        return d;
    }

    /**
     * A maintenance record of a vehicle: the dates sent (yyyy-MM-dd) as times, mileage, unit, remark, certificate code
     * (hgz) and address; the record list of maintType 1 reads the date, unit and address as repairDate, rOrgName, repairAddr.
     */
    static JSONObject maintRecord(Store st, BackendServer.Req r, String type, String mileage, String unit, String remark) throws java.text.ParseException {
        JSONObject v = st.first("vehicleOrg", "vId", r.p("vid"));
        if (v == null) return fail("车辆不存在");
        if (!r.p("dateStr").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return fail("请选择维护日期");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return ok(st.add("vehicleMaint", kv("vid", v.get("vId"), "plateNo", v.get("plateNo"), "orgId", v.get("orgId"), "maintType", Integer.parseInt(type),
                "maintDate", day.parse(r.p("dateStr")).getTime(), "nextMaintDate", r.p("nextMaintStr").isEmpty() ? 0 : day.parse(r.p("nextMaintStr")).getTime(),
                "totalMile", Float.parseFloat(mileage), "mOrgName", unit, "qualNo", r.p("hgz"), "remark", remark, "userId", r.p("userId"),
                "repairDate", r.p("dateStr"), "rOrgName", unit, "repairAddr", r.p("address"),
                "att1", "", "att2", "", "att3", "", "creationDate", System.currentTimeMillis())).get("sn"));
    }

    /** Splits the item's actual hours and amount equally among its repairers; their count. */
    static int shareEqually(Store st, JSONObject item) {
        List<JSONObject> shares = st.where("userRepairItemUser", "uriSn", item.getString("sn"));
        for (JSONObject u : shares)
            u.putAll(kv("indvHour", item.getDoubleValue("actualHour") / shares.size(), "indvAmount", item.getDoubleValue("actualAmount") / shares.size()));
        return shares.size();
    }

    /** A repair item as the item lists show it: its sn as oriSn, with its category's name. */
    static JSONObject repairItemRow(JSONObject item, JSONObject category) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(item));
        row.put("oriSn", item.getString("sn"));
        row.put("dataName", category == null ? "" : category.getString("dataName"));
        return row;
    }

    // ---- freight, personnel and organisations, other operations ----

    // personnel (J82, J48)

    /**
     * The people of the company orgId (or of parOrgId and its branches) that are no mere practitioners: with userType 1
     * its vehicle owners (the ownerId of its vehicles, a row per vehicle), else its users (memberships with a userMark);
     * each as the user's record with the company, the membership's mark (the sent mark only) and the plate number;
     * every filter text sent (plateNo, ownerName: the screens put a name, phone or plate there) must be in the name,
     * phone or plate.
     */
    static List<JSONObject> ownersAndUsers(Store st, BackendServer.Req r) {
        List<JSONObject> orgs = !r.p("parOrgId").isEmpty() ? branches(st, r.p("parOrgId"), true)
                : r.p("orgId").isEmpty() ? new ArrayList<>() : st.where("organization", "orgId", r.p("orgId"));
        return ownersAndUsers(st, orgs, r.p("userType").equals("1"), r.p("mark"), r.p("plateNo"), r.p("ownerName"));
    }

    /** The vehicle owners (owners) or users of the companies orgs with membership mark, each filter text in name|phone|plate. */
    private static List<JSONObject> ownersAndUsers(Store st, List<JSONObject> orgs, boolean owners, String mark, String... filters) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orgs)
            for (JSONObject uo : st.where("userOrg", "orgId", o.getString("orgId"), "mark", mark)) {
                JSONObject u = st.first("user", "userId", uo.getString("userId"));
                List<String> plates = new ArrayList<>(); // an owner's vehicles, each a row; a user's bound vehicle
                for (JSONObject v : st.where("vehicleOrg", "orgId", o.getString("orgId")))
                    if (uo.getString("userId").equals(v.getString(owners ? "ownerId" : "userId"))) plates.add(v.getString("plateNo"));
                if (u == null || (owners ? plates.isEmpty() : uo.getIntValue("userMark") == 0)) continue;
                if (!owners) plates = plates.isEmpty() ? java.util.Collections.singletonList("") : plates.subList(0, 1);
                for (String plate : plates) {
                    JSONObject row = new JSONObject(new LinkedHashMap<>(u));
                    row.remove("userPwd");
                    row.remove("onlineId");
                    row.putAll(kv("orgId", o.get("orgId"), "orgName", o.get("orgName"), "mark", uo.get("mark"), "userMark", uo.get("userMark"),
                            "eeMark", uo.get("eeMark"), "headMark", uo.get("headMark"), "plateNo", plate));
                    String seen = u.getString("userName") + "|" + u.getString("userMobile") + "|" + plate;
                    if (Arrays.stream(filters).allMatch(seen::contains)) out.add(row);
                }
            }
        return out;
    }

    /**
     * The driver's freight list: fmark 1 the published orders still without a driver (in the company, else the region
     * adId), fmark 2 the orders the driver grabbed; each row with the driver's grab state as conMark (-1 not grabbed,
     * 0 waiting, 1 confirmed, 2 another driver confirmed).
     */
    static JSONObject freightQuery2(Store st, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : inRange(st.table("freight"), r)) {
            JSONObject org = st.first("organization", "orgId", f.getString("orgId"));
            boolean near = f.getString("orgId").equals(r.p("orgId")) || org != null && org.getString("adId").equals(r.p("adId"));
            JSONObject grab = st.where("freightDriver", "fsn", f.getString("sn"), "userId", r.p("userId")).stream().findFirst().orElse(null);
            boolean open = f.getIntValue("fmark") == 1 && f.getString("userId").isEmpty();
            if (r.p("fmark").equals("2") ? grab == null : !(near && (open || grab != null))) continue;
            JSONObject row = new JSONObject(new LinkedHashMap<>(f));
            row.put("conMark", grab == null ? -1 : grab.getIntValue("conMark"));
            out.add(row);
        }
        return rows(out, r);
    }

    /** Sets an order's stage: 1 published, 2 accepted (to load), 3 loaded and set out, 4 unloaded and done. */
    static JSONObject freightFmark(Store st, String sn, String fmark) {
        JSONObject f = st.first("freight", "sn", sn);
        if (f == null) return fail("运单不存在");
        if (!fmark.matches("[1-4]")) return fail("状态错误");
        long now = System.currentTimeMillis();
        f.put("fmark", Integer.parseInt(fmark));
        if (fmark.equals("1")) f.put("releaseDate", now);
        if (fmark.equals("2")) f.put("conAccDate", now);
        if (fmark.equals("3")) f.put("finLoadDate", now);
        if (fmark.equals("4")) f.put("finDate", now);
        return ok(null);
    }

    /** A new order (fmark 0, not yet published) or the changes to order f, from the fields of the order form. */
    static JSONObject freightSave(Store st, BackendServer.Req r, JSONObject f) throws java.text.ParseException {
        if (r.p.containsKey("itemSn") && f == null) return fail("运单不存在");
        JSONObject user = st.first("user", "userId", r.p("userId"));
        Map<String, Object> v = kv("orgId", r.p("orgId"), "shipper", r.p("shipper"), "shipperPhone", r.p("shipperPhone"),
                "goodsName", r.p("goodsName"), "loadAddr", r.p("loadArea"), "unloadAddr", r.p("unLoadArea"),
                "puMark", Integer.parseInt(r.p("puMark")), "price", r.p("fixedPrice").isEmpty() ? 0 : Double.parseDouble(r.p("fixedPrice")),
                "earnestMoney", Double.parseDouble(r.p("deposit")), "comments", r.p("comment"), "preLoadDateStr", r.p("loadDateStr"),
                "preLoadDate", new SimpleDateFormat(r.p("loadDateStr").length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(r.p("loadDateStr")).getTime());
        for (String k : new String[]{"laLon", "laLat", "uaLon", "uaLat"}) v.put(k, r.p(k).isEmpty() ? 0 : Double.parseDouble(r.p(k)));
        // the order's amounts: its count (one trip for a new order) at the price, and that with the subsidy
        long count = f == null ? 1 : Math.max(1, f.getLongValue("freightCount"));
        double subsidy = f == null ? 0 : f.getDoubleValue("subsidy"), damount = (Double) v.get("price") * count;
        v.putAll(kv("freightCount", count, "damount", damount, "subsidy", subsidy, "totalAmount", damount + subsidy));
        if (f != null) {
            f.putAll(v);
            return ok(f.get("sn"));
        }
        v.putAll(kv("ouserId", r.p("userId"), "ouserName", user == null ? "" : user.getString("userName"), "userId", "", "userName", "",
                "userMobile", "", "plateNo", "", "fmark", Integer.parseInt(r.p("state")), "releaseDate", 0, "creationDate", System.currentTimeMillis()));
        return ok(st.add("freight", enrich(st, v)).get("sn"));
    }

    /** The driver grabs published order sn with vehicle vid: a grab waiting for the publisher (conMark 0). */
    static JSONObject freightGrab(Store st, String sn, String vid, String userId) {
        JSONObject f = st.first("freight", "sn", sn);
        if (f == null || f.getIntValue("fmark") != 1 || !f.getString("userId").isEmpty()) return fail("该订单已被抢");
        if (!st.where("freightDriver", "fsn", sn, "userId", userId).isEmpty()) return fail("您已抢过该订单");
        JSONObject v = st.first("vehicleOrg", "vId", vid);
        if (v == null || !userId.equals(v.getString("userId"))) return fail("请选择车辆");
        JSONObject u = st.first("user", "userId", userId);
        return ok(st.add("freightDriver", kv("fsn", f.get("sn"), "userId", userId, "userName", u.get("userName"), "userMobile", u.get("userMobile"),
                "vid", vid, "plateNo", v.get("plateNo"), "ciLength", v.get("ciLength"), "vsName", v.get("vtName"), "conMark", 0,
                "creationDate", System.currentTimeMillis())).get("sn"));
    }

    /** The publisher picks grab driverSn for order itemSn: that driver gets the order (fmark 2), the other grabs fail. */
    static JSONObject freightConfirm(Store st, String driverSn, String itemSn) {
        JSONObject f = st.first("freight", "sn", itemSn);
        JSONObject d = st.first("freightDriver", "sn", driverSn);
        if (f == null || d == null || !d.getString("fsn").equals(itemSn)) return fail("请选择驾驶员");
        for (JSONObject g : st.where("freightDriver", "fsn", itemSn)) g.put("conMark", g == d ? 1 : 2);
        f.putAll(kv("userId", d.get("userId"), "userName", d.get("userName"), "userMobile", d.get("userMobile"), "plateNo", d.get("plateNo"),
                "fmark", 2, "conAccDate", System.currentTimeMillis()));
        return ok(null);
    }

    /**
     * Round oprType (1-5) of unloading record sn: its three photos and the time they were handed in; the first round also
     * sets the vehicle and the place; a signature finishes the record.
     */
    static JSONObject unloadRound(Store st, BackendServer.Req r) {
        JSONObject u = st.first("userUnload", "sn", r.p("sn"));
        if (u == null) return fail("记录不存在");
        if (!u.getString("signPicUrl").isEmpty()) return fail("已提交检查记录，不能重新修改");
        String[] rounds = {"first", "second", "third", "fourth", "fifth"};
        int n = Integer.parseInt(r.p("oprType"));
        if (n < 1 || n > 5) return fail("记录不存在");
        if (n == 1) u.putAll(kv("vId", r.p("vehId"), "plateNo", r.p("plateNo"), "examAddress", r.p("examAddress")));
        if (!r.p("imgUrl1").isEmpty()) {
            for (int i = 1; i <= 3; i++) u.put(rounds[n - 1] + "PhotoUrl" + i, r.p("imgUrl" + i));
            u.put(rounds[n - 1] + "Exam", System.currentTimeMillis());
        }
        if (!r.p("signPicUrl").isEmpty()) u.put("signPicUrl", r.p("signPicUrl"));
        return ok(null);
    }

    /** The company orgId's branches (organization.parOrgId), with the company itself first when withSelf. */
    static List<JSONObject> branches(Store st, String orgId, boolean withSelf) {
        List<JSONObject> out = withSelf ? st.where("organization", "orgId", orgId) : new ArrayList<>();
        for (JSONObject o : st.table("organization"))
            if (!orgId.isEmpty() && orgId.equals(o.getString("parOrgId"))) out.add(o);
        return out;
    }

    /** The companies of region adId: adIds starting with it less its trailing "00" levels (510100 takes in 5101xx). */
    static List<JSONObject> inRegion(Store st, String adId) {
        String prefix = adId;
        while (prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : st.table("organization"))
            if (!prefix.isEmpty() && o.getString("adId") != null && o.getString("adId").startsWith(prefix)) out.add(o);
        return out;
    }

    /**
     * The practitioners of the companies orgs: each membership with eeMark 1 and the sent mark, as the user's record with
     * the company, the mark and the user's vehicle; filtered by name (userName, or userNameOrIdcNo also by ID number),
     * mobile (mobile or userMobile), plateNo and company name (orgNameOrAgtName).
     */
    static List<JSONObject> practitioners(Store st, BackendServer.Req r, List<JSONObject> orgs) {
        List<JSONObject> out = new ArrayList<>();
        String name = r.p("userName") + r.p("userNameOrIdcNo"), mobile = r.p("mobile") + r.p("userMobile");
        for (JSONObject o : orgs) {
            if (!o.getString("orgName").contains(r.p("orgNameOrAgtName"))) continue;
            for (JSONObject uo : st.where("userOrg", "orgId", o.getString("orgId"), "eeMark", "1", "mark", r.p("mark"))) {
                JSONObject u = st.first("user", "userId", uo.getString("userId"));
                if (u == null || !(u.getString("userName").contains(name) || u.getString("idcNo").equals(name)) || !u.getString("userMobile").contains(mobile))
                    continue;
                JSONObject v = st.first("vehicleOrg", "userId", u.getString("userId"));
                JSONObject row = new JSONObject(new LinkedHashMap<>(u));
                row.remove("userPwd");
                row.remove("onlineId");
                row.putAll(kv("orgId", o.get("orgId"), "orgName", o.get("orgName"), "mark", uo.get("mark"), "userMark", uo.get("userMark"),
                        "eeMark", uo.get("eeMark"), "plateNo", v == null ? "" : v.getString("plateNo")));
                if (row.getString("plateNo").contains(r.p("plateNo"))) out.add(row);
            }
        }
        return out;
    }

    /** A new practitioner account in company orgId; a phone or ID number already in use answers 1014 with it to introduce. */
    static JSONObject addPractitioner(Store st, BackendServer.Req r) {
        JSONObject known = st.first("user", "userMobile", r.p("mobile"));
        if (known == null && !r.p("idcNo").isEmpty()) known = st.first("user", "idcNo", r.p("idcNo"));
        if (known != null) {
            JSONObject o = fail("账户名或手机号已存在");
            o.put("code", 1014);
            o.put("data", r.p("mobile"));
            return o;
        }
        String userId = "U-" + st.newSn();
        st.add("user", kv("userId", userId, "userName", r.p("userName"), "userAccount", r.p("account"), "userMobile", r.p("mobile"),
                "userPwd", r.p("password"), "sex", r.p("sexType"), "idcNo", r.p("idcNo"), "photoUrl", "", "signUrl", "", "userPoint", 0,
                "regDate", System.currentTimeMillis(), "lastLoginDate", 0));
        st.add("userOrg", kv("userId", userId, "orgId", r.p("orgId"), "userMark", 0, "eeMark", 1, "headMark", 0,
                "mark", Integer.parseInt(r.p("mark").isEmpty() ? "1" : r.p("mark")), "comments", r.p("remark")));
        return ok(userId);
    }

    /** Brings the existing user with this phone, account or ID number into company orgId as a practitioner. */
    static JSONObject introducePractitioner(Store st, String idnumber, String orgId, String mark) {
        JSONObject u = st.first("user", "userMobile", idnumber);
        if (u == null) u = st.first("user", "userAccount", idnumber);
        if (u == null && !idnumber.isEmpty()) u = st.first("user", "idcNo", idnumber);
        if (u == null) return fail("用户不存在");
        if (!st.where("userOrg", "userId", u.getString("userId"), "orgId", orgId).isEmpty()) return fail("该人员已在本企业");
        st.add("userOrg", kv("userId", u.get("userId"), "orgId", orgId, "userMark", 0, "eeMark", 1, "headMark", 0,
                "mark", Integer.parseInt(mark.isEmpty() ? "1" : mark)));
        return ok(u.get("userId"));
    }

    /**
     * A new account (its phone also its account unless one is sent) with the membership marks in company orgId, and the
     * vehicle plate of that company it owns; a phone, account or ID number in use answers failCode with the phone.
     */
    static JSONObject addMember(Store st, String account, String mobile, String pwd, String userName, String idcNo, String orgId,
                                Map<String, Object> marks, int failCode, String plate, String color) {
        JSONObject known = st.first("user", "userMobile", mobile);
        if (known == null && !account.isEmpty()) known = st.first("user", "userAccount", account);
        if (known == null && !idcNo.isEmpty()) known = st.first("user", "idcNo", idcNo);
        if (known != null) {
            JSONObject o = fail("账户名或手机号已存在");
            o.put("code", failCode);
            o.put("data", known.getString("userMobile"));
            return o;
        }
        String userId = "U-" + st.newSn();
        st.add("user", kv("userId", userId, "userName", userName, "userAccount", account.isEmpty() ? mobile : account, "userMobile", mobile,
                "userPwd", pwd, "sex", "", "idcNo", idcNo, "photoUrl", "", "signUrl", "", "userPoint", 0,
                "regDate", System.currentTimeMillis(), "lastLoginDate", 0));
        return introduce(st, mobile, orgId, marks, plate, color);
    }

    /** Brings the user with this phone or account into company orgId with the marks, as the owner of the plate if one is sent. */
    static JSONObject introduce(Store st, String mobileOrAccount, String orgId, Map<String, Object> marks, String plate, String color) {
        JSONObject u = st.first("user", "userMobile", mobileOrAccount);
        if (u == null) u = st.first("user", "userAccount", mobileOrAccount);
        JSONObject org = st.first("organization", "orgId", orgId);
        if (u == null || org == null) return fail(u == null ? "用户不存在" : "企业不存在");
        boolean member = !st.where("userOrg", "userId", u.getString("userId"), "orgId", orgId).isEmpty();
        if (member && plate.isEmpty()) return fail("该人员已在本企业");
        if (!member) {
            Map<String, Object> uo = new LinkedHashMap<>(marks);
            uo.putAll(kv("userId", u.get("userId"), "orgId", orgId));
            st.add("userOrg", uo);
        }
        if (!plate.isEmpty()) {
            JSONObject v = null;
            for (JSONObject c : st.where("vehicleOrg", "orgId", orgId, "plateNo", plate)) v = c;
            if (v == null) v = st.add("vehicleOrg", kv("plateNo", plate, "orgId", orgId, "orgName", org.get("orgName"), "userId", "", "userName", ""));
            if (!v.containsKey("vId")) v.put("vId", v.get("sn"));
            v.putAll(kv("ownerId", u.get("userId"), "vColor", color));
        }
        return ok(u.get("userId"));
    }

    /** A passenger record's fields as the form sends them (times in milliseconds, 0 for no drop-off time yet). */
    static Map<String, Object> passenger(BackendServer.Req r, Map<String, Object> more) {
        more.putAll(kv("pname", r.p("pname"), "pmobile", r.p("cellphone"), "pidcNo", r.p("idcNo"), "beginDate", r.l("beginDate", 0),
                "fromAddress", r.p("frontaddress"), "endDate", r.l("endDate", 0), "toAddress", r.p("afteraddress")));
        return more;
    }

    /** A nucleic-acid declaration's fields as EscalationInfoBean reads them, with its update time. */
    static Map<String, Object> declaration(BackendServer.Req r, Map<String, Object> more) throws java.text.ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        more.putAll(kv("plateNo", r.p("plateNo"), "tcodePicUrl", r.p("tripCodeImg"), "hcodeColor", r.p("healthColor"), "hcodePicUrl",
                r.p("healthCodeImg"), "natDate", day.parse(r.p("natDate")).getTime(), "natReusltDate", day.parse(r.p("natReusltDate")).getTime(),
                "natResult", r.p("natResult"), "naPicUrl", r.p("checkCodeImg"), "comments", r.p("comments"), "commMark1", r.l("radioType3", 0),
                "commInput1", r.p("commInput1"), "commMark2", r.l("radioType4", 0), "commMark3", r.l("radioType5", 0), "updateDate", System.currentTimeMillis()));
        return more;
    }

    /** An order's photos grouped by kind: data "1" the loading photos, "2" the unloading photos. */
    static JSONObject freightPhotos(Store st, String freightSn) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        d.put("1", st.where("freightPhoto", "freightSn", freightSn, "fpType", "1"));
        d.put("2", st.where("freightPhoto", "freightSn", freightSn, "fpType", "2"));
        return ok(d);
    }

    /** A report's own fields as the form sends them, under the names the report is read with. */
    static Map<String, Object> reportFields(BackendServer.Req r, Map<String, Object> more) throws java.text.ParseException {
        more.putAll(kv("otherUsers", r.p("otherUsers"), "reportType", r.l("reportType", 1), "occurrenceDate",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.p("occurTime")).getTime(), "occurrenceAddr", r.p("occurAddr"),
                "condition", r.p("reportDesc"), "rstatus", r.l("rstatus", 1), "updateDate", System.currentTimeMillis()));
        for (int i = 1; i <= 5; i++) more.put("photoUrl" + i, r.p("userPhoto" + i));
        for (int i = 1; i <= 3; i++) more.put("attUrl" + i, r.p("userAtt" + i));
        return more;
    }

    /**
     * Audits a handled report: checkValue 1 passes it (checkMark 1, the auditor as huser, shown as 已完成), 2 sends it
     * back to its handler (rstatus 3).
     */
    static JSONObject reportCheck(Store st, BackendServer.Req r) {
        JSONObject rp = st.first("report", "sn", r.p("reportSn"));
        if (rp == null) return fail("记录不存在");
        JSONObject u = st.first("user", "userId", r.p("userId"));
        long now = System.currentTimeMillis();
        if (!r.p("dealDesc").isEmpty()) rp.put("hresult", r.p("dealDesc"));
        rp.put("checkValue", r.l("checkValue", 0));
        if (r.p("checkValue").equals("1"))
            rp.putAll(kv("checkMark", 1, "checkDate", now, "huserId", r.p("userId"), "huserName", u == null ? "" : u.getString("userName")));
        else
            rp.put("rstatus", 3);
        rp.put("updateDate", now);
        return ok(null);
    }

    /**
     * The task service's answer in its own shape (errcode, errmsg, data): the stat and statDescr of the ID number's
     * task dated today (ldlkTask), stat 0 when it has none.
     */
    static JSONObject ldlkTask(Store st, String idno) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        JSONObject data = new JSONObject(kv("stat", 0, "statDescr", "今日暂无任务"));
        for (JSONObject t : st.table("ldlkTask"))
            if (t.getString("idno").equals(idno) && day.format(new Date(t.getLongValue("taskDate"))).equals(day.format(new Date())))
                data = new JSONObject(kv("stat", t.get("stat"), "statDescr", t.get("statDescr")));
        return new JSONObject(kv("errcode", 0, "errmsg", "", "data", data));
    }
}
