// Stand-in for the logging library's file filter type (app/valtatra/FileRotationPolicy).
package rotation;

import java.io.File;

public interface FileFilter {
    boolean accept(File file);
}
