/*
 * Declares one accessor through which callers obtain a LanguageProvider.
 */
package com.calterex.bangladeshtelevision.di;

import com.calterex.bangladeshtelevision.utilities.lang.LanguageProvider;

public interface WrapperEntryPoint {

    LanguageProvider languageProvider();
}
