/*
 * Hosts the paged cash list by giving the base activity a new CashPagerFragment and a localized
 * toolbar title.
 */
package com.cyvoro.worker.ui;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.cash.CashPagerFragment;

public class CashListActivity extends BaseFragmentActivity {


    @Override
    public Fragment createFragment() {
        return new CashPagerFragment();
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.cash_list_title);
    }
}
