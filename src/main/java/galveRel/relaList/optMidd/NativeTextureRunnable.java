package galveRel.relaList.optMidd;

class NativeTextureRunnable implements Runnable {
    @Override
    public void run() {
        representPersList.runNativeTexture();
    }
}
