/*
 * Shows a paged list of track records for the integer type given in the arguments, loaded through
 * Retro.to_be_processed twenty at a time by the BindListFragment base, which supplies allItems,
 * nowPage, mResponse and getFirstData. TrackAdapter reports row actions that either confirm a
 * record via Network.confirmTrack or open it in SingleFragmentActivity, and a successful confirm
 * reloads page one and sends a local broadcast. Two floating buttons open a two-item chooser
 * dialog and HelpUtils.startRequestPart. After a load, must() passes the number parsed from the
 * response message to a parent LogisticsFragment, and every Channel event reloads page one.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.ActivitySimpleListWithBarBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.TrackAdapter;
import com.cyvoro.worker.ui.fragment.LogisticsFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

public class FragmentWaitSubmit extends BindListFragment<BaseListResponse<TrackModel>, TrackAdapter, TrackModel, ActivitySimpleListWithBarBinding> {
    /**
     * Puts the type under the same "type" key that initBundle reads, so the value comes back from
     * the arguments when the fragment is recreated; a fragment built with the plain constructor
     * ends up with type 0.
     */
    public static FragmentWaitSubmit newInstance(final int type) {
        final Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        final FragmentWaitSubmit fragment = new FragmentWaitSubmit();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * List filter shared by the list request, the adapter and the parent title update; filled by
     * initBundle, and Bundle.getInt gives 0 when the key is missing.
     */
    private int type;

    /**
     * Sends the current user info and the record id to the server; a network failure only shows a
     * toast, while a reply is parsed as Base and its ret decides the outcome.
     */
    private void signFor(final TrackModel trackModel) {
        Network.getInstance().confirmTrack(CommonUtils.getUserInfo(YXGApp.sInstance),
                trackModel.id,
                new StringCallback() {
                    @Override
            public void onFailure(final int code,
                                  final String msg) {
                        Toast.makeText(YXGApp.sInstance,
                                "网络不给力！",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
            public void onSuccess(final String response) {
                        final Base base = Parse.parse(response,
                                new TypeToken<Base>() {
                                }.getType());
                        // Example: ret 0 marks the record "9", reloads page one and broadcasts the
                        // status-update action to local receivers; any other ret shows the
                        // server's msg and leaves the record and list untouched.
                        if (base.getRet() == 0) {
                            // trackModel is the object taken from allItems at the clicked
                            // position, so this changes the list's own entry before the reload
                            // returns.
                            trackModel.status = "9";
                            getFirstData();
                            LocalBroadcastManager.getInstance(YXGApp.sInstance)
                                    .sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                        } else {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }


    @Override
    public void initAdapter() {
        // The adapter reads allItems directly, so each position it reports in a click indexes that
        // same list.
        mAdapter = new TrackAdapter(allItems, mContext, type);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View view,
                                    final int position,
                                    final int type) {
                // This type parameter hides the field and carries the action code from
                // TrackAdapter: 1 confirms the record, 11 and 2 both open it in
                // SingleFragmentActivity with request code 10101, and any other code does nothing.
                if (type == 1) {
                    //点击signfor
                    signFor(allItems.get(position));
                } else if (type == 11) {
                    final Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2864));
                    intent.putExtra("trackModel", allItems.get(position));
                    startActivityForResult(intent, 10101);
                } else if (type == 2) {
                    final Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2864));
                    intent.putExtra("trackModel", allItems.get(position));
                    startActivityForResult(intent, 10101);
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<TrackModel>> initApi() {
        // Page number comes from nowPage in the base list fragment and the page size is fixed at
        // 20; the token and user id come from mUserModel.
        return Retro.get()
                .to_be_processed(mUserModel.getToken(), mUserModel.getUserid(), type, nowPage,
                        20);
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public boolean eventBusEnable() {
        // Returning true is what lets onMessage receive Channel events posted on EventBus.
        return true;
    }

    @Override
    public void initBundle(final Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_simple_list_with_bar;
    }

    @Override
    public View initView(final View view) {
        baseBind.floatactionMenu.setClosedOnTouchOutside(true);
        baseBind.fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Both branches build the same two actions, the first opening SelectGoodsActivity
                // with identical method and fromWhere extras and the second opening
                // SingleFragmentActivity with the same dataType; only the item labels differ.
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                if (Common.isSkyworth()) {
                    builder.setItems(new String[]{YXGApp.getIdString(R.string.batch_format_string_2856), YXGApp.getIdString(R.string.batch_format_string_2857)},
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    if (which == 0) {
                                        final Intent intent = new Intent(requireContext(),
                                                SelectGoodsActivity.class);
                                        intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_2858));
                                        intent.putExtra("fromWhere",
                                                YXGApp.getIdString(R.string.batch_format_string_2861));
                                        requireContext().startActivity(intent);
                                    } else {
                                        final Intent intent = new Intent(getContext(),
                                                SingleFragmentActivity.class);
                                        intent.putExtra("dataType",
                                                YXGApp.getIdString(R.string.batch_format_string_2862));
                                        startActivity(intent);
                                    }
                                }
                            });

                } else {
                    builder.setItems(new String[]{YXGApp.getIdString(R.string.batch_format_string_2858), YXGApp.getIdString(R.string.batch_format_string_2859)},
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    if (which == 0) {
                                        final Intent intent = new Intent(requireContext(),
                                                SelectGoodsActivity.class);
                                        intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_2858));
                                        intent.putExtra("fromWhere",
                                                YXGApp.getIdString(R.string.batch_format_string_2861));
                                        requireContext().startActivity(intent);
                                    } else {
                                        final Intent intent = new Intent(getContext(),
                                                SingleFragmentActivity.class);
                                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2862));
                                        startActivity(intent);
                                    }
                                }
                            });
                }
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        baseBind.fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // order stays null unless mUserModel.isSky() is true, in which case an OrderModel
                // with only its origin name set is passed on.
                OrderModel order = null;
                if (mUserModel.isSky()) {
                    order = new OrderModel();
                    order.setOriginname(YXGApp.getIdString(R.string.batch_format_string_2863));
                }
                HelpUtils.startRequestPart(getActivity(), order);
            }
        });
        // Delegates to the base after the buttons are wired so its own view setup still runs.
        return super.initView(view);
    }

    @Override
    public void must() {
        super.must();
        // Does nothing when the fragment has no LogisticsFragment parent or no response has
        // arrived yet; otherwise the message text goes through ExtensionsKt.getInt and the result
        // is reported together with type.
        if (getParentFragment() instanceof LogisticsFragment && mResponse != null) {
            ((LogisticsFragment) getParentFragment()).setTitle(type,
                    ExtensionsKt.getInt(mResponse.getMsg()));
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onMessage(final Channel channel) {
        // Reloads page one for any Channel, whatever receiver it names.
        getFirstData();
    }

}
