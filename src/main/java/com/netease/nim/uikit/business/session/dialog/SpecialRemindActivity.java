package com.netease.nim.uikit.business.session.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The session's special-reminder dialog screen; the float window is kept off it (FloatWindow
 * IsIgnoreGPT).
 */
public class SpecialRemindActivity extends AppCompatActivity {
}
