package com.netease.nim.uikit.business.session.extension;

/**
 * 自定义消息附件的type定义
 */
public interface CustomAttachmentType {
    /**
     * These numbers travel as the "type" field, so changing one breaks messages already sent.
     * Values must stay unique because the parser uses them as switch labels; declaration order
     * carries no meaning.
     */
    int Guess = 1;          // 猜拳
    int SnapChat = 2;       // 阅后即焚
    int Sticker = 3;       // 贴图
    int RTS = 4;            // 白板会话
    int RedPacket = 5;      // 红包
    int OpenedRedPacket = 6;// 红包（已领取）
    int DingPacket = 9;
    int replyTip = 10;
    int KHGJ_901 = 901;
    int KHGJ_902 = 902;
    //以下为快递包裹自定义
    int RemindPacket = 21; //提醒
    int AbnormalPacket = 20; //异常件
    int RecycleBagPacket = 22; //袋子
    int FasteningPacket = 23;
    int PushCustom = 24; //推送的消息
    int SingleOrMore = 25; //快件件量收集

    //会话消息自定义
    int ShareMsg = 26; //消息转发的消息
    int AppraiseMsg = 27; //投诉问题的短信服务消息卡片

    int MultiMsg = 28; //内部公司单号信息推送消息推送消息
    int RichMsg = 29; //带图片的富文本消息
    int FileNewMsg = 30; //附件消息
    int XZProblemMsg = 31; //小824组件推送的消息

    int FastPayment = 32; // 快速支付

    int MultiRetweet = 15; //单号信息推送消息推送消息

}
