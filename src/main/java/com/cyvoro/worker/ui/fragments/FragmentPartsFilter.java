/*
 * Shows four single- or multi-choice tag groups (part type, image type, brand, machine type) and
 * writes each selection straight into the static FragmentPartSearch.mFilter, which is shared with
 * the search screen instead of being passed back. initData wires the two fixed groups, the clear
 * and submit buttons, and then calls getConfig. getConfig replaces mFilter with a fresh Filter and
 * fills the brand and machine-type groups from the server response. Submitting posts an empty
 * Channel addressed to "FragmentPartSearch" and closes the activity, so the receiver must read the
 * chosen values from mFilter. Because getConfig runs last, the filter logged at the start of
 * initData is the previous one, not the one this screen edits.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentPartsFilterBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Config;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class FragmentPartsFilter extends BaseBindFragment<FragmentPartsFilterBinding> {

    /**
     * Labels are resolved once, when the class is first loaded. Index 0 is mapped to an empty part
     * type in onSelected, so that tag stands for no restriction; any other index uses its label
     * text as the filter value.
     */
    public static final String[] TYPES = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_2606), YXGApp.getIdString(R.string.batch_format_string_2607), YXGApp.getIdString(R.string.batch_format_string_2608),
            YXGApp.getIdString(R.string.batch_format_string_2609), YXGApp.getIdString(R.string.batch_format_string_2610)
    };

    /**
     * Only the index matters here: the image adapter maps positions 0, 1 and 2 to "", "1" and "2",
     * so reordering these entries changes the codes sent.
     */
    public static final String[] IMAGES = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_2606), YXGApp.getIdString(R.string.batch_format_string_2612), YXGApp.getIdString(R.string.batch_format_string_2613)
    };

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_parts_filter;
    }

    @Override
    public void initData() {
        Common.showLog(className + FragmentPartSearch.mFilter.toString());
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        // A max of 1 makes the group single-choice, so part type always holds at most one label.
        baseBind.partType.setMaxSelectCount(1);
        baseBind.partType.setAdapter(new TagAdapter<String>(Arrays.asList(TYPES)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(R.drawable.checked_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                // Example: choosing the tag at position 2 stores TYPES[2]; choosing position 0
                // stores "".
                if (position == 0) {
                    FragmentPartSearch.mFilter.setPartType("");
                } else {
                    FragmentPartSearch.mFilter.setPartType(TYPES[position]);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.normal_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                // Deselecting falls back to no part-type restriction rather than keeping the last
                // label.
                FragmentPartSearch.mFilter.setPartType("");
            }
        });
        baseBind.imageType.setMaxSelectCount(1);
        baseBind.imageType.setAdapter(new TagAdapter<String>(Arrays.asList(IMAGES)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackgroundResource(R.drawable.checked_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                // Positions beyond 2 leave showImage unchanged; IMAGES has exactly three entries,
                // so every tag is covered.
                if (position == 0) {
                    FragmentPartSearch.mFilter.setShowImage("");
                } else if (position == 1) {
                    FragmentPartSearch.mFilter.setShowImage("1");
                } else if (position == 2) {
                    FragmentPartSearch.mFilter.setShowImage("2");
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.normal_bg);
                ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                FragmentPartSearch.mFilter.setShowImage("");
            }
        });
        baseBind.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The changeType extra defaults to true. When it is false, the part-type tags are
                // not touched here, and the shown part type is carried into the new mFilter below.
                boolean changeType = mActivity.getIntent().getBooleanExtra("changeType", true);
                if (changeType) {
                    // The part-type group is reset only when changeType is true; otherwise its
                    // selection survives and is copied below.
                    baseBind.partType.onChanged();
                }
                baseBind.brand.onChanged();
                baseBind.machineType.onChanged();
                baseBind.imageType.onChanged();
                // mFilter is replaced as a whole, so the brand and type names that the adapters
                // added one by one are dropped together with the other fields.
                FragmentPartSearch.mFilter = new Filter();
                if (!changeType) {
                    // At most one position can be selected (max count 1). Example: a selected
                    // position 3 restores TYPES[3], while a selected position 0 leaves the fresh
                    // filter's default.
                    for (Integer position : baseBind.partType.getSelectedList()) {
                        if (position != 0) {
                            FragmentPartSearch.mFilter.setPartType(TYPES[position]);
                        }
                    }
                }
            }
        });
        baseBind.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message carries no payload; the selection travels only through
                // FragmentPartSearch.mFilter.
                Channel<String> msg = new Channel<>();
                msg.setReceiver("FragmentPartSearch");
                EventBus.getDefault().post(msg);
                mActivity.finish();
            }
        });

        getConfig();
    }

    private void getConfig() {
        // Resetting here means the shared filter starts empty each time this screen opens,
        // whatever the search screen held before.
        FragmentPartSearch.mFilter = new Filter();
        Retro.get().getConfig(mUserModel.getUserid(), mUserModel.getToken(),
                "", "", "").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Config>() {
            @Override
            public void success(final Config element) {
                // A null list leaves that group without an adapter, so it shows no tags.
                if (element.getBrandList() != null) {
                    // The final element is captured so that the callbacks can map a tag position
                    // back to the same list entry by index.
                    baseBind.brand.setAdapter(new TagAdapter<Config.TypeListBean>(element.getBrandList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                            tv.setText(s.getName());
                            return tv;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                            super.onSelected(position, view);
                            view.setBackgroundResource(R.drawable.checked_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                            // Brands are multi-select: each selected name is appended to the
                            // filter's list. Example: selecting "A" then "B" gives [A, B].
                            FragmentPartSearch.mFilter.getBrandList().add(element.getBrandList().get(position).getName());
                        }

                        @Override
                        public void unSelected(int position, View view) {
                            super.unSelected(position, view);
                            view.setBackgroundResource(R.drawable.normal_bg);
                            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                            // Removal is by name and removes the first equal entry only, so two
                            // tags with the same name share one slot in the list.
                            FragmentPartSearch.mFilter.getBrandList().remove(element.getBrandList().get(position).getName());
                        }
                    });
                }
                if (element.getTypeList() != null) {
                    TagAdapter<Config.TypeListBean> mMachineTypeAdapter =
                            new TagAdapter<Config.TypeListBean>(element.getTypeList()) {
                                @Override
                                public View getView(FlowLayout parent, int position, Config.TypeListBean s) {
                                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false);
                                    tv.setText(s.getName());
                                    return tv;
                                }

                                @Override
                                public void onSelected(int position, View view) {
                                    super.onSelected(position, view);
                                    view.setBackgroundResource(R.drawable.checked_bg);
                                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));
                                    // Machine types are collected the same way as brands, by name
                                    // rather than by position.
                                    FragmentPartSearch.mFilter.getTypeList().add(element.getTypeList().get(position).getName());
                                }

                                @Override
                                public void unSelected(int position, View view) {
                                    super.unSelected(position, view);
                                    view.setBackgroundResource(R.drawable.normal_bg);
                                    ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
                                    FragmentPartSearch.mFilter.getTypeList().remove(element.getTypeList().get(position).getName());
                                }
                            };

                    baseBind.machineType.setAdapter(mMachineTypeAdapter);
                }
            }
        });
    }
}
