/*
 * Reaches the address list the way a user does, through the e-mall and the cart, then opens the
 * add form and fills it through the province and city spinners, whose lists load from the seeded
 * areas. Each spinner holds one leading row before the seeded areas, so a province seeded alone
 * gives a count of 2 and is chosen at position 1. The tests check what the backend stored or last
 * received, and whether the form finished, since finishing marks an accepted address.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentEshop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The e-mall (grid 77): a product goes to the cart, whose delivery addresses ("我的地址") are added with the area pickers. */
public class AddressTest extends AppTest {

    @Test
    public void addsAnAddressAndListsIt() throws Exception {
        UserModel user = loggedIn("13800000009", "secret");
        backend.seed("areas", "row_id", "44", "name", "Guangdong");
        backend.seed("areas", "row_id", "4403", "name", "Shenzhen", "parent", "44");

        SingleFragmentActivity list = openList(user);
        SingleFragmentActivity form = openForm(list);
        Spinner province = form.findViewById(R.id.province_sp);
        // The adapter arrives with the reply, so the count is waited for before a row is picked.
        idleUntil(() -> province.getAdapter() != null && province.getAdapter().getCount() == 2);
        pick(province, 1);
        Spinner city = form.findViewById(R.id.city_sp);
        idleUntil(() -> city.getAdapter() != null && city.getAdapter().getCount() == 2);
        // Shenzhen's parent is 44, so it is the one city listed under Guangdong.
        pick(city, 1);
        ((TextView) form.findViewById(R.id.detail_address_tv)).setText("8 Keji Road");
        Screens.click(form.findViewById(R.id.confirm_add_address_tv));
        // The form finishes only on an accepted address, and the stored record is read after that.
        idleUntil(form::isFinishing);

        Map<String, Object> address = backend.records("address").get(0);
        assertEquals("Guangdong", address.get("province"));
        // The city is stored by its row_id, the province by its name.
        assertEquals("4403", address.get("city_id"));
        assertEquals("8 Keji Road", address.get("address"));
        View rows = list.findViewById(R.id.ll_AddressList);
        idleUntil(() -> Screens.texts(rows).toString().contains("8 Keji Road"));
    }

    @Test
    public void aNewProvinceDropsTheCityPickedUnderTheOldOne() throws Exception {
        UserModel user = loggedIn("13800000011", "secret");
        backend.seed("areas", "row_id", "44", "name", "Guangdong");
        backend.seed("areas", "row_id", "4403", "name", "Shenzhen", "parent", "44");
        backend.seed("areas", "row_id", "11", "name", "Beijing");

        SingleFragmentActivity form = openForm(openList(user));
        Spinner province = form.findViewById(R.id.province_sp);
        // Two provinces plus the leading row make 3: row 1 is Guangdong and row 2 is Beijing, in
        // seed order.
        idleUntil(() -> province.getAdapter() != null && province.getAdapter().getCount() == 3);
        choose(province, 1);
        Spinner city = form.findViewById(R.id.city_sp);
        idleUntil(() -> city.getAdapter() != null && city.getAdapter().getCount() == 2);
        choose(city, 1);
        // Switching to a province with no cities must reload the city list down to its leading row
        // and drop Shenzhen.
        choose(province, 2);
        idleUntil(() -> city.getAdapter().getCount() == 1);
        ((TextView) form.findViewById(R.id.detail_address_tv)).setText("1 Chang'an Ave");
        Screens.click(form.findViewById(R.id.confirm_add_address_tv));
        idleUntil(form::isFinishing);

        Map<String, String> sent = Screens.last(backend, "address/addaddress").params();
        assertEquals("Beijing", sent.get("province"));
        // Both city fields are sent empty, so no stale city from the first province goes along
        // with Beijing.
        assertEquals("", sent.get("city_id"));
        assertEquals("", sent.get("city"));
    }

    @Test
    public void anAddressWithoutAreaIsRefused() throws Exception {
        SingleFragmentActivity form = openForm(openList(loggedIn("13800000010", "secret")));
        ((TextView) form.findViewById(R.id.detail_address_tv)).setText("8 Keji Road");
        Screens.click(form.findViewById(R.id.confirm_add_address_tv));
        // With no province or city chosen, the form refuses with a toast, stays open and stores
        // nothing.
        idleUntil(() -> "address incomplete".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(backend.records("address").isEmpty());
    }

    /** The address list as the user reaches it: the e-mall lists a product of the shared depot, it goes to the cart, the cart opens the addresses. */
    private SingleFragmentActivity openList(UserModel user) {
        backend.seed("depots", "id", "D1", "name", "North depot");
        // The depot is seeded without an owner and the part for this user, so the mall lists
        // exactly one product row.
        backend.seedFor(user.getMobile(), "parts", "id", "P1", "title", "Water filter", "price", "30");
        SingleFragmentActivity mall = Screens.tile(user, "e-mall", 77, SingleFragmentActivity.class);
        RecyclerView products = Screens.fragment(mall, FragmentEshop.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(products) == 1);
        // Adding one unit and pressing next starts the cart, which must then hold that single
        // product.
        products.getChildAt(0).findViewById(R.id.plus_ib).performClick();
        mall.findViewById(R.id.next).performClick();
        SingleFragmentActivity cart = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(mall, SingleFragmentActivity.class)).setup().get();
        RecyclerView picked = cart.findViewById(R.id.recy_list);
        assertEquals(1, Screens.rows(picked));
        assertTrue(Screens.texts(picked).toString().contains("Water filter"));
        // The cart's address row starts the address list that this helper returns.
        cart.findViewById(R.id.LlAddress).performClick();
        return Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(cart, SingleFragmentActivity.class)).setup().get();
    }

    private SingleFragmentActivity openForm(SingleFragmentActivity list) {
        list.findViewById(R.id.add_address_ll).performClick();
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Chooses a row of the spinner and lets the spinner itself report it, once, before the next step. */
    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling lets the spinner's own queued selection callback run, so each setSelection is
        // reported before the next one replaces it; this is why two province choices in a row each
        // reach the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Chooses a row of the spinner as a tap would, and lets the selection be reported. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Calls the listener by hand right after setSelection, passing the position also as the
        // id, so the form reacts without the looper being idled.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }
}
