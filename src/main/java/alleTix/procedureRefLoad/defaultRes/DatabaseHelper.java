/*
 * Opens the app's SQLite database under the name from DbConfiguration at schema version 1. On
 * first creation it runs one statement built by placing DbConfiguration's schema text between two
 * decoded strings.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


class DatabaseHelper extends SQLiteOpenHelper {

	DatabaseHelper(Context context) {
		// Passing version 1 means onUpgrade runs only for a stored database with another version
		// number, and the null factory selects default cursors.
		super(context, DbConfiguration.getName(), null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(StringDecoder.decodeLeading((byte) -48, new byte[]{}, new byte[]{}) +
				DbConfiguration.getSchema() +
				StringDecoder.decodeMiddle(new byte[]{}, (byte) -48, new byte[]{})
		);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		AppLogger.logError(DbConfiguration.getTag(),
				StringDecoder.decodeMiddle(new byte[]{}, (byte) -48, new byte[]{}) +
				oldVersion + StringDecoder.decodeMiddle(new byte[]{}, (byte) -48, new byte[]{}) +
				newVersion + StringDecoder.decodeLeading((byte) -48, new byte[]{}, new byte[]{}));
	}
}
