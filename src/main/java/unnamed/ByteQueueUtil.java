/*
 * Reassembles a fixed number of bytes from queued byte chunks.
 */
package unnamed;

import java.util.Queue;

public final class ByteQueueUtil {

  /**
   * Removes chunks until count bytes are copied. For count 5 with chunks of 3 and 4, it copies 3,
   * then 2, and drops the rest of the second chunk. An empty queue makes remove() throw.
   */
  public static byte[] drainBytes(Queue<byte[]> queue, int count) {
    byte[] bytes = new byte[count];
    int remaining = count;
    while (remaining > 0) {
      byte[] chunk = queue.remove();
      int amount = Math.min(remaining, chunk.length);
      System.arraycopy(chunk, 0, bytes, count - remaining, amount);
      remaining -= amount;
    }
    return bytes;
  }

  public static final int DEFAULT_FLAG = 0;

  static {
    new QueueSupport();
  }

}
