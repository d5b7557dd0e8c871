package com.evvenex.asnconnector.manager.objectwrapper;

/**
 * Listener for events regarding the phone state.
 */
public interface AVCallMediaInterfaceExternalCallStateListener {

    /**
     * Notifies that our App was in background and the call has been started by the user
     * therefore we are now called to bring the App to foreground.
     */
    void onExternalCallStarted();

}
