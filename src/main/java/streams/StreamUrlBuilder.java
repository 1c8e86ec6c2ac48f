package streams;

import android.net.Uri;

/**
 * The address a channel is played from: its stream URL, with the viewer's user id, country and the
 * channel's identifier added as query parameters.
 */
public final class StreamUrlBuilder {
    private StreamUrlBuilder() {
    }

    public static String build(String url, String uid, String country, String identifier) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("country", country)
                .appendQueryParameter("identifier", identifier)
                .build().toString();
    }
}
