package app.imagecache;

import java.io.File;

import kd.i_2;
import rd.n_2;
import v9.b_2;

public class ImageCacheFiles extends i_2 {
    /**
     * Resolves "image_cache" against path. A rooted name is returned alone. Otherwise it is joined
     * onto path.
     */
    public static final File resolveCacheFile(File path) {
        File file = new File("image_cache");
        String internal = file.getPath();
        b_2.h(internal, "path");
        // length of the root prefix (leading separator, network share or drive)
        char separatorChar = File.separatorChar;
        int i = n_2.G(internal, separatorChar, 0, false, 4);
        char separatorChar2 = File.separatorChar;
        int i2 = 0;
        // Root prefix length, e.g. "/a" gives 1, "//host/share/x" gives 13 and "C:/x" gives 3.
        if (i == 0) {
            if (internal.length() > 1 && internal.charAt(1) == File.separatorChar) {
                int i3 = n_2.G(internal, separatorChar2, 2, false, 4);
                if (i3 < 0) {
                    i2 = 1;
                } else {
                    int separatorChar3 = n_2.G(internal, File.separatorChar, i3 + 1, false, 4);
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
        } else if (i == -1 && n_2.C(internal, ':')) {
            i2 = internal.length();
        }
        // "image_cache" has no separator or colon, so the length is 0 and the join branch always
        // runs.
        if (i2 > 0) {
            return file;
        } else {
            String internal2 = path.toString();
            b_2.h(internal2, "this.toString()");
            // An empty path gives a relative "image_cache". The last form puts File.separatorChar
            // between path and name, e.g. "/data/cache/image_cache".
            return internal2.length() == 0 ? new File(internal2 + file) : (n_2.C(internal2, separatorChar2) ? new File(internal2 + file) : new File(android.support.v4.media.b_2.f(internal2).append(File.separatorChar).append(file).toString()));
        }
    }
}
