/*
 * Feeds an expandable list where each group is a study entry and its children are that entry's
 * course_info items. Group and child rows are inflated once and reused through a holder kept in
 * the view tag. Groups show the name plus an arrow that reflects expansion, and children show a
 * numbered course name. Item data is read straight from the list by position.
 */
package com.selberia.dqh.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassroomModel;

import java.util.List;

public class ClassroomDetailAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ClassroomModel.StudyBean> data;

    public ClassroomDetailAdapter(Context context, List<ClassroomModel.StudyBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // course_info must be non-null for every group, or counting its children throws.
        return data.get(groupPosition).getCourse_info().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null; the views read their model from data by position instead.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are group positions and child ids are child positions within their group, so
        // children of different groups share ids.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored in the tag; otherwise the stored holder is taken back.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goup_classroom, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.jdName = convertView.findViewById(R.id.jdName);
            groupViewHolder.imgJt = convertView.findViewById(R.id.img_jt);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.jdName.setText(data.get(groupPosition).getName());
        // Set on every call because a reused row may come from a group in the other state.
        if (isExpanded) {
            groupViewHolder.imgJt.setImageResource(R.mipmap.icon_shang);
        } else {
            groupViewHolder.imgJt.setImageResource(R.mipmap.icon_xia);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item__child_classroom, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.className = convertView.findViewById(R.id.class_name);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Both positions are shown 1-based, e.g. group 1, child 0 shows "2-1 " followed by the
        // course name.
        childViewHolder.className.setText((groupPosition + 1) + "-" + (childPosition + 1) + " " + data.get(groupPosition).getCourse_info().get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so the list does not treat them as clickable items.
        return false;
    }

    static class GroupViewHolder {

        TextView jdName;
        ImageView imgJt;
    }

    static class ChildViewHolder {

        TextView className;
    }
}
