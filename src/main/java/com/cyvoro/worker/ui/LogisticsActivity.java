/*
 * Hosts a LogisticsFragment on a toolbar screen titled from logistics_title, and holds the
 * inventory list it exchanges with that fragment through the OnDataChanged methods.
 */
package com.cyvoro.worker.ui;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.ui.fragment.LogisticsFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 物流详情
 */
public class LogisticsActivity extends BaseFragmentActivity implements LogisticsFragment.OnDataChanged {

    /**
     * Starts empty and is replaced by reference in setData, so getInventoryData returns the list
     * last passed in.
     */
    public List<InventoryModel> inventoryModels = new ArrayList<>();

    @Override
    public String getTollbarTitle() {
        return getString(R.string.logistics_title);
    }

    @Override
    public Fragment createFragment() {
        return new LogisticsFragment();
    }

    @Override
    public List<InventoryModel> getInventoryData() {
        return inventoryModels;
    }

    @Override
    public void setData(List<InventoryModel> data) {
        inventoryModels = data;
    }
}
