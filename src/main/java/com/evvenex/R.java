package com.evvenex;

public final class R {

    /**
     * Private constructor that prevents the creation of instances for this class.
     **/
    private R() {
    }
}
