/*
 * Holds the settings for logging in to a web service: server address, credentials, mode flags and
 * an optional controller name, all changed through setters. A per-session server URL can override
 * the configured one. connectible works out from the current fields whether a login can be
 * attempted. The valid and discovery flags are only stored here, for callers to set and read.
 */
package com.evvenex.asnconnector.connection;

import com.evvenex.asnconnector.util.StringUtils;

import java.net.MalformedURLException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WebserviceLoginParameters {

    @Nullable private String serverUrl;
    /**
     * Optional override for the current session; while it is null, the session falls back to
     * serverUrl.
     */
    @Nullable private String serverUrlForCurrentSession;
    @Nullable private String userName;
    @Nullable private String password;
    @Nullable private String ucconnectId;
    private boolean ucconnect;
    /**
     * Starts as true, unlike the other flags, which start as false.
     */
    private boolean softphoneDevice = true;
    private boolean valid = false;
    private boolean discoveryRun;
    @Nullable private String controller;

    public WebserviceLoginParameters() {
    }

    public WebserviceLoginParameters(@Nullable String serverUrl, @Nullable String userName, @Nullable String password) throws MalformedURLException {
        this.serverUrl = serverUrl;
        this.userName = userName;
        this.password = password;
    }


    public void setServerUrl(@Nonnull String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Nullable
    public String getUcconnectId() {
        return ucconnectId;
    }

    @Nullable
    public String getServerUrlForCurrentSession() {
        // Example: with serverUrl "a" and no session URL, this returns "a"; after
        // setServerUrlForCurrentSession("b") it returns "b", and setting null restores "a".
        return serverUrlForCurrentSession != null ? serverUrlForCurrentSession : serverUrl;
    }

    public void setServerUrlForCurrentSession(@Nullable String serverUrlForCurrentSession) {
        this.serverUrlForCurrentSession = serverUrlForCurrentSession;
    }

    public void setUserName(@Nonnull String userName) {
        this.userName = userName;
    }

    public void setPassword(@Nonnull String password) {
        this.password = password;
    }

    public void setUcconnectId(@Nullable String id) {
        ucconnectId = id;
    }

    public boolean isUcconnect() {
        return ucconnect;
    }

    public void setUcconnect(boolean ucconnect) {
        this.ucconnect = ucconnect;
    }

    @Nullable
    public String getServerUrl() {
        return serverUrl;
    }

    @Nullable
    public String getUserName() {
        return userName;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    public boolean getValid() {
        return valid;
    }

    public boolean isSoftphoneDevice() {
        return softphoneDevice;
    }

    public void setSoftphoneDevice(boolean softphoneDevice) {
        this.softphoneDevice = softphoneDevice;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean connectible() {
        // Needs a non-empty user name and a non-null password, which may be empty. In ucconnect
        // mode the ucconnect id must be non-empty and the server URL is ignored; otherwise the
        // server URL must be non-empty. Example: user "u", password "" and serverUrl "h" with
        // ucconnect false gives true.
        return
                !StringUtils.isNullOrEmpty(userName) &&
                password != null &&
                (ucconnect ? !StringUtils.isNullOrEmpty(ucconnectId) : !StringUtils.isNullOrEmpty(serverUrl));
    }

    public void setDiscoveryRun(boolean run) { discoveryRun = run; }
    public boolean discoveryRun() { return discoveryRun;  }

    @Nullable
    public String getController() {
        return controller;
    }

    public void setController(@Nullable String controller) {
        this.controller = controller;
    }
}
