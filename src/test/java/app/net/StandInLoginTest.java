package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.OnlineSession;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BHomeSearchResultModel;
import com.online.module.mvp.model.BUserLoginModel;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.HttpUtils;
import crypto.PwdEncryptor;
import io.reactivex.rxjava3.core.Observable;

/**
 * A sign-in with the seeded account through the tree's login model, and a list through the auction
 * search model, against the stand-in on the config it serves (as SplashActivity saves it).
 */
@RunWith(RobolectricTestRunner.class)
public class StandInLoginTest {

    @Before
    public void startBackendOnItsServedConfig() {
        OnlineSession.startBackend();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        OnlineSession.signOut();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInWithTheSeededAccountThroughTheLoginModel() {
        BUserLoginModel model = BUserLoginModel.newInstance();

        // The password goes out encrypted by PwdEncryptor inside a JSON body built by HttpUtils.
        BaseResponse<BUserLoginMsgBean> ok = (BaseResponse<BUserLoginMsgBean>) await(model.loginAccountAndPwd(HttpUtils.buildJsonBody(
                "{\"username\":\"demo\",\"password\":\"" + PwdEncryptor.encrypt("Demo1234") + "\"}")), false);
        assertTrue(HttpUtils.isSuccessFlag(ok.getStatus()));
        assertEquals("10001", ok.getData().getLogin());
        assertEquals("app10001", ok.getData().getId());

        // A wrong password still arrives as a value with a failure status and a detail, not as an
        // error, so await is called with false.
        BaseResponse<BUserLoginMsgBean> wrong = (BaseResponse<BUserLoginMsgBean>) await(model.loginAccountAndPwd(HttpUtils.buildJsonBody(
                "{\"username\":\"demo\",\"password\":\"" + PwdEncryptor.encrypt("wrong") + "\"}")), false);
        assertFalse(HttpUtils.isSuccessFlag(wrong.getStatus()));
        assertEquals("账号或密码错误", wrong.getDetail());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void auctionSearchListThroughItsModel() {
        BaseResponse<BHomeSearchResultParentBean> lots = (BaseResponse<BHomeSearchResultParentBean>) await(
                BHomeSearchResultModel.newInstance().getSearchResultData(Collections.singletonMap("q", "青花")), false);
        assertEquals("清代青花瓷瓶", lots.getData().getList().get(0).getTitle());
    }

    /**
     * Runs the main looper until the call ends; returns its value, or its error when one is expected
     * (the app.net stand-in tests share it).
     */
    static Object await(Observable<?> call, boolean expectError) {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Two holders so that whichever callback fires first ends the wait below.
        call.subscribe(value::set, error::set);
        OnlineSession.await(() -> value.get() != null || error.get() != null);
        // With expectError false an error is rethrown wrapped in an AssertionError; with true the
        // error is returned instead, and that is null if the call succeeded.
        if (!expectError && error.get() != null) {
            throw new AssertionError(error.get());
        }
        return expectError ? error.get() : value.get();
    }
}
