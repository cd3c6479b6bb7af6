/*
 * Chooses the fragment this screen hosts from the launching intent and passes the intent's extras
 * on as its arguments. The checks run in order. An "operate" extra equal to the fixed label wins
 * first, then the "is scan" flag, then an operate value matching a string resource. Everything
 * else gets FragmentNowReceive.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.fragment.depot.ScanDepotFragment;
import com.cyvoro.worker.ui.fragments.FragmentMatCommit;
import com.cyvoro.worker.ui.fragments.FragmentNowReceive;
import com.cyvoro.worker.ui.fragments.FragmentNowSend;

import java.util.Objects;

public class NowReceiveActivty extends BaseFragmentActivity {
    @Override
    public Fragment createNewFragment() {
        Intent intent = getIntent();
        String operate = intent.getStringExtra("operate");
        boolean isScan = intent.getBooleanExtra("is scan", false);

        Fragment f;

        if (Objects.equals(operate, "物料核销")){
            f = FragmentMatCommit.newInstance();
        }else if (isScan){
            f = ExtensionsKt.instantiate(getSupportFragmentManager(), ScanDepotFragment.class.getName());
        }else if (YXGApp.getIdString(R.string.batch_format_string_2629).equals(operate)) {
            f = FragmentNowSend.newInstance();
        }else{
            f = FragmentNowReceive.newInstance();
        }
        // An empty bundle stands in when the intent has no extras, so the chosen fragment receives
        // a non-null arguments bundle.
        Bundle extras = intent.getExtras();
        if (extras == null){
            extras = new Bundle();
        }
        f.setArguments(extras);
        return f;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
