/*
 * Resolves the entry named image_cache under a given parent directory by the usual child-path
 * rule: a child with a root prefix is returned unchanged, otherwise it is appended to the parent
 * with exactly one separator between them. The root scan recognises a leading separator, a
 * double-separator network share and a drive prefix ending in a colon.
 */
package app.imagecache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public class ImageCacheFiles extends Lambda {
    public ImageCacheFiles() {
        super(0);
    }

    public static final File resolveCacheFile(File path) {
        File file = new File("image_cache");
        String name = file.getPath();
        Intrinsics.checkNotNullExpressionValue(name, "path");
        // length of the root prefix (leading separator, network share or drive)
        char separatorChar = File.separatorChar;
        int firstSeparator = StringsKt.indexOf(name, separatorChar, 0, false);
        // The fixed name image_cache has no separator and no trailing colon, so rootLength stays 0
        // and the join branch runs.
        int rootLength = 0;
        if (firstSeparator == 0) {
            if (name.length() > 1 && name.charAt(1) == File.separatorChar) {
                int hostEnd = StringsKt.indexOf(name, separatorChar, 2, false);
                if (hostEnd < 0) {
                    rootLength = 1;
                } else {
                    int shareEnd = StringsKt.indexOf(name, File.separatorChar, hostEnd + 1, false);
                    if (shareEnd >= 0) {
                        rootLength = shareEnd + 1;
                    } else {
                        rootLength = name.length();
                    }
                }
            } else {
                rootLength = 1;
            }
        } else if (firstSeparator > 0 && name.charAt(firstSeparator - 1) == ':') {
            rootLength = firstSeparator + 1;
        } else if (firstSeparator == -1 && StringsKt.endsWith(name, ':', false)) {
            rootLength = name.length();
        }
        if (rootLength > 0) {
            return file;
        } else {
            String base = path.toString();
            Intrinsics.checkNotNullExpressionValue(base, "this.toString()");
            // Parent /data/cache gives /data/cache/image_cache, parent / gives /image_cache
            // without a doubled separator, and an empty parent gives the relative image_cache.
            return base.length() == 0 ? new File(base + file) : (StringsKt.endsWith(base, separatorChar, false) ? new File(base + file) : new File(new StringBuilder(base).append(File.separatorChar).append(file).toString()));
        }
    }
}
