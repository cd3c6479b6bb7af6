package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Delivery addresses of the e-shop cart ("我的地址"): adding one with the area pickers. */
public class AddressTest extends AppTest {

    @Test
    public void addsAnAddressAndListsIt() throws Exception {
        loggedIn("13800000009", "secret");
        backend.seed("areas", "row_id", "44", "name", "Guangdong");
        backend.seed("areas", "row_id", "4403", "name", "Shenzhen", "parent", "44");

        SingleFragmentActivity list = openList();
        SingleFragmentActivity form = openForm(list);
        Spinner province = form.findViewById(R.id.province_sp);
        idleUntil(() -> province.getAdapter() != null && province.getAdapter().getCount() == 2);
        pick(province, 1);
        Spinner city = form.findViewById(R.id.city_sp);
        idleUntil(() -> city.getAdapter() != null && city.getAdapter().getCount() == 2);
        pick(city, 1);
        ((TextView) form.findViewById(R.id.detail_address_tv)).setText("8 Keji Road");
        Screens.click(form.findViewById(R.id.confirm_add_address_tv));
        idleUntil(form::isFinishing);

        Map<String, Object> address = backend.records("address").get(0);
        assertEquals("Guangdong", address.get("province"));
        assertEquals("4403", address.get("city_id"));
        assertEquals("8 Keji Road", address.get("address"));
        View rows = list.findViewById(R.id.ll_AddressList);
        idleUntil(() -> Screens.texts(rows).toString().contains("8 Keji Road"));
    }

    @Test
    public void anAddressWithoutAreaIsRefused() throws Exception {
        loggedIn("13800000010", "secret");
        SingleFragmentActivity form = openForm(openList());
        ((TextView) form.findViewById(R.id.detail_address_tv)).setText("8 Keji Road");
        Screens.click(form.findViewById(R.id.confirm_add_address_tv));
        idleUntil(() -> "address incomplete".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(backend.records("address").isEmpty());
    }

    /** The address list as the cart screen opens it. */
    private SingleFragmentActivity openList() {
        Intent intent = new Intent(YXGApp.sInstance, SingleFragmentActivity.class);
        intent.putExtra("dataType", "我的地址");
        return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
    }

    private SingleFragmentActivity openForm(SingleFragmentActivity list) {
        list.findViewById(R.id.add_address_ll).performClick();
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Chooses a row of the spinner as a tap would, and lets the selection be reported. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }
}
