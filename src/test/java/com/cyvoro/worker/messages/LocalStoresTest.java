/*
 * Robolectric tests of what the app keeps on the device. The first test opens the main screen with
 * one waiting and one finished order, then queries the orders table through LocationProvider's
 * content URI and reads the logged-in user back from worker.dat. The second test seeds a banner
 * whose attachment is a PDF on the backend, clicks the banner and waits for the download queue to
 * drain before checking the preview intent. The third scans a part code into a stock-take draft,
 * saves it, and reads it back from the Room DAO and from a freshly built screen. The stored helper
 * counts rows in the orders table.
 */
package com.cyvoro.worker.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PathUtils;
import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.core.PanEntity;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.LocalPersistence;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

/** The local stores and attachment downloads: worker.db / worker.dat behind the order list, the Room
 * database behind the stock-take drafts, the banner attachment. */
public class LocalStoresTest extends AppTest {

    @Test
    public void theOrderListKeepsItsOrdersInWorkerDb() throws Exception {
        loggedIn("13700000021", "secret", "username", "Engineer Qian", "mainviewflag", "5");
        // seedOrder returns the new order number. The second order is seeded as FINISHED, so the
        // single stored row later shows that finished orders are not kept.
        String no = backend.seedOrder("13700000021", "username", "Wang Fang", "address", "1 Park Road");
        backend.seedOrder("13700000021", "username", "Zhao Lei", "status", Backend.FINISHED);
        Application app = RuntimeEnvironment.getApplication();

        openMain(null);
        // Waits until the list's fetch has written the waiting order into the table behind
        // LocationProvider.
        idleUntil(() -> stored(app, "orderno = ?", no) == 1);
        try (Cursor c = app.getContentResolver().query(LocationProvider.URI_ORDER, null, "orderno = ?", new String[]{no}, null)) {
            c.moveToFirst();
            // The info column holds the whole order as JSON, parsed here with the app's shared
            // Gson instance.
            OrderModel kept = com.cyvoro.worker.YXGApp.sGson.fromJson(c.getString(c.getColumnIndexOrThrow("info")), OrderModel.class);
            assertEquals("1 Park Road", kept.getAddress());
            // orderstate holds the numeric status, which must match the backend's WAIT value for
            // an order still to be accepted.
            assertEquals(Backend.WAIT, c.getInt(c.getColumnIndexOrThrow("orderstate")));
        }
        assertEquals(1, stored(app, null, null)); // only the list of orders to accept is kept
        // the logged-in user is kept in worker.dat
        assertEquals("13700000021", ((UserModel) LocalPersistence.readObjectFromFile(app, "worker.dat")).getMobile());
    }

    @Test
    public void aBannerWithAnAttachmentDownloadsAndOpensIt() throws Exception {
        loggedIn("13700000022", "secret", "username", "Engineer Feng", "mainviewflag", "5");
        byte[] pdf = "%PDF-1.4 price list for the winter season".getBytes();
        String url = backend.baseUrl() + "/oss/banner/prices.pdf";
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).PUT(HttpRequest.BodyPublishers.ofByteArray(pdf)).build(),
                HttpResponse.BodyHandlers.discarding());
        // The pic is empty; annex_url points at the uploaded PDF, and annex_name becomes the saved
        // file's name.
        backend.seed("index/bannerlist", "name", "Winter prices", "pic", "", "annex_url", url, "annex_name", "prices.pdf");

        MainActivity main = openMain(null);
        // The banner's first child is its ViewPager; pages are only added once the banner list
        // arrives, hence the wait before clicking.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> pages.getChildCount() > 0);
        // The download lands in yxgDownload under the external-first app data path, named by
        // annex_name.
        File saved = new File(PathUtils.getAppDataPathExternalFirst() + "/yxgDownload", "prices.pdf");
        org.robolectric.shadows.ShadowStatFs.registerStats(saved.getParentFile(), 1000, 1000, 1000); // the downloader checks the free space
        pages.getChildAt(0).performClick();

        // Polls on the file length first, because the file can exist while it is still being
        // written; only then are the bytes compared.
        idleUntil(() -> saved.length() == pdf.length);
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        // when done, the file opens in the preview screen
        idleUntil(() -> com.cyvoro.worker.download.TaskQueue.get().getTasks().isEmpty());
        Intent open = nextStarted(main, SingleFragmentActivity.class);
        assertEquals("X5文件预览", open.getStringExtra("dataType"));
        assertEquals(saved.getPath(), open.getStringExtra("filePath"));
    }

    @Test
    public void aSavedStockTakeDraftIsKeptInTheRoomDatabase() throws Exception {
        UserModel user = loggedIn("13700000023", "secret", "username", "Engineer Chu");
        // Seeds a part for this user only, so that scanning SN-7781 can resolve it.
        backend.seedFor("13700000023", "parts", "code", "SN-7781", "a_number", "P-100", "name", "Fan motor", "sysnum", "3");
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
                .putExtra("dataType", "扫码盘点"); // as the stock screen's menu opens it
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class, scan).setup().get();

        // The add button opens the code-entry dialog, which is read back through ShadowDialog once
        // the looper is idle.
        screen.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.text_content)).setText("SN-7781");
        // Confirming sends the code to index/codereturnpart2; the card appears in create_linear
        // only after that answer arrives.
        code.findViewById(R.id.sure).performClick();
        idleUntil(() -> withText(screen.findViewById(R.id.create_linear), "Fan motor") != null);
        assertEquals("SN-7781", backend.requests().stream().filter(r -> r.endpoint().equals("index/codereturnpart2"))
                .findFirst().get().params().get("code"));
        screen.findViewById(R.id.save).performClick();

        // The DAO is read right after the save click, so the draft must already be written by
        // then, stored under the logged-in user's id.
        List<PanEntity> kept = YXGDataBase.getInstance().panDao().getPanByUserID(user.getUserid());
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getItemJson().contains("SN-7781"));
        // opened again, the saved card is back
        SingleFragmentActivity again = Robolectric.buildActivity(SingleFragmentActivity.class, scan).setup().get();
        // A second screen built from the same intent must load the saved draft and show its card
        // again.
        assertNotNull(withText(again.findViewById(R.id.create_linear), "Fan motor"));
    }

    /**
     * Counts rows at LocationProvider.URI_ORDER matching the where clause. A null where with a
     * null arg counts every row, and a given arg becomes the single selection argument. The cursor
     * is closed by try-with-resources.
     */
    private static int stored(Application app, String where, String arg) {
        try (Cursor c = app.getContentResolver().query(LocationProvider.URI_ORDER, null, where,
                arg == null ? null : new String[]{arg}, null)) {
            return c.getCount();
        }
    }
}
