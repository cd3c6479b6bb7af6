/*
 * Builds a filter screen of tag groups whose taps write straight into the shared static
 * SelectActivity.mFilter, so the chosen values outlive this fragment. initData sets up the part or
 * product type group and the kucunType group, restores their earlier choices from mFilter, wires
 * the clear and submit buttons, then calls getConfig. getConfig fetches the brand, type and
 * secondclass lists on an IO thread and, back on the main thread, builds one adapter per list and
 * reselects entries whose names are already in mFilter. Submit posts a Channel through EventBus
 * naming the receiver from the "where" extra and closes the activity; the filter values travel
 * through mFilter, not through the event.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FragmentGoodsFilter extends BaseBindFragment<FragmentGoodsFilterBinding> {

    /**
     * Order matters: the selected index plus one becomes partType, so the first label gives "1"
     * and the second gives "2".
     */
    public static final String[] TYPES = new String[]{YXGApp.getIdString(R.string.batch_format_string_2886), YXGApp.getIdString(R.string.batch_format_string_2887),};
    /**
     * The label text itself is stored as productType, and the restore step in initData compares
     * mFilter against these same two resources to find the index.
     */
    public static final String[] PRODUCT_TYPES = new String[]{YXGApp.getIdString(R.string.batch_format_string_2888), YXGApp.getIdString(R.string.batch_format_string_2889),};
    /**
     * The first label maps to opertype "1" and the second to "0", the reverse of index order.
     */
    public static final String[] KUCUN_TYPES = new String[]{YXGApp.getIdString(R.string.batch_format_string_6907), YXGApp.getIdString(R.string.batch_format_string_6908),};

    /**
     * Compared in initData against a string resource to decide which label set the partType group
     * shows.
     */
    private String filterType = "";

    private void getConfig() {
        // Work runs on the IO scheduler and results are observed on the main thread, so success
        // may touch views directly.
        Retro.get().getConfig(mUserModel.getUserid(), mUserModel.getToken(), "", "", "").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Config>() {
            @Override
            public void success(Config element) {
                // Each of the three groups is built only when its list is non-null; a missing list
                // leaves that group without an adapter.
                if (element.getBrandList() != null) {
                    // Selections are kept in mFilter by name rather than by position, so they can
                    // be restored even if the server returns the list in a different order.
                    TagAdapter<Config.TypeListBean> adapter = new TagAdapter<Config.TypeListBean>(element.getBrandList()) {
                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            // The contains check keeps a name from being added twice when
                            // onSelected fires for a tag already recorded, for example one
                            // reselected during restore.
                            if (!SelectActivity.mFilter.getBrandList().contains(element.getBrandList().get(position).getName())) {
                                SelectActivity.mFilter.getBrandList().add(element.getBrandList().get(position).getName());
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            // remove(Object) drops the first equal name; if the name is not
                            // present the list is unchanged.
                            SelectActivity.mFilter.getBrandList().remove(element.getBrandList().get(position).getName());
                        }

                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            // Inflated with attachToRoot false because the FlowLayout adds the
                            // returned view itself.
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }
                    };
                    baseBind.brand.setAdapter(adapter);
                    // Maps saved names back to positions. Example: brand names [A, B, C] and saved
                    // [C, X] give selectedSet {2}; X is ignored because the current list does not
                    // contain it.
                    if (!Common.isEmpty(SelectActivity.mFilter.getBrandList())) {
                        Set<Integer> selectedSet = new HashSet<>();
                        for (int i = 0; i < element.getBrandList().size(); i++) {
                            boolean matched = false;
                            for (String s : SelectActivity.mFilter.getBrandList()) {
                                if (TextUtils.equals(element.getBrandList().get(i).getName(), s)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                selectedSet.add(i);
                            }
                        }
                        // When no saved name matches, setSelectedList is not called and the group
                        // starts with nothing selected.
                        if (selectedSet.size() != 0) {
                            adapter.setSelectedList(selectedSet);
                        }
                    }
                }
                // Same pattern as the brand group, but names go into mFilter's type list and the
                // tags show in machineType.
                if (element.getTypeList() != null) {
                    TagAdapter<Config.TypeListBean> typeAdapter = new TagAdapter<Config.TypeListBean>(element.getTypeList()) {
                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            if (!SelectActivity.mFilter.getTypeList().contains(element.getTypeList().get(position).getName())) {
                                SelectActivity.mFilter.getTypeList().add(element.getTypeList().get(position).getName());
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            SelectActivity.mFilter.getTypeList().remove(element.getTypeList().get(position).getName());
                        }

                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }
                    };
                    baseBind.machineType.setAdapter(typeAdapter);
                    if (!Common.isEmpty(SelectActivity.mFilter.getTypeList())) {
                        Set<Integer> selectedSet = new HashSet<>();
                        for (int i = 0; i < element.getTypeList().size(); i++) {
                            boolean matched = false;
                            for (String s : SelectActivity.mFilter.getTypeList()) {
                                if (TextUtils.equals(element.getTypeList().get(i).getName(), s)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                selectedSet.add(i);
                            }
                        }
                        if (selectedSet.size() != 0) {
                            typeAdapter.setSelectedList(selectedSet);
                        }
                    }
                }
                // Same pattern again, using getGetSecondclassList on mFilter and the bigClass
                // group.
                if (element.getSecondclassList() != null) {
                    TagAdapter<Config.TypeListBean> goodsType = new TagAdapter<Config.TypeListBean>(element.getSecondclassList()) {
                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            if (!SelectActivity.mFilter.getGetSecondclassList().contains(element.getSecondclassList().get(position).getName())) {
                                SelectActivity.mFilter.getGetSecondclassList().add(element.getSecondclassList().get(position).getName());
                            }
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            SelectActivity.mFilter.getGetSecondclassList().remove(element.getSecondclassList().get(position).getName());
                        }

                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }
                    };
                    baseBind.bigClass.setAdapter(goodsType);
                    if (!Common.isEmpty(SelectActivity.mFilter.getGetSecondclassList())) {
                        Set<Integer> selectedSet = new HashSet<>();
                        for (int i = 0; i < element.getSecondclassList().size(); i++) {
                            boolean matched = false;
                            for (String s : SelectActivity.mFilter.getGetSecondclassList()) {
                                if (TextUtils.equals(element.getSecondclassList().get(i).getName(), s)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) {
                                selectedSet.add(i);
                            }
                        }
                        if (selectedSet.size() != 0) {
                            goodsType.setSelectedList(selectedSet);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        // getString returns null when the key is absent; the comparison in initData calls equals
        // on the resource string, so a null filterType simply selects the product-type branch.
        filterType = bundle.getString("filterType");
    }

    @Override
    public void initData() {

        // The "show_oper_type" extra defaults to false, so the kucunLine row is hidden unless the
        // caller asks for it.
        if (mActivity.getIntent().getBooleanExtra("show_oper_type", false)) {
            baseBind.kucunLine.setVisibility(View.VISIBLE);
        } else {
            baseBind.kucunLine.setVisibility(View.GONE);
        }
        Common.showLog(className + SelectActivity.mFilter.toString());
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Limits the group to a single selection, so partType or productType holds at most one
        // value.
        baseBind.partType.setMaxSelectCount(1);
        if (YXGApp.getIdString(R.string.batch_format_string_2890).equals(filterType)) {
            baseBind.partType.setAdapter(new TagAdapter<String>(Arrays.asList(TYPES)) {
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    view.setBackgroundResource(R.drawable.checked_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                    // Selecting the second label sets partType to "2".
                    SelectActivity.mFilter.setPartType(String.valueOf(position + 1));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackgroundResource(R.drawable.normal_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                    // Deselecting clears the value to an empty string rather than null.
                    SelectActivity.mFilter.setPartType("");
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            // A local reference is kept so the earlier productType can be restored after the
            // adapter is set.
            TagAdapter<String> adapter = new TagAdapter<String>(Arrays.asList(PRODUCT_TYPES)) {
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    view.setBackgroundResource(R.drawable.checked_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                    SelectActivity.mFilter.setProductType(PRODUCT_TYPES[position]);
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackgroundResource(R.drawable.normal_bg);
                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                    SelectActivity.mFilter.setProductType("");
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                    tv.setText(s);
                    return tv;
                }
            };
            baseBind.partType.setAdapter(adapter);
            Set<Integer> selectedSet = new HashSet<>();
            // The second label is tested before the first; any other stored value, including an
            // empty one, leaves the group unselected.
            if (TextUtils.equals(SelectActivity.mFilter.getProductType(), YXGApp.getIdString(R.string.batch_format_string_2889))) {
                selectedSet.add(1);
                adapter.setSelectedList(selectedSet);
            } else if (TextUtils.equals(SelectActivity.mFilter.getProductType(), YXGApp.getIdString(R.string.batch_format_string_2888))) {
                selectedSet.add(0);
                adapter.setSelectedList(selectedSet);
            }
        }
        // Single choice here too, so opertype holds one of "1", "0" or "".
        baseBind.kucunType.setMaxSelectCount(1);
        TagAdapter<String> kucunAdapter = new TagAdapter<String>(Arrays.asList(KUCUN_TYPES)) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(R.drawable.checked_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                if (position == 0) {
                    SelectActivity.mFilter.setOpertype("1");
                } else {
                    SelectActivity.mFilter.setOpertype("0");
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.normal_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                SelectActivity.mFilter.setOpertype("");
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                tv.setText(s);
                return tv;
            }
        };
        baseBind.kucunType.setAdapter(kucunAdapter);
        // Restores opertype: "1" selects index 0 and "0" selects index 1; an empty or other value
        // selects nothing.
        Set<Integer> kucunType = new HashSet<>();
        if (TextUtils.equals(SelectActivity.mFilter.getOpertype(), "1")) {
            kucunType.add(0);
            kucunAdapter.setSelectedList(kucunType);
        } else if (TextUtils.equals(SelectActivity.mFilter.getOpertype(), "0")) {
            kucunType.add(1);
            kucunAdapter.setSelectedList(kucunType);
        }

        baseBind.bigClassS.setText(YXGApp.getIdString(R.string.batch_format_string_2891));

        baseBind.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "changeType" extra defaults to true; when the caller passes false, the
                // partType group is not refreshed by clear.
                if (mActivity.getIntent().getBooleanExtra("changeType", true)) {
                    baseBind.partType.onChanged();
                }
                baseBind.brand.onChanged();
                baseBind.machineType.onChanged();
                baseBind.bigClass.onChanged();
                // kucunType is cleared by giving its adapter an empty selection set, while the
                // other groups are refreshed through their layouts' onChanged.
                kucunAdapter.setSelectedList(new HashSet<Integer>());
                // Replaces the shared filter object; the tag callbacks look up
                // SelectActivity.mFilter on each call, so later taps write into the new instance.
                SelectActivity.mFilter = new Filter();
            }
        });
        baseBind.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Channel carries only the receiver name taken from the "where" extra; the
                // listener reads the chosen values from SelectActivity.mFilter.
                Channel channel = new Channel();
                channel.setReceiver(mActivity.getIntent().getStringExtra("where"));
                EventBus.getDefault().post(channel);
                mActivity.finish();
            }
        });

        // Called last so the static groups and buttons are ready first; the config-driven groups
        // appear when the request completes.
        getConfig();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_filter;
    }
}
