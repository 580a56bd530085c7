// Stand-in for the Baidu location SDK's listener base class (com.baidu.location), which no registry serves.
package com.baidu.location;

/**
 * Receives each fix that a {@link LocationClient} reports.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
