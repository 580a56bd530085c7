/*
 * Defines the websocket service's error codes as shared StatusCode constants, each pairing an int
 * code with a message text, grouped into 300xx and 400xx ranges. There is no lookup method, so a
 * caller matching an incoming code has to compare it with each constant's code field.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description websocket 服务返回的错误码
 *
 */
public class BaseErrorCode {

    /**
     * code and msg are public and not final. The final constants below only fix which instance
     * each name refers to, so a change to a constant's msg is seen by every user of that constant.
     */
    public static class StatusCode {
        public int code;
        public String msg;

        public StatusCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public static final StatusCode CodeWsRespInternal = new StatusCode(40001, "服务内部错误");
    public static final StatusCode CodeWsRespSessionClose = new StatusCode(40002, "会话关闭失败");
    public static final StatusCode CodeWsMessageCreateSessionClose = new StatusCode(40003, "创建会话关闭提醒消息失败");

    /**
     * NSQ相关
     */
    public static final StatusCode CodeWsNsqPrPublish = new StatusCode(40004, "发布到平台回复队列错误");
    public static final StatusCode CodeWsNsqInvalidStopMode = new StatusCode(40005, "无效的关闭模式");

    public static final StatusCode CodeWsResSrvSsnGet = new StatusCode(40006, "获取服务会话信息失败");
    /**
     * Its message text is the same as CodeWsResNoSrvSsn's (40025), so matching on msg cannot tell
     * 40007 from 40025; compare code instead.
     */
    public static final StatusCode CodeWsResSrvSsnEmpty = new StatusCode(40007, "服务会话不存在");
    public static final StatusCode CodeWsResInvalidFormat = new StatusCode(40008, "请求格式不正确");

    /**
     * 转移会话相关
     */
    public static final StatusCode CodeWsResDstEmpEmpty = new StatusCode(40021, "目标客服不能为空");
    /**
     * This group runs 40021 to 40029 with no gaps, while the group before it ends at 40008.
     */
    public static final StatusCode CodeWsRepDstEmpNoExist = new StatusCode(40022, "目标客服不存在");
    public static final StatusCode CodeWsResTranSsnCreate = new StatusCode(40023, "创建转移会话失败");
    public static final StatusCode CodeWsResNoSubscriber = new StatusCode(40024, "客户不存在");
    public static final StatusCode CodeWsResNoSrvSsn = new StatusCode(40025, "服务会话不存在");
    public static final StatusCode CodeWsResNoTranSsn = new StatusCode(40026, "转移会话不存在");
    public static final StatusCode CodeWsResTranSsnFin = new StatusCode(40027, "转移会话已经完成");
    public static final StatusCode CodeWsResTranSSnTimeout = new StatusCode(40028, "转移会话已经超时");
    public static final StatusCode CodeWsNoTranSelf = new StatusCode(40029, "不能转移会话给自己");

    /**
     * 消息相关
     */
    public static final StatusCode CodeWsPubQueue = new StatusCode(40100, "发布到客服队列失败");
    /**
     * This group continues from 40100 through 40106.
     */
    public static final StatusCode CodeWsResTranRejected = new StatusCode(40101, "你的转移请求已经被拒绝");
    public static final StatusCode CodeWsResSubUnsubscribed = new StatusCode(40102, "客户已取消关注");
    public static final StatusCode CodeWsSsnTransfered = new StatusCode(40103, "客户已被其它客服服务");
    public static final StatusCode CodeWsEmpMaxSsncnt = new StatusCode(40104, "个人设置不能超过系统设置");
    public static final StatusCode CodeWsEmpOffline = new StatusCode(40105, "您已离线，不能发消息");
    public static final StatusCode CodeWsEmpCfgIllegal = new StatusCode(40106, "会话数不能超过管理员给你的限制");

    /**
     * 加载会话信息
     */
    public static final StatusCode CodeWsLoadSubscriber = new StatusCode(30001, "加载客户信息失败");
    /**
     * The 300xx group, 30001 to 30007, lies below every 400xx code, so a check such as code >=
     * 40000 separates the two families.
     */
    public static final StatusCode CodeWsLoadServiceSession = new StatusCode(30002, "加载服务会话信息失败");
    public static final StatusCode CodeWsMessageType = new StatusCode(30003, "不支持的消息类型");
    public static final StatusCode CodeWsMessagePersist = new StatusCode(30004, "持久化消息失败");
    public static final StatusCode CodeWsQueuePub = new StatusCode(30005, "发布到队列失败");
    public static final StatusCode CodeWsLoadSubSession = new StatusCode(30006, "加载客户会话失败");
    public static final StatusCode CodeWsLoadEmpSession = new StatusCode(30007, "加载客服会话失败");
}
