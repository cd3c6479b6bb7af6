/*
 * Hosts a FragmentAddBuy in the shared fragment container, seeding it with the serialized "model"
 * extra when the launching intent carries one; both paging hooks do nothing.
 */
package com.cyvoro.worker.ui.activities;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ui.fragments.FragmentAddBuy;
import com.cyvoro.worker.ui.response.AddbuyModel;

public class AddBuyActivity extends BaseFragmentActivity {
    @Override
    public Fragment createNewFragment() {

        AddbuyModel model = (AddbuyModel) getIntent().getSerializableExtra("model");
        if (model == null)
            return new FragmentAddBuy();
        else
            return FragmentAddBuy.newInstance(model);
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

}
