package galveRel.compositionQueue.executor;

import java.io.File;
import java.io.FilenameFilter;

/**
 * The entries of a cache directory: its plain files.
 */
class CacheFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
