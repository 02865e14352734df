/*
 * Finds an image's orientation or type by trying each header parser in list order and returning
 * the first answer any parser recognizes. Each public method wraps one data source (a rewindable
 * file descriptor, an input stream or a byte buffer) in a small callback, then hands it to one of
 * two loops, d for orientation or h for type. In each stream path the stream is marked once and
 * reset after every parser, so each parser reads from the same start. In each descriptor path
 * every parser gets a freshly opened stream positioned at the start of the file.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 依次使用解析器读取图像方向和类型的工具类。
 */
public abstract class a_2 {

  /**
   * Reads the type with one parser from whatever source the anonymous implementation captured; h
   * calls it once per parser, and UNKNOWN means "try the next parser".
   */
  private interface h_2 {

    ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Orientation counterpart of h_2, driven by d; a return of -1 means this parser did not
   * recognize the data.
   */
  private interface g_2 {

    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * 获取给定图像文件描述符的方向。
   *
   * @param imageHeaderParsers 按尝试顺序排列的解析器列表。
   * @param imageFileDescriptor 用于读取数据的文件描述符。
   * @param byteArrayPool 用于缓冲数据的字节数组池。
   * @return 图像方向；所有解析器都无法识别时返回-1。
   */
  public static int a(List<ImageHeaderParser> imageHeaderParsers, final ParcelFileDescriptorRewinder imageFileDescriptor, final ArrayPool byteArrayPool)
      throws IOException {
    // A new buffered stream is opened for every parser, so one parser's reads never shift the
    // starting point for the next.
    return d(imageHeaderParsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(imageFileDescriptor.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          // A close failure is swallowed so that it cannot replace the parser's return value or
          // its exception.
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
            // 忽略关闭时的异常
          }
          // Rewinds again after the parser, so the caller gets the descriptor back at the start.
          imageFileDescriptor.rewindAndGet();
        }
      }
    });
  }

  /**
   * 获取给定输入流的图像方向。
   *
   * @param imageHeaderParsers 按尝试顺序排列的解析器列表。
   * @param is 用于读取数据的InputStream。
   * @param byteArrayPool 用于缓冲数据的字节数组池。
   * @return 图像方向；输入流为空或所有解析器都无法识别时返回-1。
   */
  public static int b(List<ImageHeaderParser> imageHeaderParsers, final InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }
    final InputStream markableStream;
    // A stream that already supports mark/reset is used as is; any other stream is wrapped in a
    // buffered stream that takes its buffer from the pool, so that reset works.
    if (is.markSupported()) {
      markableStream = is;
    } else {
      markableStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 标记5MB，以便每个解析器读取后都能重置到开头
    final int MARK_POSITION = 5 * 1024 * 1024;
    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract, reset may
    // fail once a parser has read past this many bytes since the mark.
    markableStream.mark(MARK_POSITION);
    return d(imageHeaderParsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markableStream, byteArrayPool);
        } finally {
          // The reset runs in finally, so both the next parser and the caller see the stream back
          // at the mark, even when a parser throws.
          markableStream.reset();
        }
      }
    });
  }

  /**
   * 获取给定图像数据的方向。
   *
   * @param imageHeaderParsers 按尝试顺序排列的解析器列表。
   * @param imageBuffer 图像字节缓冲区。
   * @param byteArrayPool 用于缓冲数据的字节数组池。
   * @return 图像方向；缓冲区为空或所有解析器都无法识别时返回-1。
   */
  public static int c(List<ImageHeaderParser> imageHeaderParsers, final ByteBuffer imageBuffer, final ArrayPool byteArrayPool) throws IOException {
    // A null buffer returns -1 without calling any parser.
    if (imageBuffer == null) {
      return -1;
    }
    return d(imageHeaderParsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        return parser.getOrientation(imageBuffer, byteArrayPool);
      }
    });
  }

  /**
   * Stops at the first parser that returns something other than -1. For example, with parsers
   * [A→-1, B→6, C], the result is 6 and C is never called. An empty list, or a list where every
   * parser returns -1, yields -1.
   */
  private static int d(List<ImageHeaderParser> imageHeaderParsers, g_2 presenter) throws IOException {
    for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
      ImageHeaderParser parser = imageHeaderParsers.get(i);
      // Any IOException from a parser ends the loop and propagates; later parsers are not tried.
      int orientation = presenter.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * 获得图像的类型。
   *
   * @param imageHeaderParsers 按尝试顺序排列的解析器列表。
   * @param imageFileDescriptor 读取数据的图像文件描述符。
   * @param byteArrayPool 用于缓冲数据的字节数组池。
   */
  public static ImageType e(List<ImageHeaderParser> imageHeaderParsers, final ParcelFileDescriptorRewinder imageFileDescriptor, final ArrayPool byteArrayPool)
      throws IOException {
    // Same per-parser reopen-and-rewind scheme as the descriptor orientation method, but it asks
    // each parser for the type; getType takes no pool argument.
    return h(imageHeaderParsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(imageFileDescriptor.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        } finally {
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
            // 忽略关闭时的异常
          }
          imageFileDescriptor.rewindAndGet();
        }
      }
    });
  }

  /**
   * 获取给定输入流数据的类型。
   *
   * @param imageHeaderParsers 按尝试顺序排列的解析器列表。
   * @param is 用于读取图像数据的输入流
   * @param byteArrayPool 用于缓冲数据的字节数组池。
   * @return 图像的{@link com.bumptech.glide.load.ImageHeaderParser.ImageType}。
   */
  public static ImageType f(List<ImageHeaderParser> imageHeaderParsers, final InputStream is, final ArrayPool byteArrayPool) throws IOException {
    // A null stream yields UNKNOWN without consulting any parser.
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    final InputStream markableStream;
    if (is.markSupported()) {
      markableStream = is;
    } else {
      markableStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 标记5MB，以便每个解析器读取后都能重置到开头
    final int MARK_POSITION = 5 * 1024 * 1024;
    markableStream.mark(MARK_POSITION);
    return h(imageHeaderParsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markableStream);
        } finally {
          // Resets in finally for the same reason as the orientation stream path: every parser and
          // the caller start from the mark.
          markableStream.reset();
        }
      }
    });
  }

  /**
   * 获得图像的类型。
   *
   * @param imageHeaderParsers 解析器列表。
   * @param buffer 图像缓冲区
   * @return 图像的{@link ImageHeaderParser.ImageType}。
   * @throws IOException
   */
  public static ImageType g(List<ImageHeaderParser> imageHeaderParsers, final ByteBuffer buffer) throws IOException {
    // A null buffer yields UNKNOWN and no parser is called.
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return h(imageHeaderParsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        return parser.getType(buffer);
      }
    });
  }

  /**
   * Returns the first type other than UNKNOWN, in list order. With [A→UNKNOWN, B→some type], B's
   * type is returned; an empty list gives UNKNOWN.
   */
  private static ImageType h(List<ImageHeaderParser> imageHeaderParsers, h_2 parser) throws IOException {
    for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = imageHeaderParsers.get(i);
      ImageType type = parser.a(imageHeaderParser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }
}
