/*
 * Marker annotation with no members, recorded in class files but not visible through reflection at
 * runtime.
 */
package com.calterex.bangladeshtelevision.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Auth {
}
