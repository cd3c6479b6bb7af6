/*
 * Drives the add-machine flow end to end against the fake backend. Each test logs in, seeds an
 * order and any serial lookup entries, then builds each next screen by hand from the intent the
 * previous screen started, because Robolectric launches nothing by itself. Scanner results and
 * screen results travel back through receiveResult on the matching intent. Server state is read
 * afterwards from the order's finishinfo list via machines(no), and waits lean on requested(...)
 * and the inherited idle helpers because replies arrive asynchronously. Commits go through tap()
 * so the shared one-second debounce never swallows them.
 */
package com.cyvoro.worker.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.AddMultiMachineActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.FinishOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** Adding a machine to an order from its finish screen, its serial number read by the scanner. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AddMachineTest extends FinishAreaTest {

    /**
     * The account these tests log in with and seed their own orders under.
     */
    private static final String MOBILE = "13800000002";

    @Test
    public void addAMachineByScanningItsBarcode() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Zhao");
        // DEALING seeds the order as in progress; the returned number is what order(no) and
        // machines(no) look up later.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装");
        // A lookup entry for the serial scanned below; the test expects scanning "KFR35GW0012345"
        // to fill the model field with this entry's version value "KFR-35GW/A1", not its type
        // "KFR-35GW".
        backend.seed("index/machinesn", "sn", "KFR35", "brand", "Gree", "type", "KFR-35GW", "version", "KFR-35GW/A1",
                "machinetype", "空调");
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", order(no))).setup().get();
        // The finish screen asks for the order's finish view as it opens; waiting for that request
        // keeps later clicks off a half-loaded screen.
        idleUntil(() -> requested("index/finishorderview2"));

        // the machine row opens the add-machine screen; its scan icon opens the scanner
        finish.findViewById(R.id.machine_tv).performClick();
        // Taken as a for-result start so that the same intent can later carry the add screen's
        // result back to the finish screen.
        ShadowActivity.IntentForResult add = shadowOf(finish).getNextStartedActivityForResult();
        AddMachineActivity machine = Robolectric.buildActivity(AddMachineActivity.class, add.intent).setup().get();
        settle();
        machine.findViewById(R.id.saoma_iv).performClick();
        Intent scan = shadowOf(machine).getNextStartedActivity();
        assertEquals(CustomScannerActivity.class.getName(), scan.getComponent().getClassName());
        // A copy builds the scanner, so the captured scan intent stays as it was for the
        // receiveResult call that must match it.
        Robolectric.buildActivity(CustomScannerActivity.class, new Intent(scan)).setup(); // the scanner opens

        // the scanner hands back the serial number; the server names the model
        shadowOf(machine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "KFR35GW0012345"));
        EditText name = machine.findViewById(R.id.machine_name_et);
        // The model lookup is a server call answered later, so the test waits for the field
        // instead of reading it at once.
        idleUntil(() -> "KFR-35GW/A1".equals(name.getText().toString()));
        // The serial field keeps the whole scanned text, while the model name comes from the
        // lookup.
        assertEquals("KFR35GW0012345", ((EditText) machine.findViewById(R.id.machine_no_et)).getText().toString());

        tap(machine.findViewById(R.id.commit_finish));
        // The add screen closes only after its save, so finishing marks the commit as done.
        idleUntil(machine::isFinishing);
        // Read from the backend's own order record, so this checks what the server stored rather
        // than what the screen shows.
        List<Map<String, Object>> machines = machines(no);
        assertEquals(1, machines.size());
        assertEquals("KFR35GW0012345", machines.get(0).get("sn"));
        assertEquals("Gree", machines.get(0).get("brand"));

        // back on the finish screen the order lists the machine
        shadowOf(finish).receiveResult(add.intent, Activity.RESULT_OK, null);
        TextView count = finish.findViewById(R.id.machine_tv);
        // The label is only checked to contain "1", so any wording around the count passes.
        idleUntil(() -> count.getText().toString().contains("1"));
    }

    @Test
    public void shortOrUnknownSerialsAndARefusedMachine() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Zhao");
        // the order went to another engineer meanwhile; this one still has it open
        backend.registerUser("13800000009", "secret", "username", "Engineer Qian");
        String no = backend.seedOrder("13800000009", "status", Backend.DEALING, "companyid", "768", "ordername", "安装");
        AddMachineActivity machine = Robolectric.buildActivity(AddMachineActivity.class,
                new Intent().putExtra("ORDER", order(no))).setup().get();
        machine.findViewById(R.id.saoma_iv).performClick();
        Intent scan = shadowOf(machine).getNextStartedActivity();

        // five characters or fewer are no serial number: refused without asking the server
        shadowOf(machine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "KFR3"));
        // "KFR3" has four characters, under the limit, so the screen refuses it with a toast at
        // once.
        assertEquals("string_88", ShadowToast.getTextOfLatestToast());
        // No lookup request proves the length check runs before any server call.
        assertFalse(requested("index/machinesn"));

        // a serial the server does not know names no model
        machine.findViewById(R.id.saoma_iv).performClick();
        scan = shadowOf(machine).getNextStartedActivity();
        // "ZZZ9900001" matches no seeded entry, so the lookup has no model to give.
        shadowOf(machine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ZZZ9900001"));
        idleUntil(() -> requested("index/machinesn"));
        // Settling lets the lookup's reply land first; checking the empty field before that would
        // pass even if a model were filled in later.
        settle();
        assertEquals("", ((EditText) machine.findViewById(R.id.machine_name_et)).getText().toString());

        // the server's refusal is shown and nothing is added
        tap(machine.findViewById(R.id.commit_finish));
        idleUntil(() -> requested("index/addinstall"));
        // The server's refusal text appears as a toast once its reply is handled.
        idleUntil(() -> "no such order".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the refusal, keeping what was entered.
        assertFalse(machine.isFinishing());
        // Nothing reached the order's finishinfo on the server.
        assertTrue(machines(no).isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void addAMachineOfSeveralUnitsByScanningEach() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Zhao");
        // The KFR-72 entry's amount "2" is what the test expects to become two unit rows; the
        // KFR-26 entry is listed beside it and never opened.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装", "new_flag", 2,
                "moremachine", List.of(Map.of("id", "1", "machinebrand", "Gree", "machinetype", "空调", "machineversion", "KFR-72", "amount", "2", "amount2", "1"),
                        Map.of("id", "2", "machinebrand", "Gree", "machinetype", "空调", "machineversion", "KFR-26", "amount", "1", "amount2", "1")));
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", order(no))).setup().get();
        // the new_flag 2 form lists the order's machines; a row opens the machine's units
        RecyclerView listed = finish.findViewById(R.id.machine_recyclerview);
        idleUntil(() -> withText(listed, "KFR-72") != null);
        // tapRow clicks the list row showing "KFR-72".
        tapRow(listed, "KFR-72");
        ShadowActivity.IntentForResult add = shadowOf(finish).getNextStartedActivityForResult();
        AddMultiMachineActivity machine = Robolectric.buildActivity(AddMultiMachineActivity.class, add.intent).setup().get();
        ViewGroup units = machine.findViewById(R.id.sn_container);
        // Two unit rows, one for each of the KFR-72 entry's two units.
        assertEquals(2, units.getChildCount());
        for (int unit = 0; unit < 2; unit++) {
            units.getChildAt(unit).findViewById(R.id.saoma_iv).performClick();
            Intent scan = shadowOf(machine).getNextStartedActivity();
            // Unit 0 gets "KFR72GW000" and unit 1 "KFR72GW001"; each result goes to the row whose
            // scan icon started it.
            shadowOf(machine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "KFR72GW00" + unit));
            assertEquals("KFR72GW00" + unit, ((EditText) units.getChildAt(unit).findViewById(R.id.machine_no_et)).getText().toString());
        }
        // the order is another engineer's for a moment: the server refuses, the form stays; sent again, each unit goes once
        Object master = backend.order(no).put("masterid", "0");
        tap(machine.findViewById(R.id.commit_finish));
        idleUntil(() -> requested("index/addinstall"));
        settle();
        // After the refusal the form keeps its scanned serials for the second send.
        assertFalse(machine.isFinishing());
        // Restoring the owner lets the same, unchanged form be sent again.
        backend.order(no).put("masterid", master);
        tap(machine.findViewById(R.id.commit_finish));
        idleUntil(machine::isFinishing);
        Map<String, Object> added = machines(no).get(0);
        assertEquals("Gree", added.get("brand"));
        @SuppressWarnings("unchecked") List<Map<String, Object>> sub = (List<Map<String, Object>>) added.get("submachine");
        // Exactly two serials in unit order shows the refused first send left no duplicate behind.
        assertEquals(List.of("KFR72GW000", "KFR72GW001"), sub.stream().map(u -> u.get("sn")).toList()); // each unit's scanned serial
    }

    @Test
    public void theOldUnitsSerialLeavesTheScannedModel() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Zhao");
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装");
        // Two lookup entries, one per serial scanned in this test; if the old unit's serial were
        // looked up, the second entry would replace the model and brand.
        backend.seed("index/machinesn", "sn", "KFR35", "brand", "Gree", "type", "KFR-35GW", "version", "KFR-35GW/A1", "machinetype", "空调");
        backend.seed("index/machinesn", "sn", "KFR26", "brand", "Midea", "type", "KFR-26GW", "version", "KFR-26GW/B2", "machinetype", "空调");
        AddMachineActivity machine = Robolectric.buildActivity(AddMachineActivity.class,
                new Intent().putExtra("ORDER", order(no))).setup().get();
        machine.findViewById(R.id.saoma_iv).performClick();
        Intent scan = shadowOf(machine).getNextStartedActivity();
        shadowOf(machine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "KFR35GW0012345"));
        EditText name = machine.findViewById(R.id.machine_name_et);
        idleUntil(() -> "KFR-35GW/A1".equals(name.getText().toString()));

        // the replaced unit's serial goes to its own field and names no model
        machine.findViewById(R.id.saomiao_mac_new).performClick();
        scan = shadowOf(machine).getNextStartedActivity();
        // "KFR26GW0099999" belongs to the second lookup entry, so a lookup would change the model.
        shadowOf(machine).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "KFR26GW0099999"));
        // Settling gives any reply time to land, so the unchanged model below means no lookup took
        // place.
        settle();
        assertEquals("KFR26GW0099999", ((EditText) machine.findViewById(R.id.old_sn_et)).getText().toString());
        // Still the first entry's version.
        assertEquals("KFR-35GW/A1", name.getText().toString());
        tap(machine.findViewById(R.id.commit_finish));
        idleUntil(machine::isFinishing);
        // The saved brand is the first entry's, from the new unit's scan.
        assertEquals("Gree", machines(no).get(0).get("brand"));
    }
}
