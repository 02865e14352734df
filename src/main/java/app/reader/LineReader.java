package app.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffers input from an {@link InputStream} for reading lines.
 *
 * <p>This class is used for buffered reading of lines. For purposes of this class, a line ends // 行末
 * with "\n" or "\r\n". End of input is reported by throwing {@code
 * EOFException}. // 输入末尾为EOF
 *
 * <p>Each {@code LineReader} has an associated {@code Charset} to decode the bytes in the {@code
 * InputStream} into Strings. Only {@code DialogBuilder.CHARSET} is supported.
 *
 * <p>Instances of this class are thread-safe.
 */
class LineReader implements Closeable {

  private final InputStream in; // 输入流
  private final Charset charset;

  /*
   * Buffered data is stored in {@code buf}. The bytes from {@code pos} up to {@code limit} have
   * not been consumed yet; {@code limit} is -1 once an unterminated line reached the end of input.
   */

  private byte[] buf;
  /**
   * Both start at 0, so the first readLine finds an empty buffer and fills it.
   */
  private int pos;
  private int limit;

  /**
   * Constructs a new {@code LineReader} with the specified capacity and the specified charset.
   *
   * <p>Warning: The given {@code InputStream} must not be read from directly after creating a
   * {@code LineReader}.
   *
   * @param in the {@code InputStream} from which this {@code LineReader} should read.
   * @param capacity the capacity of this {@code LineReader}'s internal buffer.
   * @param charset the charset used to decode the bytes
   * @throws NullPointerException if {@code in} or {@code charset} is {@code null}.
   * @throws IllegalArgumentException if {@code capacity} is negative or the specified {@code
   *     charset} is not supported.
   */
  public LineReader(InputStream in, int capacity, Charset charset) {
    if (in == null || charset == null) {
      throw new NullPointerException();
    }
    if (capacity < 0) {
      throw new IllegalArgumentException("capacity <= 0");
    }
    if (!(charset.equals(DialogBuilder.CHARSET))) {
      throw new IllegalArgumentException("Unsupported encoding");
    }

    this.in = in;
    this.charset = charset;
    // 缓冲区
    buf = new byte[capacity];
  }

  /**
   * Equivalent to {@code LineReader(in, 8192, charset)}.
   */
  public LineReader(InputStream in, Charset charset) {
    this(in, 8192, charset);
  }

  /**
   * Closes this {@code LineReader}. This implementation closes the buffered source stream.
   *
   * @throws IOException if an I/O error occurs.
   */
  @Override
  public void close() throws IOException {
    // Uses the same lock as readLine, so buf cannot become null mid-read. A second close does
    // nothing because buf is already null.
    synchronized (in) {
      if (buf != null) {
        buf = null;
        in.close();
      }
    }
  }

  /**
   * Reads new data from the source stream into the buffer and resets {@code pos} and {@code limit}.
   *
   * @throws EOFException if the end of the input has been reached.
   * @throws IOException if an I/O error occurs.
   */
  private void fillBuffer() throws IOException {
    // read may return fewer bytes than requested; limit records how many arrived.
    int result = in.read(buf, 0, buf.length);
    if (result == -1) {
      throw new EOFException();
    }
    // Reached only after a successful read, so on EOF pos and limit keep their previous values.
    pos = 0;
    limit = result;
  }

  /**
   * Returns true if this {@code LineReader} has reached end of input, false otherwise.
   */
  public boolean isEof() {
    // True only after end of input cut off an unterminated line. EOF at a line boundary throws
    // without changing limit.
    return limit == -1;
  }

  /**
   * Reads a line. A line is a sequence of bytes ending with "\n" or "\r\n". The returned String
   * does not include the line terminator.
   *
   * @return the contents of the line, not including any line termination characters.
   * @throws IOException if an I/O error occurs or this reader is closed.
   * @throws EOFException if the end of the input has been reached.
   */
  public String readLine() throws IOException {
    synchronized (in) {
      // Already closed?
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }

      // Read more data if buffer empty
      if (pos >= limit) {
        fillBuffer();
      }

      // Try to find LF in the buffer
      for (int i = pos; i != limit; ++i) {
        if (buf[i] == '\n') {
          // A CR counts only if it lies after pos in this chunk. For example, "ab\r\n" at pos 0
          // gives i = 3, lineEnd = 2 and "ab".
          int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
          String res = new String(buf, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those already read
      ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
        @Override
        public String toString() {
          // buf and count here are the stream's own fields. Stripping a final CR also covers a CR
          // that ended an earlier chunk.
          int length =
              (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this
            // will never happen.
          }
        }
      };

      while (true) {
        // Saves the unconsumed bytes before fillBuffer overwrites buf.
        out.write(buf, pos, limit - pos);
        // Mark unterminated line in case fillBuffer throws EOF
        limit = -1;
        // If EOF is thrown here, limit stays -1 and the bytes gathered in out are dropped.
        fillBuffer();

        // Try to find LF in the buffer
        for (int i = pos; i != limit; ++i) {
          if (buf[i] == '\n') {
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            // Bytes after the LF stay buffered for the next call.
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }
}
