package com.printer.psdk.frame.father.listener;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.frame.father.PSDK;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * 监听数据
 */
public class DataListener {

    /** The device. */
    private final ConnectedDevice device;

    private final List<PListenerMapping> mappings;

    /**
     * 构造器
     *
     * @param device the device 连接后的设备
     */
    public DataListener(ConnectedDevice device) {
        this.device = device;
        this.mappings = new CopyOnWriteArrayList<>();
    }

    /**
     * 以某设备构建
     *
     * @param device the device
     * @return the data listener
     */
    public static DataListener with(ConnectedDevice device) {
        return new DataListener(device);
    }

    /**
     * 监听数据
     *
     * @param binary the binary
     * @param action the action
     * @return the data listener
     */
    public DataListener listen(byte[] binary, ListenAction action) {
        return listen(new PListenerMapping(binary, action));
    }

    /**
     * 开始监听数据
     *
     * @return the data listener runner
     */
    public DataListenerRunner start() {
        return start(ReadOptions.def());
    }

    /**
     * 构造器
     *
     * @param psdk the psdk
     * @return the data listener
     */
    public static DataListener with(PSDK psdk) {
        return with(psdk.connectedDevice());
    }

    /**
     * 监听数据
     *
     * @param action the action
     * @return the data listener
     */
    public DataListener listen(ListenAction action) {
        // A null binary matches every read, so this action receives each non-null result.
        return listen(new PListenerMapping(null, action));
    }

    /**
     * 开始监听数据
     *
     * @param readOptions the read options
     * @return the data listener runner
     */
    public DataListenerRunner start(ReadOptions readOptions) {
        // The runner keeps this same list, not a copy, so mappings are matched in the order they
        // were added.
        DataListenerRunner runner = new DataListenerRunner(device, mappings, readOptions);
        // Each call starts another thread over the same mappings.
        runner.start();
        return runner;
    }

    /**
     * 监听数据
     *
     * @param mapping the mapping
     * @return the data listener
     */
    public DataListener listen(PListenerMapping mapping) {
        // Duplicates are kept, so a pattern added twice fires each of its actions.
        mappings.add(mapping);
        return this;
    }
}
