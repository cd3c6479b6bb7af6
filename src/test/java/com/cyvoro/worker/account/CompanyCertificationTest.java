/*
 * Two flows from the Mine tab's contract entry. In the first, an uncertified company finds the
 * contract row disabled and submits its code on the form; after the state page resumes, the row is
 * enabled. In the second, a certified user asks for an SMS code, is refused a wrong one, passes
 * with the right one and signs on the pad. The state page's texts are polled with idleUntil until
 * they match, since they change while requests complete.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.ContractMsgFragment;
import com.cyvoro.worker.ui.fragment.PaintUrlFragment;
import com.cyvoro.worker.ui.mine.MineFragment;
import com.cyvoro.worker.utils.MineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Company certification and e-contract from the Mine entry "contract" (28): the state page, the certification form, the state after it; the contract confirmed by SMS and signed. */
public class CompanyCertificationTest extends AppTest {

    @Test
    public void aCompanyIsCertifiedWithItsCodeAndThenMaySignTheContract() throws Exception {
        // The extra pairs are stored on the user; companyname is what the form is expected to show
        // prefilled.
        loggedIn("13800000046", "pw", "mainviewflag", "5", "companyname", "Bright Repair Ltd", "legalperson", "Han Mei");
        MainActivity main = openMain(null);
        // The return value is ignored; the state screen is built from the intent that this call
        // started.
        MineHelper.getIntent(main, MineFragment.MINE_CONTRACT, null);
        // The controller is kept so the page can be paused and resumed after the form closes.
        ActivityController<TemplateFragmentActivity> stateScreen = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup();
        TemplateFragmentActivity state = stateScreen.get();
        idleUntil(() -> "您还没有认证，现在去认证>>".equals(text(state, R.id.certification_state)));
        assertFalse(state.findViewById(R.id.contract_fl).isEnabled()); // no contract before the certification

        state.findViewById(R.id.certification_fl).performClick();
        Intent formIntent = nextStarted(state, TemplateFragmentActivity.class);
        TemplateFragmentActivity form = Robolectric.buildActivity(TemplateFragmentActivity.class, formIntent).setup().get();
        assertEquals("Bright Repair Ltd", text(form, R.id.company_name_tv));
        ((EditText) form.findViewById(R.id.factory_no_2)).setText("91310000MA1K4XYZ2B");
        // The form finishes only once the backend has accepted the code.
        form.findViewById(R.id.action_btn).performClick();
        idleUntil(form::isFinishing);
        assertEquals("1", backend.user("13800000046").get("auth"));
        assertEquals("91310000MA1K4XYZ2B", backend.user("13800000046").get("companycode"));
        // The backend records the user as certified, with the company code and regtype 2.
        assertEquals("2", backend.user("13800000046").get("regtype"));

        stateScreen.pause().resume(); // back on the state page
        idleUntil(() -> "企业认证已通过，查看详情>>".equals(text(state, R.id.certification_state)));
        assertTrue(state.findViewById(R.id.contract_fl).isEnabled());
    }

    @Test
    public void aCertifiedCompanyConfirmsTheContractWithTheSmsCodeAndSignsIt() throws Exception {
        // With auth 1 the user is certified from the start, and pdfurl points at a file the
        // backend serves for the contract page.
        loggedIn("13800000047", "pw", "mainviewflag", "5", "auth", "1", "pdfurl", backend.baseUrl() + "/oss/contract.pdf");
        MainActivity main = openMain(null);
        MineHelper.getIntent(main, MineFragment.MINE_CONTRACT, null);
        TemplateFragmentActivity state = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        idleUntil(() -> "您还没有签订，现在去签订>>".equals(text(state, R.id.contract_state)));

        state.findViewById(R.id.contract_fl).performClick();
        TemplateFragmentActivity contract = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(state, TemplateFragmentActivity.class)).setup().get();
        // Moving on from the contract page makes the backend issue an SMS code.
        contract.findViewById(R.id.next_tv).performClick();
        idleUntil(() -> backend.code("13800000047") != null); // the SMS code for the contract
        shown(contract, ContractMsgFragment.class);
        ((EditText) contract.findViewById(R.id.msg_et)).setText("000000x");
        contract.findViewById(R.id.action_tv).performClick();
        idleUntil(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) contract.findViewById(R.id.msg_et)).setText(backend.code("13800000047"));
        contract.findViewById(R.id.action_tv).performClick();
        // The right code brings up the signature page.
        idleUntil(() -> contract.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaintUrlFragment));

        // the last step: the hand signature, drawn on the pad, signs the contract and closes the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the sign button shows 400 ms after the page
        signOnThePad(contract);
        idleUntil(contract::isFinishing);
        // The backend now records the contract as signed.
        assertEquals("1", backend.user("13800000047").get("sign"));
    }

    /**
     * Passes when any attached fragment is of that type, wherever it sits.
     */
    private static void shown(TemplateFragmentActivity screen, Class<?> type) {
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    }

    /**
     * Reads a TextView's current text by id; any other view type throws ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
