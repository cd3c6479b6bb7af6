/*
 * Checks that grid item 210 lists this month's split-account ledger rows and narrows them by
 * keyword. The test seeds three ledger rows: two finished today and one finished in a past month.
 * It opens the screen through Common.onClick and expects only the two current rows. It then
 * searches for a keyword, expects one row, and inspects the last income/ledgerlist request for its
 * month, its keyword and the absence of a user id.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.Common;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.Backend;

/** Split accounts (grid 210): this month's ledger rows are listed and narrowed by a keyword. */
public class SplitAccountsTest extends AppTest {

    @Test
    public void thisMonthsLedgerIsListedAndSearched() throws Exception {
        // The logged-in user is passed to Common.onClick when the grid item is opened.
        UserModel user = loggedIn("13900000051", "secret");
        // The finish time uses today's date, so two rows fall in the current month whenever the
        // test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // seed is used instead of seedFor, so these ledger rows are not tied to one user's mobile.
        backend.seed("ledger", "orderno", "LG1", "username", "Li Lei", "finishtime", today, "ledgerprice", "35.00");
        backend.seed("ledger", "orderno", "LG2", "username", "Han Mei", "finishtime", today, "ledgerprice", "12.00");
        // This row finished in an earlier month, so it stays out of the two rows listed.
        backend.seed("ledger", "orderno", "LG0", "username", "Wang Wu", "finishtime", "2020-01-05", "ledgerprice", "9.00");

        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Common.onClick builds the grid item's click listener for item 210, which is then called
        // with a null view.
        Common.onClick(home, new ManagerRecyclerViewAdapter.ManagerItem("split", 0, 210), user).onClick(null);
        TemplateFragmentActivity screen = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The first row holds the 35.00 amount, shown with a full-width yen sign and two decimals.
        assertEquals("￥35.00", ((TextView) IncomeTest.row(rows, 0).findViewById(R.id.real_income)).getText().toString());

        ((EditText) screen.findViewById(R.id.input_box)).setText("Han Mei");
        // EBikeTest.tap presses the search button the way that helper does for other screens.
        EBikeTest.tap(screen.findViewById(R.id.btn_search));
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Han Mei", ((TextView) IncomeTest.row(rows, 0).findViewById(R.id.user_name)).getText().toString());
        List<Backend.Request> calls = backend.requests().stream().filter(r -> r.endpoint().equals("income/ledgerlist")).toList();
        // Every load and search calls income/ledgerlist, so the last call is the keyword search.
        Backend.Request last = calls.get(calls.size() - 1);
        // The month parameter is the first seven characters of today's date, which are the year
        // and the month.
        assertEquals(today.substring(0, 7), last.params().get("month"));
        assertEquals("Han Mei", last.params().get("keyword"));
        // The request carries no userid, so the ledger is not narrowed to the logged-in user.
        assertFalse(last.params().containsKey("userid"));
    }
}
