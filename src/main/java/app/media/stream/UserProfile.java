/*
 * Holds a user's avatar, nickname and email, and renders them as a JSON object string in toString.
 */
package app.media.stream;

import org.json.JSONObject;

public class UserProfile {

    public String avatar;
    public String email;
    public String nick;

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String str) {
        this.nick = str;
    }

    @Override
    public String toString() {
        // Builds a fresh JSONObject with the keys avatar, nick and email; org.json leaves out a
        // key whose value is null, and any exception yields "{}".
        try {
            JSONObject object = new JSONObject();
            object.put("avatar", this.avatar);
            object.put("nick", this.nick);
            object.put("email", this.email);
            return object.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
