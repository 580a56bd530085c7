/*
 * Later-button callback; the flag tells whether to exit the activity.
 */
package com.talnelin.pda.update.managers.a;

public interface OnClikLaterInterface
{
    void OnClikLaterBtn(boolean isExitActivity);
}
