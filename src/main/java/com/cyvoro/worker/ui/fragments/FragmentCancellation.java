/*
 * Builds a form for entering a list of parts with prices, choosing a recipient, and submitting
 * everything to the server. initData asks newoldmtlorgan at level "1" for organizations and
 * masters and fills the hexiaoRen dropdown. When the reply's level is "1", a fenGongsi dropdown is
 * also shown, and picking an entry reloads hexiaoRen through nextLevel at level "2". Parts arrive
 * as CancelItem lists through onMessage and are kept in allItems. freshPartLinear draws one row
 * per item and keeps the row price fields in the parallel prices list, which submit reads by the
 * same index.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentCancelationBinding;
import com.cyvoro.worker.databinding.ItemCancellationBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.CancelItem;
import com.cyvoro.worker.ui.response.Cancellation;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentCancellation extends BaseBindFragment<FragmentCancelationBinding> {

    /**
     * Formats the value picked in the date dialog, for example as 2020-05-01 08:30:00;
     * DateFormat.format(Object) accepts only a Date or a Number.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat ( "yyyy-MM-dd HH:mm:ss" );

    //所有的配件
    private List<CancelItem> allItems = new ArrayList<> (  );

    /**
     * The EditText at index i holds the price for allItems.get(i); freshPartLinear rebuilds this
     * list so both lists keep the same size and order.
     */
    private List<EditText> prices = new ArrayList<> (  );

    /**
     * Passes an empty argument bundle, so the fragment needs no arguments.
     */
    public static FragmentCancellation newInstance() {

        Bundle args = new Bundle();

        FragmentCancellation fragment = new FragmentCancellation();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for the children of orgID at level "2" and replaces the hexiaoRen adapter, which drops
     * any entries loaded earlier.
     */
    private void nextLevel(String orgID){
        Retro.get ().newoldmtlorgan (mUserModel.getToken (), mUserModel.getUserid (), orgID,"2")
                .subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe( new ObjectCtrl<Cancellation> () {
            @Override
            public void success(Cancellation cancellation) {
                List<BaseListAdapter.IdNameItem> htxssItems = new ArrayList<> (  );

                if (!Common.isEmpty ( cancellation.getOrganization () )) {
                    for (Cancellation.Org single:cancellation.getOrganization ()){
                        // The "o" and "m" prefixes keep organizations and masters apart in one
                        // list; organization id 12 becomes "o12" and master userid 7 becomes "m7".
                        htxssItems.add ( new BaseListAdapter.IdNameItem ( "o"+single.getId (), single.getName (),false ) );
                    }
                }
                if (!Common.isEmpty ( cancellation.getMaster () )) {
                    for (Cancellation.Org single:cancellation.getMaster ()){
                        htxssItems.add ( new BaseListAdapter.IdNameItem ( "m"+single.getUserid (), single.getUsername (),false ) );
                    }
                }
                baseBind.hexiaoRen.setAdapter ( new BaseListAdapter (htxssItems,getContext () ) );
            }
        });
    }

    @Override
    public void initData() {
        // The first request sends level "1" and no organization id.
        Retro.get().newoldmtlorgan (mUserModel.getToken(), mUserModel.getUserid(), "1")
                .subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe( new ObjectCtrl<Cancellation>() {
            @Override
            public void success(Cancellation cancellation) {
                // The fenGongsi dropdown appears only for a level "1" reply; otherwise it is
                // hidden and only hexiaoRen is filled.
                if ("1".equals ( cancellation.getLevel () )) {
                    baseBind.fenGongsiLl.setVisibility ( View.VISIBLE );
                    List<BaseListAdapter.IdNameItem> second = new ArrayList<> (  );
                    // The first entry has an empty id and placeholder text, so choosing it calls
                    // nextLevel with "".
                    second.add ( new BaseListAdapter.IdNameItem ( "", YXGApp.getIdString(R.string.batch_format_string_2638),false ) );
                    if (! Common.isEmpty ( cancellation.getOrganization () )) {
                        for (Cancellation.Org single:cancellation.getOrganization ()){
                            second.add ( new BaseListAdapter.IdNameItem (single.getId (),single.getName (),false ) );
                        }
                    }
                    baseBind.fenGongsi.setStartAtSymbol("");
                    baseBind.fenGongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            Common.showLog(className + "onItemClick");


                            // The row id is used as an index into second, so the dropdown's id for
                            // a row must equal that row's position in second.
                            baseBind.fenGongsi.setText(second.get((int) id).getContent());
                            baseBind.fenGongsi.setSelection(baseBind.fenGongsi.getText().toString().length());

                            nextLevel(second.get((int) id).itemId);
                        }
                    });


                    // Starts on the placeholder entry before the list is attached.
                    baseBind.fenGongsi.setSelectedItem(second.get(0));
                    baseBind.fenGongsi.setAutoCompleteList(second);

                }else {
                    baseBind.fenGongsiLl.setVisibility ( View.GONE );
                }

                // Uses the same "o"/"m" scheme as nextLevel, built from this level "1" reply.
                List<BaseListAdapter.IdNameItem> htxssItems = new ArrayList<> (  );

                if (!Common.isEmpty ( cancellation.getOrganization () )) {
                    for (Cancellation.Org single:cancellation.getOrganization ()){
                        htxssItems.add ( new BaseListAdapter.IdNameItem ( "o"+single.getId (), single.getName (),false ) );
                    }
                }
                if (!Common.isEmpty ( cancellation.getMaster () )) {
                    for (Cancellation.Org single:cancellation.getMaster ()){
                        htxssItems.add ( new BaseListAdapter.IdNameItem ( "m"+single.getUserid (), single.getUsername (),false ) );
                    }
                }
                baseBind.hexiaoRen.setAdapter ( new BaseListAdapter (htxssItems,getContext () ) );
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_cancelation;
    }

    @Override
    public void initView() {

        baseBind.goScan.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Request code 3000 is the one onActivityResult checks before it reads the scan
                // result.
                startActivityForResult ( new Intent ( getActivity(), CustomScannerActivity.class ),3000 );
            }
        } );

        baseBind.toolbar.setNavigationOnClickListener ( v -> finish () );

        baseBind.date.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Common.selectOneDayNoLimit ( mContext, new OnSelected () {
                    @Override
                    public void doSomething(Object object) {
                        // The dialog's value is written as formatted text, and that text is what
                        // submit sends as the date.
                        baseBind.date.setText ( formatter.format ( object ));
                    }
                } );
            }
        } );

        baseBind.select.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Opens the part picker and passes the current hexiaoRen id as ownerid; CancelItem
                // lists that come back on the event bus are added in onMessage.
                Intent intent = new Intent ( mContext, SingleFragmentActivity.class );
                intent.putExtra ( "dataType", YXGApp.getIdString(R.string.batch_format_string_2636));
                intent.putExtra ( "fromWhere","FragmentCancellation" );
                intent.putExtra ( "ownerid",Common.checkEmptyID (baseBind.hexiaoRen) );
                startActivity ( intent );
            }
        } );

        // The debouncing listener ignores repeated taps, so a double tap does not send the request
        // twice.
        baseBind.submit.setOnClickListener ( new ClickUtils.OnDebouncingClickListener () {
            @Override
            public void onDebouncingClick(View v) {

                if (Common.isEmpty ( allItems )) {
                    Common.showToast ( YXGApp.getIdString(R.string.batch_format_string_2637));
                    return;
                }

                List<String> aids = new ArrayList<> (  );
                List<String> prices = new ArrayList<> (  );
                // Walks allItems and the field prices by the same index, which holds only while
                // freshPartLinear has kept the two lists aligned.
                for (int i=0;i<allItems.size ();i++){
                    aids.add ( allItems.get ( i ).getAid () );
                    // The local prices list shadows the field, so the field is reached through
                    // FragmentCancellation.this; each price is sent exactly as typed, with no
                    // number check.
                    prices.add ( FragmentCancellation.this.prices.get ( i ).getText ().toString () );
                }

                // The aids and prices are sent as two JSON arrays of strings in matching order;
                // for example, ["a1","a2"] goes with ["3","5"].
                Retro.get().newoldmtl ( mUserModel.getToken (),
                        mUserModel.getUserid (),
                        Common.checkEmptyID (baseBind.hexiaoRen),
                        YXGApp.sGson.toJson ( aids ),
                        YXGApp.sGson.toJson ( prices ),
                        Common.checkEmpty(baseBind.laiyuanDanhao),
                        Common.checkEmpty(baseBind.hexiaoChuanma),
                        Common.checkEmpty(baseBind.date),
                        Common.checkEmpty(baseBind.note))
                        .subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe( new ObjectCtrl<String> () {
                    @Override
                    public void nullSuccess(String s) {
                        Channel<String> channel = new Channel<> ();
                        channel.setReceiver ( "FragmentViewPager" );
                        channel.setHands ( "blink" );
                        EventBus.getDefault ().post ( channel );

                        Channel<String> channel1 = new Channel<> ();
                        channel1.setReceiver ( "FragmentVerify" );
                        channel1.setHands ( "blink" );
                        EventBus.getDefault ().post ( channel1 );

                        Channel<String> channel2 = new Channel<> ();
                        channel2.setReceiver ( "FragmentOldVerify" );
                        channel2.setHands ( "blink" );
                        EventBus.getDefault ().post ( channel2 );

                        finish();
                    }

                    @Override
                    public void success(String s) {

                        Channel<String> channel = new Channel<> ();
                        channel.setReceiver ( "FragmentViewPager" );
                        channel.setHands ( "blink" );
                        EventBus.getDefault ().post ( channel );

                        Channel<String> channel1 = new Channel<> ();
                        channel1.setReceiver ( "FragmentVerify" );
                        channel1.setHands ( "blink" );
                        EventBus.getDefault ().post ( channel1 );

                        finish();
                    }
                } );


            }
        } );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The super call runs first so the base class still sees every result.
        super.onActivityResult ( requestCode, resultCode, data );

        // An empty scan result leaves the current text unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            // Runs only for request 3000 with RESULT_OK; the SCAN_RESULT extra is the code text
            // put into hexiaoChuanma.
            String result = data.getStringExtra("SCAN_RESULT");

            if (!TextUtils.isEmpty(result)) {
                baseBind.hexiaoChuanma.setText(result);
            }

        }
    }

    /**
     * Rebuilds every row from allItems, so changes to the list show up only after this method
     * runs.
     */
    private void freshPartLinear(){
        baseBind.createLinear.removeAllViews ();
        // Starts a new list instead of reusing the old one, so fields from rows that were removed
        // are dropped and the indexes match allItems again.
        prices = new ArrayList<> (  );

        for (CancelItem single:allItems){
            ItemCancellationBinding itemCancellatifon = DataBindingUtil.inflate ( LayoutInflater.from ( mContext ), R.layout.item_cancellation, null, false );

            itemCancellatifon.name.setText ( single.getName () );
            itemCancellatifon.type.setText ( single.getBrand ()+"-"+single.getMachinetype () );
            // Each price field starts with the item's selectCount and can then be edited.
            itemCancellatifon.price.setText ( String.valueOf ( single.getSelectCount () ) );

            itemCancellatifon.delete.setOnClickListener ( new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    // Removes this item from allItems and rebuilds all rows, which also drops any
                    // price typed into the other rows.
                    allItems.remove ( single );
                    freshPartLinear ();
                }
            } );

            // Fields are added in the same order as allItems, which keeps the index pairing that
            // submit depends on.
            prices.add ( itemCancellatifon.price );

            baseBind.createLinear.addView ( itemCancellatifon.getRoot () );
        }
    }

    @Override
    public void onMessage(Channel<?> msg) {
        super.onMessage(msg);
        // The message payload is taken to be a CancelItem list; a null or empty list changes
        // nothing.
        List<CancelItem> objects = (List<CancelItem>)msg.getObject();
        if (!Common.isEmpty ( objects )) {
            // New items go to the front of the list, and nothing checks for duplicates, so picking
            // the same part twice makes two rows.
            allItems.addAll ( 0, objects );
            freshPartLinear ();
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }
}
