/*
 * SSL socket factory that hands each socket creation to the platform default factory, then applies
 * the configured receive buffer size and records the new socket in the config's openSockets
 * collection. Cipher suite queries go straight to the delegate. The SocketConfig is shared with
 * the caller, so it can later reach every socket this factory created.
 */
package app.ads.internal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class ReceiveBufferSocketFactory extends SSLSocketFactory {
    public final SocketConfig config;
    /**
     * Defaults to the platform SSLSocketFactory; the field is public and non-final, so it can be
     * swapped before sockets are created.
     */
    public SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    /**
     * All five createSocket overloads pass through here, so buffer sizing and tracking apply the
     * same way to each.
     */
    public final Socket configureSocket(Socket socket) throws SocketException {
        int bufferSize = this.config.receiveBufferSize;
        // Zero or negative sizes leave the socket's default buffer; for example, 65536 asks for a
        // 64 KiB receive buffer.
        if (bufferSize > 0) {
            socket.setReceiveBufferSize(bufferSize);
        }
        // Added after sizing, so a SocketException from setReceiveBufferSize leaves the socket
        // untracked.
        this.config.openSockets.add(socket);
        return socket;
    }

    public ReceiveBufferSocketFactory(SocketConfig socketConfig) {
        this.config = socketConfig;
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(address, port));
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket; the returned wrapper, not the original socket, is
        // the one configured and recorded.
        return configureSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
