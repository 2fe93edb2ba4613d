/*
 * Static helpers for Android file storage. They resolve and create subdirectories of the app's
 * external files directory, copy files through NIO channels, and read files, assets or streams
 * into strings or bytes. They also write bytes only when the target is absent, resolve content
 * URIs to files, and save bitmaps as PNG. The stream-handling methods release their streams
 * through closeQuietly, which rethrows a close failure as RuntimeException. getExternalSubDir
 * needs AppLogger.getAppContext() to return a usable context.
 */
package galveRel.compositionQueue.device.envcheck;

import ByteStrings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * 手机存储文件
 */
public final class FileUtils {
    
    public static String getExternalSubDirPath(String dir) {
    	File extDir = getExternalSubDir(dir);
    	return extDir.getAbsolutePath();
    }
    
    public static File getExternalSubDir(String dir) {
    	// The path is external files dir, separator, dir, separator. File normalisation drops the
    	// trailing separator, and mkdirs' result is ignored, so an existing directory is returned
    	// as is.
    	String path = AppLogger.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + dir + File.separator;
    	File file = new File(path);
    	file.mkdirs();
    	return file;
    }
    
    /**
     * 比较外部存储设备的状态
     * 
     * @return
     */
    public static boolean checkExternalStorageState() {
        // Returns true only on an exact match between the current external storage state and the
        // fixed encoded value.
        return StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }
    
    /**
     * 文件拷贝
     * @param source
     * @param desti
     */
    public static void copyFile(File source, File desti) {
    	// A missing source or null destination returns silently, so callers cannot tell a skipped
    	// copy from a finished one.
    	if (source == null || !source.exists() || desti == null) return;
    	FileInputStream in = null;
    	FileOutputStream out = null;
    	try {
    		if (!desti.exists()) desti.createNewFile();
    		in = new FileInputStream(source);
    		// FileOutputStream truncates an existing destination, so the copy replaces its
    		// content.
    		out = new FileOutputStream(desti);
    		transferChannel(in, out);
    	} catch (Exception e) {
    	  throw new RuntimeException(FileUtils.class.getClass().getName(), e);  
    	} finally {
    		closeQuietly(in, out);
    	}
    }
    
    /**
     * 可读取的外部文件转换为字符串
     * 
     * @param filePath
     * @return
     */
    public static String readFileAsString(String filePath) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
        } catch (Exception e) {
            // Only opening the file is wrapped here; read errors are handled inside
            // readStreamAsString.
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40) + filePath
                    + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40));
        }

        return readStreamAsString(inputStream);
    }

    /**
     * 资源asset转换为字符串
     * 
     * @param ctx
     * @param assetName
     * @return
     */
    public static String readAssetAsString(Context ctx, String assetName) {
        InputStream inputStream = null;
        try {
            inputStream = ctx.getResources().getAssets().open(assetName);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40) + assetName
                    + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40));
        }
        return readStreamAsString(inputStream);
    }

    /**
     * 文本文件中逐行转换为字符串
     * 
     * @param inputStream
     * @return
     */
    public static String readStreamAsString(InputStream inputStream) {
        if (inputStream == null) return null;
        BufferedReader bufReader = null;
        StringBuilder stringBuilder = null;
        try {
            bufReader = new BufferedReader(new InputStreamReader(inputStream));
            stringBuilder = new StringBuilder();
            String line;
            // readLine strips line terminators and lines are joined with no separator, so a file
            // holding "a", newline, "b" comes back as "ab".
            while ((line = bufReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
        } finally {
            // A read error ends the loop early, and the text read so far is still returned.
            closeQuietly(inputStream);
        }
        return stringBuilder == null ? null : stringBuilder.toString();
    }
    
    /**
     * 输入流转为字节数组
     * @param inputStream
     * @return
     */
    public static final byte[] readStreamAsBytes(InputStream inputStream) {
    	if (inputStream == null) return null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] b = new byte[100];
		for (int i = 0;;) {
			try {
				// A read result of 0 or -1 ends the loop, and so does an IOException, which keeps
				// the bytes read so far. For example, 250 bytes arrive as chunks of 100, 100 and
				// 50.
				if (!((i = inputStream.read(b, 0, b.length)) > 0)) break;
				bos.write(b, 0, i);
			} catch (IOException e) {
				break;
			}
		}
		return bos.toByteArray();
	}

    /**
     * 写入二进制内容
     * @param content
     * @param location
     * @param fileName
     */
    public static void writeBytesIfAbsent(byte[] content, String location, String fileName) {
    	new File(location).mkdirs();
    	File file = new File(location, fileName);
		InputStream input = new ByteArrayInputStream(content);
		// An existing file is left untouched, so content is written only on the first call for a
		// given location and name.
		if (!file.exists()) {
			OutputStream output = null;
		    try {
		    	file.createNewFile();
			    output = new FileOutputStream(file);
			    byte[] buf = new byte[1024];  
	            int length = 0;  
	            while (-1 != (length = input.read(buf)) ) {  
	                output.write(buf, 0, length);  
	            }  
	            output.flush();  
		    } catch (Exception e) {
		    	throw new RuntimeException(FileUtils.class.getClass().getName(), e);
		    } finally {
		    	closeQuietly(input, output);
		    }
		}
    }
    
    /**
     * 创建文件
     * @param dir
     * @param file
     * @return
     */
    public static File createFile(String dir, String file) {
    	String filePath = getExternalSubDirPath(dir) + File.separator + file;
    	File f = new File(filePath);
    	try {
			// createNewFile returns false for an existing file, and IO errors are ignored, so the
			// returned File may not exist on disk.
			f.createNewFile();
		} catch (IOException e) {
		}
	    return f;
    }
    
    /**
     * 从Android URI中路径与系统版本适配
     * @param activity
     * @param uri
     * @return
     */
    @SuppressLint("NewApi")
	public static File getFileFromUri(Activity activity, Uri uri) {
    	// Below API 11 the activity-managed query is used; newer versions run
    	// CursorLoader.loadInBackground synchronously on the calling thread. Both read the first
    	// row's column named by the encoded string.
    	if (DeviceInfo.getSdkVersion() < 11) {
    		String[] proj = {};
            Cursor cursor = activity.managedQuery(uri,proj,null, null,null);
            int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            String path = cursor.getString(columnIndex);
            return new File(path);
    	} else {
	    	String [] proj={};
	    	CursorLoader loader = new CursorLoader(activity, uri, proj, null, null, null);  
	    	Cursor cursor = loader.loadInBackground();
	    	int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}));
	    	cursor.moveToFirst();
	    	String path = cursor.getString(column_index);
	    	return new File(path);
    	}
    }
    
    /**
     * 保存图片
     * @param bitmap
     * @param filePath
     * @return
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
		boolean result = false;
		if(bitmap != null) {
			BufferedOutputStream bufferedOutStream = null;
			try {
				bufferedOutStream = new BufferedOutputStream(new FileOutputStream(filePath),8192);
				// PNG is lossless, so compress ignores the quality value 70. The result stays
				// false for a null bitmap, a file that cannot be opened, or a failed compression.
				result = bitmap.compress(Bitmap.CompressFormat.PNG, 70, bufferedOutStream);
			} catch (FileNotFoundException e) {
			} finally {
				closeQuietly(bufferedOutStream);
			}
		}
		return result;
	}
    
    /**
     * 关闭所有打开的IO流
     * @param closables
     */
    public static void closeQuietly(Closeable... closables) {
    	// Non-null streams are closed in argument order. An IOException is rethrown as
    	// RuntimeException and skips the closes that follow it.
    	if (closables != null && closables.length > 0) {
    		for (Closeable closable : closables) {
    			if (closable != null) {
    				try {
						closable.close();
					} catch (IOException e) {
						throw new RuntimeException(FileUtils.class.getClass().getName(), e);
					}
    			}
    		}
    	}
    }
    
    /**
     * 文件内容通道Channel互导
     * @param source
     * @param desti
     * @throws IOException
     */
    public static void transferChannel(FileInputStream source, FileOutputStream desti) throws IOException {
    	 FileChannel in = source.getChannel();
    	 FileChannel out = desti.getChannel();
    	 // One transferTo call copies from position 0 up to the source's current size. The
    	 // channels belong to the streams, so closing the streams in the caller releases them.
    	 in.transferTo(0, in.size(), out);
    }
}
