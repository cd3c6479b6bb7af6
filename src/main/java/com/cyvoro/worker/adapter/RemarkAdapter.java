/*
 * Backs an expandable list of GroupEntity headers, each holding ChildEntity rows whose content is
 * shown as text. A long press on a child copies its content to the clipboard, and children cannot
 * be selected. Group and child ids are just their positions, and hasStableIds returns false to
 * match. Child views reuse a holder kept in the view tag, while group views look up their text
 * view on every call.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ChildEntity;
import com.cyvoro.worker.model.GroupEntity;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class RemarkAdapter extends BaseExpandableListAdapter {

    private List<GroupEntity> groupList;
    private LayoutInflater inflater=null;
    private Context context;

    public RemarkAdapter(Context context, List<GroupEntity> groupList) {
        this.context = context;
        this.groupList = groupList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void toast(String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only asked for positions below getChildrenCount, which already treats a null child list
        // as empty.
        return groupList.get(groupPosition).getChildEntities().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the position, so it is only unique within one group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        final ChildViewHolder holder;
        //条目布局
        final ChildEntity entity = (ChildEntity) getChild(groupPosition, childPosition);
        // Reused views carry the holder set in the else branch, so the lookup runs only once per
        // inflated view.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            // With a null parent, layout_* attributes on the item layout's root are not applied.
            convertView = inflater.inflate(R.layout.dialog_remark_child_item, null);
            holder.childTitle = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        }
        if (entity != null) {

            holder.childTitle.setText(entity.getContent());
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Captures this row's entity, so a recycled view copies the text it is now
                    // showing.
                    Common.putTextIntoClipboard(context,entity.getContent());
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null child list reports no children, so it expands to nothing.
        if (groupList.get(groupPosition).getChildEntities() == null)
            return 0;
        return groupList.get(groupPosition).getChildEntities().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (groupList == null)
            return 0;
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        //条目布局
        final GroupViewHolder holder = new GroupViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_remark_group_item, null);
        }
        holder.groupName = convertView.findViewById(R.id.one_status_name);
        holder.groupName.setText(groupList.get(groupPosition).getGroupName());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected; the long press is their only interaction.
        return false;
    }

    public class GroupViewHolder {
        public TextView groupName;

        private GroupViewHolder() {
        }
    }

    public class ChildViewHolder {
        public TextView childTitle;

        private ChildViewHolder() {
        }
    }
}
