package galveRel.basFunction.slIconItem.transfer.loader;

import galveRel.basFunction.slIconItem.core.loader.adups.Task2;

class StartNotifier implements Runnable {
    final Task2 result;
    final RequestTaskRunner runner;

    StartNotifier(RequestTaskRunner runner, Task2 result) {
        this.runner = runner;
        this.result = result;
    }

    @Override
    public void run() {
        if (runner.task.getResultListener() != null) {
            runner.task.getResultListener().onSuccess(runner.task, this.result.value);
        }
        runner.deliverResult(runner.callback);
    }
}
