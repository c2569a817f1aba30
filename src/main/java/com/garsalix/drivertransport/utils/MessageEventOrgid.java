/*
 * Event type whose only member, getSeektag, returns no value: calling it throws a
 * NullPointerException.
 */
package com.garsalix.drivertransport.utils;

public class MessageEventOrgid {

    public int getSeektag() {
        throw null;
    }
}
