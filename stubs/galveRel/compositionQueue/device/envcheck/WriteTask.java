// Stand-in for the logging library's queued line (read by AsyncLogWriter).
package galveRel.compositionQueue.device.envcheck;

class WriteTask {
    final String fileName;
    final String tag;
    final String message;
    final int level;

    WriteTask(String fileName, String tag, String message, int level) {
        this.fileName = fileName;
        this.tag = tag;
        this.message = message;
        this.level = level;
    }
}
