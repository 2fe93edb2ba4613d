/*
 * Asks the system media scanner to index one file: the constructor stores the file and connects,
 * the connected callback starts the scan, and the completion callback disconnects.
 */
package galveRel.basFunction.slIconItem.quaSignal;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
	private MediaScannerConnection scanner;
	private File file;

	public MediaScanNotifier(Context context, File file) {
		this.file = file;
		this.scanner = new MediaScannerConnection(context, this);
		this.scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		scanner.scanFile(file.getAbsolutePath(), null);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		scanner.disconnect();
	}

}
