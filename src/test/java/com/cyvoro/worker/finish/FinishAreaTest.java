/*
 * Helpers the finish-area tests share on top of AppTest: reading an order's record, pictures and
 * machines from the fake backend, checking which endpoints were called, writing the camera's photo
 * file, and moving the main looper past network replies and the app's button debounce. Tests use
 * tap() for debounced buttons and settle() when a reply must land before a check.
 */
package com.cyvoro.worker.finish;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.google.gson.Gson;

import org.junit.After;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** What the finish-area tests share: the backend's view of an order, and the camera. */
public abstract class FinishAreaTest extends AppTest {

    /**
     * The backend's map goes to JSON with a plain Gson and back through the app's YXGApp.sGson, so
     * the OrderModel put in intents is built by the app's own parser.
     */
    protected OrderModel order(String no) {
        return YXGApp.sGson.fromJson(new Gson().toJson(backend.order(no)), OrderModel.class);
    }

    /**
     * True once any request to that endpoint was recorded, whatever the reply.
     */
    protected boolean requested(String endpoint) {
        return backend.requests().stream().anyMatch(r -> r.endpoint().equals(endpoint));
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> pics(String no) {
        Object pics = backend.order(no).get("piclist");
        return pics == null ? List.of() : (List<Map<String, Object>>) pics;
    }

    /** What the camera app does: writes a picture to the file the app gave it. */
    protected static void takePhoto(String file) throws Exception {
        // A 320 by 240 single-colour image saved as JPEG at quality 90 gives a small, non-empty
        // file at the given path.
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        try (OutputStream os = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    /** Lets the debounced buttons' shared one-second pause end before the next test. */
    @After
    public void endButtonPause() {
        // Two seconds covers the one-second pause, so the next test's first tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A tap on a button that takes one tap a second (the app's debounced buttons share that second). */
    protected void tap(View button) {
        // Pending replies run first, then two seconds pass, so the debounce window is over when
        // the click lands.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        button.performClick();
    }

    /** Lets the replies of the calls made so far arrive (half a second of the main looper). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        // Real time passes here: sleeping 20 ms between idles lets background threads post their
        // replies, about 25 rounds in all.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // With the flag restored, later sleeps throw at once and the loop keeps idling
                // until the half second ends.
                Thread.currentThread().interrupt();
            }
        }
    }

    protected static long num(Object o) {
        // JSON values may be numbers or text, so both go through Double: "9", 9 and 9.0 all give
        // 9, null gives 0, and fractions are cut off.
        return o == null ? 0 : (long) Double.parseDouble(String.valueOf(o));
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> machines(String no) {
        Object ms = backend.order(no).get("finishinfo");
        return ms == null ? List.of() : (List<Map<String, Object>>) ms;
    }
}
