/*
 * Shows a list screen of messages built in code rather than loaded: two Message objects are added
 * five times, in the order m1, m2, m2, m1, m1, and handed to MessageAdapter.
 */
package com.cyvoro.worker.ui.mine;

import android.os.Bundle;
import android.widget.ListView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.MessageAdapter;
import com.cyvoro.worker.model.Message;
import com.cyvoro.worker.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity{

    private ListView listview;
    private MessageAdapter adapter;
    private List<Message> data;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        initView();
    }

    private void initView() {
        initTileBar(YXGApp.getIdString(R.string.batch_format_string_4901),null,0,null,null);
        listview = (ListView) findViewById(R.id.listview);
        data = new ArrayList<>();
        Message m1 = new Message();
        m1.setType(0);
        m1.setTitle("服务维修已完成，请支付");
        m1.setContent("苹果iPhone5s，屏幕破碎，2015-1-2已上门服务");

        data.add(m1);

        Message m2 = new Message();
        m2.setType(1);
        m2.setTitle("空调清洗只需50元");
        m2.setContent("炎炎夏日，清洗空调内机外机，只需50元");

        // The same objects are added repeatedly, so a change to m1 or m2 would show in every row
        // that holds it.
        data.add(m2);
        data.add(m2);
        data.add(m1);
        data.add(m1);

        adapter = new MessageAdapter(data,this);
        listview.setAdapter(adapter);
    }
}
