/*
 * Drives the apply-for-parts screens under Robolectric against a seeded fake backend, then checks
 * both the requests the backend saw and the records it stored. openPartsList returns the
 * FragmentPartsNew hosted in the ViewPagerActivty. Rows are picked with plus buttons, next starts
 * MaterialDetailActivity, and that form's submit writes a tracks record. Every wait on the list
 * also checks that index/getpartlist was last sent with the depot id, so taps land only after the
 * depot-scoped load. Each test logs in its own user, keeping its seeded records apart.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.MaterialDetailActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragments.FragmentPartsNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Apply for parts: grid 131 opens the parts list of the chosen depot; the picked parts are applied for. */
public class ApplyPartsTest extends AppTest {

    @Test
    public void appliesForAPickedPart() throws Exception {
        UserModel user = loggedIn("13800000002", "secret");
        backend.seed("depots", "id", "D1", "name", "North depot");
        backend.seedFor("13800000002", "parts", "id", "P7", "name", "Fan motor", "price", "30", "newnums", "5");

        FragmentPartsNew parts = openPartsList(user);
        RecyclerView list = parts.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1 && "D1".equals(Screens.last(backend, "index/getpartlist").params().get("ownerid"))); // the list loads once before the depot is known
        // The depot name fills new_type only after the depot reply, which is why the wait above
        // includes the ownerid check.
        assertEquals("North depot", ((TextView) parts.requireView().findViewById(R.id.new_type)).getText().toString());
        Map<String, String> listed = Screens.last(backend, "index/getpartlist").params();
        assertEquals("D1", listed.get("ownerid"));

        View row = list.getChildAt(0);
        // Two taps on one row: now_count below counts picked rows and stays 1, while the quantity
        // becomes 2 and reaches the track as amount 2.0.
        row.findViewById(R.id.plus_ib).performClick();
        row.findViewById(R.id.plus_ib).performClick();
        assertEquals("1", ((TextView) parts.requireView().findViewById(R.id.now_count)).getText().toString());
        Screens.click(parts.requireView().findViewById(R.id.next));

        // Robolectric records the start instead of launching it, so the intent is taken from the
        // queue here and the form is built from it by hand.
        Intent detail = shadowOf(parts.requireActivity()).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        MaterialDetailActivity form = Robolectric.buildActivity(MaterialDetailActivity.class, detail).setup().get();
        ((TextView) form.findViewById(R.id.input_box)).setText("for order fan");
        Screens.click(form.findViewById(R.id.next));
        // The form finishes only once submission has gone through, so after this the tracks store
        // holds the new record.
        idleUntil(form::isFinishing);

        // Each field traces back to a step: the part name from the seeded part, amount 2 from the
        // two taps, depotid from the seeded depot, and note from input_box.
        Map<String, Object> track = backend.records("tracks").get(0);
        assertEquals("Fan motor", track.get("partsname"));
        // String.valueOf lets the check hold whether the store keeps the amount as a number or as
        // text; 2.0 shows it is carried as a decimal.
        assertEquals("2.0", String.valueOf(track.get("amount")));
        assertEquals("D1", track.get("depotid"));
        assertEquals("for order fan", track.get("note"));
    }

    @Test
    public void nextWithoutPartsOnlyWarns() throws Exception {
        UserModel user = loggedIn("13800000003", "secret");
        backend.seed("depots", "id", "D1", "name", "North depot");

        FragmentPartsNew parts = openPartsList(user);
        // Waiting for any list request is enough here, since no row is tapped; it only makes sure
        // the fragment has loaded before next is tapped.
        idleUntil(() -> Screens.last(backend, "index/getpartlist") != null);
        Screens.click(parts.requireView().findViewById(R.id.next));
        // With nothing picked, next only shows the batch_format_string_5012 toast and starts no
        // activity.
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_5012), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(parts.requireActivity()).getNextStartedActivity() == null);
    }

    @Test
    public void filtersThePartsByCode() throws Exception {
        UserModel user = loggedIn("13800000004", "secret");
        backend.seed("depots", "id", "D1", "name", "North depot");
        backend.seedFor("13800000004", "parts", "id", "P7", "name", "Fan motor", "code", "FM-100");
        backend.seedFor("13800000004", "parts", "id", "P8", "name", "Valve", "code", "VL-200");

        FragmentPartsNew parts = openPartsList(user);
        RecyclerView list = parts.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 2 && "D1".equals(Screens.last(backend, "index/getpartlist").params().get("ownerid")));
        Thread.sleep(300); // the depot's own reply, which would otherwise land after the filtered one
        // Runs the main-looper work that the sleep let through, so the depot's late reply is
        // applied before the filter is set.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.click(parts.requireView().findViewById(R.id.filter_code));
        // The filter dialog is added through a fragment transaction; idling commits it, so
        // findFragmentByTag finds scan_dialog instead of returning null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View filter = ((androidx.fragment.app.DialogFragment) parts.getChildFragmentManager().findFragmentByTag("scan_dialog")).requireView();
        ((TextView) filter.findViewById(R.id.note_comments)).setText("VL-200");
        filter.findViewById(R.id.confirm_btn).performClick();

        // The filtered request sends the typed code as keyword2, and the reply leaves only the
        // matching part, the valve.
        idleUntil(() -> Screens.rows(list) == 1);
        assertEquals("VL-200", Screens.last(backend, "index/getpartlist").params().get("keyword2"));
        assertTrue(Screens.texts(list.getChildAt(0)).contains("Valve"));
        com.cyvoro.worker.SharedData.Companion.getInstance().updateFilter(""); // the code filter is kept app-wide
    }

    @Test
    public void aPickedPhotoDoesNotReopenThePicker() throws Exception {
        UserModel user = loggedIn("13800000005", "secret");
        backend.seed("depots", "id", "D1", "name", "North depot");
        backend.seedFor("13800000005", "parts", "id", "P7", "name", "Fan motor", "price", "30", "newnums", "5");

        FragmentPartsNew parts = openPartsList(user);
        RecyclerView list = parts.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1 && "D1".equals(Screens.last(backend, "index/getpartlist").params().get("ownerid")));
        list.getChildAt(0).findViewById(R.id.plus_ib).performClick();
        Screens.click(parts.requireView().findViewById(R.id.next));
        MaterialDetailActivity form = Robolectric.buildActivity(MaterialDetailActivity.class,
                shadowOf(parts.requireActivity()).getNextStartedActivity()).setup().get();

        RecyclerView photos = form.findViewById(R.id.selected_photo);
        // A new form shows one photo row before anything is picked; that row opens the picker.
        idleUntil(() -> Screens.rows(photos) == 1);
        photos.getChildAt(0).findViewById(R.id.photo).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Delivers an OK result with a file Uri in the app cache directory, in the shape a picker
        // returns.
        shadowOf(form).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new java.io.File(YXGApp.sInstance.getCacheDir(), "part.png"))));

        // The picked photo is added ahead of the add button, giving two rows with the photo at
        // position 0.
        idleUntil(() -> Screens.rows(photos) == 2);
        while (shadowOf(form).getNextStartedActivity() != null) ;
        photos.getChildAt(0).findViewById(R.id.photo).performClick(); // the picked photo, not the add button
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * Opens tile 131 labelled apply, expects a ViewPagerActivty, and returns the FragmentPartsNew
     * it hosts; every test here goes through it.
     */
    private FragmentPartsNew openPartsList(UserModel user) {
        ViewPagerActivty screen = Screens.tile(user, "apply", 131, ViewPagerActivty.class);
        return Screens.fragment(screen, FragmentPartsNew.class);
    }
}
