/*
 * Mutable record of an extraction position: status, file path, byte offset, bytes remaining and
 * previous chunk index. equals, hashCode and toString all cover the same five fields, so
 * checkpoints with equal fields act as the same key in maps and sets.
 */
package app.assetpack.impl;

public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;

    public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint other = (SliceCheckpoint) obj;
            // filePath is compared null-safely: two null paths match, while a null path never
            // matches a non-null one.
            if (this.fileExtractionStatus == other.fileExtractionStatus && ((str = this.filePath) == null ? other.filePath == null : str.equals(other.filePath)) && this.fileOffset == other.fileOffset && this.remainingBytes == other.remainingBytes && this.previousChunk == other.previousChunk) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves every field at its Java default: 0, null, 0L, 0L and 0.
     */
    public SliceCheckpoint() {
    }

    /**
     * Folds each field into a running value by XOR and then multiplication by 1000003. The fields
     * are public and mutable, so changing one after the object is put in a hash-based collection
     * leaves the entry filed under its old hash.
     */
    @Override
    public int hashCode() {
        int fileExtractionStatus = this.fileExtractionStatus;
        String filePath = this.filePath;
        int hashCode = filePath == null ? 0 : filePath.hashCode();
        long fileOffset = this.fileOffset;
        // Folds the long into an int by XORing its high and low halves; for example, fileOffset
        // 0x100000002 gives 2 ^ 1 = 3.
        int offsetHash = (int) (fileOffset ^ (fileOffset >>> 32));
        long remainingBytes = this.remainingBytes;
        return ((((((((1000003 ^ fileExtractionStatus) * 1000003) ^ hashCode) * 1000003) ^ offsetHash) * 1000003) ^ ((int) ((remainingBytes >>> 32) ^ remainingBytes))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public String toString() {
        int fileExtractionStatus = this.fileExtractionStatus;
        String filePath = this.filePath;
        long fileOffset = this.fileOffset;
        long remainingBytes = this.remainingBytes;
        int previousChunk = this.previousChunk;
        int length = String.valueOf(filePath).length();
        // Sizes the builder for the fixed text plus the path. String.valueOf turns a null path
        // into "null", so length() cannot throw.
        StringBuilder sb = new StringBuilder(length + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileOffset=");
        sb.append(fileOffset);
        sb.append(", remainingBytes=");
        sb.append(remainingBytes);
        sb.append(", previousChunk=");
        sb.append(previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
