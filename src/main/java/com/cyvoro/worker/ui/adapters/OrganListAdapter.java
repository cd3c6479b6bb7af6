/*
 * Lists OrganListItem groups, each drawn as a name with one inflated child row per master, and
 * lets the screen narrow the list by organ id or by a text query. The list passed in is the one
 * displayed: both filters clear it and refill it from localAllData, a copy taken at construction,
 * so the caller's list changes too and later additions to it are not searched. The query is also
 * kept in namePhone, which onBindViewHolder uses to show only matching masters inside each kept
 * group.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.activities.OrganPositionActivity;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class OrganListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrganListItem> allIllust;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Snapshot of the initial items that every filter starts from; it is filled once in the
     * constructor and not refreshed afterwards.
     */
    private List<OrganListItem> localAllData = new ArrayList<>();
    /**
     * Last query from filterByNamePhone; null or empty means every master of a group is shown.
     */
    private String namePhone;
    public OrganListAdapter(List<OrganListItem> list, Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = list;
        localAllData.addAll(list);
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;

    }


    /**
     * Keeps a group when at least one master's contact followed by username contains name,
     * stopping at the first match so a group is added once; a non-empty organId also requires the
     * group id to equal it. The two strings are joined, so contact "138" and username "Li" give
     * "138Li", which also matches the query "8L". An empty result shows a toast before the redraw.
     */
    public void filterByNamePhone(String name,String organId) {
        namePhone = name;
        allIllust.clear();

        if (organId.length() != 0) {
            for (int i = 0; i < localAllData.size(); i++) {
                for (int j = 0; j < localAllData.get(i).getMaster().size(); j++) {
                    String namePhone = localAllData.get(i).getMaster().get(j).getContact() + localAllData.get(i).getMaster().get(j).getUsername();
                    if (!TextUtils.isEmpty(namePhone) && namePhone.contains(name)&&localAllData.get(i).getId().equals(organId)) {

                        allIllust.add(localAllData.get(i));
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < localAllData.size(); i++) {
                for (int j = 0; j < localAllData.get(i).getMaster().size(); j++) {
                    String namePhone = localAllData.get(i).getMaster().get(j).getContact() + localAllData.get(i).getMaster().get(j).getUsername();
                    if (!TextUtils.isEmpty(namePhone) && namePhone.contains(name)) {

                        allIllust.add(localAllData.get(i));
                        break;
                    }
                }
            }
        }

        if (allIllust.size() == 0) {
            Common.showToast( YXGApp.getIdString( R.string.batch_format_string_3743));
        }

        notifyDataSetChanged();

    }


    /**
     * Keeps groups whose id equals id; an empty id restores all groups from the snapshot and
     * leaves the loop on its first pass, and an empty snapshot leaves the list empty. namePhone is
     * not reset here, so an earlier query still limits which masters are drawn.
     */
    public void filterByOrganID(String id) {
        allIllust.clear();

        for (int i = 0; i < localAllData.size(); i++) {
            if (localAllData.get(i).getId().equals(id)) {
                allIllust.add(localAllData.get(i));
            }
            if ("".equals(id)) {
                allIllust.addAll(localAllData);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mTextView.setText(allIllust.get(position).getName());

        // Child rows are rebuilt from scratch because the reused holder may still carry rows from
        // another group.
        tagHolder.mLinearLayout.removeAllViews();

        for (int n = 0; n < allIllust.get(position).getMaster().size(); n++) {
            if (namePhone == null || namePhone.length() == 0) {
                // Inflated with a null parent, so the layout's own root layout parameters are not
                // applied and addView gives the row default ones.
                View childView = mLayoutInflater.inflate(R.layout.recy_master_child, null);

                TextView masterName = childView.findViewById(R.id.master_name);
                TextView masterPhone = childView.findViewById(R.id.master_phone);
                TextView date = childView.findViewById(R.id.date);
                TextView number = childView.findViewById(R.id.master_number);
                TextView locationBtn = childView.findViewById(R.id.see_location);

                masterName.setText(allIllust.get(position).getMaster().get(n).getUsername());
                masterPhone.setText(allIllust.get(position).getMaster().get(n).getContact());
                date.setText(allIllust.get(position).getMaster().get(n).getRegdate());
                number.setText(allIllust.get(position).getMaster().get(n).getMobile());

                // n is copied into an effectively final local so the click handler can capture it;
                // the extras carry the group's index in the currently shown, possibly filtered,
                // list and the master's index within that group's full master list.
                int masterPosition = n;
                locationBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrganPositionActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString( R.string.batch_format_string_3741));
                        intent.putExtra("organ position", position);
                        intent.putExtra("master position", masterPosition);
                        mContext.startActivity(intent);
                    }
                });

                tagHolder.mLinearLayout.addView(childView);
            } else {
                // Contact and username are tested separately here, while the filter tests them
                // joined, so a group kept by a match spanning both fields can be drawn with no
                // child rows.
                if (allIllust.get(position).getMaster().get(n).getContact().contains(namePhone) || allIllust.get(position).getMaster().get(n).getUsername().contains(namePhone)) {
                    View childView = mLayoutInflater.inflate(R.layout.recy_master_child, null);

                    TextView masterName = childView.findViewById(R.id.master_name);
                    TextView masterPhone = childView.findViewById(R.id.master_phone);
                    TextView date = childView.findViewById(R.id.date);
                    TextView number = childView.findViewById(R.id.master_number);
                    TextView locationBtn = childView.findViewById(R.id.see_location);


                    masterName.setText(allIllust.get(position).getMaster().get(n).getUsername());
                    masterPhone.setText(allIllust.get(position).getMaster().get(n).getContact());
                    date.setText(allIllust.get(position).getMaster().get(n).getRegdate());
                    number.setText(allIllust.get(position).getMaster().get(n).getMobile());

                    int masterPosition = n;
                    locationBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, OrganPositionActivity.class);
                            intent.putExtra("dataType", YXGApp.getIdString( R.string.batch_format_string_3741));
                            intent.putExtra("organ position", position);
                            intent.putExtra("master position", masterPosition);
                            mContext.startActivity(intent);
                        }
                    });

                    tagHolder.mLinearLayout.addView(childView);
                }
            }
        }
        // The row tap reports this position with code 0 only when a listener was set before
        // binding.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(holder.itemView, position, 0);
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_organ_master_item, parent, false);
        RecyclerView.ViewHolder holder = new TagHolder(view);
        return holder;
    }

    /**
     * Holds the group title and the container that receives the master rows.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLinearLayout;
        private TextView mTextView;

        public TagHolder(View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.create_linear);
            mTextView = itemView.findViewById(R.id.netpoint_name);
        }
    }
}
