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
        s.route("app/getQuituser", r -> quitUser(st, r.p("userId")));
        s.route("app/getImputUserID", r -> setIdNumber(st, r.p("userId"), r.p("idcNo"), kv()));
        s.route("user/account/updateAddNation", r -> setIdNumber(st, r.p("userId"), r.p("idcNo"),
                kv("nation", r.p("nation"), "address", r.p("address"))));
        s.route("app/getmodySignUrl", r -> setUser(st, r.p("userId"), kv("signUrl", r.p("imgPath"))));
        s.route("app/getstrationDivision", r -> division(st, r.p("adId")));
        s.route("app/writer", r -> writer(s, st, r.p("userId"), r.p("type"), r.p("name")));
        s.route("app/getPayrecordData", r -> rows(st.where("firmBill", "userId", r.p("userId"), "state", "1"), r));
        s.route("app/getdrvierregistration", r -> register(st, r.p("mobile"), r.p("code"), r.p("password"), r.p("userName"),
                r.p("sexType"), r.p("orgId"), kv("userMark", 0, "eeMark", 1, "headMark", 0, "mark", 1)));
        s.route("user/account/regAdmin", r -> register(st, r.p("mobile"), r.p("code"), r.p("pwd"), r.p("userName"),
                r.p("sexType"), r.p("orgId"), kv("userMark", r.p("orgType").equals("1") ? 2 : 1, "eeMark", 0, "headMark", 0, "mark", 1)));
        s.route("app/getCompanyItem", r -> rows(st.where("organization", "orgName", r.p("companyName")), r));
        s.route("app/findOrgByOrgName", r -> rows(st.where("organization", "orgName", r.p("orgName")), r));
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
        s.route("sys/notice/pmptForT", r -> rows(st.where("noticeUser", "orgId", r.p("orgId"), "userId", r.p("userId"),
                "forceSignMark", "1", "viewMark", "0"), r));
        s.route("app/getNotice", r -> rows(st.where("noticeUser", "orgId", r.p("orgId"), "userId", r.p("userId")), r));
        // J30 legal protection: the pay platform is the company's, the course on top is the lawyers' first course
        s.route("sys/config/findPfTypeforLaw", r -> orgRow(st, r.p("orgId")));
        s.route("course/law/top", r -> st.table("lawCourse").isEmpty() ? fail("暂无课程") : ok(st.table("lawCourse").get(0)));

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
            c.put("readLength", c.getDoubleValue("courseLength"));
            c.put("havedLength", c.getDoubleValue("courseLength"));
            c.put("finishMark", 1);
            JSONObject t = st.first("userViolationTraining", "sn", c.get("uvtSn"));
            if (t != null && t.getIntValue("finishMark") == 0
                    && st.where("userViolationTCourse", "uvtSn", t.getString("sn"), "finishMark", "0").isEmpty()) t.put("finishMark", 1);
            return ok(null);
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
            List<JSONObject> e = st.where("userStcHour", "userId", r.p("userId"), "stId", r.p("stId"));
            return rows(e.isEmpty() ? new ArrayList<>() : st.where("userStCourse", "uschSn", e.get(0).getString("sn")), r);
        });
        // J33 pre-job training: price and balance, applying free or from the company balance, or an unpaid bill
        s.route("app/getUserpjobtraining", r -> orgRow(st, r.p("orgId")));
        s.route("app/appCourseByPreForApp", r -> {
            JSONObject org = st.first("organization", "orgId", r.p("orgId"));
            if (org == null) return fail("企业不存在");
            if (org.getFloatValue("pjtPrice") > 0 && st.where("userVip", "userId", r.p("userId"), "orgId", r.p("orgId")).isEmpty())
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
        s.route("app/applyPracPre", r -> {
            JSONObject plan = st.first("useTcHour", "sn", r.p("learnSn"));
            if (plan == null) return fail("培训不存在");
            r.p.put("qpSn", plan.getString("qpSn"));
            JSONObject o = applyPaper(st, r);
            if (o.getBooleanValue("result")) o.put("data", st.first("userPaper", "sn", o.get("data")));
            return o;
        });
        for (String p : new String[]{"app/getSureCosrseAndLearn", "app/getSureCosrseAndLearn1", "app/getSureJobcourse"})
            s.route(p, r -> study(st, r));

        // ---- company settings read at start ----
        s.route("sys/orgExtraFunction/findByOrgId/", r -> orgRow(st, r.arg));
        s.route("sys/config/findContact/", r -> {
            JSONObject org = st.first("organization", "orgId", r.arg);
            JSONObject d = new JSONObject(new LinkedHashMap<>());
            d.put("contactPhone", org == null ? st.config().getString("contactPhone") : org.getString("contactPhone"));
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
        for (String p : new String[]{"app/uploadFile", "app/course/upload", "app/course/uploadSignFromApp",
                "app/vehTeeExam/uploadImg", "app/vehTeeExam/uploadExamImg", "app/freight/uploadImg"})
            s.route(p, r -> ok(s.saveFile(r.fileNames.values().stream().findFirst().orElse("file"), anyFile(r))));

        // a face snapshot (base64 headImgStr, or a file): kept; with faceRecgMark 1 compared with the photo at photoUrl
        s.route("app/course/uploadForAPP", r -> {
            byte[] img = r.p.containsKey("headImgStr") ? Base64.getMimeDecoder().decode(r.p("headImgStr")) : anyFile(r);
            String url = s.saveFile("face.jpg", img);
            if (!r.p("faceRecgMark").equals("1")) return ok(url);
            byte[] head = r.p("photoUrl").isEmpty() ? null : s.readFile(r.p("photoUrl"));
            if (head == null) return fail("请上传您的个人照片");
            boolean same = sameFace(img, head);
            JSONObject o = envelope(same, same ? "比对成功" : "人脸比对失败，请本人拍照");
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

        // ---- face comparison: the sent image against the user's stored head photo, by content ----
        s.route("app/compareFace", r -> {
            byte[] sent = s.readFile(r.p("imgPath")), head = s.readFile(r.p("headImg"));
            if (sent == null || head == null) return fail("请上传您的个人照片");
            boolean same = sameFace(sent, head);
            JSONObject o = envelope(same, same ? "比对成功" : "人脸比对失败，请本人拍照");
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

        // ---- part sigexam ----

        // ---- part learning ----

        // ---- part onsite ----

        // ---- part supervision ----

        // ---- part dailycheck ----

        // ---- part hazard ----

        // ---- part riskmaint ----
        // J67 risk notice: the sign records of a month, the line with its risk counts, the line's risks and their
        // controls, the company's notification card, the post notices; signing stores a record with the signature
        s.route("sys/riskUser/query", r -> tableOp(st, r, "list", "riskUser", r.p));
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
        s.route("sys/cnpcWar/findByFilter", r -> rows(cnpcRoutes(st, r.p("oilDepotName"), r.p("nextAdId"), r.p("gasStationName")), r));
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
            return rows(inRange(st.where("userRepair", f), r), r);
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
                out.add(new JSONObject(kv("userId", u.get("userId"), "userName", u.get("userName"), "userMobile", u.get("userMobile"), "qcNo", uo.get("qcNo"))));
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
        s.route("user/repair/addItem", r -> {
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
        });
        s.route("user/repair/modSign", r -> st.mod("userRepair", r.p("sn"), kv("signPicUrl", r.p("picUrl"))) ? ok(null) : fail("记录不存在"));
        s.route("user/repairStat/total", r -> {
            JSONObject rep = st.first("userRepair", "sn", r.p("sn"));
            if (rep == null) return fail("记录不存在");
            double hours = 0, amount = 0;
            for (JSONObject i : st.where("userRepairItem", "urSn", r.p("sn"))) {
                hours += i.getDoubleValue("actualHour");
                amount += Double.parseDouble(i.getString("actualAmount"));
            }
            rep.putAll(kv("totalHour", hours, "totalAmount", amount));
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
        s.route("sys/userRepairItemUser/query/", r -> rows(st.where("userRepairItemUser", "urSn", r.arg), r));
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

        // ---- part freightorg ----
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
            "app/getGeneralModMessagesave mod generalMessage recruit=gmTitle content=gmContent photoUrl=attachmentUrl"
                    + " photoUrl1=attachmentUrl2 photoUrl2=attachmentUrl3 status=approvalStatus",
            "app/getGeneralMessagesaveForT add generalMessageOrgUser sn=gmSn",
            "app/getGeneralMessageOrgUser list generalMessageOrgUser sn=gmSn",
            // J31 monthly training: a month's plan (useTcHour) and its courses (userCourse)
            "app/getSpecifiedLearningcourser list userCourse sn=utchSn",
            "app/getUserRelearn mod userCourse mark:=0 readLength:=0",
            "app/useTcHourUpdatePayMark mod useTcHour utchSn=sn",
            "course/userTcPhoto/add add userTcPhoto imgUrl=url time=snapTime",
            "course/uc/modLevel mod userCourse utcSn=sn level=evaluationLevel",
            "course/utcQa/add add utcQa",
            "course/utcQa/query list utcQa",
            // J32 the month's exam: the user's papers (userPaper) and their questions (userPaperQuestion)
            "app/getDailyTrainingDaikaoAndHave list userPaper",
            "course/paper/find get paper qpSn=sn sn=upSn",
            "app/getDaikao list userPaperQuestion sn=upSn",
            "app/getDaikaoQuetion mod userPaperQuestion userChooseOpt=userOption",
            "course/modUserQpQueSn mod userPaperQuestion queSn=sn sn=upSn option=userOption",
            // J33 pre-job training: the company's plans (orgTPlan), each applied as one plan row per level
            "course/orgTPlan/findPjtPlan list orgTPlan",
            "app/getprejobLearningcourser list userCourse user=userId sn=utchSn",
            // J34 online education: papers added by QR code (paperSource 2); startTime/endTime carry the kind and finishMark
            "app/getDaikaoAndHave list userPaper startTime=paperKind endTime=finishMark paperSource:=2",
            "app/getHavecourse list userPaperQuestion sn=upSn",
            // J35 topic learning: the user's enrolment in a topic (userStcHour) and its courses (userStCourse)
            "course/userStcHour/findByCond list userStcHour",
            "user/stc/modMark mod userStcHour uschSn=sn",
            // J36 violation training: the types (violationType), the user's trainings (userViolationTraining)
            "app/getIllegalTypeData list violationType",
            "app/getIllegalData list userViolationTraining",
            "course/userViolationTraining/saveSign mod userViolationTraining finishMark:=2",
            "course/userViolationTCourseUser/relearnVtc mod userViolationTCourse readLength:=0 finishMark:=0",
            // J38 learning records: the user's plans of every kind
            "app/getrRecordLearning list useTcHour",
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

    static JSONObject setIdNumber(Store st, String userId, String idcNo, Map<String, ?> more) {
        JSONObject other = st.first("user", "idcNo", idcNo);
        if (other != null && !userId.equals(other.getString("userId"))) return fail("该身份证号已被其他账号使用");
        Map<String, Object> v = new LinkedHashMap<>(more);
        v.put("idcNo", idcNo);
        return setUser(st, userId, v);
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

    /** Cancels the account: the user and the user's company memberships go. */
    static JSONObject quitUser(Store st, String userId) {
        if (st.first("user", "userId", userId) == null) return fail("用户不存在");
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
                "tWay", 2, "billDesc", kind.equals("vip") ? "购买会员" : kind.equals("eeExamVip") ? "购买驾驶员检查" : kind.equals("meet") ? "购买会议视频" : "购买课程"));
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
        boolean vip = !st.where("userVip", "userId", userId, "orgId", orgId).isEmpty();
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
     * Adds the minutes studied (courseTime, or courseLength where a call sends that) to the user's course (utcSn, else
     * sn), marks it learned once they reach the course's length, keeps the study photos sent with it, and sets the plan
     * learnSn's actualChLength to the length of its learned courses.
     */
    static JSONObject study(Store st, BackendServer.Req r) {
        String utcSn = r.p.containsKey("utcSn") ? r.p("utcSn") : r.p("sn");
        JSONObject uc = st.first("userCourse", "sn", utcSn);
        if (uc == null) return fail("课程不存在");
        double minutes = Double.parseDouble(r.p.containsKey("courseTime") ? r.p("courseTime") : r.p("courseLength").isEmpty() ? "0" : r.p("courseLength"));
        uc.put("readLength", uc.getDoubleValue("readLength") + minutes);
        if (uc.getDoubleValue("readLength") >= uc.getDoubleValue("courseLength")) {
            uc.put("mark", 1);
            uc.put("studyState", 1);
        }
        for (Object o : com.alibaba.fastjson.JSON.parseArray(r.p("photoList").isEmpty() ? "[]" : r.p("photoList"))) {
            JSONObject ph = (JSONObject) o;
            if (ph.getString("url") != null && !ph.getString("url").isEmpty())
                st.add("userTcPhoto", kv("utcSn", uc.get("sn"), "utchSn", uc.get("utchSn"), "userId", r.p("userId"), "url", ph.getString("url"),
                        "snapTime", ph.getString("snapTime"), "creationDate", System.currentTimeMillis()));
        }
        JSONObject plan = st.first("useTcHour", "sn", r.p("learnSn"));
        if (plan != null) {
            long learned = 0;
            for (JSONObject c : st.where("userCourse", "utchSn", plan.getString("sn"), "mark", "1")) learned += c.getLongValue("courseLength");
            plan.put("actualChLength", learned);
            // a pre-job level whose hours are done waits for its exam (1), or is done when it has none (2)
            if (plan.getIntValue("pjMark") == 1 && plan.getIntValue("finishMark") == 0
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
            for (JSONObject e : st.where("userStcHour", "userId", r.p("userId"), "stId", t.getString("stId"))) {
                for (String k : new String[]{"payMark", "finishMark", "checkMark", "signPicUrl", "actualChLength", "creationDate", "stsSn"})
                    if (e.containsKey(k)) row.put(k, e.get(k));
                row.put("uschSn", e.get("sn"));
            }
            out.add(row);
        }
        return rows(out, r);
    }

    /** Enrols the user in topic stId: the enrolment (paid, payMark 2) and a row for each of the topic's courses. */
    static JSONObject enrol(Store st, String userId, String orgId, String stId) {
        for (JSONObject e : st.where("userStcHour", "userId", userId, "stId", stId)) return e;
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
     * Adds the minutes studied (newReadLength) to the user's topic course sn and keeps its study photos; a course is
     * learned at its length or when sent finished, and the enrolment's actualChLength is the length of its learned
     * courses (finished, finishMark 1, when all are learned).
     */
    static JSONObject studyTopic(Store st, BackendServer.Req r) {
        JSONObject uc = st.first("userStCourse", "sn", r.p("sn"));
        if (uc == null || !uc.getString("uschSn").equals(r.p("uschSn"))) return fail("课程不存在");
        uc.put("readLength", Math.min(uc.getDoubleValue("courseLength"), uc.getDoubleValue("readLength")
                + Double.parseDouble(r.p("newReadLength").isEmpty() ? "0" : r.p("newReadLength"))));
        if (r.p("finishMark").equals("1") || uc.getDoubleValue("readLength") >= uc.getDoubleValue("courseLength")) uc.put("mark", 1);
        for (Object o : com.alibaba.fastjson.JSON.parseArray(r.p("photoList").isEmpty() ? "[]" : r.p("photoList"))) {
            JSONObject ph = (JSONObject) o;
            if (ph.getString("url") != null && !ph.getString("url").isEmpty())
                st.add("userStcPhoto", kv("usCourseSn", uc.get("sn"), "uschSn", uc.get("uschSn"), "url", ph.getString("url"),
                        "snapTime", ph.getString("snapTime"), "creationDate", System.currentTimeMillis()));
        }
        JSONObject e = st.first("userStcHour", "sn", uc.get("uschSn"));
        long learned = 0;
        boolean all = true;
        for (JSONObject c : st.where("userStCourse", "uschSn", e.getString("sn"))) {
            if (c.getIntValue("mark") == 1) learned += c.getLongValue("courseLength");
            else all = false;
        }
        e.put("actualChLength", learned);
        if (all) e.put("finishMark", 1);
        return ok(uc);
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
                    "ttName", c.get("ttName"), "courseLength", c.get("courseLength"), "readLength", 0, "havedLength", 0, "finishMark", 0, "creationDate", now));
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
        // a passed exam finishes the violation training (3) or the month's plan whose courses are learned
        JSONObject uvt = st.first("userViolationTraining", "sn", paper.getString("learnSn"));
        if (uvt != null && r.path.endsWith("finishVt") && paper.getIntValue("passMark") == 1) uvt.put("finishMark", 3);
        JSONObject plan = st.first("useTcHour", "sn", paper.getString("learnSn"));
        if (plan != null && paper.getIntValue("passMark") == 1 && plan.getLongValue("actualChLength") >= plan.getLongValue("setChLength"))
            plan.put("finishMark", plan.getIntValue("pjMark") == 1 ? 2 : 1);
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
     * the sent fields with that id; FindById/Update/Mod/Del take the row by the first sent field; the lists filter.
     */
    static JSONObject entityOp(Store st, BackendServer.Req r, String table, String word, String op) {
        String idKey = word.toLowerCase() + "Id";
        if (op.equals("Add")) {
            JSONObject row = st.add(table, enrich(st, new LinkedHashMap<>(r.p)));
            row.put(idKey, row.get("sn"));
            row.put("creationDate", System.currentTimeMillis());
            return ok(row.get("sn"));
        }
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
     * Null for any other path.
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
        return null;
    }

    // ---- part sigexam: handlers ----

    // ---- part learning: handlers ----

    // ---- part onsite: handlers ----

    // ---- part supervision: handlers ----

    // ---- part dailycheck: handlers ----

    // ---- part hazard: handlers ----

    // ---- part riskmaint: handlers ----

    /** The company's transit lines (one by sn, or the driver's), each with its count of major (4) and large (3) risks. */
    static JSONObject transitLines(Store st, BackendServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : st.where("transitLine", "orgId", r.p("orgId"), "sn", r.p("sn"), "userId", r.p("userId"))) {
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

    /** A signed risk notice: the reader, the signature and the post notices read (sns), dated now. */
    static JSONObject riskSign(Store st, BackendServer.Req r) {
        if (r.p("readedSignImg").isEmpty()) return fail("请签名");
        long now = System.currentTimeMillis();
        return ok(st.add("riskUser", enrich(st, kv("userId", r.p("userId"), "orgId", r.p("orgId"), "signPicUrl", r.p("readedSignImg"),
                "sns", r.p("sns"), "otlSn", 0, "lineName", "", "examType", "", "creationDate", now, "updateDate", now))).get("sn"));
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

    /** The user's study of a control's course: the minutes read (readLength), learned when finished or read through. */
    static JSONObject riskCourseStudy(Store st, BackendServer.Req r) {
        JSONObject course = st.first("course", "sn", r.p("tcSn"));
        if (course == null) return fail("课程不存在");
        String key = r.p("userId") + "/" + r.p("sracSn") + "/" + r.p("tcSn");
        JSONObject u = st.first("riskCourseUser", "key", key);
        if (u == null) u = st.add("riskCourseUser", kv("key", key, "userId", r.p("userId"), "orgId", r.p("orgId"), "sracSn", r.p("sracSn"),
                "tcSn", r.p("tcSn"), "readLength", 0, "mark", 0, "creationDate", System.currentTimeMillis()));
        u.put("readLength", Math.max(u.getDoubleValue("readLength"), Double.parseDouble(r.p("readLength").isEmpty() ? "0" : r.p("readLength"))));
        if (r.p("finishMark").equals("1") || u.getDoubleValue("readLength") >= course.getDoubleValue("courseLength")) u.put("mark", 1);
        u.put("updateDate", System.currentTimeMillis());
        for (Object o : com.alibaba.fastjson.JSON.parseArray(r.p("photoList").isEmpty() ? "[]" : r.p("photoList"))) {
            JSONObject ph = (JSONObject) o;
            if (ph.getString("url") != null && !ph.getString("url").isEmpty())
                st.add("userTcPhoto", kv("utcSn", u.get("sn"), "userId", r.p("userId"), "url", ph.getString("url"),
                        "snapTime", ph.getString("snapTime"), "creationDate", System.currentTimeMillis()));
        }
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
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return ok(st.add("vehicleMaint", kv("vid", v.get("vId"), "plateNo", v.get("plateNo"), "orgId", v.get("orgId"), "maintType", Integer.parseInt(type),
                "maintDate", day.parse(r.p("dateStr")).getTime(), "nextMaintDate", r.p("nextMaintStr").isEmpty() ? 0 : day.parse(r.p("nextMaintStr")).getTime(),
                "totalMile", Float.parseFloat(mileage), "mOrgName", unit, "qualNo", r.p("hgz"), "remark", remark, "userId", r.p("userId"),
                "repairDate", r.p("dateStr"), "rOrgName", unit, "repairAddr", r.p("address"),
                "att1", "", "att2", "", "att3", "", "creationDate", System.currentTimeMillis())).get("sn"));
    }

    /** A repair item as the item lists show it: its sn as oriSn, with its category's name. */
    static JSONObject repairItemRow(JSONObject item, JSONObject category) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(item));
        row.put("oriSn", item.getString("sn"));
        row.put("dataName", category == null ? "" : category.getString("dataName"));
        return row;
    }

    // ---- part freightorg: handlers ----
}
