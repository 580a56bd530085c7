/*
 * Wraps one bean, or a list of beans, under the PRINT_DATAS key that PrinterService reads, and
 * starts that service with it. Each call is a separate start command, so beans from several calls
 * join one queue.
 */
package com.talnelin.steward.util.printset;

import android.content.Context;
import android.content.Intent;

import com.talnelin.steward.util.printset.Bean.PrintBean;

import java.util.ArrayList;

public class PrinterServiceUtil {
    public static final String PRINT_DATAS = "PRINT_DATAS";

    public static void send(Context context, PrintBean item) {
        final Intent intent = new Intent(context, PrinterService.class);
        ArrayList<PrintBean> arr = new ArrayList<PrintBean>();
        // A null item is still added here, and PrinterService skips it.
        arr.add(item);
        intent.putExtra(PRINT_DATAS, arr);
        context.startService(intent);
    }

    public static void send(Context context, ArrayList<PrintBean> items) {
        final Intent intent = new Intent(context, PrinterService.class);
        intent.putExtra(PRINT_DATAS, items);
        context.startService(intent);
    }
}
