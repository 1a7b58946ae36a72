package file.task;

import kotlin.io.FileSystemException;

import java.io.File;

/**
 * Adds no behaviour of its own; all work is inherited from FileSystemException.
 */
public final class FileTransferTask extends FileSystemException {
    public FileTransferTask(File input, File output, String name, int variant) {
        // Input, output and name go straight to FileSystemException.
        super(input, output, name);
    }
}
