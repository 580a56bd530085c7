/*
 * Polls a device in the background and adds each non-empty read to the device's queue. run() keeps
 * looping until the queue config is disabled or the device reports DISCONNECTED, and it clears the
 * queue in the second case. Read errors are logged and the read is retried.
 */
package app.printer;

import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.impl.KeepStateConnectedDevice;
import com.printer.psdk.device.adapter.types.ConnectionState;
import com.printer.psdk.frame.logger.PLog;

import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class ReadLoop implements Runnable {

  private final KeepStateConnectedDevice device;

  public ReadLoop(KeepStateConnectedDevice device) {
    this.device = device;
  }

  /**
   * @return Wait time interval
   */
  private int readOnce() throws IOException {
    // Returns -1 on disconnect; otherwise it returns 5, the number of seconds run() sleeps before
    // the next read.
    if (device.connectionState() == ConnectionState.DISCONNECTED) {
      PLog.warn("The device is disconnected, stop read");
      return -1;
    }
    KeepStateConnectedDevice device = this.device;
    Queue<byte[]> queue = device.queue;
    byte[] bytes = device.readDirect(ReadOptions.builder().timeout(10L).build());
    if (bytes != null && bytes.length != 0) {
      queue.offer(bytes);
      // Trimming after each offer keeps the queue at 99 entries or fewer: at 99, the offer makes
      // 100 and poll drops the oldest.
      if (queue.size() >= 100) {
        queue.poll();
      }
      PLog.warn("Wait {} seconds to read again", 5);
    }
    return 5;
  }

  @Override
  public void run() {
    while (true) {
      try {
        if (!device.queueConfig.isEnable()) {
          PLog.warn("The read queue is not enabled, nothing to do.");
          return;
        }
        int status = readOnce();
        // Disconnected
        if (status == -1) {
          device.queue.clear();
          return;
        }
        if (status == 0) {
          continue;
        }
        // A normal pass sleeps status seconds here and 5 more below, so reads come about 10
        // seconds apart. An interrupt only cuts a sleep short and does not end the loop.
        try {
          TimeUnit.SECONDS.sleep(status);
        } catch (InterruptedException ignored) {
        }
      } catch (Exception e) {
        // Any exception skips the rest of the pass; the loop then waits the 5 seconds below and
        // tries again.
        PLog.error("Failed to read data from connected device, wait 5 seconds try again: {}", e.getMessage(), e);
      }
      // Pause before the next read
      try {
        TimeUnit.SECONDS.sleep(5);
      } catch (InterruptedException ignored) {
      }
    }
  }
}
