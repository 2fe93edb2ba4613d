package alleTix.procedureRefLoad.defaultRes;

/** UI runnable that applies a background value to the specified EditText. */
class BackgroundTask implements Runnable {
  final int index;
  final int color;

  BackgroundTask(int index, int color) {
    this.index = index;
    this.color = color;
  }

  @Override
  public void run() {
    AdvancedEditText edittext = stackExit.editTexts.get(index);
    if (edittext != null) {
      edittext.backgroundEnumerators(color);
    }
  }
}
