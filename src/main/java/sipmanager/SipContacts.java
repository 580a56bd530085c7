/*
 * Plain holder for one dialed contact: the phone number, an int flag for whether the call
 * connected and the talk time as a string, each with a getter and setter.
 */
package sipmanager;

public class SipContacts {
    private String phone;
    private int is_connect;  //是否接通
    private String dial_time; //接通后的通话时间

    public String getDial_time() {
        return dial_time;
    }

    public int getIs_connect() {
        return is_connect;
    }

    public String getPhone() {
        return phone;
    }

    public void setDial_time(String dial_time) {
        this.dial_time = dial_time;
    }

    public void setIs_connect(int is_connect) {
        this.is_connect = is_connect;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
