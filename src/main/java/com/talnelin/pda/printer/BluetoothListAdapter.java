/*
 * Shows Bluetooth devices in a RecyclerView, one row per device with its name, address and a
 * status line, and passes row taps to a registered listener. Rows are added and removed by
 * hardware address, and each change is announced with a positional notify call. On bind, an
 * unpaired device shows the pair text, a paired device whose address matches the MAC saved in
 * preferences has its status fetched in the background by the StatusLoader, and any other paired
 * device shows the connect text. The saved MAC is read at construction and again by getStatus, so
 * after the saved printer changes, call getStatus before rebinding rows; release stops pending
 * status updates.
 */
package com.talnelin.pda.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.pda.printer.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListAdapter.ItemViewHolder> {
    /**
     * Used only to resolve the pair and connect strings during binding.
     */
    private final Context contextl;
    /**
     * May be null until addItem or setDataList supplies a list, and getItemCount treats null as
     * empty; setDataList stores the caller's list as given.
     */
    private List<BluetoothDevice> devices;
    /**
     * Set to null by release, after which binding no longer starts status lookups for the saved
     * printer.
     */
    private StatusLoader statusLoader;
    private OnItemClickListener itemClickListener;
    private final SharePreferenceUtil preferenceUtil;
    /**
     * Cached copy of the saved MAC; onBindViewHolder compares each device address against it to
     * decide which row gets a status lookup.
     */
    private String macAddress;

    public BluetoothListAdapter(Context context, List<BluetoothDevice> result) {
        this.contextl = context;
        this.devices = result;
        statusLoader = new StatusLoader(context);
        preferenceUtil = new SharePreferenceUtil(context);
        macAddress = preferenceUtil.getMac();
    }

    /**
     * Receives the tapped device together with its layout position.
     */
    public interface OnItemClickListener {
        public void onItemClick(BluetoothDevice device, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView macText;
        public TextView statusText;
        public TextView printerStatusText;
        public TextView connectText;

        /**
         * Looks up the five row views once per inflated row and installs one click handler on the
         * whole row.
         */
        public ItemViewHolder(@NonNull View parent) {
            super(parent);
            nameText = (TextView) parent.findViewById(R.id.tv_bt_name);
            macText = (TextView) parent.findViewById(R.id.tv_bt_mac);
            statusText = (TextView) parent.findViewById(R.id.tv_bt_status);
            connectText = (TextView) parent.findViewById(R.id.tv_bt_connect);
            printerStatusText = (TextView) parent.findViewById(R.id.tv_printer_status);

            parent.setOnClickListener(item -> {
                onItemClicked(item);
            });
        }

        private void onItemClicked(View view) {
            if (itemClickListener != null) {
                // The layout position indexes the current devices list, which relies on the list
                // and the layout staying in step through the notify calls in addItem and
                // removeItem.
                int position = getLayoutPosition();
                itemClickListener.onItemClick(devices.get(position), position);
            }

        }

    }

    /**
     * Creates the list on first use, skips a device whose address is already present, and appends
     * otherwise; the size read before the append is the new item's index, so adding to a 3-item
     * list notifies position 3.
     */
    public void addItem(BluetoothDevice deviceNew) {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        if (isInList(deviceNew)) {
            return;
        }
        int size = devices.size();
        devices.add(deviceNew);
        notifyItemInserted(size);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    /**
     * Only rereads the saved MAC into the cache; pair it with a notify call so rows rebind against
     * the new value.
     */
    public void getStatus() {
        macAddress = preferenceUtil.getMac();
    }

    /**
     * Compares by hardware address rather than object identity, so two BluetoothDevice objects for
     * the same device count as one; a null or empty list gives false.
     */
    public boolean isInList(BluetoothDevice deviceNew) {
        if (devices == null || devices.size() == 0) {
            return false;
        }
        for (BluetoothDevice device : devices) {
            if (device.getAddress().equals(deviceNew.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A second call does nothing because the loader field is already null.
     */
    public void release() {
        if (statusLoader != null) {
            statusLoader.release();
            statusLoader = null;
        }
    }

    /**
     * Removes only the first entry with a matching address and notifies that position; an empty
     * list or an unmatched address leaves everything unchanged.
     */
    public void removeItem(BluetoothDevice deviceToRemove) {
        if (devices == null || devices.size() == 0) {
            return;
        }
        int removePosition = -1;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAddress().equals(deviceToRemove.getAddress())) {
                removePosition = i;
                break;
            }
        }
        if (removePosition >= 0) {
            devices.remove(removePosition);
            notifyItemRemoved(removePosition);
        }
    }

    /**
     * Replaces the list without any notify call, so the caller must notify the RecyclerView
     * itself, as refreshBondedDevices does.
     */
    public void setDataList(List<BluetoothDevice> result) {
        this.devices = result;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BluetoothListAdapter.ItemViewHolder holder, int position) {
        BluetoothDevice device = devices.get(position);
        holder.nameText.setText(device.getName());
        holder.macText.setText(device.getAddress());
        // Reset on every bind because views are recycled. Only the status loader makes them visible
        // again.
        holder.connectText.setVisibility(View.GONE);
        holder.printerStatusText.setVisibility(View.GONE);
        // BOND_NONE shows the pair text; bonding and bonded devices both go on to the saved-MAC
        // check.
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            holder.statusText.setText(contextl.getString(R.string.print_pair));
        } else {
            // Only the saved printer gets a background lookup, which later overwrites statusText
            // and may show the two hidden views; other paired rows get the connect text at once.
            if (device.getAddress().equals(macAddress)) {
                // get status
                if (statusLoader != null) {
                    statusLoader.loadStatus(device.getName(), device.getAddress(), holder.statusText, holder.connectText, holder.printerStatusText);
                }
            } else {
                holder.statusText.setText(contextl.getString(R.string.print_connect));
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_list, parent, false);
        return new ItemViewHolder(v);
    }

}
