package base;

/**
 * Base of the TSPL arguments that extend CommandHeader: one text line, header first.
 */
public abstract class CommandHeader<T extends CommandHeader<T>> extends BaseTSPLArg<T> {
}
