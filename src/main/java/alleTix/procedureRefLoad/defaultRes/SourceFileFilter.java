package alleTix.procedureRefLoad.defaultRes;

import java.io.File;
import java.io.FilenameFilter;

/** Picks the expansion (.obb) files in the app's obb folder. */
class SourceFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".obb");
    }
}
