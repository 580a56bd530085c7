/*
 * Drives an expandable list with one group per printer and one child per member under it. A group
 * is a map holding a printer name and key, and the group row shows both. A child row shows the
 * member's name. Clicking a child copies its group's printer name onto that member and opens the
 * client code screen for it. groups and children are parallel lists indexed by group position, and
 * the two-argument notifyDataSetChanged replaces both before refreshing.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.PrinterMemberItem;
import com.talnelin.steward.mvp.view.activity.printer.PrinterClientCodeActivity;

import java.util.List;
import java.util.Map;

public class PrinterAdapter extends BaseExpandableListAdapter {
    /**
     * These are map keys every group map is read with. A missing entry is shown as "null" because
     * the value is concatenated with an empty string.
     */
    public static final String PRINTER_NAME = "printerName";
    public static final String PRINTER_KEY = "printerKey";
    private List<Map<String, Object>> groups; //组名称
    /**
     * Must hold one child list per group at the same index, because each child lookup indexes it
     * by group position.
     */
    private List<List<PrinterMemberItem>> children;
    private LayoutInflater groupInflater;
    private Context context;
    private LayoutInflater childInflater;

    public PrinterAdapter(Context context, List<Map<String, Object>> groupArray, List<List<PrinterMemberItem>> childArray) {
        this.context = context;
        this.groups = groupArray;
        this.children = childArray;
        groupInflater = LayoutInflater.from(context);
        childInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so they repeat across groups.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = groupInflater.inflate(R.layout.item_printer_client_info, null);
            holder = new ChildViewHolder();
            holder.tv_client_name = (TextView) convertView.findViewById(R.id.tv_client_name);
            convertView.setTag(holder);
        }else{
            holder = (ChildViewHolder) convertView.getTag();
        }
        // A null member skips both the text and the click listener, so a recycled row keeps what
        // it had from its earlier binding.
        final PrinterMemberItem item = children.get(groupPosition).get(childPosition);
        if(item != null){
            holder.tv_client_name.setText(children.get(groupPosition).get(childPosition).getMemberName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The printer name is read from groups at click time, so a list swapped in
                    // later is the one used.
                    item.setPrinterName(groups.get(groupPosition).get(PRINTER_NAME)+"");
                    PrinterClientCodeActivity.startPrinterClientCodeActivity(context, item);
                }
            });
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if no child list exists for this group position.
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = groupInflater.inflate(R.layout.item_printer_info, null);
            holder = new GroupViewHolder();
            holder.tv_printer_name = (TextView) convertView.findViewById(R.id.tv_printer_name);
            holder.tv_ip_address = (TextView) convertView.findViewById(R.id.tv_ip_address);
            convertView.setTag(holder);
        }else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        // A null group map leaves the recycled row's printer name and key text unchanged.
        if(groups.get(groupPosition) != null) {
            holder.tv_printer_name.setText(groups.get(groupPosition).get(PRINTER_NAME)+"");
            // The value stored under PRINTER_KEY is what the address view shows.
            holder.tv_ip_address.setText(groups.get(groupPosition).get(PRINTER_KEY)+"");
        }
        return convertView;
    }



    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable to the expandable list.
        return true;
    }

    /**
     * Swaps in both lists before calling the base refresh, so every row redraws from the new data.
     * The two lists must line up by group index.
     */
    public void notifyDataSetChanged(List<Map<String, Object>> groupArray, List<List<PrinterMemberItem>> childArray) {
        this.groups = groupArray;
        this.children = childArray;
        super.notifyDataSetChanged();
    }

    public class GroupViewHolder {
        public TextView tv_printer_name;
        public TextView tv_ip_address;
    }

    public class ChildViewHolder {
        public TextView tv_client_name;
    }

}
