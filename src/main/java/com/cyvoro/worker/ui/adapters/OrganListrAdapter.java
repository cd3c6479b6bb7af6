/*
 * Binds each Organ into the recy_organ_item_taiyangyu row, copying its id, name, legal person,
 * that person's mobile, the account mobile and the address into text views, with no click
 * handling.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyOrganItemTaiyangyuBinding;
import com.cyvoro.worker.ui.response.Organ;

import java.util.List;

public class OrganListrAdapter extends BaseAdapter<Organ, RecyOrganItemTaiyangyuBinding> {

    public OrganListrAdapter(List<Organ> allIllust, Context context) {
        super(allIllust, context);
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_organ_item_taiyangyu;
    }

    @Override
    public void bindData(Organ organ, ViewHolder<RecyOrganItemTaiyangyuBinding> baseHolder, int position) {
        // The id is prefixed with a fixed label; the other fields are set as returned.
        baseHolder.baseBind.idName.setText("服务商ID：" + organ.getId());
        baseHolder.baseBind.realName.setText(organ.getName());
        baseHolder.baseBind.realUserName.setText(organ.getLegalperson());
        baseHolder.baseBind.realPhone.setText(organ.getLegalpersonmobile());
        baseHolder.baseBind.realAccount.setText(organ.getMobile());
        baseHolder.baseBind.realAddress.setText(organ.getAddress());


    }
}
