/*
 * Serializable holder for a list of user ids whose avatars are wanted.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 要取头像的用户
 */
public class GetAllImgRequest implements Serializable {
    private ArrayList<String> userIds;
}
