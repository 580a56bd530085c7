/*
 * Converts one bean or a list of beans into an intent extra and starts PrinterService with it.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;
import android.content.Intent;

import com.talnelin.pda.printer.bean.BasePrintBean;

import java.util.ArrayList;

public class PrinterServiceUtil {

    /**
     * Wraps the bean in a one-element list so the service always receives a list.
     */
    public static <T> void send(Context context, BasePrintBean<T> printData) {
        ArrayList<BasePrintBean<T>> printDatas = new ArrayList<BasePrintBean<T>>();
        printDatas.add(printData);
        send(context, printDatas);
    }

    public static <T> void send(Context context, ArrayList<BasePrintBean<T>> datas) {
        Intent intent = new Intent(context, PrinterService.class);
        // The list goes as a Serializable extra, so the beans inside it must be serializable.
        intent.putExtra(PrintManager.PRINT_DATAS, datas);
        context.startService(intent);
    }

}
