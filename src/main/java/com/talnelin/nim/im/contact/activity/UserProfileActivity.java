package com.talnelin.nim.im.contact.activity;

import android.content.Context;
import android.content.Intent;

import com.talnelin.nim.im.main.activity.ContactProfileActivity;

/**
 * A person's profile opened from a chat or a search hit: the contact profile screen.
 */
public class UserProfileActivity extends ContactProfileActivity {

    public static void start(Context context, String account, boolean isFromTeam, String sessionId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("isFromTeam", isFromTeam);
        intent.putExtra("sessionId", sessionId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
