// Stand-in for the JPush/JCore SDK's cell collection callback (cn.jiguang.device.info.cell), which no registry serves.
package cn.jiguang.device.info.cell;

public interface CellCallback {

    void onCollected();
}
