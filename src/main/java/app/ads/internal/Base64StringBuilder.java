/*
 * Collects bytes written through a URL-safe, unwrapped Base64 encoder into an in-memory buffer and
 * returns them as text. Callers write to encoder, then call toString once: it closes the encoder
 * and buffer, reads the text, then clears both fields.
 */
package app.ads.internal;

import android.util.Base64;
import android.util.Base64OutputStream;

import app.ads.util.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64StringBuilder 
{

  public ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
  public Base64OutputStream encoder = new Base64OutputStream(buffer, Base64.URL_SAFE | Base64.NO_WRAP);


  @Override
  public final String toString() 
  {
    try {
      // Closing the encoder flushes its last partial group of input, so the buffer is read only
      // after this.
      encoder.close();
    } catch (IOException exception) {
      Preconditions.logError("HashManager: Unable to convert to Base64.", exception);
    }
    
    String base64 = "";
    
    try {
      buffer.close();
      base64 = buffer.toString();
    } catch (IOException exception2) {
      Preconditions.logError("HashManager: Unable to convert to Base64.", exception2);
    } 
    finally {
      buffer = null;
      encoder = null;
    } 
    
    return base64;
  }
}
