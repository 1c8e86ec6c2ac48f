/*
 * Checks that resolveCacheFile joins an image_cache entry onto the given directory, whether
 * nested, the root or an empty path, which yields a relative file.
 */
package app.imagecache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;

public class ImageCacheFilesTest {

    @Test
    public void theImageCacheIsJoinedOntoTheGivenDirectory() {
        assertEquals(new File("/data/cache/image_cache"), ImageCacheFiles.resolveCacheFile(new File("/data/cache")));
        assertEquals(new File("/image_cache"), ImageCacheFiles.resolveCacheFile(new File("/")));
        assertEquals(new File("image_cache"), ImageCacheFiles.resolveCacheFile(new File("")));
    }
}
