/*
 * Enumerates contact actions, each tied to an image asset name taken from Assets or written
 * literally; TEXT_CHAT and SMS share one asset.
 */
package com.evvenex.procallclient;

public enum Action {
    CREATE_GROUP_CHAT("create_group_message"),
    TEXT_CHAT("message"),
    AUDIO_CHAT(Assets.AudioChat),
    VIDEO_CHAT(Assets.VideoChat),
    PHONE_CALL("phone_receiver3"),
    SMS("message"),
    EMAIL(Assets.EMail),
    LOCATE(Assets.Address),
    WEB(Assets.Internet);

    private String imageAsset;

    private Action(String imageAsset) {
        this.imageAsset = imageAsset;
    }

    public String getImageAsset() {
        return imageAsset;
    }
}
