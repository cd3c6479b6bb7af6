/*
 * Builds a filter screen that writes each choice straight into shared static state. The product
 * type goes into SelectActivity.mFilter, while brand, machine type and order type names are added
 * to or removed from lists in FragmentCashList.sFilter. initData sets up the fixed two-item type
 * selector, checks the "changeType" extra to decide whether that selector may change, and wires
 * clear and submit. It then calls getConfig, which loads the other three tag groups from the
 * server. Since the filters are edited in place, a tap takes effect at once. Submit only posts a
 * Channel addressed to "FragmentCashList" on the default EventBus and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGoodsFilterBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Config;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class FragmentCashFilter extends BaseBindFragment<FragmentGoodsFilterBinding> {

    /**
     * Resolved once, when the class is initialised. Adapter position i maps to TYPES[i], and the
     * displayed string itself, not its index, is stored as the product type.
     */
    public static final String [] TYPES = {YXGApp.getIdString(R.string.batch_format_string_3120),YXGApp.getIdString(R.string.batch_format_string_3121)};

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_filter;
    }

    @Override
    public void initData() {

        // Logs the current shared filter, prefixed with className, as the screen opens.
        Common.showLog(className + SelectActivity.mFilter.toString());
        baseBind.bigClassS.setText(YXGApp.getIdString(R.string.batch_format_string_3122));
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        // Only one type tag can be selected, so the product type holds either one label or an
        // empty string.
        baseBind.partType.setMaxSelectCount(1);
        baseBind.partType.setAdapter(new TagAdapter<String>(Arrays.asList(TYPES)) {
            @Override
            public void onSelected(int i, View view) {
                super.onSelected(i, view);
                view.setBackgroundResource(R.drawable.checked_bg);
                ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_selected));

                // Stores the chosen label; for example, tapping position 1 stores TYPES[1].
                SelectActivity.mFilter.setProductType(TYPES[i]);
            }

            @Override
            public void unSelected(int i, View view) {
                super.unSelected(i, view);
                view.setBackgroundResource(R.drawable.normal_bg);
                ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));

                // Deselecting sets the product type to an empty string rather than null.
                SelectActivity.mFilter.setProductType("");
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.recy_single_line_text,
                                parent,
                                false);
                view.setText(s);
                return view;
            }
        });

        // The extra defaults to true when absent, which leaves the type tags clickable.
        boolean cgangeType = mActivity.getIntent().getBooleanExtra("changeType",true);
        if (cgangeType) {
            baseBind.topLine.setChildClickable(true);
        } else {
            // When the type is fixed, the tags become unclickable and the first entry, TYPES[0],
            // is shown as selected.
            baseBind.topLine.setChildClickable(false);
            baseBind.partType.getAdapter().setSelectedList(new int[]{0});
        }

        baseBind.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same extra is read again here, so a fixed type keeps both its preselection
                // and mFilter's product type.
                if (mActivity.getIntent().getBooleanExtra("changeType",true)) {
                    baseBind.partType.onChanged();
                    SelectActivity.mFilter.setProductType("");
                }
                // Each tag group is refreshed, and sFilter is replaced by a new Filter, so tag
                // callbacks after this write into the new object.
                baseBind.brand.onChanged();
                baseBind.machineType.onChanged();
                baseBind.bigClass.onChanged();
                FragmentCashList.sFilter = new Filter();
            }
        });

        baseBind.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a receiver name is set, which lets subscribers pick out the event meant for
                // FragmentCashList. No filter values travel with it; the list reads the static
                // filters.
                Channel channel = new Channel<>();
                channel.setReceiver("FragmentCashList");
                EventBus.getDefault().post(channel);
                // The activity closes right after posting, so nothing here waits for the list to
                // react.
                mActivity.finish();
            }
        });

        getConfig();

    }

    /**
     * Loads config for the current user and builds the brand, machine type and order type groups
     * on the main thread. A null list from the server leaves that group without an adapter.
     */
    private void getConfig(){
        Retro.get().getBasicInfo(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<Config>() {
                    @Override
                    public void success(Config element) {
                        if (element.getBrandList() != null) {
                            baseBind.brand.setAdapter(new TagAdapter<Config.TypeListBean>(element.getBrandList()) {
                                @Override
                                public void onSelected(int i, View view) {
                                    super.onSelected(i, view);
                                    view.setBackgroundResource(R.drawable.checked_bg);
                                    ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_selected));

                                    // Adds the brand's name, not the bean or the position, looked
                                    // up in the same brand list the adapter was built from.
                                    FragmentCashList.sFilter.getBrandList().add(element.getBrandList().get(i).getName());
                                }

                                @Override
                                public void unSelected(int i, View view) {
                                    super.unSelected(i, view);
                                    view.setBackgroundResource(R.drawable.normal_bg);
                                    ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));

                                    // Removes by the same name that onSelected added, keeping
                                    // sFilter in step with the visible selection.
                                    FragmentCashList.sFilter.getBrandList().remove(element.getBrandList().get(i).getName());
                                }

                                @Override
                                public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                                    // Each tag is a fresh single-line TextView inflated against
                                    // the parent without attaching, because the layout adds the
                                    // returned view itself.
                                    TextView view = (TextView) LayoutInflater.from(mContext)
                                            .inflate(R.layout.recy_single_line_text,
                                                    parent,
                                                    false);
                                    view.setText(s.getName());
                                    return view;
                                }
                            });
                        }
                        if (element.getTypeList() != null) {
                            baseBind.machineType.setAdapter(new TagAdapter<Config.TypeListBean>(element.getTypeList()) {
                                @Override
                                public void onSelected(int i, View view) {
                                    super.onSelected(i, view);
                                    view.setBackgroundResource(R.drawable.checked_bg);
                                    ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_selected));

                                    // A machine type choice goes into sFilter's type list by name.
                                    FragmentCashList.sFilter.getTypeList().add(element.getTypeList().get(i).getName());
                                }

                                @Override
                                public void unSelected(int i, View view) {
                                    super.unSelected(i, view);
                                    view.setBackgroundResource(R.drawable.normal_bg);
                                    ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));

                                    // Deselecting removes that same name from the type list.
                                    FragmentCashList.sFilter.getTypeList().remove(element.getTypeList().get(i).getName());
                                }

                                @Override
                                public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                                    TextView view = (TextView) LayoutInflater.from(mContext)
                                            .inflate(R.layout.recy_single_line_text,
                                                    parent,
                                                    false);
                                    view.setText(s.getName());
                                    return view;
                                }
                            });
                        }

                        // Order types fill the bigClass group, whose heading was set in initData.
                        if (element.getOrdertype() != null) {
                            baseBind.bigClass.setAdapter(new TagAdapter<Config.TypeListBean>(element.getOrdertype()) {
                                @Override
                                public void onSelected(int i, View view) {
                                    super.onSelected(i, view);
                                    view.setBackgroundResource(R.drawable.checked_bg);
                                    ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_selected));

                                    // An order type choice is stored in sFilter's order-name list,
                                    // not a list named after order types.
                                    FragmentCashList.sFilter.getOrderName().add(element.getOrdertype().get(i).getName());
                                }

                                @Override
                                public void unSelected(int i, View view) {
                                    super.unSelected(i, view);
                                    view.setBackgroundResource(R.drawable.normal_bg);
                                    ((TextView)view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));

                                    // Removes the name added in onSelected from the order-name
                                    // list.
                                    FragmentCashList.sFilter.getOrderName().remove(element.getOrdertype().get(i).getName());
                                }

                                @Override
                                public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                                    TextView view = (TextView) LayoutInflater.from(mContext)
                                            .inflate(R.layout.recy_single_line_text,
                                                    parent,
                                                    false);
                                    view.setText(s.getName());
                                    return view;
                                }
                            });
                        }
                    }
                });
    }

}
