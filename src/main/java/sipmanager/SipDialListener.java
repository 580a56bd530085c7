package sipmanager;

/**
 * onConnectSucceed receives the same flag that ConnectSuccess stores.
 */
public interface SipDialListener {

    /**
     * SIP服务启动后、注册结果的事件回调
     *
     * @param msg    是否注册成功
     * @param result 结果信息
     */
    void onConnectSucceed(boolean msg, String result);

    /**
     * Called at most once per registered listener, because stopRing clears the listener after
     * calling it.
     */
    void onHungUp();
}
