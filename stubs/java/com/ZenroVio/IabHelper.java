package com.ZenroVio;

/**
 * Stand-in for the in-app billing helper. Nothing can be bought: the app only disposes of it.
 */
public class IabHelper {
    public void dispose() {
        // No billing connection is ever opened.
    }
}
