package app.ads.internal;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Base of the small keyed value sets the GASS tasks read from reflected strings: toString() writes
 * toMap() as a Base64 serialized HashMap, parseMap reads one back (null when the string holds none).
 */
public abstract class LongMap<K, V> {
    public abstract HashMap<K, V> toMap();

    public static <K, V> HashMap<K, V> parseMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), 0)))) {
            return (HashMap<K, V>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(toMap());
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), 0);
    }
}
