package alleTix.procedureRefLoad.defaultRes;

/** UI runnable that applies a function value to the specified EditText. */
class FunctionTask implements Runnable {
  final int index;
  final int value;

  FunctionTask(int index, int value) {
    this.index = index;
    this.value = value;
  }

  @Override
  public void run() {
    AdvancedEditText edittext = stackExit.editTexts.get(index);
    if (edittext != null) {
      edittext.functionDeviceRecursive(value);
    }
  }
}
