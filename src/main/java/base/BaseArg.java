package base;

/**
 * Base of the TSPL arguments that extend BaseArg: one text line, header first.
 */
public abstract class BaseArg<T extends BaseArg<T>> extends BaseTSPLArg<T> {
}
