/*
 * Shows SignDetailFragment for the kind given in the intent, defaulting to sign in (1) when the
 * extra is missing.
 */
package com.cyvoro.worker.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.SignDetailFragment;

/**
 * Host of the sign-in / sign-out page (SignDetailFragment); SignFragment passes the kind in
 * "sign_type_arg" (1 sign in, 2 sign out).
 */
public class SignDetailActivity extends BaseFragmentActivity {

    private int type = 1;

    @Override
    public Fragment createFragment() {
        return SignDetailFragment.getInstance(type);
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.title_sign);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that a createFragment call made during the base class's
        // onCreate already sees the intent's value.
        type = getIntent().getIntExtra("sign_type_arg", 1);
        super.onCreate(savedInstanceState);
    }
}
