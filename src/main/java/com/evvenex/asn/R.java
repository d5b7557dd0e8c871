package com.evvenex.asn;

public final class R {

    private R() {}
}
