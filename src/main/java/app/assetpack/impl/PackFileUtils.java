/*
 * Static helpers for pack handling: status and method code checks, little-endian reads from byte
 * arrays, and a digest over a list of files.
 */
package app.assetpack.impl;

import android.util.Base64;

import oblanex.service.ErrorReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class PackFileUtils {
    public static boolean isDeflatedMethod(int method) {
        return method == 2 || method == 7 || method == 3;
    }
    // Little-endian 16-bit value.
    public static int readUnsignedShort(byte[] bytes, int offset) {
        // For example, the bytes {0x34, 0x12} give 0x1234. Masking each byte with 0xFF stops sign
        // extension of byte values above 0x7F.
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
    }
    // Little-endian 32-bit value.
    public static long readUnsignedInt(byte[] bytes, int offset) {
        // The final mask keeps the result positive. Four 0xFF bytes make the int -1, and the mask
        // turns that into 4294967295.
        return ((long) (readUnsignedShort(bytes, offset) | (readUnsignedShort(bytes, offset + 2) << 16))) & 0xFFFFFFFFL;
    }
    public static AssetPackComponent lock;

    public static boolean isFailureStatus(int status) {
        return status == 5 || status == 6 || status == 4;
    }
    // True when a status change from current to next is not allowed.
    public static boolean isInvalidTransition(int current, int next) {
        // Case by case: from 5 only 5 is allowed, and from 6 only 6 or 5. From 4 only 4 is
        // allowed. From 3 anything but 2, 7, 1 or 8 is allowed, and from 2 anything but 1 or 8.
        // From any other value, every change is allowed.
        if (current == 5) {
            return next != 5;
        }
        if (current == 6 && next != 6 && next != 5) {
            return true;
        }
        if (current == 4 && next != 4) {
            return true;
        }
        if (current == 3 && (next == 2 || next == 7 || next == 1 || next == 8)) {
            return true;
        }
        if (current != 2) {
            return false;
        }
        return next == 1 || next == 8;
    }
    public static String computeDigest(List<File> list) throws NoSuchAlgorithmException, IOException {
        // The files are hashed as one continuous byte sequence in list order, so reordering the
        // list changes the result.
        MessageDigest instance = MessageDigest.getInstance("SHA256");
        byte[] buf = new byte[8192];
        for (File file : list) {
            InputStream context = new FileInputStream(file);
            try {
                while (true) {
                    int read = context.read(buf);
                    if (read > 0) {
                        instance.update(buf, 0, read);
                    }
                    if (read == -1) {
                        break;
                    }
                }
            } catch (Throwable error) {
                // On a read error the file is closed before the error is rethrown, and any close
                // failure is attached to the original error.
                try {
                    context.close();
                } catch (Throwable closeError) {
                    ErrorReporter.reportSuppressed(error, closeError);
                }
                throw error;
            }
            context.close();
        }
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(instance.digest(), 11);
    }
}
