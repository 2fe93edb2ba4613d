package alleTix.procedureRefLoad.defaultRes;

/** UI runnable that updates the specified EditText with a new text value. */
class SetTextTask implements Runnable {
  final int index;
  final String text;

  SetTextTask(int index, String text) {
    this.index = index;
    this.text = text;
  }

  @Override
  public void run() {
    AdvancedEditText edittext = stackExit.editTexts.get(index);
    if (edittext != null) {
      edittext.setFlag(Boolean.TRUE);
      edittext.setText(text);
      edittext.setSelection(edittext.getText().length());
    }
  }
}
