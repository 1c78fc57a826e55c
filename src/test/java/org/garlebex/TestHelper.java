/*
 * Lets tests see what the uploaders send by running one in-process HTTP server that parses each
 * POST body into one of two lists: /ocean bodies go to one list and all other paths to the other.
 * serve must be called before uploads; it starts the server on its first call, repoints both
 * upload URLs and empties the lists. ocean, data and adEvent poll a list and remove the first
 * match, so each upload satisfies at most one wait. The remaining helpers build host activities,
 * reset TourTipMediaManager's statics, install an ad manager that never answers loads, and record
 * callback results.
 */
package org.garlebex;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.sun.net.httpserver.HttpServer;

import org.garlebex.data.DataUploader;
import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.tourtip.log.OceanLogManager;
import org.garlebex.tourtip.media.TourTipMediaManager;
import org.garlebex.vmp.Vmp;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** Shared by the tests: a local upload server on 127.0.0.1, a host activity and a recording ICallback. */
public final class TestHelper {
    /**
     * The server's handler thread adds to these lists while test threads scan them, so they are
     * synchronized lists; scanning still locks the list itself, as next and noData do.
     */
    private static final List<JSONObject> OCEAN = Collections.synchronizedList(new ArrayList<>());
    private static final List<JSONObject> DATA = Collections.synchronizedList(new ArrayList<>());
    /**
     * Null until the first serve; after that the server is shared by every test in the JVM.
     */
    private static String base;

    private TestHelper() {
    }

    /** Starts the server once, points both uploaders at it, and forgets what it has received.
     *  GET /ad.png answers an 8×8 PNG (the stand-in's native ad image), any other GET 404. */
    public static String serve() throws Exception {
        if (base == null) {
            // Port 0 lets the system pick a free port, which is read back below to build base.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            server.createContext("/", exchange -> {
                if (exchange.getRequestMethod().equals("GET")) {
                    boolean found = exchange.getRequestURI().getPath().equals("/ad.png");
                    // A length of -1 sends the 404 with no body.
                    exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
                    if (found) exchange.getResponseBody().write(png.toByteArray());
                    exchange.close();
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    (exchange.getRequestURI().getPath().equals("/ocean") ? OCEAN : DATA).add(new JSONObject(body));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Each POST gets a 200 with an empty body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        // Set again on every call, so URLs that a test changed point back at this server.
        OceanLogManager.OCEAN_UPLOAD_URL = base + "/ocean";
        Vmp.set(DataUploader.class, "DATA_UPLOAD_URL", base + "/data");
        OCEAN.clear();
        DATA.clear();
        return base;
    }

    /** Waits for an OceanLogManager upload that matches. */
    public static JSONObject ocean(Predicate<JSONObject> match) throws InterruptedException {
        return next(OCEAN, match);
    }

    /** Waits for a DataUploader upload that matches. */
    public static JSONObject data(Predicate<JSONObject> match) throws InterruptedException {
        return next(DATA, match);
    }

    /** Fails if a matching DataUploader upload has arrived within half a second. */
    public static void noData(Predicate<JSONObject> match) throws InterruptedException {
        // Uploads reach the server on another thread, so absence is only checked after half a
        // second; an upload arriving later goes unnoticed.
        Thread.sleep(500);
        synchronized (DATA) {
            for (JSONObject body : DATA) if (match.test(body)) fail("unexpected upload " + body);
        }
    }

    /** Waits for the ad event upload of one ad type and event. */
    public static JSONObject adEvent(int adType, int adEvent) throws InterruptedException {
        // Accepts only EVT_AD_ACT bodies whose data object holds both the given adType and the
        // given adEvent.
        return ocean(b -> b.optInt("event") == DataUploader.EVT_AD_ACT && b.optJSONObject("data").optInt("adType") == adType
                && b.optJSONObject("data").optInt("adEvent") == adEvent);
    }

    /** Takes the first upload received that matches, waiting up to 10 s (real time) for it. */
    private static JSONObject next(List<JSONObject> received, Predicate<JSONObject> match) throws InterruptedException {
        // 500 passes spaced 20 ms apart give 10 s of real time; the sleep runs only after a full
        // pass finds no match.
        for (int wait = 0; wait < 500; wait++, Thread.sleep(20)) {
            synchronized (received) {
                for (Iterator<JSONObject> it = received.iterator(); it.hasNext(); ) {
                    JSONObject body = it.next();
                    if (match.test(body)) {
                        // Removing the match keeps one upload from satisfying a second wait.
                        it.remove();
                        return body;
                    }
                }
            }
        }
        // fail throws AssertionError, so the return below is never reached.
        fail("no matching upload reached the local server");
        return null;
    }

    /** Puts the facade back to its first state: not initialised, unlimited, nothing counted. */
    public static void resetFacade() throws Exception {
        // With sInit false, the next initialisation runs in full again.
        Vmp.set(TourTipMediaManager.class, "sInit", false);
        TourTipMediaManager.MEDIA_COUNT = 0;
        TourTipMediaManager.isUnlimited = true;
        TourTipMediaManager.isAllowForce = false;
    }

    /** A started host activity. */
    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Gives the facade a started host activity and its container, as the game does; returns the container. */
    public static FrameLayout initLoader() {
        Activity host = activity();
        FrameLayout container = new FrameLayout(host);
        // The container becomes the content view before initLoader receives it.
        host.setContentView(container);
        TourTipMediaManager.initLoader(host, container);
        return container;
    }

    /** Makes the ad loaders made from now on hold splash and native loads unanswered; returns their listeners. */
    public static List<Object> holdLoads() {
        List<Object> held = new ArrayList<>();
        TourTipMediaManager.initContext(RuntimeEnvironment.getApplication());
        TourTipMediaManager.ttAdManager = new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new TTAdNative(context) {
                    @Override
                    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                        // The listener is stored and never called, so the load stays pending until
                        // a test calls it through the returned list.
                        held.add(listener);
                    }

                    @Override
                    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
                        held.add(listener);
                    }
                };
            }
        };
        return held;
    }

    /** Records each result that reaches it. */
    public static class Recorder implements ICallback {
        /**
         * One entry per callback, in the order the callbacks arrived.
         */
        public final List<Boolean> results = new ArrayList<>();

        @Override
        public void onCallback(CallbackBean cbInfo) {
            results.add(cbInfo.getResult());
        }
    }
}
