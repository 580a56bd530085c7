package com.talnelin.steward;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String FLAVOR = "prod";
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talnelin.steward";
  public static final String BUILD_TYPE = "release";
  public static final String ENVIRONMENT = "prod";
  public static final String HOST_IP = "https://app-web.example/steward-api/";
  public static final String Base_IP = "https://app-web.example";
  public static final String Base_IP_NEW = "https://app-web.example/backend-api";
  public static final String HOST_IP_MAIN = "https://app-web.example/homepage-api/";
  public static final String HOST_IP_NEW = "https://app-web.example/login-api/";
  public static final String H5_IP = "https://app-web.example/#/";
  public static final String NEW_H5_IP = "https://app-web.example/nweb/#/";
  public static final String Message_IP = "https://app-web.example/subscribe-api/";
  public static final String YTO_UPDATE = "http://update.example:9093/";
  public static final String SOCKET_IP = "wss://chatroom.example/employee/ws?";
  public static final String NIM_H5_IP = "https://app-web.example/h5-web/unite/#/";
  public static final boolean isRelease = true;
  public static final String PHONE_LOGIN = "true";
  public static final int VERSION_CODE = 280;
  public static final String VERSION_NAME = "6.3.0";
}
