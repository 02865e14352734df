/*
 * Base type wrapping a byte array that can be rendered as unpadded Base64 through ByteUtils.
 */
package app.util.bytes;

/**
 * 描述 : 二进制的值
 */
public abstract class BinaryValue {
    public final byte[] bytes;

    public BinaryValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public final String toBase64() {
        return ByteUtils.toBase64(bytes);
    }
}
