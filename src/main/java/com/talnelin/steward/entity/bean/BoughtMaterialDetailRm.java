/*
 * Groups one record's details into four parts that are set and read independently: an Audit, a
 * SubscribeBaseInfoDto summary, the MatItem lines and the WhMatItem lines. Nothing here links the
 * parts or checks them against each other. The getters hand back the stored list references as
 * they are, so any change made through a returned list shows up in this object.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class BoughtMaterialDetailRm {

    /**
     * audit : {"auditCode":"SS17070301304","auditTime":"2017-07-07 14:20","createTime":"2017-07-07 14:20","id":"ff80808179c2f05f0179c596433f0011","remark":"审核通过："}
     * matItems : [{"id":"ff80808179c2f0630179c595b8a30006","materialCode":"DA05","materialName":"国通陆运运单","qty":9},{"id":"ff80808179c2f0630179c595b88a0005","materialCode":"DA01","materialName":"圆通速递单","qty":11},{"id":"ff80808179c2f0630179c595b87a0004","materialCode":"SY001","materialName":"羽毛笔","qty":7},{"id":"ff80808179c2f0630179c595b86e0003","materialCode":"HT00180","materialName":"桌面美工刀","qty":9},{"id":"ff80808179c2f0630179c595b8630002","materialCode":"HT001800306","materialName":"小号桌面美工刀","qty":15}]
     * subscribeBaseInfoDto : {"allSpecQty":5,"allSubscribeFee":163,"allSubscribeQty":43,"approvalLink":0,"createTime":"2017-07-07 14:25","expressNo":"YT1234567890789","orgCode":"4101010010","orgName":"河南省圆通下属公司测试机构-001","subscribeLevel":"SL02","subscribeTime":"2017-07-07 00:00","whCode":"0000","whName":"河南省河南中心直营库房"}
     * whMatItems : [{"materialCode":"DA05","materialName":"国通陆运运单","requestNum":9,"sentNum":3,"subscribeStatus":"SS04","sendTime":"2017-07-07 15:39","sentNo":"WT201707071539277","batchNo":"20170706"},{"batchNo":"20170708","materialCode":"DA01","materialName":"圆通速递单","requestNum":11,"sentNo":"WT201707071539277","sendTime":"2017-07-07 15:39","sentNum":5,"subscribeStatus":"SS04"},{"batchNo":"20170708","materialCode":"DA01","materialName":"圆通速递单","requestNum":11,"sentNo":"WT201707071539288","sendTime":"2017-07-07 15:41","sentNum":5,"subscribeStatus":"SS04"},{"batchNo":"20170708","materialCode":"SY001","materialName":"羽毛笔","requestNum":5,"sentNo":"","sendTime":"2017-07-07 15:44","sentNum":5,"subscribeStatus":""}]
     */

    private Audit audit;
    /**
     * Like every other field here, this is null when the data does not supply it.
     */
    private SubscribeBaseInfoDto subscribeBaseInfoDto;
    /**
     * In the sample, matItems has one entry per material code with its qty. whMatItems repeats a
     * code: DA01 appears twice, with different sentNo values. The two lists therefore need not
     * line up by index or by length.
     */
    private List<MatItem> matItems;
    private List<WhMatItem> whMatItems;

    public Audit getAudit() {
        return audit;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    public SubscribeBaseInfoDto getSubscribeBaseInfoDto() {
        return subscribeBaseInfoDto;
    }

    public void setSubscribeBaseInfoDto(SubscribeBaseInfoDto subscribeBaseInfoDto) {
        this.subscribeBaseInfoDto = subscribeBaseInfoDto;
    }

    public List<MatItem> getMatItems() {
        return matItems;
    }

    public void setMatItems(List<MatItem> matItems) {
        this.matItems = matItems;
    }

    public List<WhMatItem> getWhMatItems() {
        return whMatItems;
    }

    public void setWhMatItems(List<WhMatItem> whMatItems) {
        this.whMatItems = whMatItems;
    }

}
