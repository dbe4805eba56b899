// Stand-in for Media3's ParsableByteArray.
package unnamed;

public class ByteReader {
    public byte[] data = new byte[0];
    public int position;

    /**
     * No bounds check, unlike Media3's skipBytes.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
