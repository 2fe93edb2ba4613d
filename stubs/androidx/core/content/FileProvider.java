/*
 * Serves four fixed app directories under fixed names, unlike androidx, which reads its roots and
 * their names from the provider's XML meta-data.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for androidx's FileProvider: shares the app's own files (files, cache and external files dirs) as
 * content://authority/root/path Uris and opens them read-only for the receiving app.
 */
public class FileProvider extends ContentProvider {

    private static File[] roots(Context context) {
        return new File[]{context.getFilesDir(), context.getCacheDir(), context.getExternalFilesDir(null), context.getExternalCacheDir()};
    }

    private static final String[] ROOT_NAMES = {"files", "cache", "external_files", "external_cache"};

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        File[] roots = roots(context);
        for (int i = 0; i < roots.length; i++) {
            if (roots[i] == null) continue;
            String root = roots[i].getAbsolutePath();
            if (path.startsWith(root + File.separator)) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .path(ROOT_NAMES[i] + path.substring(root.length())).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getPath();
        File[] roots = roots(getContext());
        for (int i = 0; i < roots.length; i++) {
            String prefix = "/" + ROOT_NAMES[i] + "/";
            if (roots[i] != null && path != null && path.startsWith(prefix)) {
                return new File(roots[i], path.substring(prefix.length()));
            }
        }
        throw new FileNotFoundException(String.valueOf(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Ignores the mode and always opens read-only, where androidx opens the file with the
        // access the mode asks for.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File file = fileFor(uri);
            cursor.addRow(new Object[]{file.getName(), file.length()});
        } catch (FileNotFoundException e) {
            // an unknown Uri has no row
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and returns 0; androidx deletes the file and returns 1 on success.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
