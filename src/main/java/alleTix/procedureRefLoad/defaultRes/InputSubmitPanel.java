/*
 * Builds and drives an on-screen text input row: an InputLineEdit on the left, and an optional
 * action button in a container aligned to its right, added to a caller-supplied RelativeLayout.
 * The constructor stores itself in the static instance, which the static entry points use to reach
 * the host. show fills the editor, sizes or hides the button based on pendingText, and raises the
 * soft keyboard. hide reverses this and posts the typed text through a StringPostRunnable.
 */
package alleTix.procedureRefLoad.defaultRes;

import ByteStrings.StringDecoder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class InputSubmitPanel {
  private static final int ACTION_STATE_TWO = Color.BLUE;
  private static final int ACTION_STATE_THREE = Color.DKGRAY;

  /**
   * Forwards all show arguments into a ShowPanelTask on the host's UI thread, and does nothing
   * while no panel has been constructed.
   */
  private static void blocQu(String contentText, int inputType, boolean multiline, boolean isRtl, String action, String hint) {
    InputSubmitPanel panel = instance;
    if (panel != null) {
      panel.host.runOnUiThread(new ShowPanelTask(contentText, inputType, multiline, isRtl, action, hint));
    }
  }

  private static void braCoDeclaration() {
    InputSubmitPanel panel = instance;
    if (panel != null) {
      panel.host.runOnUiThread(new HidePanelTask());
    }
  }

  static native void opeStreImpl(String streamUrl);

  static native void peContextExc(String streamUrl);

  static native void inSol(String text);

  static native void dispatchText(String text);

  static InputSubmitPanel instance = null;

  private void overDocumentFirmware() {
    InputMethodManager imm = host.getSystemService(InputMethodManager.class);
    imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
    focusAndSubmit(contentView.getText().toString());
  }

  /**
   * Returns focus to the surface view and marks its input as not shown, then queues a
   * StringPostRunnable with the text through host.postToUi.
   */
  private void focusAndSubmit(final String text) {
    host.getSurfaceView().requestFocus();
    host.getSurfaceView().setInputShown(false);
    host.postToUi(new StringPostRunnable(this, text));
  }

  final void postSetText(final String text) {
    host.postToUi(new SetPanelTextTask(this, text));
  }

  private void braceOverflow() {
    InputMethodManager imm = host.getSystemService(InputMethodManager.class);
    imm.showSoftInput(contentView, InputMethodManager.SHOW_IMPLICIT);
  }

  final void show(String contentText, int inputType, boolean multiline, boolean isRtl, String action, String hint) {
    visible = isRtl;
    contentView.show(contentText, inputType, multiline, isRtl, action, hint);
    int bottomPadding = contentView.getPaddingBottom();
    int topPadding = contentView.getPaddingTop();
    // Left and right padding are set to the current top padding, while the bottom keeps its value.
    contentView.setPadding(topPadding, topPadding, topPadding, bottomPadding);

    button.setText(pendingText);

    // With no pending text, the button gets zero padding and margins and its container is hidden.
    // Otherwise the button's vertical padding is half the editor's bottom padding: a bottom
    // padding of 20 gives 10 above and below the label, plus a 10 top margin.
    if (TextUtils.isEmpty(pendingText)) {
      button.setPadding(0, 0, 0, 0);
      buttonParams.setMargins(0, 0, 0, 0);
      container.setVisibility(View.INVISIBLE);
    } else {
      bottomPadding = contentView.getPaddingBottom() / 2;
      button.setPadding(topPadding, bottomPadding, topPadding, bottomPadding);
      buttonParams.setMargins(0, bottomPadding, 2, 0);
      container.setVisibility(View.VISIBLE);
    }

    // Input is marked as shown on the surface view before the soft keyboard is requested with
    // SHOW_IMPLICIT.
    host.getSurfaceView().setInputShown(true);
    braceOverflow();
  }

  /**
   * Uses instance directly, so a panel must have been constructed before this is called.
   */
  public static void hidePanel() {
    instance.hide();
  }

  InputLineEdit contentView = null;
  private Button button = null;
  private String pendingText = null;
  boolean visible = true;
  private splitterHeaderOper host = null;
  private RelativeLayout container = null;
  /**
   * These ids link the layout rules: the editor sits left of the button container, and the
   * container aligns to the editor's top and bottom.
   */
  private int contentId = 1;
  private int buttonId = 2;
  private RelativeLayout.LayoutParams buttonParams;

  public InputSubmitPanel(splitterHeaderOper host_, RelativeLayout root) {
    instance = this;
    host = host_;
    buildLayout(host_, root);
  }

  private void buildLayout(splitterHeaderOper host_, RelativeLayout root) {
    RelativeLayout layout = new RelativeLayout(host_);

    // initialize the text view
    buildContentView(host_, layout);
    buildButton(host_, layout);





    RelativeLayout.LayoutParams iparam_itl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);










    root.addView(layout, iparam_itl);
  }

  private void buildButton(splitterHeaderOper host_, RelativeLayout root) {
    button = new Button(host_);
    buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    button.setTextColor(0xffffffff);
    button.setBackground(createButtonBackground());

    container = new RelativeLayout(taAssignmentCombo.getActivity());
    container.setVisibility(View.INVISIBLE);
    container.setBackgroundColor(0xffffffff);

    RelativeLayout.LayoutParams iparam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    iparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    iparam.addRule(RelativeLayout.ALIGN_BOTTOM, contentId);
    iparam.addRule(RelativeLayout.ALIGN_TOP, contentId);

    container.addView(button, buttonParams);

    container.setId(buttonId);
    root.addView(container, iparam);
    button.setOnClickListener(new InputClickListener(this));
  }

  private Drawable createButtonBackground() {
    float cornerRadius = 7;
    // The eight values are four corner x/y radius pairs, each 7 pixels, with no inner rectangle.
    float[] outerRadii = new float[] {cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
    RoundRectShape rr = new RoundRectShape(outerRadii, null, null);

    ShapeDrawable drawable = new ShapeDrawable();
    drawable.setShape(rr);
    drawable.getPaint().setStyle(Paint.Style.FILL);
    drawable.getPaint().setColor(ACTION_STATE_TWO);

    ShapeDrawable pressed = new ShapeDrawable();
    pressed.setShape(rr);
    pressed.getPaint().setStyle(Paint.Style.FILL);
    pressed.getPaint().setColor(ACTION_STATE_THREE);

    StateListDrawable stateListDrawable = new StateListDrawable();
    // The pressed state must be added before the empty state set, because StateListDrawable uses
    // the first matching entry and an empty set matches every state.
    stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
    stateListDrawable.addState(new int[] {}, drawable);

    return stateListDrawable;
  }

  private void buildContentView(splitterHeaderOper host_, RelativeLayout root) {
    contentView = new InputLineEdit(host_, this);
    contentView.setVisibility(View.INVISIBLE);
    contentView.setBackgroundColor(0xffffffff);
    contentView.setId(contentId);
    RelativeLayout.LayoutParams iparam_itl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    iparam_itl.addRule(RelativeLayout.LEFT_OF, buttonId);
    root.addView(contentView, iparam_itl);
  }

  // region Public Interface
  public void postOpenStream(final String streamUrl) {

    // The stream URL reaches native code only when the posted OpenStreamTask runs.
    host.postToUi(new OpenStreamTask(this, streamUrl));
  }

  public InputLineEdit getContentView() {
    return contentView;
  }

  public String getPendingText() {
    return pendingText;
  }

  public void hide() {
    // Returns early if there is no panel or its editor is not visible, so repeated calls do
    // nothing.
    if (instance == null || instance.contentView == null) {
      return;
    }

    if (instance.contentView.getVisibility() != View.VISIBLE) {
      return;
    }

    // Hides the editor and the button container, then hides the keyboard and submits the current
    // text.
    contentView.hide();
    container.setVisibility(View.INVISIBLE);
    overDocumentFirmware();
    host.getSurfaceView().requestFocus();
    host.getSurfaceView().setInputShown(false);
  }

  /**
   * Takes effect at the next show, which uses it as the button label and to decide whether the
   * button appears.
   */
  public void setPendingText(String text) {
    pendingText = text;
  }
  // endregion

  void reset() {
    pendingText = null;
  }
}
