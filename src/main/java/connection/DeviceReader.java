package connection;

import java.io.IOException;

/**
 * A connected device as the lifecycle checks see it: its name, and the way to drop it.
 */
public interface DeviceReader {

    String deviceName();

    void disconnect() throws IOException;
}
