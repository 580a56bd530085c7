/*
 * Wraps another connected device and forwards connection state, name, read and write to it
 * unchanged. The class is abstract, so it is used through a subclass, which can override any of
 * the four forwarding methods and inherit the rest.
 */
package app.printer;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.IOException;

public abstract class DelegatingDevice extends ConnectedDevice {

  private final ConnectedDevice delegate;

  public DelegatingDevice(ConnectedDevice delegate) {
    this.delegate = delegate;
  }

  @Override
  public ConnectionState connectionState() {
    return delegate.connectionState();
  }

  @Override
  public String deviceName() {
    return delegate.deviceName();
  }

  @Override
  public byte[] read(ReadOptions options) throws IOException {
    return delegate.read(options);
  }

  @Override
  public void write(byte[] data) throws IOException {
    delegate.write(data);
  }

}
