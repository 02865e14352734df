package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lzy.okgo.model.HttpHeaders;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * HttpResource reads the addresses saved in the "HTTP" preferences; UrlHelper joins them with a
 * request's path, maps the host through the backend setting, and builds HttpUtil's headers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class UrlHelperTest {

    private String origin;

    @Before
    public void saveConfig() {
        origin = StandInBackend.start().url();
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example")
                .putString("user", "https://app.vendor.example/user")
                .putString("search", "https://search.vendor.example.com/search/")
                .putString("mUserAddress", "https://app.vendor.example/user/address")
                .commit();
        // commit writes synchronously, so loadConfig reads the values just saved.
        HttpResource.loadConfig();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void savedAddressesJoinWithPathsOnTheBackendHost() {
        // getBaseUrl adds a trailing slash to the saved root, getResource returns the address as
        // saved, and a key never saved gives an empty string.
        assertEquals("https://app.vendor.example/", HttpResource.getBaseUrl("root"));
        assertEquals("https://app.vendor.example/user", HttpResource.getResource("user"));
        assertEquals("", HttpResource.getResource("bms"));

        assertEquals(origin + "/user/10001/@validation", new UrlHelper(null, "root", "user/10001/@validation", "GET").getHttpUrl());
        assertEquals(origin + "/user/bank/3/@finance", new UrlHelper(null, "user", "bank/3/@finance", "PATCH").getHttpUrl());
        // A leading slash in the path still yields a single slash after the host.
        assertEquals(origin + "/mallproduct/getMallBySpecialId/6", new UrlHelper(null, "root", "/mallproduct/getMallBySpecialId/6", "GET").getHttpUrl());
        // A path that is only a query string joins right after the search address's trailing
        // slash.
        assertEquals(origin + "/search/?q=%E7%93%B7", new UrlHelper(null, "search", "?q=%E7%93%B7", "GET").getHttpUrl());
        // An empty path leaves the saved address as the whole URL, with only its host mapped.
        assertEquals(origin + "/user/address", new UrlHelper(null, "mUserAddress", "", "GET").getHttpUrl());
        // With the extra true flag the path joins the host alone, so the search address's own path
        // is dropped.
        assertEquals(origin + "/mall/search?pageNo=1", new UrlHelper(null, "search", "mall/search?pageNo=1", "GET", true).getHttpUrl());
        // A full URL as the path needs no key (null here); only its host is mapped.
        assertEquals(origin + "/issue_ssl_index.json",
                new UrlHelper(null, null, "https://resource.app-vendor.example/issue_ssl_index.json", "GET").getHttpUrl());

        StandInBackend.stop();
        assertEquals("https://app.vendor.example/user/10001/@nickname", new UrlHelper(null, "user", "10001/@nickname", "GET").getHttpUrl());
    }

    @Test
    public void headersCarryTheSessionAndASignedNonce() throws Exception {
        BaseApplication.appId = "app10001";
        BaseApplication.appKey = "key10001";
        BaseApplication.userId = "10001";

        UrlHelper helper = new UrlHelper(null, "root", "api/user/index", "GET");
        HttpHeaders headers = helper.getHttpHeaderMap();

        assertEquals("10001", headers.get("X-Zhao-UserId"));
        assertEquals("app10001", headers.get("X-Zhao-AppId"));
        // Only the start of this header, up to the app id, is checked.
        assertTrue(headers.get("Authorization"), headers.get("Authorization").startsWith("ACME app10001:"));
        assertTrue(headers.get("X-Zhao-OSInfo").contains("\"os\":\"android\""));
        String signed = headers.get("X-Zhao-Nonce") + headers.get("X-Zhao-Timestamp") + "SIGN_SALT_PLACEHOLDER";
        // %032x left-pads with zeros so the digest is always 32 hex characters, and signum 1 keeps
        // the BigInteger positive.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"))));
        assertEquals(md5, headers.get("X-Zhao-Sign"));
    }
}
