/*
 * Provides an EditText with its own underline, shown and hidden together with an InputSubmitPanel.
 * show loads the text, length limit, IME action and input type, then makes the view visible,
 * focuses it and attaches the editor-action listener and text watcher. hide makes the panel's
 * content view invisible and detaches both, so show and hide are meant to alternate. A
 * KeyboardVisibilityListener is registered on global layout changes, and setKeyboardTop moves the
 * layout relative to a given keyboard top. Every input method session goes through one reused
 * EditTextInputConnection wrapper.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;


class InputLineEdit extends EditText {
	private final String tag = InputLineEdit.class.getSimpleName();
	/**
	 * Set by show and passed to applyInputType as its second argument.
	 */
	boolean secure = false;
	private TextWatcher textWatcher = null;
	private int lineColor = Color.DKGRAY;
	private float lineWidth = 2;
	boolean pendingShow = false;
	/**
	 * Last value given to setKeyboardTop, used there to compute the top margin.
	 */
	private int keyboardTop = 0;
	/**
	 * Created once with a null target; onCreateInputConnection puts each new framework connection
	 * into it, so every input method session shares this wrapper.
	 */
	private EditTextInputConnection connectionWrapper = new EditTextInputConnection(this, null, true);
	private splitterHeaderOper host;
	InputSubmitPanel panel;
	/**
	 * Read once here and never refreshed, so it keeps the height from construction time.
	 */
	int screenHeight;
	private Paint linePaint;

	public InputLineEdit(splitterHeaderOper host, InputSubmitPanel panel) {
		// host is passed as the Context, so splitterHeaderOper must be a Context subclass; its
		// getSystemService is also used below.
		super(host);

		this.host = host;
		this.panel = panel;

		// Removing the background also removes EditText's default underline, which onDraw replaces
		// with its own line.
		setBackground(null);
		setTextColor(Color.BLACK);

		//获取屏幕高度
		screenHeight =
				host.getSystemService(WindowManager.class)
						.getDefaultDisplay().getHeight();

		//绘制编辑框下的横线
		linePaint = new Paint();
		// lineWidth is both the stroke width and part of the offset from the bottom edge used in
		// onDraw.
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setColor(lineColor);

		//文本改变监听器
		textWatcher = new TextChangeWatcher(this);

		//键盘弹出与收起监听器
		registerLayoutListener();
	}


	/**
	 * Compares the name against decoded constants and applies the InputType flags of the first
	 * match. The flag decides whether the first kind also gets TYPE_TEXT_FLAG_MULTI_LINE. An
	 * unknown name only logs a warning and keeps the current input type.
	 */
	private void applyInputType(String type, boolean capitalize) {
		//根据类型设置样式
		if (type.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			if (capitalize) {
				setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			} else {
				setInputType(InputType.TYPE_CLASS_TEXT);
			}
		} else if (type.contentEquals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 93, new byte[]{}))) {
			setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		} else if (type.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		} else if (type.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			setInputType(InputType.TYPE_CLASS_PHONE);
		} else if (type.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else {
			AppLogger.logWarn(tag,
					StringDecoder.decodeMiddle(new byte[]{}, (byte) 93, new byte[]{}) + type);
		}
	}

	/**
	 * The editor-action listener replaces any earlier one, but TextView keeps added watchers in a
	 * list, so calling this twice without detachListeners registers the watcher twice.
	 */
	private void attachListeners() {
		//如果点击了enter,或者点击全面的完成,都需要相关的操作
		setOnEditorActionListener(new InputActionListener(this));
		addTextChangedListener(textWatcher);
	}

	private void detachListeners() {
		setOnEditorActionListener(null);
		removeTextChangedListener(textWatcher);
	}


	//监听键盘呼出与收回
	private void registerLayoutListener() {
		getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
	}


	/**
	 * Sets the top margin to keyboardTop minus this view's height; for example, a top of 1500 and
	 * a height of 120 give a margin of 1380.
	 */
	final void setKeyboardTop(int keyboardTop) {
		this.keyboardTop = keyboardTop;
		//键盘呼出之后，调整输入框的位置
		RelativeLayout.LayoutParams layoutParams =
				(RelativeLayout.LayoutParams) panel.getContentView().getLayoutParams();
		layoutParams.topMargin = this.keyboardTop - getHeight();
		setLayoutParams(layoutParams);
		requestLayout();
	}


	//根据配置的option设置不同的图标
	private void applyImeOptions(String option) {
		panel.reset();

		String pendingText = null;

		//根据不同的option显示不同的按钮
		if (option.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			pendingText = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93);
		} else if (option.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			pendingText = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93);
		} else if (option.contentEquals(StringDecoder.decodeLeading((byte) 93, new byte[]{}, new byte[]{}))) {
			setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			pendingText = StringDecoder.decodeLeading((byte) 93, new byte[]{}, new byte[]{});
		} else if (option.contentEquals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 93, new byte[]{}))) {
			setImeOptions(EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			pendingText = StringDecoder.decodeMiddle(new byte[]{}, (byte) 93, new byte[]{});
		} else if (option.contentEquals(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93))) {
			setImeOptions(EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			pendingText = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 93);
		} else {
			AppLogger.logWarn(tag,
					StringDecoder.decodeLeading((byte) 93, new byte[]{}, new byte[]{}) + option);
		}

		panel.setPendingText(pendingText);
	}


	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		//有输入法连接的时候,将其设置进wrapper,再把wrapper返回
		connectionWrapper.setTarget(super.onCreateInputConnection(outAttrs));
		return connectionWrapper;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		//绘制输入框的下方线条,线条高度，位置都是写死的
		int bottomPadding = getPaddingBottom();
		canvas.drawLine(getScrollX(), getHeight() - bottomPadding / 2 - lineWidth,
				getScrollX() + getWidth(), getHeight() - bottomPadding / 2 - lineWidth, linePaint);
		super.onDraw(canvas);
	}


	/**
	 * Hides the panel's content view rather than this view and removes the listeners; the text and
	 * focus are left as they are.
	 */
	public void hide() {
		panel.getContentView().setVisibility(INVISIBLE);
		detachListeners();
	}


	/**
	 * Empty text is left alone, a one-character text becomes empty, and otherwise the last
	 * character is dropped and the cursor moves to the end. setText fires the watcher while it is
	 * attached.
	 */
	public void deleteLastChar() {
		String textGet = getText().toString();
		if (textGet.length() > 0)//如果历史记录中有文字,再进行删除动作
		{
			//旧Text去掉最后一个字符
			String newText;
			if (textGet.length() > 1) {
				newText = textGet.substring(0, length() - 1);
			} else {
				newText = "";
			}
			//设置新的Text,并把cursor位置设置成结尾
			setText(newText);
			setSelection(newText.length());
		}
	}


	/**
	 * text must not be null, since its length is read below. The length filter is set before
	 * setText, so longer text is cut to maxTextLength, which is why the cursor goes to the shorter
	 * length; 12 characters with a limit of 8 leave 8 characters and the cursor at 8. Listeners
	 * are attached last, so after hide this setText does not reach the watcher.
	 */
	public void show(String text, int maxTextLength, boolean isSecure,
					 boolean autoCapitalize, String imeOptions, String inputType) {
		//根据新的Text和style,设置新的Text和cursor光标位置,其它如键盘按钮文字,等也相应更新
		secure = isSecure;

		setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextLength)});
		setText(text);

		if (getText().length() >= text.length()) {
			setSelection(text.length());
		} else {
			setSelection(getText().length());
		}

		applyImeOptions(imeOptions);
		applyInputType(inputType, secure);

		this.setVisibility(VISIBLE);
		this.requestFocus();
		attachListeners();
	}
}
