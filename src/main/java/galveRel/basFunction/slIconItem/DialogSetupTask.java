package galveRel.basFunction.slIconItem;

/** Sets the dialog's negative button; pressing it reports button 2 with the selected value. */
class DialogSetupTask implements Runnable {
    final String buttonText;

    DialogSetupTask(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        funPers.prepareDialog();
        funPers.dialogBuilder.setNegativeButton(buttonText, (dialog, which) -> funPers.sendDimensions(funPers.selectedIndex, 2));
    }
}
