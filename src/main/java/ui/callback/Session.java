package ui.callback;

import java.util.UUID;

/**
 * Declares the Screen and Stage enums. The constructor accepts one of each and generates a random
 * UUID string.
 */
public class Session {
    public enum Screen{
        Login,
        Tab,
        Play,
    }
    public enum Stage{
        Init,
        LoadMore,
        Refresh,
        End,
        Cache,
        Play,Recommended
    }
    public Session(Screen screen,Stage stage){
        UUID.randomUUID().toString();
    }
}
