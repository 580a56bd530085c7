/*
 * Callbacks for exiting the app and reporting a newest-version flag.
 */
package com.talnelin.pda.update.managers.a;

public interface ExitInterface
{
    void exitApp();

    void isNewest(boolean isNewest);
}
