package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
*  used for to send the events MsgAsnWebListenInterfaceStatusChanged and MsgAsnWebListenInterfaceStatusInit
*/
public class AsnWebServiceStatusArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
    *  EmptyList for interfaces which has no listener activated (TCP or HTTP)    On Init: Enteries for all Interfaces      On UpdateEvent: Enteries just for changed Interfaces
    */
    @Nonnull
    private AsnWebListenInterfaceStatusList interfaceList;

    public AsnWebServiceStatusArgument() {
        // Starts with an empty list, which is itself a valid value: no interface has a TCP or HTTP
        // listener.
        interfaceList = new AsnWebListenInterfaceStatusList();
    }

    /**
    *  EmptyList for interfaces which has no listener activated (TCP or HTTP)    On Init: Enteries for all Interfaces      On UpdateEvent: Enteries just for changed Interfaces
    */
    @Nonnull
    public AsnWebListenInterfaceStatusList getInterfaceList() {
        return interfaceList;
    }

    public void setInterfaceList(@Nonnull AsnWebListenInterfaceStatusList value) {
        // Keeps the caller's list object, not a copy, so later changes to it show here.
        this.interfaceList = value;
    }
}
