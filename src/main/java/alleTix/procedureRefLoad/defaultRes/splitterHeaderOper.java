/*
 * Hosts a Unity player inside an abstract activity and runs a separate GL surface view beside it
 * in a view tree the activity builds itself. onCreate sets the static instance, hands it to
 * flexibilityCo and calls onPla, which builds the root frames at once and posts the child views
 * (input field, surface, three relative layouts) to TaskScheduler. Pause, resume and focus events
 * call pauseServices, resumeServices and handleResumeState right away when the scheduler queue is
 * empty, and through a posted task otherwise. While the window has focus, a static Timer requests
 * a GL render every timerDelay ms. On API 35 and above, the root frame is wrapped in a
 * LinearLayout with black spacer views sized from the display cutout.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.transition.V1A7kZxSKaNGnVH0t__2;
import com.unity3d.player.UnityPlayerActivity;

import galveRel.basFunction.slIconItem.chaPortCont.EventReporter;
import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.mostLiFunc;
import galveRel.basFunction.slIconItem.TaskExecutor;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.basFunction.slIconItem.scheduling.TaskScheduler;
import galveRel.compositionQueue.device.envcheck.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The static entry points below act through the shared instance field and do nothing but log a
 * warning while it is null.
 */
public abstract class splitterHeaderOper extends UnityPlayerActivity implements HostCallbacks, TaskExecutor {
	private static final String TAG = StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{});
	/**
	 * Set in onCreate only when this activity is the task root, and cleared only in onDestroy when
	 * RemoteConfig.isCleanupEnabled() is true.
	 */
	static splitterHeaderOper instance = null; //实例
	/**
	 * Created inside the task posted by onPla, so it is null until that task runs, and postToUi
	 * drops tasks until then.
	 */
	sourceData surfaceView = null;
    /**
     * When non-null, createSurfaceView requires at least four elements, because a positive element
     * 3 switches the surface format to translucent.
     */
    int[] eglConfigSpec = null;
	/**
	 * saveDisk sends to this without a null check, so it must be assigned before saveDisk is
	 * called.
	 */
	MessageHandler messageHandler = null; //消息handle
	suspBoLaser laser = null;
	stackExit exitHandler = null;
	/**
	 * Written only by onWindowFocusChanged while flexibilityCo is not paused; handleResumeState
	 * resumes sensors, the surface and the render timer only when it is true.
	 */
	private boolean windowFocused = false;
	protected consoleDerived console = null;

	private InputSubmitPanel buttonGui = null;
	/**
	 * When true, hideSystemUi returns at once and leaves the system UI flags unchanged.
	 */
	private boolean systemUiSuppressed = false;
	/**
	 * Cleared by the first handleResumeState call; if that call happens without focus,
	 * console.onFirstResume is queued once.
	 */
	private boolean firstResume = true; // 是否是首次启动

	/**
	 * Fills the window and holds contentFrame at index 0; on API 35 and above it is the middle
	 * child of insetLayout.
	 */
	protected DelayedLayoutFrame rootFrame = null;
	protected DelayedLayoutFrame contentFrame = null;
	protected RelativeLayout buttonLayout = null;
	protected RelativeLayout unityLayout = null;
	protected RelativeLayout topLayout = null;
	protected AdvancedEditText editText;

	/**
	 * Initial delay and period of the render timer in milliseconds; 166 ms gives about 1000 / 166
	 * ≈ 6 requestRender calls per second.
	 */
	static long timerDelay = 166;
	private MediaControl mediaControl;
	View overlayView;
	View splashView;
	
	// 定时器和定时任务
	static Timer refreshTimer;
	/**
	 * Both fields are static, so they are shared across activity instances; pauseServices only
	 * cancels the timer, while onDestroy cancels and nulls both.
	 */
	static TimerTask refreshTask;
	
	
	public void setMediaControl(MediaControl mediaControl) {
		this.mediaControl = mediaControl;
	}

	/**
	 * 在 Android 15 (API 35)及以上，需要处理刘海屏，
	 * 用LinearLayout在内容两侧加入插值view
	 */
	protected LinearLayout insetLayout = null;
	/**
	 * Black spacers on either side of rootFrame; updateInsets makes at most one of them visible,
	 * depending on rotation.
	 */
	protected View leadingInset;
	protected View trailingInset;
	/**
	 * getRotation returns 0 to 3, so -1 never matches and the first updateInsets call always
	 * applies.
	 */
	private int lastRotation = -1; // 初始化为-1表示尚未设置
	
	/**
	 * Must run after rootFrame exists, since rootFrame becomes a child here; below API 35 it does
	 * nothing and insetLayout stays null.
	 */
	private void setupInsetViews(ViewGroup.LayoutParams params) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

			// 创建insetLayout
			insetLayout = new LinearLayout(this);
			insetLayout.setLayoutParams(params);
			// 具体大小在updateInsets时再计算

			// 初始化子视图
			leadingInset = new View(this);
			trailingInset = new View(this);

			leadingInset.setBackgroundColor(0xFF000000);
			trailingInset.setBackgroundColor(0xFF000000);

			// 添加子视图和rootFrame
			insetLayout.addView(leadingInset);
			// addView converts rootFrame's plain ViewGroup.LayoutParams to
			// LinearLayout.LayoutParams, which the cast in updateInsets depends on.
			insetLayout.addView(rootFrame);
			insetLayout.addView(trailingInset);

			// 按当前方向计算内边距
			updateInsets(getWindowManager().getDefaultDisplay().getRotation());
			
			
			// 初始化监听方向变化
			ScreenOrientationManager.setChangeCallback(new ScreenOrientationManager.ChangeCallback() {
				@Override
				public void onChanged() {
					// Posted to the UI thread because updateInsets changes layout params, which
					// only the UI thread may touch.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 处理屏幕方向改变
							AppLogger.logVerbose(StringDecoder.decode((byte) 104, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 104, new byte[]{}));
							// 根据新的方向调整内边距
							int rotation = getWindowManager().getDefaultDisplay().getRotation();
							// A rotation equal to the last one applied returns early in
							// updateInsets, so repeated callbacks cost little.
							updateInsets(rotation);
						}
					});
				}
			});

		}
	}

	/**
	 * Shrinks rootFrame by the cutout depth and gives that space to one spacer. With metrics of
	 * 2400x1080 and a left cutout of 80 at ROTATION_90: insetX=80 and insetY=0, the leading spacer
	 * is 80 wide, and rootFrame becomes 2320x1080.
	 */
	private void updateInsets(int rotation) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			// 检查方向是否有变化
			if (lastRotation == rotation) {
				AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
				return;
			}

			// 确保所有视图已初始化
			if (insetLayout == null || leadingInset == null || trailingInset == null) {
				return;
			}

			// 获取屏幕尺寸，需要减去刘海后才是实际使用尺寸
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			// 获取刘海内边距
			WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
			// getInsetsIgnoringVisibility reports the cutout size even while immersive mode hides
			// the system bars.
			Insets displayCutout = windowMetrics.getWindowInsets()
					.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout());

			// 分别取左右与上下方向的最大值
			int insetX = Math.max(displayCutout.left, displayCutout.right);
			int insetY = Math.max(displayCutout.top, displayCutout.bottom);
			AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}) + insetX + StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}) + insetY);

			// 按实际情况获得父容器大小，减去刘海大小。
			int targetHeight = metrics.heightPixels - insetY;
			int targetWidth = metrics.widthPixels - insetX;

			leadingInset.setLayoutParams(
					new LinearLayout.LayoutParams(insetX, insetY));
			leadingInset.setBackgroundColor(0xFF000000);
			trailingInset.setLayoutParams(
					new LinearLayout.LayoutParams(insetX, insetY));
			trailingInset.setBackgroundColor(0xFF000000);

			// The cast only holds because rootFrame was added to insetLayout in setupInsetViews.
			LinearLayout.LayoutParams slp = (LinearLayout.LayoutParams) rootFrame.getLayoutParams();

			// 根据当前方向设置边距
			if (rotation == Surface.ROTATION_90) {
				// Landscape
				AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
				insetLayout.setOrientation(LinearLayout.HORIZONTAL);
				leadingInset.setVisibility(View.VISIBLE);
				trailingInset.setVisibility(View.GONE);

			} else if (rotation == Surface.ROTATION_270) {
				// Landscape
				AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
				insetLayout.setOrientation(LinearLayout.HORIZONTAL);
				leadingInset.setVisibility(View.GONE);
				trailingInset.setVisibility(View.VISIBLE);

			} else {
				// Portrait
				AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
				// Portrait and ROTATION_180 both take this branch, which stacks the leading spacer
				// above rootFrame.
				insetLayout.setOrientation(LinearLayout.VERTICAL);
				leadingInset.setVisibility(View.VISIBLE);
				trailingInset.setVisibility(View.GONE);
			}

			// 应用修改到原始中间区域
			slp.height = targetHeight;
			slp.width = targetWidth;
			rootFrame.setLayoutParams(slp);

			// Recorded only after a full apply, so the early returns above leave later calls free
			// to apply.
			lastRotation = rotation;
			insetLayout.requestLayout();
			insetLayout.invalidate();

		}
	}

 
	/**
	 * Native method; calling it before a library that provides it is loaded throws
	 * UnsatisfiedLinkError.
	 */
	static native int[] cursorIterate();

	/**
	 * Synchronized on the class; posts UnityStartTask to the UI thread of the current instance, or
	 * only warns when there is none.
	 */
	static synchronized public void pairMenDirective() {
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
		if (instance == null) {
			AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
			return;
		} else {
			instance.runOnUiThread(new UnityStartTask());
		}

	}

	/**
	 * Clears flexibilityCo.paused before posting UnloadPlayerRunnable, so onPause, onResume and
	 * onWindowFocusChanged act on their events again.
	 */
	static synchronized public void placForAssign() {
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		if (instance == null) {
			AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
			return;
		} else {
			flexibilityCo.paused = false;
			instance.runOnUiThread(new UnloadPlayerRunnable());
		}
	}
	
	
	/**
	 * Only Build.PRODUCT is compared, as an exact match to one encoded value or containing either
	 * of two others; a null product gives false.
	 */
	private static boolean isSpecialDevice() {
		String model = Build.MODEL;
		String product = Build.PRODUCT;
		
		if (product != null) {
			return product.equals(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110)) 
			        || product.contains(StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{})) 
			        || product.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		}
		
		return false;
	}
	
	/**
	 * Returns null before onCreate has run, and after an onDestroy with cleanup enabled.
	 */
	public static Context getContext() {
		return instance;
	}
 

	/**
	 * Posts a DelayRunnable carrying the given value to the UI thread; with no instance the call
	 * is dropped with a warning.
	 */
	public static void setTimerInterval(float fms) {
		if (instance == null) {
			AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
			return;
		}

		instance.runOnUiThread(new DelayRunnable(fms));

	}

	/**
	 * Counterpart of resumeServices; refreshTimer is cancelled but kept non-null, and
	 * handleResumeState later replaces it.
	 */
	protected void pauseServices() {
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		AudioFocusHelper.abandonFocus(this);
		taAssignmentCombo.unregisterStatusReceiver(this);
		taAssignmentCombo.pauseSensors();
		if (surfaceView != null) {
			surfaceView.onPause();
		}
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		flexibilityCo.onPause(this);
	}

	/**
	 * Derives the library name by passing an encoded prefix plus the package name through
	 * deCursorPop.conOpeMos twice, and falls back to application meta-data when the result is
	 * blank. Any Exception or LinkageError is logged and swallowed, so the activity continues
	 * without the library, and setDebugFlag runs either way.
	 */
	protected void loadNativeLibrary(){
		try {
			EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
			String funcString=StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}) + this.getPackageName();
			funcString = deCursorPop.conOpeMos(funcString);
			String libName = deCursorPop.conOpeMos(funcString);
			// 库名为空时从 meta-data 读取
			if (StringUtils.isBlank(libName)) {
				// metaData is null when the manifest declares none; the resulting
				// NullPointerException lands in the catch below.
				Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
				libName = metaData.getString(StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
			}
			// A null libName makes System.loadLibrary throw, which is also caught.
			System.loadLibrary(libName);
			EventReporter.getInstance().trackEvent(getApplicationContext(), StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		} catch (Exception | LinkageError e) {
			AppLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110), e.getMessage());
		}
		taAssignmentCombo.setDebugFlag(true);
	}

	/**
	 * Sets immersive-sticky flags, so the bars hidden here reappear only briefly on a swipe; the
	 * NullPointerException catch covers a missing decor view.
	 */
	protected void hideSystemUi() {
		if (systemUiSuppressed) {
			return;
		}
		try { 
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide nav bar
					| View.SYSTEM_UI_FLAG_FULLSCREEN // Hide status bar
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		} catch (NullPointerException e) {
			AppLogger.logWarn(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}), e);
		}
	}

	public sourceData getSurfaceView() {
		return surfaceView;
	}

	public void setSystemUiSuppressed(boolean suppressed) {
		systemUiSuppressed = suppressed;
	}

	/**
	 * Results go to every registered listener first, then to flexibilityCo, and only then to
	 * super.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110) + resultCode);

		for(PreferenceManager.OnActivityResultListener listener : taAssignmentCombo.getActivityListeners()) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
		// 处理 flexibilityCo 相关逻辑
		flexibilityCo.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
        
        // A duplicate activity finishes before instance is set, so the static entry points keep
        // pointing at the root instance.
        if(!isTaskRoot()){
            // 不是任务根 Activity 时直接结束
        	EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
            finish();
            AppLogger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        	EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
            // Window attributes are read, changed by the helper, and written back; without
            // setAttributes the change would not take effect.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            V1A7kZxSKaNGnVH0t__2.RBnVnx3OU(lp, 2);
            getWindow().setAttributes(lp);
            EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
        }

		// Set before flexibilityCo and onPla use it; the task that onPla posts uses instance as
		// its Context.
		instance = this;
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
		flexibilityCo.setHostActivity(instance);
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));

        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
        hideSystemUi();
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));

        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
		flexibilityCo.setDispatcher(instance);
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));

        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		flexibilityCo.onCreate(instance, savedInstanceState);

        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
		TaskScheduler.postWithFlag(new InitTask(this), 0x14, true);

        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
        // Builds the view tree and sets the content view; it must follow the instance assignment
        // above.
        onPla();
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));

        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
        // 设置键盘输入模式
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        EventReporter.getInstance().trackEvent(getApplicationContext(), TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
	}

	@Override
	protected void onDestroy() {
		AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));

		// 如果不是任务根 Activity，直接返回
		if (!isTaskRoot()) {
			AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
            super.onDestroy();
            return;
        }

		// 如果启用了特定配置，暂停并销毁 surfaceView
		if (RemoteConfig.isCleanupEnabled()) {
            if (surfaceView != null) {
				// Without a preserved EGL context, the onPause below releases it.
				surfaceView.setPreserveEGLContextOnPause(false);
				surfaceView.onPause(); // 暂停 surfaceView

				// 如果 surfaceView 的 Holder 不为 null，释放资源
				if (surfaceView.getHolder() != null) {
					// Detaches the view as a holder callback, so later surface events do not reach
					// the discarded view.
					surfaceView.getHolder().removeCallback(getSurfaceView());

					if (surfaceView.getHolder().getSurface() != null) {
						surfaceView.getHolder().getSurface().release();
					}
				}

				surfaceView = null; // 销毁 surfaceView
			}
		}

		super.onDestroy();  
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));

		chiParentheses.proBatc();
		flexibilityCo.onDestroy(this);
        AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));

		// 重置任务执行器
		TaskScheduler.getInstance().reset();

		// 如果启用了特定配置，销毁视图
		if (RemoteConfig.isCleanupEnabled()) {

            if (rootFrame != null) {
				rootFrame.removeAllViews();
				rootFrame = null;
			}

            if (buttonLayout != null) {
				buttonLayout.removeAllViews();
				buttonLayout = null;
			}

            if (topLayout != null) {  
				topLayout.removeAllViews();
				topLayout = null;
			}
			if (contentFrame != null) {
				contentFrame.removeAllViews();
				contentFrame = null;
			}

			// Cleared only with cleanup enabled; otherwise the static entry points still post to
			// this destroyed activity.
			instance = null;
		}

		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));

		// 取消定时器和定时任务
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}

		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
	}
 
	@Override
	protected void onPause() {
		super.onPause();

		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
		// The scheduler is paused before services are paused, whichever path is taken below.
		TaskScheduler.getInstance().pause(); // 暂停定时器
		// 如果不在暂停状态，暂停服务
		if (!flexibilityCo.paused) {
			if(TaskScheduler.isQueueEmpty()) {
				AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
				pauseServices(); // 暂停服务
			} else {
				AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
				TaskScheduler.postWithFlag(new Runnable() { 
					@Override
					public void run() {
						pauseServices(); // 暂停服务
					}
				}, 1000, false);
			}
		}
	}

	/**
	 * Builds rootFrame and contentFrame at once and their children in a posted task. Until that
	 * task runs, surfaceView, console and the layouts are null, and postToUi drops tasks.
	 */
	public void onPla() {
		ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(-1, -1);
		rootFrame = new DelayedLayoutFrame(this);
        rootFrame.setLayoutParams(lparam);

		contentFrame = new DelayedLayoutFrame(this);
		rootFrame.addView(contentFrame, 0, new FrameLayout.LayoutParams(-1, -1));

		setupInsetViews(lparam);
        // 子视图在任务中创建
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {

                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -2);
                editText = new AdvancedEditText(instance);
                editText.setLayoutParams(lp);
                editText.setVisibility(View.INVISIBLE);
                contentFrame.addView(editText);

                //surfaceView
                surfaceView = createSurfaceView();
				contentFrame.addView(surfaceView);
                console = new consoleDerived();
                // console is created together with the surface, so the first-resume task queued by
                // handleResumeState can use it once the surface exists.
                surfaceView.setConsole(console);
                surfaceView.setEditText(editText);


                final ViewGroup.LayoutParams glParam = new ViewGroup.LayoutParams(-1, -1);

                buttonLayout = new RelativeLayout(instance);
                unityLayout = new RelativeLayout(instance);
                topLayout = new RelativeLayout(instance);
				flexibilityCo.setRootLayout(topLayout);

                buttonLayout.setLayoutParams(glParam);
                unityLayout.setLayoutParams(glParam);
                topLayout.setLayoutParams(glParam);

                buttonGui = new InputSubmitPanel(instance, buttonLayout);

				contentFrame.addView(instance.buttonLayout);
				contentFrame.addView(instance.unityLayout);
				contentFrame.addView(instance.topLayout);
            }
        }, 30, true,true);

		// The callback starts the scheduler only if it is not already running, so repeated
		// callbacks do not restart it.
		flexibilityCo.showOverlay(rootFrame, () -> {
            if (!TaskScheduler.getInstance().isRunning()) {
				TaskScheduler.getInstance().start(); // 确保任务执行器运行
			}
        });

		// On API 35 and above the inset wrapper is the content view; elsewhere rootFrame is used
		// directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setContentView(insetLayout);
        } else {
            setContentView(rootFrame);
        }

	}


	@Override
	protected void onResume() {
		super.onResume();
		
		AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
		TaskScheduler.getInstance().resume(); // 恢复取消暂停
		// Mirrors onPause: services resume at once when the scheduler queue is empty, and through
		// a posted task otherwise.
		if (!flexibilityCo.paused) {
			if(TaskScheduler.isQueueEmpty()) {
				AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
				resumeServices(); // 恢复服务
			} else {
				AppLogger.logVerbose(TAG, StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{}));
				TaskScheduler.post(new Runnable() {
					@Override
					public void run() {
						resumeServices(); // 恢复服务
					}
				}, 70, false, true);
			}
		}
	}

	protected void resumeServices() { 
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		AudioFocusHelper.requestFocus(this);
		taAssignmentCombo.registerStatusReceiver(this);


		hideSystemUi(); //隐藏系统 UI

		handleResumeState(); // 处理恢复状态

		flexibilityCo.onResume(this);
	}

	/**
	 * Called from resumeServices and from focus changes. With focus it resumes sensors and the
	 * surface and replaces the render timer; for example, gaining focus gives a first render
	 * request after 166 ms and then one every 166 ms.
	 */
	private void handleResumeState() {
		AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
		// 如果窗口有焦点
		if (windowFocused) {
			AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
			firstResume = false;
			hideSystemUi(); //隐藏系统 UI

			taAssignmentCombo.resumeSensors();

            if (surfaceView != null) {
                surfaceView.onResume(); //恢复 surfaceView
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                }
                // A new Timer is needed each time, because a cancelled java.util.Timer throws
                // IllegalStateException if scheduled again.
                refreshTimer = new Timer();
                refreshTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Checked on the timer thread because onDestroy can null surfaceView while
                        // the timer is still running.
                        if (surfaceView != null) {
                            surfaceView.requestRender();
                        }
                    }
                };
                refreshTimer.schedule(refreshTask, timerDelay, timerDelay);
            }
		}

		// 检查是否是首次启动，并且窗口没有焦点
		if (firstResume && !windowFocused) {

			// 标记为已完成首次启动
			firstResume = false;
			// 记录日志
			AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));

			// 在 GL 线程上执行
			postToUi(new Runnable() {
				@Override
                public void run() {
                    // firstResume is already false, so if surfaceView is null and postToUi drops
                    // this task, onFirstResume is not attempted again.
                    console.onFirstResume();
				}
			});

		}

	}
 
	/**
	 * Hides and pauses the Unity player, tells it focus was lost, and hides unityLayout and every
	 * child of the player on the UI thread.
	 */
	@Override
	public void onUnityPlayerUnloaded() {
		if (instance == null) {
			AppLogger.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110));
			return;
		}
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 避免重复运行
				if (instance.unityLayout != null) {
					mostLiFunc.bitReGetter();
					AppLogger.logWarn(StringDecoder.decode(new byte[]{}, (byte) -21, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -21, new byte[]{}));

					instance.mUnityPlayer.windowFocusChanged(false);
					instance.mUnityPlayer.pause();
					instance.mUnityPlayer.setVisibility(View.GONE);
					instance.unityLayout.setVisibility(View.GONE);
					for (int i = 0; i < instance.mUnityPlayer.getChildCount(); ++i) {
						instance.mUnityPlayer.getChildAt(i).setVisibility(View.GONE);
					}
				}
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -110) + hasFocus);

		super.onWindowFocusChanged(hasFocus);

		// 未暂停时处理焦点变化
		if (!flexibilityCo.paused) {

			// Focus changes that arrive while flexibilityCo.paused is true are ignored, so
			// windowFocused keeps its last value.
			windowFocused = hasFocus;

			if (TaskScheduler.isQueueEmpty()) {
				handleResumeState(); // 处理恢复状态
			} else {
				TaskScheduler.post(new Runnable() {
					@Override
					public void run() {
						handleResumeState(); // 重新处理恢复状态
					}
				}, 90, false, true);
			}

		}

	}

	/**
	 * Sends the pair as a what=1 Message, so the write runs on the handler's thread and not the
	 * caller's.
	 */
	@Override
	public void saveDisk(String key, String value) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = new NameValuePair(key, value);
		messageHandler.sendMessage(msg);
	}

	/**
	 * KeepScreenOnTask is posted to the UI thread because window flags must be changed there.
	 */
	public void solutionPixel(boolean on) {
		KeepScreenOnTask task = new KeepScreenOnTask(this, on);
		runOnUiThread(task);
	}

	/**
	 * Tasks go to surfaceView.queueEvent, not the main thread, and are dropped without notice
	 * while surfaceView is null.
	 */
	@Override
	public void postToUi(Runnable task) {
		if (surfaceView != null) { 
			surfaceView.queueEvent(task);
		}
	}

	/**
	 * Goes through postToUi and shares its behavior of dropping tasks while the surface is
	 * missing.
	 */
	@Override
	public void dispatch(Runnable task) {
		postToUi(task);
	}

	public sourceData createSurfaceView() {
        AppLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}));
        sourceData newSurfaceView = new sourceData(this);
        // A null spec keeps the default opaque format, and the same spec is still passed to the
        // config chooser below.
        if (eglConfigSpec != null && eglConfigSpec[3] > 0) {
			newSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		}

		newSurfaceView.setEGLConfigChooser(new EglConfigChooser(eglConfigSpec));

        // When the conOpeMos result for one encoded key equals the other encoded constant, the
        // surface option is turned off.
        if (StringDecoder.decode(new byte[]{}, (byte) -110, new byte[]{}).equals(deCursorPop.conOpeMos(StringDecoder.decode((byte) -110, new byte[]{}, new byte[]{})))) {
            newSurfaceView.setOptionEnabled(false);
		}
		return newSurfaceView;
	}

	// The billing facade's name for postToUi.
	public void postTask(Runnable task) {
		postToUi(task);
	}
}
