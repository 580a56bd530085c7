package base;

import com.printer.psdk.frame.father.args.common.EasyArg;

/**
 * Base of the TSPL arguments: one text line, header first.
 */
public abstract class BaseTSPLArg<T extends BaseTSPLArg<T>> extends EasyArg<String> {
}
