package app.assetpack.impl;

import java.util.Arrays;

/**
 * Assembles one ZIP local file header from chunks that may split it anywhere. State is kept across
 * read calls until build returns a complete header and resets it.
 */
public final class ZipEntryReader {

  // Length of the fixed fields in the local file header.
  private static final int HEADER_LENGTH = 30;

  public byte[] buffer = new byte[4096];
  public int bufferedBytes;

  public int entryLength;
  public int nameLength;
  public long crc;
  public boolean invalidHeader;

  public long compressedSize;
  public int compressionMethod;
  public String entryName;

  public ZipEntryReader() {
    reset();
  }

  /**
   * Buffers the local file header of the next entry from the specified data.
   *
   * @param data the data to read.
   * @param offset offset into data to start reading.
   * @param length number of bytes to read.
   * @return the number of bytes read or -1 if there is not enough data.
   */
  public int readHeader(byte[] data, int offset, int length) {
    // Fills the 30 fixed bytes first. -1 means this chunk ran out, so the caller must call again
    // with more data.
    int bytesRead = fill(HEADER_LENGTH, data, offset, length);
    if (bytesRead == -1) {
      return -1;
    }

    // A crc of -1 means the fixed fields are not parsed yet, so they are decoded only once even
    // over repeated calls.
    if (crc == -1) {
      // Read the header.
      crc = PackFileUtils.readUnsignedInt(buffer, 0);
      // Validate the header.
      if (crc != 0x04034B50L) {
        invalidHeader = true;
      } else {
        invalidHeader = false;
        compressedSize = PackFileUtils.readUnsignedInt(buffer, 18);
        compressionMethod = PackFileUtils.readUnsignedShort(buffer, 8);
        nameLength = PackFileUtils.readUnsignedShort(buffer, 26);
        int extraLength = PackFileUtils.readUnsignedShort(buffer, 28);
        // For an invalid signature, entryLength stays at 30 from reset, so only the fixed fields
        // are buffered.
        entryLength = nameLength + HEADER_LENGTH + extraLength;
        // Doubles until the whole header fits. For example, an entryLength of 5000 grows 4096 to
        // 8192. Arrays.copyOf keeps the bytes already buffered.
        if (buffer.length < entryLength) {
          int newLength = buffer.length;
          do {
            newLength += newLength;
          } while (newLength < entryLength);
          buffer = Arrays.copyOf(buffer, newLength);
        }
      }
    }

    // Offset and length for reading the entry name and extra data.
    offset += bytesRead;
    length -= bytesRead;

    // Returns 0 when the name and extra field are already buffered.
    int entryBytesRead = fill(entryLength, data, offset, length);
    if (entryBytesRead == -1) {
      return -1;
    }
    // Counts only bytes taken from this call's data, so the caller can advance its own offset by
    // it.
    int totalBytesRead = bytesRead + entryBytesRead;

    // The name is only taken from a valid header, and only once.
    if (!invalidHeader && entryName == null) {
      entryName = new String(buffer, HEADER_LENGTH, nameLength);
    }

    return totalBytesRead;
  }

  public ZipEntryRecord build() {
    // A partial header is returned with the flag true and no reset, so the next read continues
    // from bufferedBytes.
    if (bufferedBytes < entryLength) {
      return new ZipEntryRecord(
          entryName,
          compressedSize,
          compressionMethod,
          true,
          invalidHeader,
          Arrays.copyOf(buffer, bufferedBytes));
    }

    ZipEntryRecord record =
        new ZipEntryRecord(
            entryName,
            compressedSize,
            compressionMethod,
            false,
            invalidHeader,
            Arrays.copyOf(buffer, entryLength));
    reset();
    return record;
  }

  /**
   * Copies at most maxBytesToRead bytes toward a total of length. Returns the bytes copied, 0 if
   * already full, or -1 if still short.
   */
  public int fill(int length, byte[] src, int offset, int maxBytesToRead) {
    if (bufferedBytes < length) {
      int bytesToRead = Math.min(maxBytesToRead, length - bufferedBytes);
      System.arraycopy(src, offset, buffer, bufferedBytes, bytesToRead);
      bufferedBytes += bytesToRead;
      if (bufferedBytes < length) {
        return -1;
      }
      return bytesToRead;
    }
    return 0;
  }

  public void reset() {
    bufferedBytes = 0;
    crc = -1;
    compressedSize = -1;
    compressionMethod = -1;
    nameLength = -1;
    entryName = null;
    invalidHeader = false;
    // Starts at the fixed length so build can tell whether a full header has been buffered.
    entryLength = HEADER_LENGTH;
  }
}
