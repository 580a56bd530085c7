/*
 * Holds the SIP account settings (seat number, password, domain, server address, port) as strings,
 * with a check that all five are filled in.
 */
package sipmanager;

public class SipConfig {
    private String ipAddress; //IP地址
    private String field;//域名
    private String seatNo; //坐席号
    private String secret; //坐席号密码
    private String port; //端口号

    /**
     * True for null or for a zero-length string; a string of only spaces counts as filled in.
     */
    private boolean isEmy(String str) {
        return str == null || str.isEmpty();
    }

    public String getField() {
        return field;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getPort() {
        return port;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * False if any one of the five fields is null or empty, and true only when all five are set.
     */
    public boolean isValue() {
        if (isEmy(seatNo) || isEmy(secret) || isEmy(field) || isEmy(ipAddress) || isEmy(port)) {
            return false;
        }
        return true;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

}
