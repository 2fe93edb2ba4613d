/*
 * An EditText whose int-coded setters turn small mode numbers into Android gravity bits, input
 * types, IME options, padding, a length filter and frame layout params. The input type is kept in
 * two fields: conceptRecursiveNat picks the base bits and esException picks the flag bits. Each of
 * them calls setInputType with both fields ORed, so the last value set by the other method carries
 * over. setVerticalAlignment reads sizeFactor for its padding. Key input passes through one
 * EditTextInputConnection wrapper that is pointed at the framework's connection each time the
 * keyboard attaches.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class AdvancedEditText extends EditText {
    public static final int PRIVATE_MODE_NONE = 0;
    public static final int PRIVATE_MODE_ONE = 1;
    public static final int TEXT_MODE_TRIPLE = 3;
    private static final int ALIGN_START_MODE = 0;
    private static final int TEXT_MODE_NONE = 0;
    private static final int STYLE_MODE_ONE = 1;
    private static final int ACTION_MODE_ONE = 1;
    private static final int STYLE_MODE_TWO = 2;
    private static final int ACTION_MODE_TWO = 2;
    private final int ACTION_STATE_FIVE;
    private final int ACTION_STATE_FOUR;
    private final int ACTION_STATE_IDLE;
    private final int ACTION_STATE_ONE;
    private final int ACTION_STATE_THREE;
    private final int ACTION_STATE_TWO;
    private final int INPUT_STATE_FIVE;
    private final int INPUT_STATE_FOUR;
    private final int INPUT_STATE_IDLE;
    private final int INPUT_STATE_ONE;
    private final int INPUT_STATE_SIX;
    private final int INPUT_STATE_THREE;
    private final int INPUT_STATE_TWO;
    private final int STYLE_STATE_FIVE;
    private final int STYLE_STATE_FOUR;
    private final int STYLE_STATE_IDLE;
    private final int STYLE_STATE_ONE;
    private final int STYLE_STATE_THREE;
    private final int STYLE_STATE_TWO;
    /**
     * Base bits chosen by conceptRecursiveNat; ORed with inputTypeFlags on every setInputType call
     * this class makes.
     */
    private int baseInputType;
    /**
     * Created once in the constructor with a null target and retargeted in
     * onCreateInputConnection.
     */
    private EditTextInputConnection inputConnection;
    int lastEvent;
    /**
     * Flag bits that esException replaces and addMultiLineFlag extends.
     */
    private int inputTypeFlags;
    private int maxLength;
    private Boolean flag;
    private float sizeFactor;

    public AdvancedEditText(Context context) {
        super(context);
        this.INPUT_STATE_IDLE = 0;
        this.INPUT_STATE_ONE = 1;
        this.INPUT_STATE_TWO = 2;
        this.INPUT_STATE_THREE = 3;
        this.INPUT_STATE_FOUR = 4;
        this.INPUT_STATE_FIVE = 5;
        this.INPUT_STATE_SIX = 6;
        this.ACTION_STATE_IDLE = 0;
        this.ACTION_STATE_ONE = 1;
        this.ACTION_STATE_TWO = 2;
        this.ACTION_STATE_THREE = 3;
        this.ACTION_STATE_FOUR = 4;
        this.ACTION_STATE_FIVE = 5;
        this.STYLE_STATE_IDLE = 0;
        this.STYLE_STATE_ONE = 1;
        this.STYLE_STATE_TWO = 2;
        this.STYLE_STATE_THREE = 3;
        this.STYLE_STATE_FOUR = 4;
        this.STYLE_STATE_FIVE = 5;
        this.inputConnection = new EditTextInputConnection(this, null, true);
        this.flag = false;
        this.lastEvent = 0;
    }

    public void backgroundEnumerators(int alignment) {
        int gravity = getGravity();
        int newGravity;
        // 0 is left, 1 is centre, 2 is right and any other value is left. Each mask clears only
        // the low horizontal bits, so vertical gravity survives. Example: CENTER_VERTICAL|RIGHT is
        // 21; 21 & -6 gives 16, and OR 3 gives 19, which is left with centre vertical kept.
        switch (alignment) {
            case 0:
                newGravity = (gravity & -6) | 3;
                break;
            case 1:
                newGravity = (gravity & -8) | 1;
                break;
            case 2:
                newGravity = (gravity & (-4)) | 5;
                break;
            default:
                newGravity = (gravity & (-6)) | 3;
                break;
        }
        setGravity(newGravity);
    }

    public void conceptRecursiveNat(int beginCorner) {
        switch (beginCorner) {
            // 0 is text password (129) with the password transformation, 1 is no suggestions, 2
            // capitalises words, 3 capitalises sentences, 4 capitalises characters and 5 is plain
            // text. Any other value keeps the previous base.
            case 0:
                this.baseInputType = 129;
                setTypeface(Typeface.DEFAULT);
                setTransformationMethod(new PasswordTransformationMethod());
                break;
            case 1:
                this.baseInputType = 524288;
                break;
            case 2:
                this.baseInputType = 8192;
                break;
            case 3:
                this.baseInputType = 16384;
                break;
            case 4:
                this.baseInputType = 4096;
                break;
            case 5:
                this.baseInputType = 1;
                break;
        }
        setInputType(this.baseInputType | this.inputTypeFlags);
    }

    public void esException(int type) {
        // Each call first resets the text to left and vertically centred; type 0 then moves it to
        // the top.
        backgroundEnumerators(0);
        setVerticalAlignment(1);
        // 0 is multi-line text, 1 is email address, 2 is signed number, 3 is phone, 4 is URI, 5 is
        // signed decimal number and 6 is plain text. Any listed value overwrites the flags,
        // including a multi-line bit added by addMultiLineFlag; other values keep the old flags.
        switch (type) {
            case 0:
                setVerticalAlignment(0);
                this.inputTypeFlags = 131073;
                break;
            case 1:
                this.inputTypeFlags = 33;
                break;
            case 2:
                this.inputTypeFlags = 4098;
                break;
            case 3:
                this.inputTypeFlags = 3;
                break;
            case 4:
                this.inputTypeFlags = 17;
                break;
            case 5:
                this.inputTypeFlags = 12290;
                break;
            case 6:
                this.inputTypeFlags = 1;
                break;
        }
        setInputType(this.baseInputType | this.inputTypeFlags);
    }

    public void functionDeviceRecursive(int val) {
        // Every option includes IME_FLAG_NO_EXTRACT_UI (268435456), so the keyboard shows no
        // full-screen extract editor. The added action is: 0 none, 1 done, 2 send, 3 search, 4 go,
        // 5 next, and none for any other value.
        switch (val) {
            case 0:
                setImeOptions(268435457);
                return;
            case 1:
                setImeOptions(268435462);
                return;
            case 2:
                setImeOptions(268435460);
                return;
            case 3:
                setImeOptions(268435459);
                return;
            case 4:
                setImeOptions(268435458);
                return;
            case 5:
                setImeOptions(268435461);
                return;
            default:
                setImeOptions(268435457);
                return;
        }
    }

    public void setVerticalAlignment(int alignment) {
        int gravity = getGravity();
        // Padding scales with sizeFactor, so setSizeFactor should be called before this.
        int val = stackExit.toPixels(this.sizeFactor);
        int newGravity;
        // 0 aligns to the top with top padding of three quarters of val (val 20 gives 15). 1
        // centres vertically with bottom padding val/2. 2 aligns to the bottom and leaves padding
        // unchanged. Any other value acts like 1. Where padding is set, left padding is val and
        // right is zero.
        switch (alignment) {
            case 0:
                setPadding(val, (val * 3) / 4, 0, 0);
                newGravity = (gravity & (-81)) | 48;
                break;
            case 1:
                setPadding(val, 0, 0, val / 2);
                newGravity = (gravity & (-113)) | 16;
                break;
            case 2:
                newGravity = (gravity & (-49)) | 80;
                break;
            default:
                setPadding(val, 0, 0, val / 2);
                newGravity = (gravity & (-113)) | 16;
                break;
        }
        setGravity(newGravity);
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Reusing the same wrapper keeps one object across keyboard reconnects, and only its
        // target changes.
        this.inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return this.inputConnection;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK. It is consumed, so default back handling never runs, and the cast
        // requires the view's context to be a splitterHeaderOper.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        // Back key moves focus back to the player view
        ((splitterHeaderOper) getContext()).getSurfaceView().requestFocus();
        return true;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    public void partialCoPe(int numFilter) {
        // Replaces every existing input filter with a single length filter, dropping any others.
        this.maxLength = numFilter;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
    }

    public void primitiveFunctionality(int startPointX, int startInterval, int leftAverageHeight, int bottomBezierHeight) {
        // Gravity 51 is TOP|LEFT, so the margins offset the view from the parent's top-left
        // corner. The explicit width and height override the wrap-content defaults.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.leftMargin = startPointX;
        params.topMargin = startInterval;
        params.width = leftAverageHeight;
        params.height = bottomBezierHeight;
        params.gravity = 51;
        setLayoutParams(params);
    }

    public void setSizeFactor(float prop) {
        this.sizeFactor = prop;
    }

    public void deleteLastChar() {
        String str = getText().toString();
        // Empty text is left alone and a single character becomes the empty string. The cursor is
        // then moved to the end of the new text.
        if (str.length() > 0) {
            String str2 = "";
            if (str.length() > 1) {
                str2 = str.substring(0, length() - 1);
            }
            setText(str2);
            setSelection(str2.length());
        }
    }

    public float getSizeFactor() {
        return this.sizeFactor;
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public void addMultiLineFlag(boolean vertical) {
        // The flag is only stored; it takes effect at the next conceptRecursiveNat or esException
        // call.
        this.inputTypeFlags |= 131072;
    }
}
