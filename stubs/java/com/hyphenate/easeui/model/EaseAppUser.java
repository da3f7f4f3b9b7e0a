// Stand-in for EaseUI's com.hyphenate.easeui.model.EaseAppUser (the EaseUI source module is not
// served): the app's user behind an IM id, as the conversation list shows it.
package com.hyphenate.easeui.model;

public class EaseAppUser {

    private String userId;
    private String nickname;
    private String avatar;

    public EaseAppUser() {
    }

    public EaseAppUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
