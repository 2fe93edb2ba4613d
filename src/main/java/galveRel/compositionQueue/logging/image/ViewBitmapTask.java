/*
 * Loads a bitmap for a view off the main thread through BitmapCache.loadBitmap at the configured
 * size. On completion it caches the result, cancels the view's pending load and logs. It applies a
 * resampled copy only if the view's tag still equals this task's url.
 */
package galveRel.compositionQueue.logging.image;

import ByteStrings.StringDecoder;

import android.graphics.Bitmap;
import android.view.View;

import galveRel.compositionQueue.executor.BackgroundTask;
import galveRel.compositionQueue.common.image.util.SampleSizeCalc;

/**
 * @Description Asynchronous task that loads a bitmap for a given {@link View}.
 * Applies the loaded bitmap only if the view's tag still matches the requested url.
 */

class ViewBitmapTask extends BackgroundTask<Void, Void, Bitmap>
{ 
	private String url;
	private View target;
	final BitmapCache loader;
	
	public ViewBitmapTask(BitmapCache loader, final View view, final String url)
	{ 
		this.loader = loader;
		this.target = view;
		this.url = url;
		
		// A later task for the same view overwrites this tag, which lets onPostExecute drop a
		// stale result.
		target.setTag(url);
	}
	
	@Override protected Bitmap doInBackground(Void... arg0)
	{ 
		final ImageConfig config = BitmapCache.config;
		return loader.loadBitmap(url, config.reqWidth, config.reqHeight);
	}
	
	@Override
	protected void onPostExecute(Bitmap result)
	{ 
		super.onPostExecute(result);
		
		// A null result, or applyOnLoad set to false, skips this whole block, including removal
		// from pendingTasks.
		if(result != null && true == BitmapCache.config.applyOnLoad)
		{
			loader.cacheBitmap(url, result);
			loader.cancelPendingLoad(target);
			loader.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 98) + url);
			
			if(true == url.equals(target.getTag()))
			{
				final ImageConfig config = BitmapCache.config;
				// The result is resampled to reqWidth x reqHeight again before it is applied to
				// the view.
				final Bitmap bitmap = SampleSizeCalc.sampleBitmap(result, config.reqWidth, config.reqHeight);
				loader.applyBitmap(target, bitmap);
				loader.markLoaded(target, url);
			}
			
			 loader.pendingTasks.remove(this);
		}
	}
	
}
