package appendat;

import com.printer.psdk.frame.father.command.single.IAppendCallback;

/**
 * One argument of a command line. A disabled argument, or one whose value is null, is left out.
 */
public abstract class Appendat<T> {

  private final T value;
  private final boolean enabled;
  private IAppendCallback<T> callback;

  public Appendat(T value, boolean enabled, IAppendCallback<T> callback) {
    this.value = value;
    this.enabled = enabled;
    this.callback = callback;
  }

  /**
   * The value to send, passed through the callback; null when disabled.
   */
  public T argument() {
    if (!enabled || value == null) {
      return null;
    }
    return callback == null ? value : callback.callback(value);
  }

  public Appendat<T> callback(IAppendCallback<T> callback) {
    this.callback = callback;
    return this;
  }

  public abstract Appendat<T> quote();
}
