package device;

import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.IOException;

/**
 * A device the SDK talks to: its state, reading and writing bytes.
 */
public interface DeviceReader extends connection.DeviceReader {

    ConnectionState connectionState();

    void write(byte[] data) throws IOException;

    byte[] read(ReadOptions options) throws IOException;

    void flush();
}
