// Stand-in for Google's User Messaging Platform (not served by any registry here): the consent
// service is not rebuilt. A consent update always succeeds and no consent form is ever available.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
