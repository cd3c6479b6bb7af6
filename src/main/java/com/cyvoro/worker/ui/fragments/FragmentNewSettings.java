/*
 * Shows a fixed list of phone brand names as cards under a toolbar. Tapping a card opens
 * SingleFragmentActivity with dataType "设置页面详情" and the card's position as "index", so the detail
 * screen depends on the order of the brand list.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.databinding.RecyCardStringBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.StringCardAdapter;
import com.cyvoro.worker.utils.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.cyvoro.worker.utils.UtilsKt;

public class FragmentNewSettings extends BaseBindFragment<ActivitySimpleListBinding> {
    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // The toolbar's back button closes the hosting screen.
        baseBind.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        baseBind.toolbarTitle.setText(R.string.batch_format_string_6872);


        baseBind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Cards are spaced 16 dp apart, converted to pixels.
        baseBind.recyclerView.addItemDecoration(new LinearItemDecoration(UtilsKt.dip2px(16.0F)));
        // Order matters here: a card's position, not its text, is sent as the index. Inserting or
        // reordering entries changes which detail each card opens.
        List<String> settings = new ArrayList<>();
        settings.add("华为手机");
        settings.add("小米手机");
        settings.add("VIVO手机");
        settings.add("OPPO手机");
        settings.add("三星手机");
        settings.add("魅族手机");
        settings.add("联想手机");
        settings.add("中兴（努比亚）手机");
        settings.add("坚果手机");
        BaseAdapter<String, RecyCardStringBinding> settingsAdapter = new StringCardAdapter(settings, mContext);

        settingsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, int act) {
                Intent mintent = new Intent(mContext, SingleFragmentActivity.class);
                mintent.putExtra("dataType", "设置页面详情");
                // The index is the adapter position of the tapped card, ranging from 0 to 8 for
                // the nine entries above.
                mintent.putExtra("index", pos);
                startActivity(mintent);
            }
        });

        baseBind.recyclerView.setAdapter(settingsAdapter);
    }

    @Override
    public void initData() {

    }
}
