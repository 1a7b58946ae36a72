package file.task;

import files.FileTask;

import java.io.File;

/**
 * Adds no behaviour of its own; all work is inherited from FileTask.
 */
public final class FileTransferTask extends FileTask {
    public FileTransferTask(File input, File output, String name, int variant) {
        // Input, output and name go straight to FileTask.
        super(input, output, name);
    }
}
