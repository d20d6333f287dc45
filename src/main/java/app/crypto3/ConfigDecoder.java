package app.crypto3;

/**
 * Stand-in for the sign-in service's state: nobody is ever signed in in this build.
 */
public class ConfigDecoder {

    public static boolean isSignedIn() {
        return false;
    }
}
