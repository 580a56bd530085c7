package com.talnelin.nim.entity.bean;

/**
 * The data of a login reply: the session token and ticket, the phone number that logged in and
 * the employee behind it.
 */
public class LoginData {

    private String token;
    private String ticket;
    private String telephone;
    private YTOEmployee employee;

    public String getToken() {
        return token;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTelephone() {
        return telephone;
    }

    public YTOEmployee getEmployee() {
        return employee;
    }
}
