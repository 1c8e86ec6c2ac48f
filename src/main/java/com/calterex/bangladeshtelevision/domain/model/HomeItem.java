/*
 * Empty abstract base type whose public constructor takes a marker argument and only delegates to
 * the protected no-argument one.
 */
package com.calterex.bangladeshtelevision.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeItem {
    protected HomeItem() {
    }

    public HomeItem(DefaultConstructorMarker marker) {
        this();
    }
}
