package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import com.lansalix.stub.backend.StandInBackend;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.socket.SocketHelper;
import io.reactivex.rxjava3.core.Observable;
import network.RetrofitClientFactory;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import retrofit2.http.GET;

/**
 * The one backend setting: with it, the literal hosts handed to the Retrofit factory and the
 * bidding socket's wss:// host all reach the stand-in; without it, hosts stay the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class BackendSettingTest {

    /** The app's base application alone, which sets the session statics the request headers read. */
    public static class App extends BaseApplication {
    }

    interface TimeApi {
        @GET("pub/@time")
        Observable<ResponseBody> time();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void literalHostsGivenToTheFactoryReachTheStandIn() throws Exception {
        StandInBackend backend = StandInBackend.start();

        for (String host : new String[] {"https://cardservice.example/", "https://cards.example/", "https://bas.auction.example/"}) {
            String body = RetrofitClientFactory.create(TimeApi.class, host).time().blockingFirst().string();
            assertTrue(body, body.contains("\"time\""));
        }
        assertEquals(3, backend.calls().size());
        assertNotNull(backend.last("GET", "pub/@time"));

        StandInBackend.stop();
        // After stop the mapping returns the URL exactly as given, query included.
        assertEquals("https://cardservice.example/notices?page=1", BackendHost.map("https://cardservice.example/notices?page=1"));
    }

    @Test
    public void biddingSocketOpensOnTheStandInAndReceivesPushes() throws Exception {
        StandInBackend backend = StandInBackend.start();
        CountDownLatch opened = new CountDownLatch(1);
        CountDownLatch received = new CountDownLatch(1);
        AtomicReference<String> text = new AtomicReference<>();

        SocketHelper.openSocket(RuntimeEnvironment.getApplication(),
                "wss://wscardbidding.example/websocket?auctionId=77&userId=10001", new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        opened.countDown();
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String message) {
                        text.set(message);
                        received.countDown();
                    }
                });
        assertTrue(opened.await(10, TimeUnit.SECONDS));
        // the listener registers on the server side just after the handshake
        for (int i = 0; i < 50 && received.getCount() > 0; i++) {
            // Retried every 100 ms up to 50 times, about five seconds in all; the loop ends as
            // soon as the latch drops to zero.
            backend.push("77", "{\"auctionId\":\"77\",\"price\":120}");
            received.await(100, TimeUnit.MILLISECONDS);
        }
        // text stays null if no push arrived, so this assertion also covers a timeout.
        assertEquals("{\"auctionId\":\"77\",\"price\":120}", text.get());
    }
}
