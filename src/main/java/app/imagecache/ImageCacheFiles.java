package app.imagecache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public class ImageCacheFiles extends Lambda {
    public ImageCacheFiles() {
        super(0);
    }

    /**
     * Resolves "image_cache" against path. A rooted name is returned alone. Otherwise it is joined
     * onto path.
     */
    public static final File resolveCacheFile(File path) {
        File file = new File("image_cache");
        String internal = file.getPath();
        Intrinsics.checkNotNullExpressionValue(internal, "path");
        // length of the root prefix (leading separator, network share or drive)
        char separatorChar = File.separatorChar;
        int i = StringsKt.indexOf(internal, separatorChar, 0, false);
        char separatorChar2 = File.separatorChar;
        int i2 = 0;
        // Root prefix length, e.g. "/a" gives 1, "//host/share/x" gives 13 and "C:/x" gives 3.
        if (i == 0) {
            if (internal.length() > 1 && internal.charAt(1) == File.separatorChar) {
                int i3 = StringsKt.indexOf(internal, separatorChar2, 2, false);
                if (i3 < 0) {
                    i2 = 1;
                } else {
                    int separatorChar3 = StringsKt.indexOf(internal, File.separatorChar, i3 + 1, false);
                    if (separatorChar3 >= 0) {
                        i2 = separatorChar3 + 1;
                    } else {
                        i2 = internal.length();
                    }
                }
            } else {
                i2 = 1;
            }
        } else if (i > 0 && internal.charAt(i - 1) == ':') {
            i2 = i + 1;
        } else if (i == -1 && StringsKt.endsWith(internal, ':', false)) {
            i2 = internal.length();
        }
        // "image_cache" has no separator or colon, so the length is 0 and the join branch always
        // runs.
        if (i2 > 0) {
            return file;
        } else {
            String internal2 = path.toString();
            Intrinsics.checkNotNullExpressionValue(internal2, "this.toString()");
            // An empty path gives a relative "image_cache". The last form puts File.separatorChar
            // between path and name, e.g. "/data/cache/image_cache".
            return internal2.length() == 0 ? new File(internal2 + file) : (StringsKt.endsWith(internal2, separatorChar2, false) ? new File(internal2 + file) : new File(new StringBuilder(internal2).append(File.separatorChar).append(file).toString()));
        }
    }
}
