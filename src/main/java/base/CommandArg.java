package base;

/**
 * Base of the TSPL arguments that extend CommandArg: one text line, header first.
 */
public abstract class CommandArg<T extends CommandArg<T>> extends BaseTSPLArg<T> {
}
