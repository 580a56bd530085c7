/*
 * Writes a byte command to a connected device as one or more slices. execute picks a chunk size,
 * writes the slices in order, tells the options' callback before and after each one, and flushes
 * once at the end. An IOException from a write or the flush is not thrown; it comes back as a
 * failed WroteReporter, so callers read success from the report.
 */
package writer;

import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.types.WroteReporter;
import com.printer.psdk.frame.father.types.callback.CallbackData;
import com.printer.psdk.frame.father.types.callback.IDataWriteCallback;
import com.printer.psdk.frame.father.types.write.WriteOptions;

import java.io.IOException;
import java.util.Arrays;

/**
 * Sends a built command to the device, in chunks when the options ask for it.
 */
public class DeviceWriter {

  private final WriteOptions options;
  private final byte[] data;
  private final ConnectedDevice device;

  public DeviceWriter(WriteOptions options, byte[] data, ConnectedDevice device) {
    this.options = options;
    this.data = data;
    this.device = device;
  }

  public WroteReporter execute() {
    // With chunking off, or a chunk size of zero or less, the whole array is one chunk. Math.max
    // keeps the divisor at least 1, so empty data gives total 0: no writes happen, only the flush.
    int chunkSize = options.isEnableChunkWrite() && options.getChunkSize() > 0
      ? options.getChunkSize() : Math.max(data.length, 1);
    // Ceiling division: 1000 bytes in 256-byte chunks gives (1000 + 255) / 256 = 4 chunks, the
    // last one 232 bytes.
    int total = (data.length + chunkSize - 1) / chunkSize;
    IDataWriteCallback callback = options.getCallback();
    try {
      for (int times = 0; times < total; times++) {
        // Math.min clips the last slice to the end of the array.
        byte[] chunk = Arrays.copyOfRange(data, times * chunkSize, Math.min(data.length, (times + 1) * chunkSize));
        if (callback != null) {
          callback.onDataWrite(CallbackData.DataWrite.builder().binary(chunk).currentTimes(times + 1).totalTimes(total).build());
        }
        device.write(chunk);
        if (callback != null) {
          callback.onDataWrote(CallbackData.DataWrote.builder().binary(chunk).currentTimes(times + 1).totalTimes(total).build());
        }
      }
      device.flush();
      return WroteReporter.builder().ok(true).binary(data).build();
    } catch (IOException e) {
      // Slices written before the failure are not undone, and the report still carries the whole
      // array.
      return WroteReporter.builder().ok(false).binary(data).exception(e).build();
    }
  }
}
