/*
 * Starts a fresh in-process backend before each test and stops it afterwards, then drives it over
 * HTTP with form-encoded POSTs and checks the result, msg, data, total and rows fields of the JSON
 * replies. The cases cover login by phone or ID number, paging, and the membership check before
 * and after grantVip. They also cover where the generic table rule answers with a failure instead
 * of an empty list.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend replacement's rules the jobs rest on: who may log in, how lists page, what is paid. */
public class BackendServerTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        // The tests never use the number given here as an address; they read the base address back
        // from getUrl().
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sends form as an application/x-www-form-urlencoded body to getUrl() with path appended as
     * is, and parses the whole reply as one JSON object. HttpURLConnection throws on an error
     * status instead of returning a body, so an expected failure must arrive as result false in a
     * successful reply.
     */
    private JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void loginChecksThePasswordOfThePhoneOrIdNumber() throws Exception {
        // Driver124 differs from the seeded Driver123 by one character, so the account is found
        // and only the password check fails.
        JSONObject wrong = post("app/pLogin", "mobile=13800000001&pwd=Driver124");
        assertFalse(wrong.getBooleanValue("result"));
        assertEquals("密码错误", wrong.getString("msg"));

        // The same driver is found by an 18-character ID number sent in the mobile field; the
        // reply carries the userId and the user's organizations in cur_userOrg.
        JSONObject byId = post("app/pLogin", "mobile=510104199001011234&pwd=Driver123");
        assertTrue(byId.getBooleanValue("result"));
        assertEquals("U-DRIVER-1", byId.getJSONObject("data").getString("userId"));
        assertEquals("ORG-1", byId.getJSONObject("data").getJSONArray("cur_userOrg").getJSONObject(0).getString("orgId"));
    }

    @Test
    public void listsPageByFirstIndexAndPageSize() throws Exception {
        // With pageSize 1, firstIndex 2 selects the second of two rows, while total still counts
        // both rows.
        JSONObject second = post("course/question/41", "firstIndex=2&pageSize=1");
        assertEquals(2, second.getIntValue("total"));
        assertEquals(1, second.getJSONArray("rows").size());
        assertEquals(52, second.getJSONArray("rows").getJSONObject(0).getIntValue("sn"));
    }

    @Test
    public void membershipIsUnpaidUntilGranted() throws Exception {
        String who = "userId=U-DRIVER-1&orgId=ORG-1";
        assertFalse(post("sys/userVip/check", who).getBooleanValue("result"));
        // grantVip changes the server's state directly, without an HTTP request.
        server.grantVip("U-DRIVER-1", "ORG-1");
        assertTrue(post("sys/userVip/check", who).getBooleanValue("result"));
    }

    @Test
    public void theGenericRuleFailsWhereItCannotServe() throws Exception {
        // a table some handler writes is listed, even while empty
        JSONObject none = post("vehicle/userLReformCheck/findByUlrSn/1", "");
        // The op is understood, and the table is one that a handler writes to, so an empty table
        // is still a successful listing with total 0.
        assertTrue(none.getBooleanValue("result"));
        assertEquals(0, none.getIntValue("total"));
        // a table nothing writes, an op the rule does not know: failures, not empty successes
        assertFalse(post("app/getAccidentTraining", "orgId=ORG-1&userId=U-DRIVER-1").getBooleanValue("result"));
        assertFalse(post("user/conEdu/stat", "userId=U-DRIVER-1").getBooleanValue("result"));
    }
}
