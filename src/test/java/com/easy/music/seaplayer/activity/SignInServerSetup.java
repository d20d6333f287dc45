package com.easy.music.seaplayer.activity;

import org.junit.After;
import org.junit.Before;

import app.crypto3.ConfigDecoder;
import app.new_.util.const_.PrefsStore;
import signinserver.SignInServer;

/**
 * Base of the sign-in tests: each test runs on fresh preferences with the sign-in stand-in started
 * and the app's "login_url" pointed at it.
 */
public abstract class SignInServerSetup {

    protected SignInServer server;

    @Before
    public void startServer() throws Exception {
        PrefsStore.instances.clear();
        server = SignInServer.start(0, "Stand-in user", "user@127.0.0.1");
        PrefsStore.getInstance().putString2(ConfigDecoder.LOGIN_URL_KEY, server.getUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }
}
