/*
 * Holds one entry's id, name, avatar, link, description, counts, actions and tracking data. It
 * keeps several of these in step with BaseItem2. The setters for avatar, link, name and tracking
 * info write the local field and then call the matching superclass setter. The remaining setters
 * touch only this class.
 */
package app.media.stream;

import app.core.StringUtils;

public class BaseItem extends BaseItem2 {
    public ActionList actions;
    public String avatar;
    public String desc;
    public String id;
    public String link;
    public String name;
    public String subCnt;
    public TrackingParams trackingInfo;
    public String videoCnt;

    public BaseItem() {
    }

    public ActionList getActions() {
        return this.actions;
    }

    public void setActions(ActionList actionList) {
        this.actions = actionList;
    }

    public String getAvatar() {
        return this.avatar;
    }

    /**
     * The avatar is also pushed to the superclass as its image; assigning the public avatar field
     * directly skips that step.
     */
    public void setAvatar(String str) {
        this.avatar = str;
        super.setImg(str);
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String str) {
        this.id = str;
    }

    @Override
    public String getLink() {
        return this.link;
    }

    @Override
    public void setLink(String str) {
        this.link = str;
        super.setLink(str);
    }

    public String getName() {
        return this.name;
    }

    /**
     * The name doubles as the superclass title, so set it through this method to keep both copies
     * in step.
     */
    public void setName(String str) {
        this.name = str;
        super.setTitle(str);
    }

    public String getSubCnt() {
        return this.subCnt;
    }

    public void setSubCnt(String str) {
        this.subCnt = str;
    }

    @Override
    public TrackingParams getTrackingInfo() {
        return this.trackingInfo;
    }

    @Override
    public void setTrackingInfo(TrackingParams trackingParams) {
        this.trackingInfo = trackingParams;
        super.setTrackingInfo(trackingParams);
    }

    public String getVideoCnt() {
        return this.videoCnt;
    }

    public void setVideoCnt(String str) {
        this.videoCnt = str;
    }

    /**
     * Returns id when StringUtils.isEmpty reports it non-empty, otherwise link, which may be null;
     * for example, an empty id with a set link yields the link.
     */
    @Override
    public String toString() {
        if (!StringUtils.isEmpty(this.id)) {
            return this.id;
        }
        return this.link;
    }
}
