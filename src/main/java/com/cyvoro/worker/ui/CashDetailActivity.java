/*
 * Shows one cash entry: it reads the entry from the launching Intent and hands it to a detail
 * fragment hosted by the base activity, under a localized toolbar title.
 */
package com.cyvoro.worker.ui;

import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.Window;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.ui.cash.CashDetailFragment;

public class CashDetailActivity extends BaseFragmentActivity {

    public static final String TAG_EXTRA = "cash_extra";

    private CashListModel cashItem;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this comes
        // before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }

        // Set before super.onCreate so createFragment sees it; stays null if the extra is absent.
        cashItem = (CashListModel) getIntent().getSerializableExtra(TAG_EXTRA);
        Log.d("cashdebug","CashDetailActivity onCreate cashItem="+cashItem);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return CashDetailFragment.getInstance(cashItem);
    }


    @Override
    public String getTollbarTitle() {
        return getString(R.string.cash_detail_title);
    }


}
